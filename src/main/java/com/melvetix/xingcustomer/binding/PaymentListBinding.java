/*
 * Gathers the fifteen views of a payment list screen into final public fields. They are a header
 * LinearLayout, a back ImageView, date and pay TextViews, three amount TextViews, and a RadioGroup
 * with paid and unpaid RadioButtons. The rest are a BLRecyclerView for each of the paid and unpaid
 * lists, the LinearLayouts llPaidRecycler and llBottom, and a select-all CheckBox. The protected
 * constructor stores each argument in the field of the same name and is the only place these
 * fields are set.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;

public abstract class PaymentListBinding extends ViewDataBinding {
    public final TextView btnDate;

    public final TextView btnPay;

    public final LinearLayout header;

    public final ImageView imageBack;

    public final LinearLayout llBottom;

    public final LinearLayout llPaidRecycler;

    public final BLRecyclerView paidRecycler;

    public final RadioGroup radio;

    public final RadioButton rbPaid;

    public final RadioButton rbUnpaid;

    public final CheckBox selectAll;

    public final TextView tvAllAmount;

    public final TextView tvAmount;

    public final TextView tvAmountHint;

    public final BLRecyclerView unpaidRecycler;

    /**
     * Parameters are in alphabetical order of field name, and a subclass must pass the views in
     * that order whatever their slot numbers.
     */
    protected PaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnDate, TextView btnPay, LinearLayout header, ImageView imageBack
        , LinearLayout llBottom, LinearLayout llPaidRecycler, BLRecyclerView paidRecycler
        , RadioGroup radio, RadioButton rbPaid, RadioButton rbUnpaid, CheckBox selectAll
        , TextView tvAllAmount, TextView tvAmount, TextView tvAmountHint
        , BLRecyclerView unpaidRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDate = btnDate;
        this.btnPay = btnPay;
        this.header = header;
        this.imageBack = imageBack;
        this.llBottom = llBottom;
        this.llPaidRecycler = llPaidRecycler;
        this.paidRecycler = paidRecycler;
        this.radio = radio;
        this.rbPaid = rbPaid;
        this.rbUnpaid = rbUnpaid;
        this.selectAll = selectAll;
        this.tvAllAmount = tvAllAmount;
        this.tvAmount = tvAmount;
        this.tvAmountHint = tvAmountHint;
        this.unpaidRecycler = unpaidRecycler;
    }

}
