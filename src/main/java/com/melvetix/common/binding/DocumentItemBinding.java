/*
 * Binds a document list item. mapBindings fills a five slot array from the root LinearLayout and
 * the four ids in sViewsWithIds. The private constructor casts each slot to its view type and
 * passes them up in the parent's order. It then clears the root layout's tag and links the binding
 * to the root with setRootTag before invalidateAll marks it pending.
 */
package com.melvetix.common.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DocumentItemBinding extends AbstractDocumentItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private final LinearLayout rootLayout;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvetix.common.R.id.layout, 1);
        sViewsWithIds.put(com.melvetix.common.R.id.tv_document_no, 2);
        sViewsWithIds.put(com.melvetix.common.R.id.btn_tobe_sign, 3);
        sViewsWithIds.put(com.melvetix.common.R.id.tv_date, 4);
    }

    /**
     * Field initializers run after the parent constructor returns, so this -1 is in place before
     * the constructor body calls invalidateAll and lowers it to 1.
     */
    private long mDirtyFlags = -1;

    public DocumentItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DocumentItemBinding(android.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Slots reach the parent as 3, 1, 4, 2, that is btn_tobe_sign, layout, tv_date and
        // tv_document_no, matching its parameter list rather than the id order.
        super(bindingComponent, root, 0, (TextView) bindings[3], (LinearLayout) bindings[1],
                (TextView) bindings[4], (TextView) bindings[2]);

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
