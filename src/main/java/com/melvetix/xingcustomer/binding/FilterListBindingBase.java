/*
 * Holds the views of a filter list screen as public final fields. They are set once by the
 * protected constructor from views a subclass has already found, after the base ViewDataBinding
 * arguments are passed on.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class FilterListBindingBase extends ViewDataBinding {


    // views
    public final filter.DropDownMenu dropDownMenu;
    public final android.widget.LinearLayout llBill;
    public final com.belvalin.android.library.uikit.recyclerview.BLRecyclerView filterContentView;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;


    /**
     * Views are assigned by parameter position, so a subclass must pass them in exactly this
     * order.
     */
    protected FilterListBindingBase(Object bindingComponent, View root, int localFieldCount
            , filter.DropDownMenu DropDownMenu
            , android.widget.LinearLayout LlBill
            , com.belvalin.android.library.uikit.recyclerview.BLRecyclerView FilterContentView
            , android.support.v4.widget.SwipeRefreshLayout SwipeRefresh
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dropDownMenu = DropDownMenu;
        this.llBill = LlBill;
        this.filterContentView = FilterContentView;
        this.swipeRefresh = SwipeRefresh;
    }

}
