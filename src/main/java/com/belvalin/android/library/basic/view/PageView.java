/*
 * A page that can key network tasks, exposing its host activity, content container, page status
 * and pull-to-refresh handling.
 */
package com.belvalin.android.library.basic.view;

import android.app.Activity;
import android.view.ViewGroup;

import com.belvalin.android.library.basic.data.TaskContext;

import in.srain.cube.views.ptr.PtrFrameLayout;

public interface PageView extends TaskContext {

    Activity getActivity();
    ViewGroup getContentView();
    int getPageStatus();
    void onRefresh(final PtrFrameLayout refreshLayout);
}
