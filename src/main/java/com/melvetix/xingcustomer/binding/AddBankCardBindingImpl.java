/*
 * Fills the parent binding's view fields from an inflated layout and tracks whether a rebind is
 * pending. The public constructor has mapBindings walk the tree with the static id table into a
 * 14-slot array, and the private one casts each slot to its field before invalidateAll schedules a
 * rebind. The layout binds no variables, so executeBindings only clears the flag that
 * hasPendingBindings reads.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.melvetix.xingcustomer.R;

public class AddBankCardBindingImpl extends AddBankCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is absent from this table because mapBindings places the root there. The highest
        // index, 13, is why the array size passed below is 14.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.ll_bank_name, 3);
        sViewsWithIds.put(R.id.et_bank_name, 4);
        sViewsWithIds.put(R.id.ll_bank_branch, 5);
        sViewsWithIds.put(R.id.et_bank_branch, 6);
        sViewsWithIds.put(R.id.ll_card_num, 7);
        sViewsWithIds.put(R.id.et_card_num, 8);
        sViewsWithIds.put(R.id.image_photo, 9);
        sViewsWithIds.put(R.id.ll_city, 10);
        sViewsWithIds.put(R.id.tv_province, 11);
        sViewsWithIds.put(R.id.tv_city, 12);
        sViewsWithIds.put(R.id.btn_next, 13);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public AddBankCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AddBankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order, not index order. For
        // example, R.id.btn_next maps to 13, so bindings[13] becomes btnNext.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then ties this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock so that hasPendingBindings on another thread
                // sees it. The value 1 keeps the flag non-zero until executeBindings runs.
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
