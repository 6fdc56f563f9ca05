/*
 * Creates a MaterialItemBinding from a LinearLayout root. ViewDataBinding.mapBindings fills a
 * four-slot array using the ID map in sViewsWithIds, and the private constructor casts slots 1, 2
 * and 3 into tvMaterialName, tvMaterialNum and tvMaterialUnit, in that order. dirtyFlags is the
 * only mutable state, and every read and write of it is synchronized on this instance.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvetix.xingcustomer.R;

public class MaterialItemBindingImpl extends MaterialItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_material_name, 1);
        sViewsWithIds.put(R.id.tv_material_num, 2);
        sViewsWithIds.put(R.id.tv_material_unit, 3);
    }
    /**
     * The constructor calls invalidateAll(), which replaces this with 1, so the -1 start value
     * exists only while the constructor runs.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public MaterialItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MaterialItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No views are updated here because the binding holds no variables; clearing the
                // flags is the whole rebind.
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

    /**
     * Marks one dirty bit under the lock, then calls requestRebind(), so hasPendingBindings()
     * reports true until executeBindings() runs.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }
}
