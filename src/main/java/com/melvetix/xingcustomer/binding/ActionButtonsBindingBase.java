package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Holds two buttons, an input field and a title text.
 */
public abstract class ActionButtonsBindingBase extends ViewDataBinding {
    public final Button cancelButton;
    public final TextView titleText;
    public final EditText inputEditText;
    public final Button confirmButton;

    /**
     * The constructor order (cancel, confirm, input, title) differs from the field declaration
     * order. Subclasses must follow this parameter order.
     */
    protected ActionButtonsBindingBase(Object bindingComponent, View root, int localFieldCount
            , Button cancelButton
            , Button confirmButton
            , EditText inputEditText
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.inputEditText = inputEditText;
        this.titleText = titleText;
    }
}
