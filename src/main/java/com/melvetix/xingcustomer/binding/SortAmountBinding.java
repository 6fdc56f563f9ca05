/*
 * Maps an inflated layout with two recyclers into three slots and passes them to
 * SortAmountBaseBinding. The root LinearLayout at slot 0 stays private, sortRecycler is at slot 1
 * and amountRecycler at slot 2. With no variables bound, dirtyFlags only shows whether
 * executeBindings has run since invalidateAll.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;
import com.melvetix.xingcustomer.R;

public class SortAmountBinding extends SortAmountBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * sortRecycler is slot 1 and amountRecycler slot 2; these must match the casts below.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.sortRecycler, 1);
        viewsWithIds.put(R.id.amountRecycler, 2);
    }
    // views
    private final LinearLayout rootLayout;

    public SortAmountBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private SortAmountBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes amountRecycler first, so slot 2 goes before slot 1; both are
        // BLRecyclerViews, so swapping them would compile and silently exchange the lists.
        super(bindingComponent, root, 0
            , (BLRecyclerView) bindings[2]
            , (BLRecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Lowers the initializer's -1 to 1 and requests the first rebind.
        invalidateAll();
    }
    /**
     * -1 sets every bit, so hasPendingBindings() is true before the first executeBindings().
     */
    private long dirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Only resets the flags; no view is updated.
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
