/*
 * Binds an order list item layout onto the view fields inherited from ReportItemBinding, without
 * binding any variables. The public constructor has mapBindings fill an eight-slot array: slots 2
 * to 7 come from the id table, and slots 0 and 1 hold the two LinearLayouts. The private
 * constructor then casts the slots into the parent's fields. invalidateAll, executeBindings and
 * hasPendingBindings share one dirty-flag long, guarded by synchronizing on this binding.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.melvetix.xingcustomer.R;

public class OrderListItemBinding extends ReportItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_odd_number_name, 2);
        sViewsWithIds.put(R.id.tv_odd_number, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_update_date, 5);
        sViewsWithIds.put(R.id.img_type, 6);
        sViewsWithIds.put(R.id.tv_report_date, 7);
    }

    private long mDirtyFlags = -1L;

    public OrderListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The size 8 must cover the highest slot used, 7, so the array has room for every view in
        // the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 8, sIncludes, sViewsWithIds));
    }

    private OrderListItemBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Arguments follow ReportItemBinding's constructor order, so bindings[6] comes first; each
        // index must match the id table, not the argument position.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tags that mapBindings used to locate the two layouts. setRootTag then stores
        // this binding on the root so it can be looked up from that view.
        this.rootLayout.setTag(null);
        this.innerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting one bit marks the binding dirty, and requestRebind schedules executeBindings
            // to clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
