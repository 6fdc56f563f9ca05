/*
 * Abstract binding that keeps six TextViews of the payment result screen, including the done
 * button, as public final fields filled in constructor order. It adds no state or behavior beyond
 * ViewDataBinding; a subclass supplies the views already cast.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * The payment result rows and the done button. tvOrderId shows the out trade number.
 */
public abstract class PaySuccessBinding extends ViewDataBinding {

    /**
     * Typed as TextView, so callers get TextView methods only.
     */
    public final TextView btnDone;
    public final TextView tvOrderId;
    public final TextView tvPayAmount;
    public final TextView tvPayTime;
    public final TextView tvPayTradeNo;
    public final TextView tvPayType;

    protected PaySuccessBinding(Object bindingComponent, View root, int localFieldCount,
            TextView btnDone, TextView tvOrderId, TextView tvPayAmount, TextView tvPayTime,
            TextView tvPayTradeNo, TextView tvPayType) {
        super(bindingComponent, root, localFieldCount);
        this.btnDone = btnDone;
        this.tvOrderId = tvOrderId;
        this.tvPayAmount = tvPayAmount;
        this.tvPayTime = tvPayTime;
        this.tvPayTradeNo = tvPayTradeNo;
        this.tvPayType = tvPayType;
    }
}
