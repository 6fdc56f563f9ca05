/*
 * Holds the check box and the list view of a checkable list layout as public final fields. The
 * constructor sets them once from its arguments after the ViewDataBinding constructor runs, and
 * the class adds no binding logic.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;

public abstract class CheckableListBaseBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final BLRecyclerView recycler;

    protected CheckableListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , BLRecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.recycler = recycler;
    }

}
