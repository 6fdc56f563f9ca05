/*
 * Abstract binding that exposes seven TextViews of a rent fee row as public final fields, assigned
 * straight from constructor arguments. Subclasses find and cast the views and pass them in the
 * parameter order below. Because every parameter is a TextView, swapping two of them compiles and
 * runs but shows text in the wrong place.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * One rent fee row: send and receipt time and quantity, days, rate and remaining quantity.
 */
public abstract class ItemRentFeeBinding extends ViewDataBinding {

    public final TextView tvLjEndNum;
    public final TextView tvRates;
    public final TextView tvReceiptNum;
    public final TextView tvReceiptTime;
    public final TextView tvSendNum;
    public final TextView tvSendTime;
    public final TextView tvTotalDay;

    protected ItemRentFeeBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvLjEndNum, TextView tvRates, TextView tvReceiptNum, TextView tvReceiptTime,
            TextView tvSendNum, TextView tvSendTime, TextView tvTotalDay) {
        super(bindingComponent, root, localFieldCount);
        this.tvLjEndNum = tvLjEndNum;
        this.tvRates = tvRates;
        this.tvReceiptNum = tvReceiptNum;
        this.tvReceiptTime = tvReceiptTime;
        this.tvSendNum = tvSendNum;
        this.tvSendTime = tvSendTime;
        this.tvTotalDay = tvTotalDay;
    }
}
