/*
 * Callback for setting up the content view of a bottom sheet dialog; its single method receives
 * both the dialog and the view.
 */
package com.belvalin.android.library.basic.listener;

import android.view.View;

public interface OnBottomSheetInitListener {
    /**
     * Receives the bottom sheet dialog as well as its content view, to set that view up.
     */
    void onInitView(android.support.design.widget.BottomSheetDialog dialog, View view);
}
