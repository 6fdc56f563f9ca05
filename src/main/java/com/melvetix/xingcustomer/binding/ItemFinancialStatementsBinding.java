/*
 * Abstract binding whose fifteen final view fields are set once by the constructor, after
 * ViewDataBinding receives the binding component, root and local field count. The fields come in
 * pairs per fee, a LinearLayout row and its TextView amount, with tvRentFeeTitle as the one extra
 * label.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One financial statement: a clickable row and an amount for each fee, plus the total.
 */
public abstract class ItemFinancialStatementsBinding extends ViewDataBinding {

    public final LinearLayout layoutOtherFee;
    public final LinearLayout layoutRedressFee;
    public final LinearLayout layoutRentFee;
    public final LinearLayout layoutRepairFee;
    public final LinearLayout layoutTotalFee;
    public final LinearLayout layoutTransportFee;
    public final LinearLayout layoutZxFee;
    public final TextView tvOtherFee;
    public final TextView tvRedressFee;
    public final TextView tvRentFee;
    /**
     * The only TextView without a row layout of the same stem; it holds the rent row's title.
     */
    public final TextView tvRentFeeTitle;
    public final TextView tvRepairFee;
    public final TextView tvTotalFee;
    public final TextView tvTransportFee;
    public final TextView tvZxFee;

    /**
     * Seven LinearLayouts come first, then eight TextViews, each group sorted by name. A caller
     * must pass views in that exact order, since arguments of the same type swap without a compile
     * error.
     */
    protected ItemFinancialStatementsBinding(Object bindingComponent, View root,
            int localFieldCount, LinearLayout layoutOtherFee, LinearLayout layoutRedressFee,
            LinearLayout layoutRentFee, LinearLayout layoutRepairFee, LinearLayout layoutTotalFee,
            LinearLayout layoutTransportFee, LinearLayout layoutZxFee, TextView tvOtherFee,
            TextView tvRedressFee, TextView tvRentFee, TextView tvRentFeeTitle,
            TextView tvRepairFee, TextView tvTotalFee, TextView tvTransportFee, TextView tvZxFee) {
        super(bindingComponent, root, localFieldCount);
        this.layoutOtherFee = layoutOtherFee;
        this.layoutRedressFee = layoutRedressFee;
        this.layoutRentFee = layoutRentFee;
        this.layoutRepairFee = layoutRepairFee;
        this.layoutTotalFee = layoutTotalFee;
        this.layoutTransportFee = layoutTransportFee;
        this.layoutZxFee = layoutZxFee;
        this.tvOtherFee = tvOtherFee;
        this.tvRedressFee = tvRedressFee;
        this.tvRentFee = tvRentFee;
        this.tvRentFeeTitle = tvRentFeeTitle;
        this.tvRepairFee = tvRepairFee;
        this.tvTotalFee = tvTotalFee;
        this.tvTransportFee = tvTransportFee;
        this.tvZxFee = tvZxFee;
    }
}
