/*
 * Holds the views of a registration form as public final fields set once by a subclass: name,
 * card, phone and code inputs, a send code Button and a next TextView.
 */
package com.melvetix.common.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public abstract class AbstractRegisterFormBinding extends ViewDataBinding {

    public final TextView btnNext;
    public final Button btnSendCode;
    public final EditText etCard;
    public final EditText etCode;
    public final EditText etName;
    public final EditText etPhone;

    /**
     * Arguments are positional and four of them share the EditText type, so swapping two still
     * compiles but wires the wrong field; subclasses must keep this exact order.
     */
    protected AbstractRegisterFormBinding(Object bindingComponent, View root_, int localFieldCount,
                                          TextView btnNext, Button btnSendCode, EditText etCard,
                                          EditText etCode, EditText etName, EditText etPhone) {
        super(bindingComponent, root_, localFieldCount);
        this.btnNext = btnNext;
        this.btnSendCode = btnSendCode;
        this.etCard = etCard;
        this.etCode = etCode;
        this.etName = etName;
        this.etPhone = etPhone;

    }
}
