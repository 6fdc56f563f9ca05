/*
 * Binds the secondary home item layout. The public constructor has mapBindings collect the root
 * and seven id'd views into an eight-slot array, and the private constructor hands those slots to
 * ItemHomeSecondaryBindingBase in that class's parameter order. The layout has no variables, so
 * mDirtyFlags is the only state. invalidateAll sets it to one bit and calls requestRebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. Construction
 * ends with invalidateAll, so a new binding counts as pending until its first pass.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.melvetix.xingcustomer.R;

public class ItemHomeSecondaryBinding extends ItemHomeSecondaryBindingBase {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 7, from R.id.view, is passed on as a plain View, so that layout element may be of
        // any view type.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.tv_odd_number, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_update_date, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.view, 7);
    }

    /**
     * Starts with all 64 bits set. Any nonzero value counts as pending, and this class only ever
     * stores -1, 1 or 0 here.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout from slot 0, kept here because the base class has no field for it.
     */
    private final LinearLayout mRoot;

    public ItemHomeSecondaryBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the highest slot, 7, plus one; a smaller count leaves no room for the last id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 8, sIncludes, sViewsWithIds));
    }

    private ItemHomeSecondaryBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Order follows ItemHomeSecondaryBindingBase: layout, recycler, then odd number (3), status
        // (4), type (2), update date (5), view (7).
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (com.belvalin.android.library.uikit.recyclerview.BLRecyclerView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[7]
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag attaches this binding to root, so
        // binding the same view again finds this object.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit and leaves the actual pass to requestRebind, which schedules
     * executeBindings rather than running it here.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, from construction until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        // The same lock guards the writes in invalidateAll and executeBindings, so a concurrent
        // write is never read half done.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // No variables are bound, so the pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
