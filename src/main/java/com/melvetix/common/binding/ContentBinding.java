/*
 * Binds a layout whose root LinearLayout holds one content TextView. mapBindings fills a two slot
 * array, slot 0 with the root and slot 1 with the view found by the tv_content id. The private
 * constructor casts both and passes the text view up. The dirty flag then follows one cycle:
 * invalidateAll marks it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.melvetix.common.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ContentBinding extends AbstractContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private final LinearLayout rootLayout;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvetix.common.R.id.tv_content, 1);
    }

    /**
     * Starts at -1 and becomes 1 in the constructor, so hasPendingBindings() stays true until executeBindings() runs.
     */
    private long mDirtyFlags = -1;

    public ContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the array size: one root slot plus the single id in sViewsWithIds. Adding
        // another id to the map needs this count raised too.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ContentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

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
