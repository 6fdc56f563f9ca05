/*
 * Turns scrolling off in both directions when setScrollEnabled(false) is called, and back on with
 * true; it starts enabled.
 */
package com.melvetix.xingcustomer.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager whose scrolling can be switched off, for lists nested in a
 * scrolling parent.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // The flag can only narrow the layout manager's own answer: false blocks scrolling, and
        // true leaves the choice to LinearLayoutManager.
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }
}
