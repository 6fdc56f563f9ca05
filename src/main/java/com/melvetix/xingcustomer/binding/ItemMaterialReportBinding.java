/*
 * Abstract row binding that gives each of seven TextViews to two public final fields, so both sets
 * of names point at the same objects. A concrete subclass supplies the views. There is no
 * dirty-flag or binding logic here.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * One material report row. MaterialReportAdapter and MaterialReportDetailActivity read the same
 * seven views under different names, so each view is held by two fields.
 */
public abstract class ItemMaterialReportBinding extends ViewDataBinding {

    /**
     * Both fields hold the btnDetails argument.
     */
    public final TextView detailView, dividerView;
    public final TextView tvBeginNum, beginNumView;
    public final TextView tvEndNum, endNumView;
    public final TextView tvName, nameView;
    public final TextView tvReceiptNum, receiptNumView;
    public final TextView tvSendNum, sendNumView;
    public final TextView tvUnit, unitView;

    protected ItemMaterialReportBinding(Object bindingComponent, View root, int localFieldCount,
            TextView btnDetails, TextView tvBeginNum, TextView tvEndNum, TextView tvName,
            TextView tvReceiptNum, TextView tvSendNum, TextView tvUnit) {
        super(bindingComponent, root, localFieldCount);
        // A chained assignment sets the right field first and then copies its value to the left,
        // so each pair is identical under ==.
        this.detailView = this.dividerView = btnDetails;
        this.tvBeginNum = this.beginNumView = tvBeginNum;
        this.tvEndNum = this.endNumView = tvEndNum;
        this.tvName = this.nameView = tvName;
        this.tvReceiptNum = this.receiptNumView = tvReceiptNum;
        this.tvSendNum = this.sendNumView = tvSendNum;
        this.tvUnit = this.unitView = tvUnit;
    }
}
