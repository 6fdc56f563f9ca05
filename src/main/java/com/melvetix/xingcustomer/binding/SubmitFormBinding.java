/*
 * Maps an inflated submit form layout into nine slots and hands eight typed views to
 * SubmitFormBaseBinding. The root RelativeLayout at slot 0 stays in a private field. The id slots
 * are cast to TextView, BLRecyclerView, ScrollView or LinearLayout, with layout as the ScrollView
 * and igl_images as the recycler. No variables are bound, so dirtyFlags only tracks whether
 * executeBindings has run since invalidateAll.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;
import com.melvetix.xingcustomer.R;

public class SubmitFormBinding extends SubmitFormBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids run from slot 1 (layout) to slot 8 (btn_submit) and must match the casts in the private
     * constructor.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout, 1);
        viewsWithIds.put(R.id.ll_images, 2);
        viewsWithIds.put(R.id.igl_images, 3);
        viewsWithIds.put(R.id.ll_description, 4);
        viewsWithIds.put(R.id.et_description, 5);
        viewsWithIds.put(R.id.ll_bottom, 6);
        viewsWithIds.put(R.id.btn_confirm, 7);
        viewsWithIds.put(R.id.btn_submit, 8);
    }
    // views
    private final RelativeLayout rootLayout;

    public SubmitFormBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // A size of 9 holds the root plus the eight id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private SubmitFormBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: btn_confirm 7, btn_submit 8,
        // et_description 5, then the recycler, the ScrollView and the three LinearLayouts;
        // swapping two arguments of the same type still compiles but wires the wrong views.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (BLRecyclerView) bindings[3]
            , (ScrollView) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag that marked the root while mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the initializer's -1, leaving 1 and requesting a rebind.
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
                // Only clears the flags; no view values are written.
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
