/*
 * Holds the views of a password change form: three InputEditext fields for the old, new and
 * confirmation passwords, each with its own TextInputLayout wrapper, plus a confirm TextView. All
 * seven are final and are assigned once in the protected constructor, which a subclass calls with
 * views it has already looked up.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import com.melvetix.common.view.InputEditext;

public abstract class PasswordBinding extends ViewDataBinding {
    public final TextView btnConfirm;

    public final InputEditext confirmPwd;

    public final TextInputLayout confirmPwdWrapper;

    public final InputEditext newPwd;

    public final TextInputLayout newPwdWrapper;

    public final InputEditext oldPwd;

    public final TextInputLayout oldPwdWrapper;

    /**
     * No argument is checked for null here.
     */
    protected PasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnConfirm, InputEditext confirmPwd, TextInputLayout confirmPwdWrapper
        , InputEditext newPwd, TextInputLayout newPwdWrapper, InputEditext oldPwd
        , TextInputLayout oldPwdWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.confirmPwd = confirmPwd;
        this.confirmPwdWrapper = confirmPwdWrapper;
        this.newPwd = newPwd;
        this.newPwdWrapper = newPwdWrapper;
        this.oldPwd = oldPwd;
        this.oldPwdWrapper = oldPwdWrapper;
    }

}
