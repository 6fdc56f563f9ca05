/*
 * Binding for the empty-page layout. The constructor maps the root's views into four slots, hands
 * the icon, button and message views to the superclass, and marks itself dirty. The binding has no
 * variables, so executeBindings only clears the dirty flag, and hasPendingBindings reports whether
 * invalidateAll has run since the last clear.
 */
package com.belvalin.android.library.basic.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.belvalin.android.library.basic.R;

public  class PageEmptyBinding extends IconMessageBinding  {

    /**
     * No included layouts are bound into this one.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slots must match the casts in the private constructor: 1 icon, 2 message, 3
        // button. Slot 0 holds the root.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.tv_btn, 3);
    }
    private final android.widget.LinearLayout mRoot;

    public PageEmptyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots are requested, 0 to 3: the root plus the three ids put in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageEmptyBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes icon, button, message in that order, so slot 3 is passed
        // before slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag string from the root, after which setRootTag links the root view
        // to this binding.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // Cleared under the same lock that invalidateAll uses to set it, so the two never
        // interleave.
        synchronized(this) {
                mDirtyFlags = 0;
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    /**
     * Starts at -1, all bits set. invalidateAll in the constructor then sets it to 1, and it stays
     * nonzero until cleared to 0.
     */
    private long mDirtyFlags = -1L;

}
