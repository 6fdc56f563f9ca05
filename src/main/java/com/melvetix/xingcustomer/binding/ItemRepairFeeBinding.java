/*
 * Maps five id'd text views of a repair fee row into a six-slot array with mapBindings and passes
 * them to DetailStatBinding in that constructor's order, keeping the root LinearLayout for itself.
 * mDirtyFlags is -1 at start, 1 after invalidateAll and 0 after executeBindings, and
 * hasPendingBindings reports whether it is nonzero. The constructor ends with invalidateAll, so a
 * fresh binding reports pending until its first pass runs.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvetix.xingcustomer.R;

/**
 * Row binding for five text views with no variables; its only content is the view references.
 */
public class ItemRepairFeeBinding extends DetailStatBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the root itself, which the parent constructor does not receive.
     */
    private final LinearLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_unit, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_repairFee, 5);
    }

    public ItemRepairFeeBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 6 is one past slot 5, the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemRepairFeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent constructor's order, so the slots appear as 1, 3, 4, 5, 2.
        // Reordering either side puts views into the wrong fields.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked like the writes in invalidateAll and executeBindings, so the read sees a whole
        // value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules the pass that runs executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only clears the flag that hasPendingBindings
            // reports.
            mDirtyFlags = 0;
        }
    }

}
