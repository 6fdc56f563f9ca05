package com.belvalin.android.library.basic.listener;

import android.view.View;

public interface OnSnackbarClickListener {
    /**
     * Receives the snackbar as well as the clicked view.
     */
    void onClick2(android.support.design.widget.BottomSheetDialog snackbar, View view);
}
