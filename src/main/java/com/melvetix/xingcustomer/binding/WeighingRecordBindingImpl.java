/*
 * Fills seven TextViews and the root from an 8-slot mapBindings array, and hands the seven to
 * ActivityTradeInfoBinding's constructor in its parameter order. No variables are bound, so after
 * setup the class holds only a dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.melvetix.xingcustomer.R;

public class WeighingRecordBindingImpl extends ActivityTradeInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.tv_truckNo takes slot 1, through R.id.tv_tareTime at slot 7. Slot 0 is the root
        // from mapBindings, so the array size is 8.
        sViewsWithIds.put(R.id.tv_truckNo, 1);
        sViewsWithIds.put(R.id.tv_gross, 2);
        sViewsWithIds.put(R.id.tv_tare, 3);
        sViewsWithIds.put(R.id.tv_net, 4);
        sViewsWithIds.put(R.id.tv_weightUnit, 5);
        sViewsWithIds.put(R.id.tv_grossTime, 6);
        sViewsWithIds.put(R.id.tv_tareTime, 7);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public WeighingRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WeighingRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order 2, 6, 4, 3, 7, 1, 5 must line up with ActivityTradeInfoBinding's
        // parameters. Because every argument is a TextView, a mismatch compiles and only shows as
        // text in the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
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
