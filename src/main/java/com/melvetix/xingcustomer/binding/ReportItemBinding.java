/*
 * Abstract binding for an order row that assigns each of eight views to one, two or three public
 * final fields through chained assignment. Every alias of a view is therefore the same object. A
 * concrete subclass supplies the cast views in the parameter order below.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One order row of item_report. ReportAdapter, SendReceiveAdapter and HistoryOrderListAdapter
 * read the same eight views under different names, so a view can be held by several fields.
 */
public abstract class ReportItemBinding extends ViewDataBinding {

    public final ImageView icon, markView;
    public final LinearLayout rootLayout, root, itemLayout;
    public final LinearLayout innerLayout, extraLayout;
    public final TextView tvOrderId, tvType, orderNo;
    public final TextView tvOrderLabel, tvNo, orderNoLabel;
    public final TextView tvReleaseDate;
    public final TextView tvStatus, tvDescribe, status;
    public final TextView tvModifiedTime, tvDate, modifiedTime;

    /**
     * The parameter is named root_ because a field named root exists. ViewDataBinding gets root_,
     * the inflated view, while the root field gets the rootLayout argument.
     */
    protected ReportItemBinding(Object bindingComponent, View root_, int localFieldCount,
            ImageView imgType, LinearLayout rootLayout, LinearLayout innerLayout,
            TextView tvOddNumber, TextView tvOddNumberName, TextView tvReportDate,
            TextView tvStatus, TextView tvUpdateDate) {
        super(bindingComponent, root_, localFieldCount);
        this.icon = this.markView = imgType;
        this.rootLayout = this.root = this.itemLayout = rootLayout;
        this.innerLayout = this.extraLayout = innerLayout;
        this.tvOrderId = this.tvType = this.orderNo = tvOddNumber;
        this.tvOrderLabel = this.tvNo = this.orderNoLabel = tvOddNumberName;
        // The only view with no alias.
        this.tvReleaseDate = tvReportDate;
        this.tvStatus = this.tvDescribe = this.status = tvStatus;
        this.tvModifiedTime = this.tvDate = this.modifiedTime = tvUpdateDate;
    }
}
