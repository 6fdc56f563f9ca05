/*
 * Maps an inflated material list layout into three slots and hands the typed views to
 * MaterialListBaseBinding. The root RelativeLayout at slot 0 stays in a private field,
 * tv_material_name is at slot 1 and recycler at slot 2. With no variables bound, dirtyFlags only
 * shows whether executeBindings has run since invalidateAll.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;
import com.melvetix.xingcustomer.R;

public class MaterialListBinding extends MaterialListBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * tv_material_name is slot 1 and recycler is slot 2; these must match the casts below.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_material_name, 1);
        viewsWithIds.put(R.id.recycler, 2);
    }
    // views
    private final RelativeLayout rootLayout;

    public MaterialListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private MaterialListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the recycler first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (BLRecyclerView) bindings[2]
            , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The initializer's -1 is already in place here; this sets 1 and asks for the first
        // rebind.
        invalidateAll();
    }
    /**
     * Starts with every bit set, so hasPendingBindings() is true until executeBindings() runs.
     */
    private long dirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Only resets the flags; nothing is written to the views.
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
     * Sets dirty bit 1, then calls requestRebind() outside the lock.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
