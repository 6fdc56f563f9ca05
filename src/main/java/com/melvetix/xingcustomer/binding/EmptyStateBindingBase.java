/*
 * Base binding type that keeps the empty-state text view in one public final field, set once by
 * the subclass constructor after the ViewDataBinding setup.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class EmptyStateBindingBase extends ViewDataBinding {

    public final TextView emptyView;

    protected EmptyStateBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
    }
}
