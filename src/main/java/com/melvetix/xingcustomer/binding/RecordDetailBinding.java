package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;

/**
 * Views of a record detail screen, including two editable fields, etInput and etRemark.
 */
public abstract class RecordDetailBinding extends ViewDataBinding {
    public final TextView tvName;

    public final LinearLayout llContainer;

    public final BLRecyclerView recyclerView;

    public final TextView tvTotal;

    public final TextView tvCount;

    public final TextView tvHint;

    public final TextView tvLabel;

    public final EditText etInput;

    public final TextView tvPrice;

    public final TextView tvStatus;

    public final EditText etRemark;

    /**
     * A subclass must pass its views in this parameter order, because the fields are final and set
     * only here.
     */
    protected RecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvName, LinearLayout llContainer, BLRecyclerView recyclerView
        , TextView tvTotal, TextView tvCount, TextView tvHint, TextView tvLabel, EditText etInput
        , TextView tvPrice, TextView tvStatus, EditText etRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.llContainer = llContainer;
        this.recyclerView = recyclerView;
        this.tvTotal = tvTotal;
        this.tvCount = tvCount;
        this.tvHint = tvHint;
        this.tvLabel = tvLabel;
        this.etInput = etInput;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.etRemark = etRemark;
    }

}
