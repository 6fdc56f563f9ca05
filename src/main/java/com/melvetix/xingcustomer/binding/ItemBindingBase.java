package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Holds the TextView of an item row, set once by the constructor after the ViewDataBinding base is
 * built with the given field count.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    public final TextView itemText;

    protected ItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView itemText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.itemText = itemText;
    }
}
