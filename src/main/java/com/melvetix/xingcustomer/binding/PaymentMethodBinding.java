/*
 * Binds a payment method chooser with a title, a WeChat row and an Alipay row (each with a radio
 * button), and a pay button. The root is a RelativeLayout with an inner LinearLayout, and both are
 * tagged, so mapBindings fills eight slots: 0 for the root, 1 for the inner layout, 2 to 7 for the
 * ids. Both layouts are kept privately, while the six id views go to the base class.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvetix.xingcustomer.R;

public class PaymentMethodBinding extends PaymentMethodBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are taken by the two tagged layouts.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_wechat, 3);
        sViewsWithIds.put(R.id.rb_wechat, 4);
        sViewsWithIds.put(R.id.ll_alipay, 5);
        sViewsWithIds.put(R.id.rb_alipay, 6);
        sViewsWithIds.put(R.id.btn_pay, 7);
    }

    // views
    private final RelativeLayout rootLayout;
    private final LinearLayout innerLayout;

    public PaymentMethodBinding(android.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PaymentMethodBinding(android.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Views are passed in the order pay button 7, Alipay row 5, WeChat row 3, Alipay radio 6,
        // WeChat radio 4, title 2. The casts require each of these ids to be that widget type in
        // the layout.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        setRootTag(root);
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
