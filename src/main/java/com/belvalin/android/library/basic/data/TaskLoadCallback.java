/*
 * Base TaskCallback that mirrors a task's progress onto a PageView's loading, error and content
 * states, and leaves them alone while the page reports status 1 or 2. A retry click in the error
 * state calls onTaskReload, which asks the page to refresh.
 */
package com.belvalin.android.library.basic.data;

import android.app.Activity;
import android.view.View;

import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.basic.view.PageView;

public abstract class TaskLoadCallback<T> implements Task.TaskCallback<T> {

  private PageView page;
  private boolean isLoaded;

  public TaskLoadCallback(PageView page) {
    this.page = page;
  }

  public Activity getContext() {
    return page == null ? null : page.getActivity();
  }

  protected PageView getPage() {
    return page;
  }

  public boolean isLoaded() {
    return isLoaded;
  }

  /**
   * onTaskSuccess sets this to true only when the page is not in status 1 or 2.
   */
  public void setLoaded(boolean loaded) {
    isLoaded = loaded;
  }

  public boolean isRefresh() {
    return page.getPageStatus() == 1
        || page.getPageStatus() == 2;
  }

  @Override public void onStart() {
    if (!isRefresh()) {
      ViewUtils.showLoadingState(page);
    }
  }

  @Override public void onTaskFinish() {

  }

  @Override public  void onTaskFailure(final String reason) {
    if (!isRefresh()) {
      ViewUtils.showErrorState(page, new View.OnClickListener() {
        @Override public void onClick(View v) {
          onTaskReload();
        }
      }, reason);

    }
  }

  @Override public void onTaskReload() {
    if (page != null) {
      page.onRefresh(null);
    }
  }

  @Override public void onTaskSuccess(T data) {
    if (!isRefresh()) {
      setLoaded(true);
      ViewUtils.resetStateView(page);
    }
  }

  @Override public void onTaskDestroy() {
    // Dropped on destroy, after which getContext returns null.
    this.page = null;
  }

  public void setPage(PageView page) {
    this.page = page;
  }
}
