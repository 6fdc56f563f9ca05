/*
 * Binds a payment choice layout. mapBindings fills a five slot array from the root LinearLayout
 * and the four ids in sViewsWithIds, and the private constructor casts each slot and passes them
 * up. The flags start pending after construction: invalidateAll sets them to 1 and executeBindings
 * sets them back to 0, each under the instance lock.
 */
package com.melvetix.common.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class PayMethodBinding extends AbstractPayMethodBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private final LinearLayout rootLayout;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvetix.common.R.id.et_card, 1);
        sViewsWithIds.put(com.melvetix.common.R.id.btn_alipay, 2);
        sViewsWithIds.put(com.melvetix.common.R.id.btn_wechat, 3);
        sViewsWithIds.put(com.melvetix.common.R.id.btn_esign, 4);
    }

    private long mDirtyFlags = -1;

    public PayMethodBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PayMethodBinding(android.databinding.DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Passed as 2, 4, 3, 1 to fit the parent's image, image, image, input order. Slots 2 to 4
        // must hold ImageView and slot 1 an EditText, or the casts fail.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[4],
                (ImageView) bindings[3], (EditText) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Leaves the flags at 1, so a new instance reports pending bindings until executeBindings
        // has run once.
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
