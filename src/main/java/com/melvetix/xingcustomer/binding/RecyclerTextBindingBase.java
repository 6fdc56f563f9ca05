package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;

/**
 * Holds a list and a text view.
 */
public abstract class RecyclerTextBindingBase extends ViewDataBinding {
    public final TextView contentText;
    public final BLRecyclerView recycler;

    /**
     * recycler comes before contentText; subclasses that pass views by position must keep this
     * order.
     */
    protected RecyclerTextBindingBase(Object bindingComponent, View root, int localFieldCount
            , BLRecyclerView recycler
            , TextView contentText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
        this.contentText = contentText;
    }
}
