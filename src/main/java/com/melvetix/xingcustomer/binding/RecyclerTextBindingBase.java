/*
 * Holds a BLRecyclerView and a title TextView as final fields, set once by the constructor after
 * ViewDataBinding is initialised with the component, root and field count.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;

public abstract class RecyclerTextBindingBase extends ViewDataBinding {
    public final TextView titleText;
    public final BLRecyclerView recycler;

    /**
     * recycler comes before titleText; subclasses that pass views by position must keep this
     * order.
     */
    protected RecyclerTextBindingBase(Object bindingComponent, View root, int localFieldCount
            , BLRecyclerView recycler
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
        this.titleText = titleText;
    }
}
