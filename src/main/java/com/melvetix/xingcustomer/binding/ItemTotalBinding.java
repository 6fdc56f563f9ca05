/*
 * Binds a total row of three text views. mapBindings fills a four-slot array, and the private
 * constructor passes the text views to MaterialItemBindingBase while keeping slot 0 as the root
 * LinearLayout. A single dirty flag tracks pending work: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it under the same lock. No
 * variables are bound, so a rebind pass changes no view.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.melvetix.xingcustomer.R;

public class ItemTotalBinding extends MaterialItemBindingBase {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots need not follow field order: tv_total is 2 and tv_material_unit is 3, so the
        // constructor passes 1, 3, 2 to match material, unit, total.
        sViewsWithIds.put(R.id.tv_material, 1);
        sViewsWithIds.put(R.id.tv_total, 2);
        sViewsWithIds.put(R.id.tv_material_unit, 3);
    }

    /**
     * -1 at construction; afterwards this class only stores 1 or 0.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;

    public ItemTotalBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTotalBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Slot 0 is the root, filled from the root view itself rather than from an id.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag attaches this binding to root.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Sets the single bit and leaves the pass itself to requestRebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clears the flag; with nothing to bind, this is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
