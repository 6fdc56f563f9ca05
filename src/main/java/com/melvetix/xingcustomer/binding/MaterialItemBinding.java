/*
 * Gives direct access to the name, number and unit TextViews of a material item layout. The three
 * fields are final and are set only in the protected constructor that a subclass calls.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class MaterialItemBinding extends ViewDataBinding {
    public final TextView tvMaterialName;

    public final TextView tvMaterialNum;

    public final TextView tvMaterialUnit;

    protected MaterialItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvMaterialName, TextView tvMaterialNum, TextView tvMaterialUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMaterialName = tvMaterialName;
        this.tvMaterialNum = tvMaterialNum;
        this.tvMaterialUnit = tvMaterialUnit;
    }

}
