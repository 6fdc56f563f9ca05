/*
 * Dialog fragment whose look comes from a DialogConfig. onCreateDialog inflates the configured
 * layout, builds a rounded background from the fill and border colours, sizes and places the
 * window, and only then hands the view to the init listener. The listeners are plain fields, so
 * they must be set before the dialog is created in order to take effect.
 */
package com.belvalin.android.library.basic.component;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.belvalin.android.library.basic.config.DialogConfig;
import com.belvalin.android.library.basic.convert.ScreenUtils;
import com.belvalin.android.library.basic.listener.OnDialogInitListener;

/**
 * A dialog fragment that inflates DialogConfig.layout and hands the view to the init listener.
 */
public class BasicDialog extends DialogFragment {

    /**
     * The default config has layout 0, which cannot be inflated; newInstance supplies the real
     * config.
     */
    private DialogConfig config = new DialogConfig();
    private OnDialogInitListener onInitViewListener;
    private DialogInterface.OnCancelListener onCancelListener;

    public static BasicDialog newInstance(DialogConfig config) {
        BasicDialog dialog = new BasicDialog();
        dialog.config = config;
        return dialog;
    }

    public void setOnInitViewListener(OnDialogInitListener listener) {
        onInitViewListener = listener;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        onCancelListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(config.layout, null);
        dialog.setContentView(view);
        // Set on the fragment, which applies it to the dialog it shows.
        setCancelable(config.cancelable);
        GradientDrawable background = new GradientDrawable();
        background.setColor(config.solid);
        // A 6 dp corner radius, converted to pixels for the screen density.
        background.setCornerRadius(ScreenUtils.dpToPx(6));
        // A 1-pixel border, added only when a border colour is set.
        if (config.stroke != 0) background.setStroke(1, config.stroke);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(background);
        window.setGravity(config.gravity);
        window.setLayout(config.width, config.height);
        // A fill of 0 (fully transparent) also removes the dim behind the dialog.
        if (config.solid == 0) window.setDimAmount(0);
        // Runs before the dialog is returned, so the listener sees the view before it is ever
        // shown.
        if (onInitViewListener != null) onInitViewListener.onInitView(this, view);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (onCancelListener != null) onCancelListener.onCancel(dialog);
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // Commits without the state check that show() makes, so it works after
        // onSaveInstanceState, at the cost of losing the dialog if state is later restored.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    /**
     * Shows an already-created dialog again; before the dialog exists it does nothing.
     */
    public void show() {
        if (getDialog() != null) getDialog().show();
    }
}
