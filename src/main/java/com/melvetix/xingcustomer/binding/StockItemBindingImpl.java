/*
 * Binds an item layout with a LinearLayout root to its superclass, ItemMaterialReportBinding.
 * mapBindings returns an eight-slot array with the root in slot 0 and seven TextViews in slots 1
 * to 7, as mapped in sViewsWithIds. The private constructor passes those seven to the superclass
 * constructor. As in the other bindings of this package, no variables are bound: invalidateAll()
 * sets dirtyFlags and requests a rebind, and executeBindings() clears the flags.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvetix.xingcustomer.R;

public class StockItemBindingImpl extends ItemMaterialReportBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_unit, 2);
        sViewsWithIds.put(R.id.tv_beginNum, 3);
        sViewsWithIds.put(R.id.tv_endNum, 4);
        sViewsWithIds.put(R.id.tv_sendNum, 5);
        sViewsWithIds.put(R.id.tv_receiptNum, 6);
        sViewsWithIds.put(R.id.btn_details, 7);
    }
    /**
     * All bits are set until executeBindings() clears them.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public StockItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StockItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the slots in the order 7, 3, 4, 1, 6, 5, 2, that is btn_details,
        // tv_beginNum, tv_endNum, tv_name, tv_receiptNum, tv_sendNum and tv_unit.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
            // Any non-zero value counts as pending, so 1 and the initial -1 behave the same for
            // hasPendingBindings().
            this.dirtyFlags = 1;
        }

        requestRebind();
    }
}
