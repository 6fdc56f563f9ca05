/*
 * Declares the order-detail screen's views as public final fields, so callers can reach each view
 * without an id lookup. The fifty views mix layouts, text views, two edit fields, three recycler
 * views and the map views. The constructor first passes the component, root and field count to
 * ViewDataBinding, then copies each view into its field in parameter order, before any subclass
 * code runs.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;
import com.melvetix.common.utils.MapContainer;

public abstract class OrderDetailBindingBase extends ViewDataBinding {
    /**
     * In the subclass's id table, each of these four layouts is followed by its weight view: lease
     * full by weightLeaseFullText, lease empty by weightEmptyLeaseText, own full by fullLoadInput,
     * and own empty by weightEmptyMyInput.
     */
    public final LinearLayout leaseEmptyCarLayout;
    public final LinearLayout leaseFullCarLayout;
    /**
     * Held separately from mapContainer, so a caller can reach the map and its container
     * independently.
     */
    public final MapView mapView;
    public final LinearLayout myEmptyCarLayout;
    public final LinearLayout myFullCarLayout;
    /**
     * A TextView despite its name; no view here is typed as a Button.
     */
    public final TextView button;
    /**
     * The subclass fills this from the view with id layout, cast to ScrollView.
     */
    public final ScrollView scrollView;
    public final LinearLayout cententEvaluateLayout;
    public final LinearLayout damageStatusLayout;
    public final LinearLayout feeVosLayout;
    public final LinearLayout objectionLayout;
    public final LinearLayout objectionResultsLayout;
    public final LinearLayout operatorUserNameLayout;
    public final LinearLayout remarkLayout;
    /**
     * The one field the subclass touches again after construction, to clear its tag.
     */
    public final LinearLayout contentLayout;
    public final LinearLayout reportDateLayout;
    public final LinearLayout llTotal;
    public final LinearLayout userEvaluateLayout;
    public final MapContainer mapContainer;
    public final BLRecyclerView materialRecycler;
    public final TextView noMapText;
    public final BLRecyclerView repairFeeRecycler;
    public final BLRecyclerView totalRecycler;
    public final TextView cententEvaluateText;
    /**
     * A LinearLayout (id tv_damage), not a TextView.
     */
    public final LinearLayout damageContainer;
    public final TextView tvDamageStatus;
    public final TextView dateText;
    public final TextView driverNameText;
    /**
     * An EditText, unlike the TextView weight fields beside it; weightEmptyMyInput is the only other
     * one.
     */
    public final EditText fullLoadInput;
    public final TextView licensePlateText;
    public final TextView objectionText;
    public final TextView objectionResultsText;
    public final TextView operatorUserNameText;
    public final TextView operatorUserNameTypeText;
    public final TextView orderNumberText;
    public final TextView orderNumberTypeText;
    public final TextView otherFeeText;
    public final TextView phoneText;
    public final TextView remarkText;
    public final TextView reportDateText;
    public final TextView statusText;
    public final TextView transactionDateText;
    public final TextView tvUnit;
    public final TextView userEvaluateText;
    public final TextView weightText;
    public final TextView weightEmptyLeaseText;
    public final EditText weightEmptyMyInput;
    public final TextView weightLeaseFullText;
    public final TextView ysFeeText;
    public final TextView zxFeeText;

    /**
     * Parameters are in the same order as the field declarations. A subclass passing views by
     * position must match it exactly; since many adjacent parameters share LinearLayout or
     * TextView, a mismatch compiles and binds the wrong view.
     */
    protected OrderDetailBindingBase(Object bindingComponent, View root, int localFieldCount
            , LinearLayout leaseEmptyCarLayout
            , LinearLayout leaseFullCarLayout
            , MapView mapView
            , LinearLayout myEmptyCarLayout
            , LinearLayout myFullCarLayout
            , TextView button
            , ScrollView scrollView
            , LinearLayout cententEvaluateLayout
            , LinearLayout damageStatusLayout
            , LinearLayout feeVosLayout
            , LinearLayout objectionLayout
            , LinearLayout objectionResultsLayout
            , LinearLayout operatorUserNameLayout
            , LinearLayout remarkLayout
            , LinearLayout contentLayout
            , LinearLayout reportDateLayout
            , LinearLayout llTotal
            , LinearLayout userEvaluateLayout
            , MapContainer mapContainer
            , BLRecyclerView materialRecycler
            , TextView noMapText
            , BLRecyclerView repairFeeRecycler
            , BLRecyclerView totalRecycler
            , TextView cententEvaluateText
            , LinearLayout damageContainer
            , TextView tvDamageStatus
            , TextView dateText
            , TextView driverNameText
            , EditText fullLoadInput
            , TextView licensePlateText
            , TextView objectionText
            , TextView objectionResultsText
            , TextView operatorUserNameText
            , TextView operatorUserNameTypeText
            , TextView orderNumberText
            , TextView orderNumberTypeText
            , TextView otherFeeText
            , TextView phoneText
            , TextView remarkText
            , TextView reportDateText
            , TextView statusText
            , TextView transactionDateText
            , TextView tvUnit
            , TextView userEvaluateText
            , TextView weightText
            , TextView weightEmptyLeaseText
            , EditText weightEmptyMyInput
            , TextView weightLeaseFullText
            , TextView ysFeeText
            , TextView zxFeeText
    ) {
        // localFieldCount goes only to ViewDataBinding; this class keeps no count of its own.
        super(bindingComponent, root, localFieldCount);
        this.leaseEmptyCarLayout = leaseEmptyCarLayout;
        this.leaseFullCarLayout = leaseFullCarLayout;
        this.mapView = mapView;
        this.myEmptyCarLayout = myEmptyCarLayout;
        this.myFullCarLayout = myFullCarLayout;
        this.button = button;
        this.scrollView = scrollView;
        this.cententEvaluateLayout = cententEvaluateLayout;
        this.damageStatusLayout = damageStatusLayout;
        this.feeVosLayout = feeVosLayout;
        this.objectionLayout = objectionLayout;
        this.objectionResultsLayout = objectionResultsLayout;
        this.operatorUserNameLayout = operatorUserNameLayout;
        this.remarkLayout = remarkLayout;
        this.contentLayout = contentLayout;
        this.reportDateLayout = reportDateLayout;
        this.llTotal = llTotal;
        this.userEvaluateLayout = userEvaluateLayout;
        this.mapContainer = mapContainer;
        this.materialRecycler = materialRecycler;
        this.noMapText = noMapText;
        this.repairFeeRecycler = repairFeeRecycler;
        this.totalRecycler = totalRecycler;
        this.cententEvaluateText = cententEvaluateText;
        this.damageContainer = damageContainer;
        this.tvDamageStatus = tvDamageStatus;
        this.dateText = dateText;
        this.driverNameText = driverNameText;
        this.fullLoadInput = fullLoadInput;
        this.licensePlateText = licensePlateText;
        this.objectionText = objectionText;
        this.objectionResultsText = objectionResultsText;
        this.operatorUserNameText = operatorUserNameText;
        this.operatorUserNameTypeText = operatorUserNameTypeText;
        this.orderNumberText = orderNumberText;
        this.orderNumberTypeText = orderNumberTypeText;
        this.otherFeeText = otherFeeText;
        this.phoneText = phoneText;
        this.remarkText = remarkText;
        this.reportDateText = reportDateText;
        this.statusText = statusText;
        this.transactionDateText = transactionDateText;
        this.tvUnit = tvUnit;
        this.userEvaluateText = userEvaluateText;
        this.weightText = weightText;
        this.weightEmptyLeaseText = weightEmptyLeaseText;
        this.weightEmptyMyInput = weightEmptyMyInput;
        this.weightLeaseFullText = weightLeaseFullText;
        this.ysFeeText = ysFeeText;
        this.zxFeeText = zxFeeText;
    }
}
