/*
 * Abstract binding that stores seven TextViews of a paid bill as public final fields, each
 * assigned once from the matching constructor argument. PaidInfoBindingImpl resolves the views by
 * id and must pass them in this parameter order, since every parameter is a TextView and the
 * compiler cannot catch a swap.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * The text rows of a paid bill. tvOrderId shows the out trade number.
 */
public abstract class PaidInfoBinding extends ViewDataBinding {

    public final TextView tvOrderId;
    public final TextView tvPayAmount;
    public final TextView tvPayStatus;
    public final TextView tvPayTime;
    public final TextView tvPayTotalAmt;
    public final TextView tvPayTradeNo;
    public final TextView tvPayType;

    protected PaidInfoBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvOrderId, TextView tvPayAmount, TextView tvPayStatus, TextView tvPayTime,
            TextView tvPayTotalAmt, TextView tvPayTradeNo, TextView tvPayType) {
        // localFieldCount goes straight to ViewDataBinding; PaidInfoBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.tvOrderId = tvOrderId;
        this.tvPayAmount = tvPayAmount;
        this.tvPayStatus = tvPayStatus;
        this.tvPayTime = tvPayTime;
        this.tvPayTotalAmt = tvPayTotalAmt;
        this.tvPayTradeNo = tvPayTradeNo;
        this.tvPayType = tvPayType;
    }
}
