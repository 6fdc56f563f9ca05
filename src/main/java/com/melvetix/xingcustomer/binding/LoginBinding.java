/*
 * Binds the login layout. mapBindings fills a seven-slot array from the six-entry id table, with
 * the LinearLayout root at slot 0. The private constructor hands slots 1 to 6 to the parent as the
 * username and password fields, their wrappers and two buttons. The dirty flag is the only runtime
 * state: it starts at -1, is set to 1 by invalidateAll before a rebind is requested, and is
 * cleared by executeBindings.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.DataBindingComponent;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvetix.common.view.InputEditext;
import com.melvetix.xingcustomer.R;

public class LoginBinding extends LoginBindingBase {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.usernameWrapper, 1);
        sViewsWithIds.put(R.id.username, 2);
        sViewsWithIds.put(R.id.passwordWrapper, 3);
        sViewsWithIds.put(R.id.password, 4);
        sViewsWithIds.put(R.id.btn_login, 5);
        sViewsWithIds.put(R.id.btn_forgot_pwd, 6);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run from slot 6 down to slot 1 to match the parent's parameter order:
        // forgot-password, login, password input, password wrapper, username input, username
        // wrapper.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (InputEditext) bindings[4]
                , (TextInputLayout) bindings[3]
                , (InputEditext) bindings[2]
                , (TextInputLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
