/*
 * Abstract data-binding class that exposes seven TextViews of a layout as public final fields. A
 * concrete subclass supplies them once, through the constructor, and this class adds no binding
 * logic of its own.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * The seven text rows of a weighing record.
 */
public abstract class ActivityTradeInfoBinding extends ViewDataBinding {

    public final TextView tvGross;
    public final TextView tvGrossTime;
    public final TextView tvRealNet;
    public final TextView tvTare;
    public final TextView tvTareTime;
    public final TextView tvTruckNo;
    public final TextView tvWeightUnit;

    protected ActivityTradeInfoBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvGross, TextView tvGrossTime, TextView tvRealNet, TextView tvTare,
            TextView tvTareTime, TextView tvTruckNo, TextView tvWeightUnit) {
        // The base ViewDataBinding receives the binding component, the root view and the count of
        // local fields. The view arguments are only stored here, each in its matching field.
        super(bindingComponent, root, localFieldCount);
        this.tvGross = tvGross;
        this.tvGrossTime = tvGrossTime;
        this.tvRealNet = tvRealNet;
        this.tvTare = tvTare;
        this.tvTareTime = tvTareTime;
        this.tvTruckNo = tvTruckNo;
        this.tvWeightUnit = tvWeightUnit;
    }
}
