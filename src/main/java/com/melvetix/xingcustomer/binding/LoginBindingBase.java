package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import com.melvetix.common.view.InputEditext;

/**
 * Exposes the login screen's views as final fields, each filled once by the constructor from the
 * view a subclass passes in.
 */
public abstract class LoginBindingBase extends ViewDataBinding {
    public final TextView forgotPwdButton;
    public final TextView loginButton;
    public final InputEditext passwordInput;
    public final TextInputLayout passwordWrapper;
    public final InputEditext usernameInput;
    public final TextInputLayout usernameWrapper;

    /**
     * Parameters are in alphabetical order of field name (forgot, login, the password pair, the
     * username pair), not in screen order. A subclass passing views by position must keep this
     * order, and the two TextViews, two inputs and two wrappers can each be swapped without a
     * compile error.
     */
    protected LoginBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView forgotPwdButton
            , TextView loginButton
            , InputEditext passwordInput
            , TextInputLayout passwordWrapper
            , InputEditext usernameInput
            , TextInputLayout usernameWrapper
    ) {
        super(bindingComponent, root, localFieldCount);
        this.forgotPwdButton = forgotPwdButton;
        this.loginButton = loginButton;
        this.passwordInput = passwordInput;
        this.passwordWrapper = passwordWrapper;
        this.usernameInput = usernameInput;
        this.usernameWrapper = usernameWrapper;
    }
}
