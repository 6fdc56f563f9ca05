/*
 * Binds the home fragment's layout to FilterListBindingBase. The public constructor has
 * mapBindings collect views for four ids into a five-slot array, and the private one casts them
 * into the base's constructor order and schedules a rebind. A single dirty-flag long, read and
 * written under synchronized(this), tracks pending work; since nothing is bound, executeBindings
 * just clears it.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.melvetix.xingcustomer.R;

/**
 * The base constructor takes the DropDownMenu, the bill LinearLayout, the BLRecyclerView and the
 * SwipeRefreshLayout in that order, as the private constructor's call shows.
 */
public class FragmentHomeBinding extends FilterListBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here differ from the parent's field order; the constructor maps them back
        // by index.
        sViewsWithIds.put(R.id.ll_bill, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.dropDownMenu, 3);
        sViewsWithIds.put(R.id.mFilterContentView, 4);
    }

    /**
     * -1 sets every bit, so the binding reports pending work before the first executeBindings;
     * invalidateAll overwrites it with 1.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0 plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Each cast must match the view's class in the layout: slot 2, from R.id.refresh, must be
        // a SwipeRefreshLayout or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (filter.DropDownMenu) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (com.belvalin.android.library.uikit.recyclerview.BLRecyclerView) bindings[4]
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
        );
        // Slot 0 is the root LinearLayout; its tag is cleared before setRootTag ties root to this
        // binding.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released.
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


    /**
     * Nothing is bound to variables, so a rebind only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
