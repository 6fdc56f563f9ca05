/*
 * Binds the order-detail screen, whose RelativeLayout root holds a scroll view, a map, fee lists
 * and many labelled text rows. The public constructor has mapBindings fill a 51-slot array from
 * the id table. The private constructor casts every slot from 1 to 50 into the parent
 * constructor's parameter order, then clears the tags of the root and of slot 1 and registers the
 * binding on the root. No variables are bound, so the dirty flag is the only runtime state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;
import com.melvetix.common.utils.MapContainer;
import com.melvetix.xingcustomer.R;

public class OrderDetailBinding extends OrderDetailBindingBase {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the bindings array, kept privately only so its tag can be cleared in the
     * constructor.
     */
    private final RelativeLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because slot 0 is the root and slot 1, the contentLayout view, has no id
        // entry here.
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.tv_order_number_type, 3);
        sViewsWithIds.put(R.id.tv_order_number, 4);
        sViewsWithIds.put(R.id.ll_operatorUserName, 5);
        sViewsWithIds.put(R.id.tv_operatorUserName_type, 6);
        sViewsWithIds.put(R.id.tv_operatorUserName, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.tv_transaction_date, 9);
        sViewsWithIds.put(R.id.ll_report_date, 10);
        sViewsWithIds.put(R.id.tv_report_date, 11);
        sViewsWithIds.put(R.id.tv_date, 12);
        sViewsWithIds.put(R.id.ll_objection, 13);
        sViewsWithIds.put(R.id.tv_objection, 14);
        sViewsWithIds.put(R.id.ll_objection_results, 15);
        sViewsWithIds.put(R.id.tv_objection_results, 16);
        sViewsWithIds.put(R.id.ll_centent_evaluate, 17);
        sViewsWithIds.put(R.id.tv_centent_evaluate, 18);
        sViewsWithIds.put(R.id.ll_user_evaluate, 19);
        sViewsWithIds.put(R.id.tv_user_evaluate, 20);
        sViewsWithIds.put(R.id.noMap, 21);
        // The map container (slot 22) and the MapView (slot 23) are separate slots; the parent
        // receives them as mapContainer and mapView.
        sViewsWithIds.put(R.id.mapContainer, 22);
        sViewsWithIds.put(R.id.MapView, 23);
        sViewsWithIds.put(R.id.tv_driver, 24);
        sViewsWithIds.put(R.id.tv_license_plate, 25);
        sViewsWithIds.put(R.id.tv_phone, 26);
        sViewsWithIds.put(R.id.ll_damage_status, 27);
        // tv_damage maps to slot 28, which the constructor casts to LinearLayout, not TextView;
        // changing its view type in the layout means changing that cast.
        sViewsWithIds.put(R.id.tv_damage, 28);
        sViewsWithIds.put(R.id.tv_damage_status, 29);
        sViewsWithIds.put(R.id.tv_weight, 30);
        sViewsWithIds.put(R.id.tv_unit, 31);
        sViewsWithIds.put(R.id.MyfullCar, 32);
        // Slots 33 and 35 are the only weight views cast to EditText; the weight views at 30, 37
        // and 39 are TextViews.
        sViewsWithIds.put(R.id.tv_full_load, 33);
        sViewsWithIds.put(R.id.MyEmptyCar, 34);
        sViewsWithIds.put(R.id.tv_weight_empty_my, 35);
        sViewsWithIds.put(R.id.LeaseFullCar, 36);
        sViewsWithIds.put(R.id.tv_weight_lease_full, 37);
        sViewsWithIds.put(R.id.LeaseEmptyCar, 38);
        sViewsWithIds.put(R.id.tv_weight_empty_lease, 39);
        sViewsWithIds.put(R.id.ll_fee_vos, 40);
        sViewsWithIds.put(R.id.tv_zxFee, 41);
        sViewsWithIds.put(R.id.tv_ysFee, 42);
        sViewsWithIds.put(R.id.tv_otherFee, 43);
        sViewsWithIds.put(R.id.materialRecycler, 44);
        sViewsWithIds.put(R.id.ll_total, 45);
        sViewsWithIds.put(R.id.totalRecycle, 46);
        sViewsWithIds.put(R.id.repairFeeRecycler, 47);
        sViewsWithIds.put(R.id.ll_remark, 48);
        sViewsWithIds.put(R.id.tv_remark, 49);
        sViewsWithIds.put(R.id.button, 50);
    }

    public OrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 51 covers slots 0 through 50, the highest id entry being 50.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first is slot 38,
        // slot 2 (id layout) is cast to ScrollView, and slot 1 lands in the contentLayout
        // position, fifteenth in the list. Many neighbouring parameters share a type, so a slot
        // moved to the wrong position compiles and runs but binds the wrong view.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[38]
                , (LinearLayout) bindings[36]
                , (MapView) bindings[23]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[32]
                , (TextView) bindings[50]
                , (ScrollView) bindings[2]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[40]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[48]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[45]
                , (LinearLayout) bindings[19]
                , (MapContainer) bindings[22]
                , (BLRecyclerView) bindings[44]
                , (TextView) bindings[21]
                , (BLRecyclerView) bindings[47]
                , (BLRecyclerView) bindings[46]
                , (TextView) bindings[18]
                , (LinearLayout) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[12]
                , (TextView) bindings[24]
                , (EditText) bindings[33]
                , (TextView) bindings[25]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[43]
                , (TextView) bindings[26]
                , (TextView) bindings[49]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[31]
                , (TextView) bindings[20]
                , (TextView) bindings[30]
                , (TextView) bindings[39]
                , (EditText) bindings[35]
                , (TextView) bindings[37]
                , (TextView) bindings[42]
                , (TextView) bindings[41]
        );
        // Clears the tag on slot 1, read back through the field the parent constructor just
        // assigned, so this must follow the super call.
        this.contentLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock so a change made by invalidateAll or executeBindings on another
        // thread is seen. Any nonzero value, including the initial -1, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, running the bindings only clears the flag and changes
        // no view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
