/*
 * Binds a personal center screen whose ids form a personal group and an enterprise group, each
 * with a LinearLayout, a label image, title and status texts and a right image, plus a hint
 * TextView. mapBindings fills a twelve slot array from the root LinearLayout and the eleven ids in
 * sViewsWithIds. The private constructor casts each slot and passes it up in the parent's
 * parameter order. A dirty flag under the instance lock marks the binding pending from
 * construction until executeBindings runs.
 */
package com.melvetix.common.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PersonalCenterBinding extends AbstractPersonalCenterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private final LinearLayout rootLayout;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots follow id order from 1 to 11: personal ids first, enterprise ids next, and tv_hint
        // last.
        sViewsWithIds.put(com.melvetix.common.R.id.ll_personal, 1);
        sViewsWithIds.put(com.melvetix.common.R.id.image_personal_lable, 2);
        sViewsWithIds.put(com.melvetix.common.R.id.tv_personal_title, 3);
        sViewsWithIds.put(com.melvetix.common.R.id.tv_personal_status, 4);
        sViewsWithIds.put(com.melvetix.common.R.id.image_right, 5);
        sViewsWithIds.put(com.melvetix.common.R.id.ll_enterprise, 6);
        sViewsWithIds.put(com.melvetix.common.R.id.image_enterprise_lable, 7);
        sViewsWithIds.put(com.melvetix.common.R.id.tv_enterprise_title, 8);
        sViewsWithIds.put(com.melvetix.common.R.id.tv_enterprise_status, 9);
        sViewsWithIds.put(com.melvetix.common.R.id.image_enterprise_right, 10);
        sViewsWithIds.put(com.melvetix.common.R.id.tv_hint, 11);
    }

    /**
     * Set to -1 here, then narrowed to 1 by invalidateAll in the constructor. Only executeBindings() clears it to 0.
     */
    private long mDirtyFlags = -1;

    public PersonalCenterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PersonalCenterBinding(android.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Passed as 7, 10, 2, 5, 6, 1, 9, 8, 11, 4, 3, which groups four ImageViews, two
        // LinearLayouts and five TextViews by type to match the parent's parameters rather than id
        // order. Eleven id slots plus the root give the 12 passed to mapBindings.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[10],
                (ImageView) bindings[2], (ImageView) bindings[5], (LinearLayout) bindings[6],
                (LinearLayout) bindings[1], (TextView) bindings[9], (TextView) bindings[8],
                (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[3]);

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
