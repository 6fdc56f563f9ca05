/*
 * Base binding type that exposes the summary layout's recycler view and its name, total and total
 * title text views as public final fields. Each field is assigned exactly once, after
 * ViewDataBinding has received the root view and the local field count.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;

public abstract class ListSummaryBindingBase extends ViewDataBinding {

    public final BLRecyclerView recyclerView;
    public final TextView nameView;
    public final TextView totalView;
    public final TextView totalTitleView;

    protected ListSummaryBindingBase(Object bindingComponent, View root, int localFieldCount,
            BLRecyclerView recyclerView, TextView nameView, TextView totalView, TextView totalTitleView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.nameView = nameView;
        this.totalView = totalView;
        this.totalTitleView = totalTitleView;
    }
}
