/*
 * Binds a list screen whose LinearLayout root holds a SwipeRefreshLayout, a DropDownMenu and a
 * BLRecyclerView. mapBindings fills a four-slot array, and the private constructor casts slots 1
 * to 3 into the parent. The dirty flag starts at -1, is set to 1 by invalidateAll before a rebind
 * is requested, and is cleared by executeBindings, which changes no view.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.DataBindingComponent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;
import com.melvetix.xingcustomer.R;

import filter.DropDownMenu;

public class RefreshFilterBinding extends RefreshFilterBindingBase {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.dropDownMenu, 2);
        // mFilterContentView goes to slot 3 and becomes the parent's recycler, so that view must
        // be a BLRecyclerView in the layout or the cast fails.
        sViewsWithIds.put(R.id.mFilterContentView, 3);
    }

    public RefreshFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RefreshFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DropDownMenu) bindings[2]
                , (BLRecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[1]
        );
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
