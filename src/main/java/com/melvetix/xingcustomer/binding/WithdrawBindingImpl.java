/*
 * Resolves three views and the root from one mapBindings pass into a 4-slot array, and passes the
 * three views to the parent. Its remaining state is a dirty flag that invalidateAll sets before
 * requesting a rebind and that executeBindings clears without updating any view.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.melvetix.xingcustomer.R;

public class WithdrawBindingImpl extends WithdrawBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.et_bank_num fills slot 1, passed as etBankNum. R.id.et_money fills slot 2 as
        // etMoney, and R.id.btn_submit fills slot 3 as btnSubmit.
        sViewsWithIds.put(R.id.et_bank_num, 1);
        sViewsWithIds.put(R.id.et_money, 2);
        sViewsWithIds.put(R.id.btn_submit, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public WithdrawBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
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
        // The flag starts at -1 and is set to 1 by the constructor, so this returns true after
        // construction until executeBindings runs.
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
