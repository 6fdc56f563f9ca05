package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Five TextViews, all final and assigned once. A caller must pass them as tvTitle, tvAmount,
 * tvCount, tvDate, tvStatus.
 */
public abstract class DetailStatBinding extends ViewDataBinding {
  public final TextView tvTitle;

  public final TextView tvAmount;

  public final TextView tvCount;

  public final TextView tvDate;

  public final TextView tvStatus;

  protected DetailStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvAmount, TextView tvCount, TextView tvDate, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }
}
