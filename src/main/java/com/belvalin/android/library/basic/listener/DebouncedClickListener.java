/*
 * Forwards a click to onSafeClick unless it comes within 400 ms of the last accepted click, a time
 * kept in a static field shared by all instances.
 */
package com.belvalin.android.library.basic.listener;

import android.view.View;

/**
 * 防抖点击事件
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    private static long lastClickTime;
    private long intervalMillis = 400;

    public abstract void onSafeClick(View v);

    @Override
    public void onClick(View v) {
        if (isFastClick()) return;
        onSafeClick(v);
    }

    private boolean isFastClick() {
        long t = System.currentTimeMillis();
        long tick = t - lastClickTime;
        // Example: with a click accepted at 1000, a click at 1300 (tick 300) is dropped without
        // moving lastClickTime, so one at 1450 (tick 450) passes.
        if (tick > 0 && tick < intervalMillis) {
            return true;
        }
        lastClickTime = t;
        return false;
    }
}
