/*
 * Holds eleven views as final public fields. tvRemark and tvWeight are typed as EditText; the
 * other nine are seven TextViews, the LinearLayout llProject and the BLRecyclerView
 * materialRecycler. The protected constructor copies each argument into its field, so a subclass
 * has to pass the views in the declared parameter order.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;

/**
 * Views of the publish screen, including two editable fields, tvRemark and tvWeight.
 */
public abstract class RecordDetailBinding extends ViewDataBinding {
    public final TextView btnEdit;

    public final LinearLayout llProject;

    public final BLRecyclerView materialRecycler;

    public final TextView tvLogistics;

    public final TextView tvDate;

    public final TextView tvUnit;

    public final TextView tvReportType;

    public final EditText tvRemark;

    public final TextView tvDispatcherType;

    public final TextView tvProject;

    public final EditText tvWeight;

    /**
     * The parameter order is not alphabetical (tvLogistics, for example, precedes tvDate), so a
     * subclass must match this exact sequence.
     */
    protected RecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnEdit, LinearLayout llProject, BLRecyclerView materialRecycler
        , TextView tvLogistics, TextView tvDate, TextView tvUnit, TextView tvReportType, EditText tvRemark
        , TextView tvDispatcherType, TextView tvProject, EditText tvWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.llProject = llProject;
        this.materialRecycler = materialRecycler;
        this.tvLogistics = tvLogistics;
        this.tvDate = tvDate;
        this.tvUnit = tvUnit;
        this.tvReportType = tvReportType;
        this.tvRemark = tvRemark;
        this.tvDispatcherType = tvDispatcherType;
        this.tvProject = tvProject;
        this.tvWeight = tvWeight;
    }

}
