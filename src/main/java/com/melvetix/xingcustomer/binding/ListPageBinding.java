/*
 * Binds a list page made of a pull-to-refresh container, a dropdown filter menu and a recycler
 * view. mapBindings fills a four-slot array: the root at 0, then refresh, dropDownMenu and
 * mFilterContentView at 1 to 3. The constructor casts each slot to its widget type and passes them
 * in the base class's argument order, and rebind state is one dirty-flag long behind this object's
 * lock.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;
import com.melvetix.xingcustomer.R;

import filter.DropDownMenu;

public class ListPageBinding extends ListPageBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.dropDownMenu, 2);
        sViewsWithIds.put(R.id.mFilterContentView, 3);
    }

    // views
    private final LinearLayout rootLayout;

    public ListPageBinding(android.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListPageBinding(android.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The base class takes menu, recycler, refresh, so the slots go 2, 3, 1. A cast throws
        // ClassCastException if the layout puts a different widget under one of these ids.
        super(bindingComponent, root, 0
            , (DropDownMenu) bindings[2]
            , (BLRecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and requests a rebind, so hasPendingBindings stays true until
        // that pass runs.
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
