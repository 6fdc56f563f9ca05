/*
 * Binds a photo picker whose root LinearLayout holds three text options. mapBindings fills a four
 * slot array, the root in slot 0 and tv_photograph, tv_album and tv_cancel in slots 1 to 3. The
 * private constructor casts them and passes them up as album, cancel, photograph. Until
 * executeBindings runs, the flag set by invalidateAll keeps the binding pending.
 */
package com.melvetix.common.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PhotoPickerBinding extends AbstractPhotoPickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private final LinearLayout rootLayout;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvetix.common.R.id.tv_photograph, 1);
        sViewsWithIds.put(com.melvetix.common.R.id.tv_album, 2);
        sViewsWithIds.put(com.melvetix.common.R.id.tv_cancel, 3);
    }

    private long mDirtyFlags = -1;

    public PhotoPickerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the slot count, the root plus three ids; it must be at least one more than the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PhotoPickerBinding(android.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Slot 1 is passed last because the parent takes the photograph view as its final
        // argument.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    /**
     * True whenever the flags are nonzero. Because the constructor calls invalidateAll, a new instance
     * reports true until executeBindings() runs.
     */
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
