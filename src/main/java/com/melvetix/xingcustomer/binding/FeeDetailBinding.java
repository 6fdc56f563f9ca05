/*
 * Binds a fee-breakdown layout whose root is a LinearLayout. The public constructor has
 * mapBindings walk the view tree into a 16-slot array using the id table. The private constructor
 * casts those slots into the parent constructor and keeps slot 0 as the root. No variables are
 * bound, so the dirty flag is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvetix.xingcustomer.R;

public class FeeDetailBinding extends ItemFinancialStatementsBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1;

    static {
        // Maps each view id to its slot in the bindings array. Slots 1 to 15 follow the order
        // below, and slot 0 holds the root, as the cast in the private constructor shows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_rentFee, 1);
        sViewsWithIds.put(R.id.tv_rentFee_title, 2);
        sViewsWithIds.put(R.id.tv_rentFee, 3);
        sViewsWithIds.put(R.id.ll_repairFee, 4);
        sViewsWithIds.put(R.id.tv_repairFee, 5);
        sViewsWithIds.put(R.id.ll_zxFee, 6);
        sViewsWithIds.put(R.id.tv_zxFee, 7);
        sViewsWithIds.put(R.id.ll_transportFee, 8);
        sViewsWithIds.put(R.id.tv_transportFee, 9);
        sViewsWithIds.put(R.id.ll_otherFee, 10);
        sViewsWithIds.put(R.id.tv_otherFee, 11);
        sViewsWithIds.put(R.id.ll_redressFee, 12);
        sViewsWithIds.put(R.id.tv_redressFee, 13);
        sViewsWithIds.put(R.id.ll_totalFee, 14);
        sViewsWithIds.put(R.id.tv_totalFee, 15);
    }

    public FeeDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is one slot for the root plus the fifteen id entries, so the array reaches the
        // highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FeeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, not slot order, so slot 10
        // comes first. A slot in the wrong position fails with ClassCastException only when the
        // types differ; between two LinearLayouts or two TextViews it silently binds the wrong
        // view.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[15]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
