/*
 * Collects a list, four text views and the root from a 6-slot mapBindings array, and passes the
 * first five to the parent in its parameter order. It binds no variables, so its only state after
 * setup is a dirty flag: invalidateAll sets it and requests a rebind, executeBindings resets it,
 * and hasPendingBindings returns true while it is non-zero.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.melvetix.xingcustomer.R;

public class RentalDetailBindingImpl extends RentalDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not the parent's order. tv_unit is slot 2, yet it is the
        // last argument, tvUnit, in the constructor call below.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_unit, 2);
        sViewsWithIds.put(R.id.tv_rental, 3);
        sViewsWithIds.put(R.id.tv_totalRates, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public RentalDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RentalDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belvalin.android.library.uikit.recyclerview.BLRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root LinearLayout placed there by mapBindings. Its tag is cleared before
        // setRootTag attaches this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
