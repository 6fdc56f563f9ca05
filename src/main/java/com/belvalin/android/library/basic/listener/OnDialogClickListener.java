package com.belvalin.android.library.basic.listener;

import android.view.View;

import com.belvalin.android.library.basic.component.BasicDialog;

public interface OnDialogClickListener {

    /**
     * Called with the dialog that owns the button and the clicked button itself.
     */
    void onClick(BasicDialog dialog, View button);
}
