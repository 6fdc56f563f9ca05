/*
 * Concrete binding for the paid info layout. The public constructor asks mapBindings to fill an
 * eight-slot array from the root and seven ids, and the private constructor hands the text views
 * to PaidInfoBinding and keeps the root LinearLayout. mDirtyFlags is the only mutable state, and
 * every read and write of it is locked. Construction ends in invalidateAll, so hasPendingBindings
 * is true until executeBindings runs. That pass only clears the flag, because the layout has no
 * variables.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.melvetix.xingcustomer.R;

public class PaidInfoBindingImpl extends PaidInfoBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 7 come from these ids; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.tv_payStatus, 1);
        sViewsWithIds.put(R.id.tv_outTradeNo, 2);
        sViewsWithIds.put(R.id.tv_payType, 3);
        sViewsWithIds.put(R.id.tv_payTradeNo, 4);
        sViewsWithIds.put(R.id.tv_payTime, 5);
        sViewsWithIds.put(R.id.tv_payTotalAmt, 6);
        sViewsWithIds.put(R.id.tv_payAmount, 7);
    }

    /**
     * Starts with all bits set so the layout counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;

    public PaidInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * For example, the first argument, tvOrderId, takes slot 2 (tv_outTradeNo) and the second,
     * tvPayAmount, takes slot 7 (tv_payAmount). The other five follow the same id-to-slot table.
     */
    private PaidInfoBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // All seven are TextViews, so every cast succeeds; a wrong slot number would silently give
        // one text field another's view. PaidInfoBinding's parameter order sets the sequence.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag attaches this binding to root.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets to one dirty bit and schedules executeBindings; the lock keeps this write consistent
     * with hasPendingBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked like the writes, so a value set by invalidateAll on one thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // The only work in a pass is clearing the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
