/*
 * Keeps final references to an ImageView, a LinearLayout and a TextView, set once in the
 * constructor by a subclass that found them in the layout.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class SortItemBinding extends ViewDataBinding {
  public final ImageView img;

  public final LinearLayout rootLayout;

  public final TextView tvSort;

  protected SortItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, LinearLayout rootLayout, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.rootLayout = rootLayout;
    this.tvSort = tvSort;
  }
}
