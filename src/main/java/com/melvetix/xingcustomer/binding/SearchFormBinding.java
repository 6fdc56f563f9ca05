/*
 * Binds an enterprise search form: inputs for enterprise name, license number, legal name and
 * legal number, a license type text view and a next button. mapBindings fills seven slots, the
 * root at 0 and the ids at 1 to 6, and the constructor casts each to EditText or TextView for the
 * base class. No input is bound to a variable, so text is read and written through the base class
 * fields, and the dirty flag only tracks a pending rebind.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvetix.xingcustomer.R;

public class SearchFormBinding extends SearchFormBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_enterprise_name, 1);
        sViewsWithIds.put(R.id.tv_license_type, 2);
        sViewsWithIds.put(R.id.et_license_num, 3);
        sViewsWithIds.put(R.id.et_legal_name, 4);
        sViewsWithIds.put(R.id.et_legal_num, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }

    // views
    private final LinearLayout rootLayout;

    public SearchFormBinding(android.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchFormBinding(android.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Views are passed in the order next 6, enterprise 1, legal name 4, legal number 5,
        // license number 3, license type 2. Swapping the two legal slots would swap which input
        // each field reads.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (EditText) bindings[1]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding dirty and schedules a rebind
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
