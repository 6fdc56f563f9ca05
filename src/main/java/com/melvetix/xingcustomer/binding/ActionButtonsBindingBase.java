package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Holds two buttons, an input field and a hint text.
 */
public abstract class ActionButtonsBindingBase extends ViewDataBinding {
    public final Button firstButton;
    public final TextView hintText;
    public final EditText inputEditText;
    public final Button secondButton;

    /**
     * The constructor order (first, second, input, hint) differs from the field declaration order.
     * Subclasses must follow this parameter order.
     */
    protected ActionButtonsBindingBase(Object bindingComponent, View root, int localFieldCount
            , Button firstButton
            , Button secondButton
            , EditText inputEditText
            , TextView hintText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.inputEditText = inputEditText;
        this.hintText = hintText;
    }
}
