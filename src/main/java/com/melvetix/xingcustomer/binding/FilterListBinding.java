/*
 * Keeps final references to a DropDownMenu, a BLRecyclerView and a SwipeRefreshLayout, each set
 * once by the constructor from a subclass that found them in the layout.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;

import filter.DropDownMenu;

public abstract class FilterListBinding extends ViewDataBinding {
  public final DropDownMenu dropDownMenu;

  public final BLRecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected FilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DropDownMenu dropDownMenu, BLRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownMenu = dropDownMenu;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
