/*
 * Builds the binding in two constructor steps. The public one calls ViewDataBinding.mapBindings
 * with the static id table to collect views into an array. The private one casts array entries
 * into the base fields, clears the root tag and schedules a rebind. Rebind state is one dirty-flag
 * long guarded by synchronized(this); with no variables, executeBindings only clears it.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;
import com.melvetix.xingcustomer.R;

/**
 * Fills ActivityPreOrderDetailsBinding from the inflated pre-order details layout by mapping view
 * ids to slots in one array.
 */
public class ActivityPreOrderDetailsBindingImpl extends ActivityPreOrderDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // start at 1. sIncludes is null because the layout uses no included layouts.
        sViewsWithIds = new SparseIntArray();
        // R.id.layout takes slot 1 and reaches the base as its ScrollView layout field.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.image_delete, 4);
        sViewsWithIds.put(R.id.tv_order_number, 5);
        sViewsWithIds.put(R.id.img_status, 6);
        sViewsWithIds.put(R.id.tv_report_type, 7);
        sViewsWithIds.put(R.id.tv_dispatcher_type, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.tv_logistics, 10);
        sViewsWithIds.put(R.id.ll_project, 11);
        sViewsWithIds.put(R.id.tv_project, 12);
        sViewsWithIds.put(R.id.tv_status, 13);
        sViewsWithIds.put(R.id.tv_update_date, 14);
        sViewsWithIds.put(R.id.tv_remark, 15);
        sViewsWithIds.put(R.id.issue_layout, 16);
        sViewsWithIds.put(R.id.tv_issue, 17);
        // issueRecycle keeps the layout's camel-case id, unlike the snake-case ids around it.
        sViewsWithIds.put(R.id.issueRecycle, 18);
        sViewsWithIds.put(R.id.tv_weight, 19);
        sViewsWithIds.put(R.id.tv_unit, 20);
        sViewsWithIds.put(R.id.materialRecycler, 21);
        sViewsWithIds.put(R.id.ll_total, 22);
        sViewsWithIds.put(R.id.totalRecycle, 23);
        sViewsWithIds.put(R.id.btn_layout, 24);
        // btn_afresh and btn_confirm take the last slots, 25 and 26, yet the constructor passes
        // them first because the base lists btnAfresh and btnConfirm first.
        sViewsWithIds.put(R.id.btn_afresh, 25);
        sViewsWithIds.put(R.id.btn_confirm, 26);
    }
    /**
     * All bits are set, so hasPendingBindings() reports pending work until executeBindings() clears
     * them.
     */
    private long dirtyFlags = -1L;
    /**
     * Slot 0 from mapBindings, kept so its tag can be cleared.
     */
    private final RelativeLayout rootLayout;

    public ActivityPreOrderDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 is the array size: the root plus 26 id slots. It must grow with every id added to
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityPreOrderDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked. The casts must follow
        // ActivityPreOrderDetailsBinding's parameter order; for example, bindings[25] is btnAfresh.
        super(bindingComponent, root, 0
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[24]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[16]
            , (BLRecyclerView) bindings[18]
            , (ScrollView) bindings[1]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[22]
            , (BLRecyclerView) bindings[21]
            , (TextView) bindings[3]
            , (BLRecyclerView) bindings[23]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            );
        // Slot 0 is the root layout, and its tag is cleared after mapping.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag then attaches this binding to root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // With no variables there is nothing to write to views, so clearing the flags is
                // the whole rebind.
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under. This
            // matters because a plain long read is not guaranteed atomic in Java.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a single dirty bit, then calls requestRebind(). The constructor calls this last, once
     * all fields are assigned.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }

        // requestRebind is called only after the lock is released.
        requestRebind();
    }
}
