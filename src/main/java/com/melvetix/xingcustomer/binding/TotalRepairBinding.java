/*
 * Binds a repair-total layout. mapBindings fills a four-slot array with the LinearLayout root at
 * slot 0 and a name text, a total text and a recycler at slots 1 to 3. The private constructor
 * passes these to the parent, recycler first. The dirty flag, starting at -1, is the only runtime
 * state: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;
import com.melvetix.xingcustomer.R;

public class TotalRepairBinding extends TotalRepairBindingBase {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_totalRepairFee, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }

    public TotalRepairBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TotalRepairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 comes first because the parent takes the recycler before the two text views.
        // Slots 1 and 2 are both TextViews, so swapping them would compile and silently exchange
        // the name and total views.
        super(bindingComponent, root, 0
                , (BLRecyclerView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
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
