/*
 * Exposes a drop-down filter menu, a recycler list and a swipe-refresh container as final fields,
 * each set once by the constructor after ViewDataBinding is initialised.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;

import filter.DropDownMenu;

public abstract class RefreshFilterBindingBase extends ViewDataBinding {
    public final DropDownMenu dropDownMenu;
    public final BLRecyclerView recycler;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Subclasses pass views in this order (menu, list, refresh), which differs from the slot order
     * 2, 3, 1 in the concrete binding's id table.
     */
    protected RefreshFilterBindingBase(Object bindingComponent, View root, int localFieldCount
            , DropDownMenu dropDownMenu
            , BLRecyclerView recycler
            , SwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dropDownMenu = dropDownMenu;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }
}
