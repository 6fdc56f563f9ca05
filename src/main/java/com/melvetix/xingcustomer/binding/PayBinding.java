/*
 * Keeps final references to two TextViews and a LinearLayout, each set once by the constructor
 * from a subclass that found them in the layout.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PayBinding extends ViewDataBinding {
  public final TextView btnPay;

  public final LinearLayout llUnpaidInfo;

  public final TextView tvAllAmount;

  protected PayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay, LinearLayout llUnpaidInfo, TextView tvAllAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.llUnpaidInfo = llUnpaidInfo;
    this.tvAllAmount = tvAllAmount;
  }
}
