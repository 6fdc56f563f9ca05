/*
 * Fills seven TextViews and the root from an 8-slot mapBindings array, and hands the seven to
 * ItemRentFeeBinding's constructor in that constructor's parameter order. Because the layout binds
 * no variables, executeBindings does no view work and only clears the dirty flag. invalidateAll
 * sets that flag and requests a rebind, and hasPendingBindings reports it.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.melvetix.xingcustomer.R;

public class StatsBindingImpl extends ItemRentFeeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id keeps its slot, from R.id.tv_sendTime at 1 to R.id.tv_ljEndNum at 7. Slot 0
        // holds the root, which gives the size 8.
        sViewsWithIds.put(R.id.tv_sendTime, 1);
        sViewsWithIds.put(R.id.tv_sendNum, 2);
        sViewsWithIds.put(R.id.tv_receiptTime, 3);
        sViewsWithIds.put(R.id.tv_receiptNum, 4);
        sViewsWithIds.put(R.id.tv_totalDay, 5);
        sViewsWithIds.put(R.id.tv_rates, 6);
        sViewsWithIds.put(R.id.tv_ljEndNum, 7);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public StatsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the slots 7, 6, 4, 3, 2, 1, 5, an order that must match the parameter
        // list of ItemRentFeeBinding. Since all seven are TextViews, a reordering would still
        // compile but bind the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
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
