package com.belvalin.android.library.basic.listener;

/**
 * 动作回调
 */
public interface ActionCallback {

    /**
     * 动作回调
     */
    void onAction();
}
