/*
 * Holds final references to a TextView and two EditText views, set once in the constructor by a
 * subclass. etBankNum and etMoney share a type, so swapping them compiles but binds each to the
 * other's view.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class WithdrawBinding extends ViewDataBinding {
  public final TextView btnSubmit;

  public final EditText etBankNum;

  public final EditText etMoney;

  protected WithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, EditText etBankNum, EditText etMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etBankNum = etBankNum;
    this.etMoney = etMoney;
  }
}
