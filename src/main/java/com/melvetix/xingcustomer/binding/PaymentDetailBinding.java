/*
 * Binds a payment result screen that shows the out trade number, amount, pay type, pay trade
 * number, pay time and a back button. It extends PaySuccessBinding and passes that constructor six
 * text views, taken from a seven-slot array whose slot 0 is the root layout. The dirty flag works
 * as in the other bindings: nonzero means a rebind is pending, and executeBindings sets it to 0.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvetix.xingcustomer.R;

public class PaymentDetailBinding extends PaySuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_outTradeNo, 1);
        sViewsWithIds.put(R.id.tv_payAmount, 2);
        sViewsWithIds.put(R.id.tv_payType, 3);
        sViewsWithIds.put(R.id.tv_payTradeNo, 4);
        sViewsWithIds.put(R.id.tv_payTime, 5);
        // The back button is looked up in the last slot, 6, but it is the first view handed to the
        // superclass constructor.
        sViewsWithIds.put(R.id.btn_back, 6);
    }

    // views
    private final LinearLayout rootLayout;

    public PaymentDetailBinding(android.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PaymentDetailBinding(android.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slots reach the superclass in the order 6, 1, 2, 5, 4, 3: back button, out trade number,
        // amount, time, trade number, type.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run right after super(), so mDirtyFlags is already all ones here.
        // This lowers it to 0x1, which hasPendingBindings() still reports as pending.
        invalidateAll();
    }

    // marks every binding dirty and schedules a rebind
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
