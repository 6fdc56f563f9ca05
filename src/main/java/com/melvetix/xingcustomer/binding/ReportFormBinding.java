/*
 * Maps an inflated report form layout into twelve slots and passes eleven typed views to the
 * RecordDetailBinding constructor. The root RelativeLayout at slot 0 stays in a private field. The
 * other slots are cast to TextView, LinearLayout, BLRecyclerView or EditText according to their
 * ids, with tv_remark and tv_weight as the two EditTexts. No variables are bound, so dirtyFlags
 * only shows whether executeBindings has run since invalidateAll.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;
import com.melvetix.xingcustomer.R;

public class ReportFormBinding extends RecordDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids run from slot 1 (tv_report_type) to slot 11 (btn_edit); each number must match the cast
     * for that view in the private constructor.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_report_type, 1);
        viewsWithIds.put(R.id.tv_dispatcher_type, 2);
        viewsWithIds.put(R.id.tv_date, 3);
        viewsWithIds.put(R.id.ll_project, 4);
        viewsWithIds.put(R.id.tv_project, 5);
        viewsWithIds.put(R.id.tv_logistics, 6);
        viewsWithIds.put(R.id.tv_remark, 7);
        viewsWithIds.put(R.id.tv_weight, 8);
        viewsWithIds.put(R.id.tv_unit, 9);
        viewsWithIds.put(R.id.materialRecycler, 10);
        viewsWithIds.put(R.id.btn_edit, 11);
    }
    // views
    private final RelativeLayout rootLayout;

    public ReportFormBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // A size of 12 holds the root plus the eleven id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private ReportFormBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, starting with btn_edit from slot 11.
        // Many of them are TextViews, so swapping two of them still compiles and silently wires
        // the wrong views.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (LinearLayout) bindings[4]
            , (BLRecyclerView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (EditText) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (EditText) bindings[8]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag that marked the root during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the initializer's -1, setting 1 and requesting the first rebind.
        invalidateAll();
    }
    /**
     * Starts at -1 (all bits set), so hasPendingBindings() reports pending work until
     * executeBindings() first runs.
     */
    private long dirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Only resets the flags; no view is written.
                dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets dirty bit 1 under the lock, then calls requestRebind() outside it.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
