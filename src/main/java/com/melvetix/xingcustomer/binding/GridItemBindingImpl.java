/*
 * Binds the grid item layout, whose root is a RelativeLayout. The root view goes to
 * ViewDataBinding.mapBindings with a four-slot array and sViewsWithIds, and slots 1 to 3 are then
 * cast into gridView, tvName and tvUnit. Calls follow the data binding cycle: invalidateAll()
 * marks the binding dirty and requests a rebind, executeBindings() later resets dirtyFlags, and
 * hasPendingBindings() reads the flags under the same lock.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;
import com.melvetix.xingcustomer.R;

public class GridItemBindingImpl extends GridItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gridView, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_unit, 3);
    }
    /**
     * Starts with every bit set. executeBindings() resets it to 0 and invalidateAll() sets it to 1.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public GridItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 is the root plus the three entries in sViewsWithIds. A smaller count would
        // leave no array slot for the highest index, 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GridItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BLRecyclerView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // rootLayout is slot 0 of the same array, the view passed in as root.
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
            this.dirtyFlags = 1;
        }

        requestRebind();
    }
}
