/*
 * Binds a registration form. mapBindings fills a seven slot array from the root LinearLayout and
 * the six ids in sViewsWithIds. The private constructor casts the send code slot to Button, the
 * next slot to TextView and the rest to EditText, then passes them up. hasPendingBindings stays
 * true from construction until executeBindings resets the flag, and invalidateAll can mark it
 * again.
 */
package com.melvetix.common.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RegisterFormBinding extends AbstractRegisterFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private final LinearLayout rootLayout;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the form's id order (name, card, phone, send code, code, next), and
        // the constructor must read the same numbers.
        sViewsWithIds.put(com.melvetix.common.R.id.et_name, 1);
        sViewsWithIds.put(com.melvetix.common.R.id.et_card, 2);
        sViewsWithIds.put(com.melvetix.common.R.id.et_phone, 3);
        sViewsWithIds.put(com.melvetix.common.R.id.btn_send_code, 4);
        sViewsWithIds.put(com.melvetix.common.R.id.et_code, 5);
        sViewsWithIds.put(com.melvetix.common.R.id.btn_next, 6);
    }

    private long mDirtyFlags = -1;

    public RegisterFormBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RegisterFormBinding(android.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The order 6, 4, 2, 5, 1, 3 matches the parent: next, send code, card, code, name, phone.
        // Swapping two EditText slots would compile and bind the wrong input.
        super(bindingComponent, root, 0, (TextView) bindings[6], (Button) bindings[4],
                (EditText) bindings[2], (EditText) bindings[5], (EditText) bindings[1],
                (EditText) bindings[3]);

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

    /**
     * Sets the flags to 1 while holding the lock, then calls requestRebind() after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
