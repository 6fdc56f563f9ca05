/*
 * Maps an inflated payment detail layout into six slots and hands all of them to
 * PayDetailBaseBinding. The root LinearLayout at slot 0 becomes the inherited rootLayout field, so
 * this class declares no root field of its own. The five id slots hold one LinearLayout and four
 * TextViews. With no variables bound, dirtyFlags only records whether executeBindings has run
 * since invalidateAll.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvetix.xingcustomer.R;

public class PayDetailBinding extends PayDetailBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The slot numbers run tv_payTime 1, ll_info 2, tv_payTotalAmt 3, tv_payAmount 4 and
     * tv_payType 5, and must match the casts in the private constructor.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_payTime, 1);
        viewsWithIds.put(R.id.ll_info, 2);
        viewsWithIds.put(R.id.tv_payTotalAmt, 3);
        viewsWithIds.put(R.id.tv_payAmount, 4);
        viewsWithIds.put(R.id.tv_payType, 5);
    }

    public PayDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // A size of 6 holds the root plus the five id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private PayDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as rootLayout, and the TextViews go in superclass order (amount 4, time
        // 1, total 3, type 5); swapping two of these still compiles but shows values in the wrong
        // views.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
        );
        // Clears the tag on the mapped root through the inherited field, which the superclass
        // constructor has already set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Lowers the initializer's -1 to 1 and requests the first rebind.
        invalidateAll();
    }
    /**
     * -1 sets every bit, so hasPendingBindings() is true before the first executeBindings().
     */
    private long dirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Only clears the flags; no view is updated.
                dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets dirty bit 1, then calls requestRebind() outside the lock.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
