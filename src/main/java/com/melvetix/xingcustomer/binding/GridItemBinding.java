/*
 * Holds the three child views of a grid item layout, a BLRecyclerView and two TextViews for a name
 * and a unit, as final public fields that the constructor assigns once from values a subclass
 * supplies.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;

public abstract class GridItemBinding extends ViewDataBinding {
    public final BLRecyclerView gridView;

    public final TextView tvName;

    public final TextView tvUnit;

    protected GridItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BLRecyclerView gridView, TextView tvName, TextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.tvName = tvName;
        this.tvUnit = tvUnit;
    }

}
