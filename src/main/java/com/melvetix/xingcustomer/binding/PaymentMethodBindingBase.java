/*
 * Base binding type for the payment method chooser that exposes the pay button, the Alipay and
 * WeChat rows, their radio buttons and the title as public final fields. The subclass finds the
 * views and passes them in this constructor's order. ViewDataBinding gets the root and local field
 * count first, and then each field is set once.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

public abstract class PaymentMethodBindingBase extends ViewDataBinding {

    public final TextView payButton;
    public final LinearLayout alipayLayout;
    public final LinearLayout wechatLayout;
    public final RadioButton alipayRadio;
    public final RadioButton wechatRadio;
    public final TextView titleView;

    protected PaymentMethodBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView payButton, LinearLayout alipayLayout, LinearLayout wechatLayout, RadioButton alipayRadio,
            RadioButton wechatRadio, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.payButton = payButton;
        this.alipayLayout = alipayLayout;
        this.wechatLayout = wechatLayout;
        this.alipayRadio = alipayRadio;
        this.wechatRadio = wechatRadio;
        this.titleView = titleView;
    }
}
