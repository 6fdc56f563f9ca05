package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Five TextViews, all final and assigned once. A caller must pass them as tvName, tvNum,
 * tvPrice, tvRepairFee, tvUnit.
 */
public abstract class DetailStatBinding extends ViewDataBinding {
  public final TextView tvName;

  public final TextView tvNum;

  public final TextView tvPrice;

  public final TextView tvRepairFee;

  public final TextView tvUnit;

  protected DetailStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvNum, TextView tvPrice, TextView tvRepairFee, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRepairFee = tvRepairFee;
    this.tvUnit = tvUnit;
  }
}
