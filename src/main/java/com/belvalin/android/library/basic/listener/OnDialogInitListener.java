/*
 * Callback that BasicDialog calls from onCreateDialog, before the dialog is returned, so the view
 * can be filled in and wired up.
 */
package com.belvalin.android.library.basic.listener;

import android.view.View;

import com.belvalin.android.library.basic.component.BasicDialog;

public interface OnDialogInitListener {

    /**
     * Called when the dialog is created, with the dialog and its inflated content view.
     */
    void onInitView(BasicDialog dialog, View view);
}
