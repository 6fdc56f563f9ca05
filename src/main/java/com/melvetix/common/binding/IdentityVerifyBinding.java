/*
 * Binds an identity check screen rooted in a RelativeLayout. mapBindings fills a seven slot array:
 * slot 0 holds the root, and slots 1 to 6 hold the title, back image, radio group, face and phone
 * options, and next button. The private constructor casts these and passes them up. invalidateAll
 * then leaves the binding pending until executeBindings clears the flag.
 */
package com.melvetix.common.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class IdentityVerifyBinding extends AbstractIdentityVerifyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private final RelativeLayout rootLayout;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvetix.common.R.id.tv_title, 1);
        sViewsWithIds.put(com.melvetix.common.R.id.image_back, 2);
        sViewsWithIds.put(com.melvetix.common.R.id.radio, 3);
        sViewsWithIds.put(com.melvetix.common.R.id.rb_face, 4);
        sViewsWithIds.put(com.melvetix.common.R.id.rb_phone, 5);
        sViewsWithIds.put(com.melvetix.common.R.id.btn_next, 6);
    }

    private long mDirtyFlags = -1;

    public IdentityVerifyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private IdentityVerifyBinding(android.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Passed as 6, 2, 3, 4, 5, 1: the next button comes first and the title, slot 1, comes
        // last, because the parent's parameters run in that order.
        super(bindingComponent, root, 0, (TextView) bindings[6], (ImageView) bindings[2],
                (RadioGroup) bindings[3], (RadioButton) bindings[4], (RadioButton) bindings[5],
                (TextView) bindings[1]);

        // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
        this.rootLayout = (RelativeLayout) bindings[0];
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
