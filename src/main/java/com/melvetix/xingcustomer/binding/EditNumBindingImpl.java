/*
 * Looks up the four views of its layout with mapBindings and passes them to the parent, reusing
 * the parent's rootLayout field for the root in slot 0. A dirty flag tells the binding framework
 * whether a rebind is still pending: invalidateAll sets it and executeBindings clears it. Nothing
 * else is bound.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.melvetix.xingcustomer.R;

public class EditNumBindingImpl extends EditNumBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only indices 1 to 3 are listed. Slot 0 is filled with the root by mapBindings, which
        // gives the array size of 4 below.
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.et_num, 2);
        sViewsWithIds.put(R.id.image, 3);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public EditNumBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EditNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // There is no local root field here. The root arrives as the parent's rootLayout from
        // bindings[0], and its tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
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
