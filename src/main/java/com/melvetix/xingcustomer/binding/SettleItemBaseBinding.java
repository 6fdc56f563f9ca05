/*
 * Holds the views of a settlement item as public final fields: a CheckBox, the root LinearLayout
 * and TextViews for amount, month and type name. The constructor stores each reference as passed
 * after the ViewDataBinding constructor runs, and the class adds no binding logic.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class SettleItemBaseBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final LinearLayout rootLayout;
    public final TextView tvSettleAmt;
    public final TextView tvSettleMonth;
    public final TextView tvSettleTypeName;

    protected SettleItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , LinearLayout rootLayout
        , TextView tvSettleAmt
        , TextView tvSettleMonth
        , TextView tvSettleTypeName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.tvSettleAmt = tvSettleAmt;
        this.tvSettleMonth = tvSettleMonth;
        this.tvSettleTypeName = tvSettleTypeName;
    }

}
