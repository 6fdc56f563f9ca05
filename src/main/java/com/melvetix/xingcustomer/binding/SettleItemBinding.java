/*
 * Binds a settlement row of two text views, a settle type name and a settle amount. mapBindings
 * fills three slots: root at 0, tv_settleTypeName at 1, tv_settleAmt at 2. The constructor hands
 * slots 2 and 1 to the base class, clears the root tag, attaches this binding to the root and
 * marks it dirty, and its dirty-flag long is the only bind state.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvetix.xingcustomer.R;

public class SettleItemBinding extends SettleItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_settleTypeName, 1);
        sViewsWithIds.put(R.id.tv_settleAmt, 2);
    }

    // views
    private final LinearLayout rootLayout;

    public SettleItemBinding(android.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SettleItemBinding(android.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The amount comes first in the base constructor, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
