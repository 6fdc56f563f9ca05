/*
 * Maps a 5-slot view array from the inflated layout into the parent's three fields and two private
 * ones, the root and a footer layout. Beyond that it keeps only a dirty flag, which invalidateAll
 * sets, executeBindings clears and hasPendingBindings reads.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.melvetix.xingcustomer.R;

public class PayBindingImpl extends PayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 has no entry here. The footer layout at that slot is filled by mapBindings from
        // the view's binding tag rather than from its id.
        sViewsWithIds.put(R.id.ll_unpaid_info, 2);
        sViewsWithIds.put(R.id.tv_all_amount, 3);
        sViewsWithIds.put(R.id.btn_pay, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout llFooter;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public PayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The footer is kept privately and, like the root, has its tag cleared once mapping no
        // longer needs it.
        this.llFooter = (android.widget.LinearLayout) bindings[1];
        this.llFooter.setTag(null);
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
