/*
 * Builds a BannerItemBinding from an inflated root. ViewDataBinding.mapBindings collects the root
 * and four ID-mapped children into a five-slot array, and the private constructor casts each slot
 * into the matching superclass field. The class binds no variables, so its only mutable state is
 * dirtyFlags. The constructor ends with invalidateAll(), which sets the flags to 1 and schedules a
 * rebind. executeBindings() then only clears them, which makes hasPendingBindings() return false.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.android.library.uikit.viewpager.BLViewPager;
import com.melvetix.xingcustomer.R;

public class BannerItemBindingImpl extends BannerItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so img
        // lands in bindings[1] and viewGroup in bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.viewPage, 3);
        sViewsWithIds.put(R.id.viewGroup, 4);
    }
    /**
     * Every bit is set until executeBindings() clears it.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public BannerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BannerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[4]
            , (BLViewPager) bindings[3]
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
            this.dirtyFlags = 1;
        }

        requestRebind();
    }
}
