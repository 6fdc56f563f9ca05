/*
 * Holds a recycler view with a name text and a total-repair text as final fields, set once by the
 * constructor after ViewDataBinding is initialised with the given field count.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;

public abstract class TotalRepairBindingBase extends ViewDataBinding {
    public final BLRecyclerView recycler;
    public final TextView nameText;
    public final TextView totalRepairText;

    /**
     * The recycler is taken first; nameText and totalRepairText share a type, so only their
     * position keeps them apart.
     */
    protected TotalRepairBindingBase(Object bindingComponent, View root, int localFieldCount
            , BLRecyclerView recycler
            , TextView nameText
            , TextView totalRepairText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
        this.nameText = nameText;
        this.totalRepairText = totalRepairText;
    }
}
