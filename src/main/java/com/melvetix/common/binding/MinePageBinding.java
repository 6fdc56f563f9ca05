/*
 * Ties the views of a layout whose root is a LinearLayout to the typed view fields of
 * BaseMinePageBinding through the Android data binding runtime. The static id table gives each
 * view id a slot in a 13-entry array that mapBindings fills from the root view. The private
 * constructor then casts those slots and passes them to the superclass. A single long of dirty
 * flags records whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the instance lock.
 * executeBindings writes nothing into the views.
 */
package com.melvetix.common.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvetix.common.R;

public class MinePageBinding extends BaseMinePageBinding {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 12 are taken here, and slot 0 is read as the root in the constructor. The
        // array size of 13 on the next constructor line must therefore stay one more than the
        // highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.tv_project, 4);
        sViewsWithIds.put(R.id.tv_approve_manager, 5);
        sViewsWithIds.put(R.id.tv_document_manage, 6);
        sViewsWithIds.put(R.id.tv_tobe_sgin_receipt, 7);
        sViewsWithIds.put(R.id.tv_complete_sgin_receipt, 8);
        sViewsWithIds.put(R.id.tv_material_report, 9);
        sViewsWithIds.put(R.id.tv_financial_statements, 10);
        sViewsWithIds.put(R.id.tv_modify_pwd, 11);
        sViewsWithIds.put(R.id.tv_setting, 12);
    }

    private final LinearLayout mRootView;
    /**
     * Starts with every bit set, so the object counts as dirty before the constructor finishes.
     * The invalidateAll call in the constructor then replaces it with 1.
     */
    private long mDirtyFlags = -1;

    public MinePageBinding(DataBindingComponent bindingComponent, View root) {
        // The 13 covers slots 0 through 12. Adding a view id with slot 13 without raising this
        // count would leave that slot out of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MinePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the library's count of observed local fields, which is none here. The casts
        // follow the superclass parameter order rather than slot order; for example, slot 5
        // (tv_approve_manager) comes second. Any change to the id table must update these indexes
        // to match.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
        );
        // Slot 0 must hold the root LinearLayout; a different root view type would fail this cast.
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        // Stores this binding on the root view, after its layout tag has been cleared.
        setRootTag(root);
        // Sets the dirty flag so the first bind pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, which may run on
        // different threads.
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
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request is not made while holding this
        // object's monitor.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
