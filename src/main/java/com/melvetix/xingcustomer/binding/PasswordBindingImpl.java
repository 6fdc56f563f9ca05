/*
 * Connects the password form layout to PasswordBinding. mapBindings walks the inflated root and
 * returns an eight-slot array: slot 0 holds the root LinearLayout, and slots 1 to 7 hold the views
 * listed in sViewsWithIds. The private constructor hands those slots to the superclass, keeps the
 * root, attaches this binding to it with setRootTag, and marks everything dirty. Because no
 * variables are declared, executeBindings() does nothing beyond resetting dirtyFlags.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvetix.common.view.InputEditext;
import com.melvetix.xingcustomer.R;

public class PasswordBindingImpl extends PasswordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each wrapper gets the slot just before its input, for example oldPwdWrapper 1 and oldPwd
        // 2, and btn_confirm takes the last slot, 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oldPwdWrapper, 1);
        sViewsWithIds.put(R.id.oldPwd, 2);
        sViewsWithIds.put(R.id.newPwdWrapper, 3);
        sViewsWithIds.put(R.id.newPwd, 4);
        sViewsWithIds.put(R.id.confirmPwdWrapper, 5);
        sViewsWithIds.put(R.id.confirmPwd, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public PasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects btnConfirm first, so the casts run from bindings[7] down to
        // bindings[1].
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (InputEditext) bindings[6]
            , (TextInputLayout) bindings[5]
            , (InputEditext) bindings[4]
            , (TextInputLayout) bindings[3]
            , (InputEditext) bindings[2]
            , (TextInputLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, after every field and the root tag have been set.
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
