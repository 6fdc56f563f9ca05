/*
 * Binds a layout whose root LinearLayout holds one status TextView. mapBindings fills a two slot
 * array, the root in slot 0 and the tv_status view in slot 1. The private constructor casts both,
 * passes the text view up and keeps the root in rootLayout. invalidateAll then marks the binding
 * pending.
 */
package com.melvetix.common.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StatusBinding extends AbstractStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private final LinearLayout rootLayout;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvetix.common.R.id.tv_status, 1);
    }

    private long mDirtyFlags = -1;

    public StatusBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private StatusBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout has no view with the tv_status id, slot 1 stays null and the public
        // tvStatus field is null as well.
        super(bindingComponent, root, 0, (TextView) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    /**
     * Reports pending changes whenever the flags are nonzero. executeBindings() is the only place that clears
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
