/*
 * Base binding type that gives callers the list page's dropdown menu, recycler view and refresh
 * container as public final fields. The subclass looks the views up and passes them in this
 * constructor's order.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;

import filter.DropDownMenu;

public abstract class ListPageBindingBase extends ViewDataBinding {

    public final DropDownMenu dropDownMenu;
    public final BLRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    protected ListPageBindingBase(Object bindingComponent, View root, int localFieldCount,
            DropDownMenu dropDownMenu, BLRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.dropDownMenu = dropDownMenu;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
