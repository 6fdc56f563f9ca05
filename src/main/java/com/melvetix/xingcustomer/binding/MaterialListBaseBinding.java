/*
 * Holds the list view and the name TextView of a material list layout as public final fields, set
 * once from the constructor arguments after the ViewDataBinding constructor runs.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;

public abstract class MaterialListBaseBinding extends ViewDataBinding {
    public final BLRecyclerView recycler;
    public final TextView tvMaterialName;

    protected MaterialListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BLRecyclerView recycler
        , TextView tvMaterialName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.tvMaterialName = tvMaterialName;
    }

}
