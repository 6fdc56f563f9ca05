/*
 * Holds final references to seven views: a TextView, a Button, an EditText, two InputEditext
 * fields and two TextInputLayout views. A subclass finds them in the inflated layout and passes
 * them once to the constructor, after which no field can be reassigned.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.melvetix.common.view.InputEditext;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
  public final TextView btnConfirm;

  public final Button btnForgotCode;

  public final EditText etForgotCode;

  public final InputEditext etPhone;

  public final InputEditext password;

  public final TextInputLayout passwordWrapper;

  public final TextInputLayout phoneWrapper;

  /**
   * etPhone and password share the type InputEditext, as do passwordWrapper and phoneWrapper.
   * Swapping either pair in a call compiles but binds the wrong view.
   */
  protected ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, Button btnForgotCode, EditText etForgotCode, InputEditext etPhone,
      InputEditext password, TextInputLayout passwordWrapper, TextInputLayout phoneWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnForgotCode = btnForgotCode;
    this.etForgotCode = etForgotCode;
    this.etPhone = etPhone;
    this.password = password;
    this.passwordWrapper = passwordWrapper;
    this.phoneWrapper = phoneWrapper;
  }
}
