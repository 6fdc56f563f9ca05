/*
 * Builds a PaymentListBinding for a layout whose root is a RelativeLayout. The public constructor
 * calls ViewDataBinding.mapBindings with a sixteen-slot array, one slot for the root and one for
 * each of the fifteen IDs in sViewsWithIds. The private constructor then casts every slot to its
 * view type and passes them to the superclass. invalidateAll() at the end of construction sets
 * dirtyFlags to 1 and requests a rebind, after which executeBindings() resets the flags to 0.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;
import com.melvetix.xingcustomer.R;

public class PaymentListBindingImpl extends PaymentListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 are assigned here. Adding a view means giving it a new slot, raising the
        // count passed to mapBindings to match, and placing its cast in the superclass argument
        // order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.btn_date, 3);
        sViewsWithIds.put(R.id.tv_amount_hint, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.radio, 6);
        sViewsWithIds.put(R.id.rb_unpaid, 7);
        sViewsWithIds.put(R.id.rb_paid, 8);
        sViewsWithIds.put(R.id.unpaid_recycler, 9);
        sViewsWithIds.put(R.id.ll_paid_recycler, 10);
        sViewsWithIds.put(R.id.paid_recycler, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
        sViewsWithIds.put(R.id.select_all, 13);
        sViewsWithIds.put(R.id.tv_all_amount, 14);
        sViewsWithIds.put(R.id.btn_pay, 15);
    }
    /**
     * All bits are set at first, so hasPendingBindings() returns true until executeBindings() runs.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public PaymentListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PaymentListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot of the matching ID: for example, btnDate is bindings[3] because
        // R.id.btn_date maps to 3, and btnPay is bindings[15] from R.id.btn_pay.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (BLRecyclerView) bindings[11]
            , (RadioGroup) bindings[6]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[7]
            , (CheckBox) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (BLRecyclerView) bindings[9]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing is written to the views because the binding declares no variables.
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets a single bit rather than all bits; either value makes hasPendingBindings()
            // return true.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }
}
