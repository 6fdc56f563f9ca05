/*
 * Binds the empty-state layout, whose only referenced child is one text view. The constructor maps
 * the views, hands that text view to the base class, clears the root's layout tag, stores this
 * binding on the root and marks it dirty. The dirty-flag long is guarded by this object's lock;
 * hasPendingBindings reads it and executeBindings resets it.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvetix.xingcustomer.R;

public class EmptyStateBinding extends EmptyStateBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty, 1);
    }

    // views
    private final LinearLayout rootLayout;

    public EmptyStateBinding(android.databinding.DataBindingComponent bindingComponent,
            View root) {
        // Two slots: index 0 for the root layout and index 1 for tv_empty, as set in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EmptyStateBinding(android.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that the binding library put on the root, so the view no longer
        // carries it once bound.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flag is already all ones from its initializer. This leaves 0x1, still pending for
        // hasPendingBindings().
        invalidateAll();
    }

    // marks every binding dirty and schedules a rebind
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
