/*
 * Binds a confirm dialog layout. mapBindings walks the root and fills a five slot array: slot 0
 * holds the root LinearLayout and slots 1 to 4 hold the views for the ids in sViewsWithIds. The
 * private constructor then casts each slot and passes it up. A dirty flag guarded by the instance
 * lock is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.melvetix.common.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConfirmDialogBinding extends AbstractConfirmDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private final LinearLayout rootLayout;

    /**
     * Slot numbers here must match the indexes read in the private constructor: tv_title lands in
     * bindings[1] and btn_sure in bindings[4].
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvetix.common.R.id.tv_title, 1);
        sViewsWithIds.put(com.melvetix.common.R.id.tv_content, 2);
        sViewsWithIds.put(com.melvetix.common.R.id.btn_cancel, 3);
        sViewsWithIds.put(com.melvetix.common.R.id.btn_sure, 4);
    }

    /**
     * A value of -1 sets every bit. invalidateAll in the constructor replaces it with 1, and executeBindings() sets
     * it to 0.
     */
    private long mDirtyFlags = -1;

    public ConfirmDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ConfirmDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The parent takes cancel, sure, content and title, so slots 3, 4, 2 and 1 are passed in
        // that order rather than in id order.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[1]);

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
