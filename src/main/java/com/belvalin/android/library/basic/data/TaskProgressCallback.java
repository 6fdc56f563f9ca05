/*
 * Shows a loading dialog while a task runs. onStart builds the dialog on its first call and shows
 * the same dialog again on later calls, onTaskFinish dismisses it, and a user cancel passes the
 * stored page to TaskManager.cancelTask. onTaskDestroy drops the activity, page and dialog, and
 * the empty failure, success and reload hooks are left for subclasses.
 */
package com.belvalin.android.library.basic.data;

import android.app.Activity;
import android.content.DialogInterface;

import com.belvalin.android.library.basic.component.BasicDialog;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.basic.manager.impl.TaskManager;
import com.belvalin.android.library.basic.view.PageView;

/**
 * 任务加载提示
 */
public class TaskProgressCallback<T> implements Task.TaskCallback<T> {
    private Activity context;
    private PageView page;
    private BasicDialog progress;

    @Deprecated
    public TaskProgressCallback(Activity context) {
        this.context = context;
    }

    public TaskProgressCallback(PageView page){
        this.page = page;
        this.context = page.getActivity();
    }

    public Activity getContext() {
        return context;
    }

    public boolean isCancelEnable() {
        return true;
    }

    public void onTaskDestroy() {
        context = null;
        progress = null;
        page = null;
    }

    public void onTaskFailure(String errorMessage) {
    }

    public void onTaskFinish() {
        progress.dismissAllowingStateLoss();
    }

    public void onTaskReload() {

    }

    public void onTaskSuccess(T object) {

    }

    public void onStart() {
        if (progress == null) {
            // isCancelEnable is read only here, when the dialog is first built, so an override
            // cannot change cancelability on later onStart calls.
            progress = ViewUtils.showLoadingDialog(context);
            progress.setCancelable(isCancelEnable());
            progress.setOnCancelListener(new DialogInterface.OnCancelListener() {

                public void onCancel(DialogInterface dialog) {
                    TaskManager.getInstance().cancelTask(page);
                }
            });
        } else {
            progress.show();
        }
    }
}
