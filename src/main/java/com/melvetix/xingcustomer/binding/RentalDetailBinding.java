/*
 * Holds final references to a BLRecyclerView and four TextViews, all assigned once in the
 * constructor by a subclass that found them in an inflated layout. As public final fields they can
 * be read but not replaced.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;

public abstract class RentalDetailBinding extends ViewDataBinding {
  public final BLRecyclerView recycler;

  public final TextView tvName;

  public final TextView tvRental;

  public final TextView tvTotalRates;

  public final TextView tvUnit;

  protected RentalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLRecyclerView recycler, TextView tvName, TextView tvRental, TextView tvTotalRates,
      TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvName = tvName;
    this.tvRental = tvRental;
    this.tvTotalRates = tvTotalRates;
    this.tvUnit = tvUnit;
  }
}
