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

/**
 * View holder for the order detail screen: fifty views, all public final and set once by the
 * constructor.
 */
public abstract class OrderDetailBindingBase extends ViewDataBinding {
    public final LinearLayout LeaseEmptyCar;
    public final LinearLayout LeaseFullCar;
    /**
     * This field shares its name with its type. In this class a bare MapView in an expression
     * means the field, while type positions still resolve to the class.
     */
    public final MapView MapView;
    public final LinearLayout MyEmptyCar;
    public final LinearLayout MyfullCar;
    public final TextView button;
    public final ScrollView layout;
    public final LinearLayout llCententEvaluate;
    public final LinearLayout llDamageStatus;
    public final LinearLayout llFeeVos;
    public final LinearLayout llObjection;
    public final LinearLayout llObjectionResults;
    public final LinearLayout llOperatorUserName;
    public final LinearLayout llRemark;
    /**
     * The subclass fills this from slot 1, which is not listed in its id map.
     */
    public final LinearLayout llayout;
    public final LinearLayout llReportDate;
    public final LinearLayout llTotal;
    public final LinearLayout llUserEvaluate;
    public final MapContainer mapContainer;
    /**
     * Three fields share the type BLRecyclerView, so only argument position tells them apart.
     */
    public final BLRecyclerView materialRecycler;
    public final TextView noMap;
    public final BLRecyclerView repairFeeRecycler;
    public final BLRecyclerView totalRecycle;
    public final TextView tvCententEvaluate;
    /**
     * Despite its tv prefix, this is a LinearLayout, not a TextView.
     */
    public final LinearLayout tvDamage;
    public final TextView tvDamageStatus;
    public final TextView tvDate;
    public final TextView tvDriver;
    /**
     * An EditText, unlike the TextView weight fields beside it; tvWeightEmptyMy is the only other
     * one.
     */
    public final EditText tvFullLoad;
    public final TextView tvLicensePlate;
    public final TextView tvObjection;
    public final TextView tvObjectionResults;
    public final TextView tvOperatorUserName;
    public final TextView tvOperatorUserNameType;
    public final TextView tvOrderNumber;
    public final TextView tvOrderNumberType;
    public final TextView tvOtherFee;
    public final TextView tvPhone;
    public final TextView tvRemark;
    public final TextView tvReportDate;
    public final TextView tvStatus;
    public final TextView tvTransactionDate;
    public final TextView tvUnit;
    public final TextView tvUserEvaluate;
    public final TextView tvWeight;
    public final TextView tvWeightEmptyLease;
    public final EditText tvWeightEmptyMy;
    public final TextView tvWeightLeaseFull;
    public final TextView tvYsFee;
    public final TextView tvZxFee;

    /**
     * Parameters follow the field declaration order. Most are TextView or LinearLayout, so two
     * arguments swapped in a subclass compile and bind the wrong views.
     */
    protected OrderDetailBindingBase(Object bindingComponent, View root, int localFieldCount
            , LinearLayout LeaseEmptyCar
            , LinearLayout LeaseFullCar
            , MapView MapView
            , LinearLayout MyEmptyCar
            , LinearLayout MyfullCar
            , TextView button
            , ScrollView layout
            , LinearLayout llCententEvaluate
            , LinearLayout llDamageStatus
            , LinearLayout llFeeVos
            , LinearLayout llObjection
            , LinearLayout llObjectionResults
            , LinearLayout llOperatorUserName
            , LinearLayout llRemark
            , LinearLayout llayout
            , LinearLayout llReportDate
            , LinearLayout llTotal
            , LinearLayout llUserEvaluate
            , MapContainer mapContainer
            , BLRecyclerView materialRecycler
            , TextView noMap
            , BLRecyclerView repairFeeRecycler
            , BLRecyclerView totalRecycle
            , TextView tvCententEvaluate
            , LinearLayout tvDamage
            , TextView tvDamageStatus
            , TextView tvDate
            , TextView tvDriver
            , EditText tvFullLoad
            , TextView tvLicensePlate
            , TextView tvObjection
            , TextView tvObjectionResults
            , TextView tvOperatorUserName
            , TextView tvOperatorUserNameType
            , TextView tvOrderNumber
            , TextView tvOrderNumberType
            , TextView tvOtherFee
            , TextView tvPhone
            , TextView tvRemark
            , TextView tvReportDate
            , TextView tvStatus
            , TextView tvTransactionDate
            , TextView tvUnit
            , TextView tvUserEvaluate
            , TextView tvWeight
            , TextView tvWeightEmptyLease
            , EditText tvWeightEmptyMy
            , TextView tvWeightLeaseFull
            , TextView tvYsFee
            , TextView tvZxFee
    ) {
        super(bindingComponent, root, localFieldCount);
        this.LeaseEmptyCar = LeaseEmptyCar;
        this.LeaseFullCar = LeaseFullCar;
        this.MapView = MapView;
        this.MyEmptyCar = MyEmptyCar;
        this.MyfullCar = MyfullCar;
        this.button = button;
        this.layout = layout;
        this.llCententEvaluate = llCententEvaluate;
        this.llDamageStatus = llDamageStatus;
        this.llFeeVos = llFeeVos;
        this.llObjection = llObjection;
        this.llObjectionResults = llObjectionResults;
        this.llOperatorUserName = llOperatorUserName;
        this.llRemark = llRemark;
        this.llayout = llayout;
        this.llReportDate = llReportDate;
        this.llTotal = llTotal;
        this.llUserEvaluate = llUserEvaluate;
        this.mapContainer = mapContainer;
        this.materialRecycler = materialRecycler;
        this.noMap = noMap;
        this.repairFeeRecycler = repairFeeRecycler;
        this.totalRecycle = totalRecycle;
        this.tvCententEvaluate = tvCententEvaluate;
        this.tvDamage = tvDamage;
        this.tvDamageStatus = tvDamageStatus;
        this.tvDate = tvDate;
        this.tvDriver = tvDriver;
        this.tvFullLoad = tvFullLoad;
        this.tvLicensePlate = tvLicensePlate;
        this.tvObjection = tvObjection;
        this.tvObjectionResults = tvObjectionResults;
        this.tvOperatorUserName = tvOperatorUserName;
        this.tvOperatorUserNameType = tvOperatorUserNameType;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderNumberType = tvOrderNumberType;
        this.tvOtherFee = tvOtherFee;
        this.tvPhone = tvPhone;
        this.tvRemark = tvRemark;
        this.tvReportDate = tvReportDate;
        this.tvStatus = tvStatus;
        this.tvTransactionDate = tvTransactionDate;
        this.tvUnit = tvUnit;
        this.tvUserEvaluate = tvUserEvaluate;
        this.tvWeight = tvWeight;
        this.tvWeightEmptyLease = tvWeightEmptyLease;
        this.tvWeightEmptyMy = tvWeightEmptyMy;
        this.tvWeightLeaseFull = tvWeightLeaseFull;
        this.tvYsFee = tvYsFee;
        this.tvZxFee = tvZxFee;
    }
}
