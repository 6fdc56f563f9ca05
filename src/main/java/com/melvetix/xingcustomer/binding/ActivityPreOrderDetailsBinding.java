/*
 * Exposes the pre-order details screen's header, status rows, issue list, material and total
 * lists, and bottom buttons as typed views for an activity to fill. ViewDataBinding receives the
 * binding component, root and local field count and keeps the rebind machinery; this class adds no
 * variables or bindings of its own.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;

/**
 * Typed view references for the pre-order details layout. Each field is final and set only by the
 * constructor. A view added to the layout needs a new field, a new constructor parameter and a
 * matching cast in ActivityPreOrderDetailsBindingImpl.
 */
public abstract class ActivityPreOrderDetailsBinding extends ViewDataBinding {
    /**
     * Comes from slot 25 in ActivityPreOrderDetailsBindingImpl, next to btnConfirm at 26. Both are
     * TextViews, so swapping their casts would compile and still assign them to the wrong fields.
     */
    public final TextView btnAfresh;

    public final TextView btnConfirm;

    public final LinearLayout btnLayout;

    public final ImageView imageDelete;

    public final ImageView imgStatus;

    public final LinearLayout issueLayout;

    public final BLRecyclerView issueRecycle;

    /**
     * Named layout but a ScrollView; it fills slot 1, the first view after the root.
     */
    public final ScrollView layout;

    public final LinearLayout llProject;

    /**
     * A RelativeLayout even though its ll prefix matches the LinearLayout fields, so the cast that
     * feeds it must name RelativeLayout.
     */
    public final RelativeLayout llTitle;

    public final LinearLayout llTotal;

    /**
     * issueRecycle, materialRecycler and totalRecycle share one type, so only their slot numbers,
     * 18, 21 and 23, keep them apart.
     */
    public final BLRecyclerView materialRecycler;

    public final TextView title;

    public final BLRecyclerView totalRecycle;

    public final TextView tvDate;

    public final TextView tvDispatcherType;

    public final TextView tvIssue;

    public final TextView tvLogistics;

    public final TextView tvOrderNumber;

    public final TextView tvProject;

    public final TextView tvRemark;

    public final TextView tvReportType;

    public final TextView tvStatus;

    public final TextView tvUnit;

    public final TextView tvUpdateDate;

    public final TextView tvWeight;

    /**
     * Parameters follow field-name order, not the layout's id order.
     * ActivityPreOrderDetailsBindingImpl passes its bindings array in exactly this sequence.
     * Reordering or inserting a parameter here without changing that call hands a view to the
     * wrong field or fails the cast.
     */
    protected ActivityPreOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnAfresh, TextView btnConfirm, LinearLayout btnLayout, ImageView imageDelete
        , ImageView imgStatus, LinearLayout issueLayout, BLRecyclerView issueRecycle
        , ScrollView layout, LinearLayout llProject, RelativeLayout llTitle, LinearLayout llTotal
        , BLRecyclerView materialRecycler, TextView title, BLRecyclerView totalRecycle
        , TextView tvDate, TextView tvDispatcherType, TextView tvIssue, TextView tvLogistics
        , TextView tvOrderNumber, TextView tvProject, TextView tvRemark, TextView tvReportType
        , TextView tvStatus, TextView tvUnit, TextView tvUpdateDate, TextView tvWeight) {
        // ViewDataBinding's constructor runs before any field below is assigned, so nothing it
        // calls can see these views yet.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAfresh = btnAfresh;
        this.btnConfirm = btnConfirm;
        this.btnLayout = btnLayout;
        this.imageDelete = imageDelete;
        this.imgStatus = imgStatus;
        this.issueLayout = issueLayout;
        this.issueRecycle = issueRecycle;
        this.layout = layout;
        this.llProject = llProject;
        this.llTitle = llTitle;
        this.llTotal = llTotal;
        this.materialRecycler = materialRecycler;
        this.title = title;
        this.totalRecycle = totalRecycle;
        this.tvDate = tvDate;
        this.tvDispatcherType = tvDispatcherType;
        this.tvIssue = tvIssue;
        this.tvLogistics = tvLogistics;
        this.tvOrderNumber = tvOrderNumber;
        this.tvProject = tvProject;
        this.tvRemark = tvRemark;
        this.tvReportType = tvReportType;
        this.tvStatus = tvStatus;
        this.tvUnit = tvUnit;
        this.tvUpdateDate = tvUpdateDate;
        this.tvWeight = tvWeight;
    }

}
