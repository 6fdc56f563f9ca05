/*
 * Holds three text views of a material item row as public final fields. The protected constructor
 * assigns them once, after the base ViewDataBinding constructor runs, and subclasses must supply
 * them in parameter order.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class MaterialItemBindingBase extends ViewDataBinding {


    // views
    public final android.widget.TextView tvMaterial;
    public final android.widget.TextView tvMaterialUnit;
    public final android.widget.TextView tvTotal;


    protected MaterialItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView TvMaterial
            , android.widget.TextView TvMaterialUnit
            , android.widget.TextView TvTotal
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvMaterial = TvMaterial;
        this.tvMaterialUnit = TvMaterialUnit;
        this.tvTotal = TvTotal;
    }

}
