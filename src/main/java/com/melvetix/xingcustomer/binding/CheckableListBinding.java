/*
 * Finds the check box and the recycler in an inflated layout and passes them to
 * CheckableListBaseBinding. mapBindings fills a three-slot array, with the root LinearLayout at 0,
 * checkbox at 1 and recycler at 2; the private constructor casts and stores these slots. No
 * variables are bound, so dirtyFlags only records whether executeBindings has run since the last
 * invalidateAll.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;
import com.melvetix.xingcustomer.R;

public class CheckableListBinding extends CheckableListBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers must match the indices read in the private constructor: checkbox 1, recycler 2.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.checkbox, 1);
        viewsWithIds.put(R.id.recycler, 2);
    }
    // views
    private final LinearLayout rootLayout;

    public CheckableListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // A size of 3 covers the root plus the two id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private CheckableListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (BLRecyclerView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set dirtyFlags to -1; this leaves it at 1 and requests
        // the first rebind.
        invalidateAll();
    }
    /**
     * -1 sets every bit, so hasPendingBindings() is true before the first executeBindings().
     */
    private long dirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Only resets the flags; no view is updated here.
                dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets dirty bit 1, then calls requestRebind() outside the lock.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
