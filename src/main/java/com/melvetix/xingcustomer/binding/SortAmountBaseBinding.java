/*
 * Holds two list views, one for amounts and one for sorting, as public final fields, set once from
 * the constructor arguments after the ViewDataBinding constructor runs.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;

public abstract class SortAmountBaseBinding extends ViewDataBinding {
    public final BLRecyclerView amountRecycler;
    public final BLRecyclerView sortRecycler;

    protected SortAmountBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BLRecyclerView amountRecycler
        , BLRecyclerView sortRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountRecycler = amountRecycler;
        this.sortRecycler = sortRecycler;
    }

}
