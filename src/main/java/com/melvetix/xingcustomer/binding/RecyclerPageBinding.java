/*
 * Binds a page layout with a title and a recycler list, without binding any variables. The public
 * constructor has mapBindings gather three slots: the root LinearLayout at 0, the title at 1 and
 * the list at 2. The private constructor passes the list before the title to match the parent's
 * parameter order. invalidateAll, executeBindings and hasPendingBindings share one dirty-flag
 * long, guarded by synchronizing on this binding.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.melvetix.xingcustomer.R;

public class RecyclerPageBinding extends RecyclerTextBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;

    public RecyclerPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerPageBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.belvalin.android.library.uikit.recyclerview.BLRecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
