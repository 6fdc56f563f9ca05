/*
 * Binds an evaluation form whose root is a RelativeLayout: four CBRatingBar views, a speed label,
 * a quality row, a text input and a submit TextView. mapBindings fills a nine slot array from the
 * root and the eight ids in sViewsWithIds, and the private constructor casts each slot and passes
 * them up. A single long, changed only under the instance lock, records whether a rebind is
 * pending.
 */
package com.melvetix.common.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cb.ratingbar.CBRatingBar;

public class EvaluationBinding extends AbstractEvaluationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private final RelativeLayout rootLayout;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 8 in id order; with slot 0 for the root, that makes the 9 passed to
        // mapBindings.
        sViewsWithIds.put(com.melvetix.common.R.id.cb_service_attitude, 1);
        sViewsWithIds.put(com.melvetix.common.R.id.tv_speed, 2);
        sViewsWithIds.put(com.melvetix.common.R.id.cb_speed, 3);
        sViewsWithIds.put(com.melvetix.common.R.id.ll_quality, 4);
        sViewsWithIds.put(com.melvetix.common.R.id.cb_quality, 5);
        sViewsWithIds.put(com.melvetix.common.R.id.cb_accuracy, 6);
        sViewsWithIds.put(com.melvetix.common.R.id.et_content, 7);
        sViewsWithIds.put(com.melvetix.common.R.id.btn_submit, 8);
    }

    private long mDirtyFlags = -1;

    public EvaluationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private EvaluationBinding(android.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Slots are passed as 8, 6, 5, 1, 3, 7, 4, 2, giving submit, accuracy, quality, service
        // attitude, speed, input, quality row and speed label in that order. A wrong index here
        // fails only at run time, with a ClassCastException or the wrong view in a field.
        super(bindingComponent, root, 0, (TextView) bindings[8], (CBRatingBar) bindings[6],
                (CBRatingBar) bindings[5], (CBRatingBar) bindings[1], (CBRatingBar) bindings[3],
                (EditText) bindings[7], (LinearLayout) bindings[4], (TextView) bindings[2]);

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
