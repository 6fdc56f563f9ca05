/*
 * Binds one list row per allot record, showing the order number and status, and for expressType 1
 * a map with start and end markers. When a row has a driver mobile and a begin time, setMapView
 * starts an asynchronous chain: a terminal query, then a history track query, then initMoveMarker
 * draws the route and the car on that row's map. Each bind creates the row's MapView again from
 * savedInstanceState and clears it, and onViewRecycled destroys it.
 */
package com.melvetix.xingcustomer.ui.details;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.belvalin.android.library.basic.component.BasicRecyclerAdapter;
import com.belvalin.android.library.basic.component.BasicRecyclerHolder;
import com.belvalin.android.library.basic.convert.DateUtils;
import com.belvalin.android.library.basic.convert.NavigationUtils;
import com.belvalin.android.library.basic.convert.ReportCodeConverter;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.melvetix.common.entity.original.PreOrderDetailResults;
import com.melvetix.xingcustomer.CustomerApp;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.MapOrderBaseBinding;

import java.util.ArrayList;
import java.util.List;

public class PreOrderLogisticsAllotAdapter extends BasicRecyclerAdapter<PreOrderDetailResults.ReleaseAllotVOSBean, PreOrderLogisticsAllotAdapter.AllotHolder> {
    private static final String TAG = "高德";
    /**
     * Handed to every row's MapView.onCreate on each bind.
     */
    Bundle savedInstanceState;
    public Context context;

    public PreOrderLogisticsAllotAdapter(Context context, Bundle savedInstanceState) {
        super(context);
        this.savedInstanceState = savedInstanceState;
        this.context = context;

    }

    /**
     * Turns the track points into LatLngs, frames them all, and picks the car point: the
     * second-to-last point when there are more than two points, otherwise the first. For example,
     * 5 points give index 3, 3 points give index 1, and 2 or 1 points give index 0. The list must
     * not be empty, because that index lookup reads one element.
     */
    final void initMoveMarker(List<Point> trackPoints, AMap aMap) {
        List<LatLng> latLngs = new ArrayList<>();//轨迹点
        for (Point trackPoint : trackPoints) {
            latLngs.add(new LatLng(trackPoint.getLat(), trackPoint.getLng()));
        }
        SmoothMoveMarker smoothMoveMarker = new SmoothMoveMarker(aMap);
        smoothMoveMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.car));
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (int i = 0; i < latLngs.size(); i++) {
            builder.include(latLngs.get(i));
        }
        // The bounds cover every point, including those before the car, with 100 pixels of
        // padding.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
        //取终点前一个点作为车辆所在点
        LatLng drivePoint = latLngs.get(latLngs.size() > 2 ? latLngs.size() - 2 : 0);
        //结果包含轨迹上离该点最近的点的索引和该点
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(latLngs, drivePoint);
        //首先我们需要把轨迹中的最小点用小车代替,原来的地方不需要划线了
        latLngs.set(pair.first, drivePoint);
        //根据最短的距离来设置轨迹线
        smoothMoveMarker.setPoints(latLngs.subList(pair.first, latLngs.size()));
        // The polyline takes the whole list, with the car point written back at the nearest index.
        // The smooth-move marker got only the tail from that index onward.
        aMap.addPolyline(new PolylineOptions().setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.custtexture))
                .useGradient(true)
                .addAll(latLngs).width(18));//笔触要跟路径一样，尽量粗一点
    }

    /**
     * 查询历史轨迹：先按终端名查询终端，再查询其轨迹
     */
    public void getHistoryTrack(String driverMobile, long startTime, long endTime, AMap aMap) {
        // The callback carries the time window and the map until the terminal id arrives, and the
        // track query itself is sent from HistoryTrackCallback.
        QueryTerminalRequest terminalRequest = new QueryTerminalRequest(19750L, driverMobile);
        CustomerApp.trackClient.queryTerminal(terminalRequest, new HistoryTrackCallback(this,startTime,endTime,aMap));
    }

    @Override
    public int getViewType(int position) {
        // Every row uses one layout, so each holder binds to MapOrderBaseBinding.
        return R.layout.item_pre_order_logistics_allot;
    }

    /**
     * A row's map is created again on each bind, so it is destroyed when the row is recycled,
     * which setting another adapter, or none, does to every row.
     */
    @Override
    public void onViewRecycled(AllotHolder holder) {
        super.onViewRecycled(holder);
        // DataBindingUtil.bind returns the binding already attached to this view, which is the
        // same one bindViewHolder used.
        MapOrderBaseBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.mapView.onDestroy();
    }

    public class AllotHolder extends BasicRecyclerHolder<PreOrderDetailResults.ReleaseAllotVOSBean> {

        public AllotHolder(View itemView) {
            super(itemView);
        }


        @Override
        public void bindViewHolder(PreOrderDetailResults.ReleaseAllotVOSBean info, int position) {
            MapOrderBaseBinding binding = DataBindingUtil.bind(itemView);
            // expressType 1 shows the map and hides the no-map text. Any other value does the
            // reverse, and the map is then never created.
            binding.mapContainer.setVisibility(info.expressType == 1 ? View.VISIBLE : View.GONE);
            binding.tvNoMap.setVisibility(info.expressType != 1 ? View.VISIBLE : View.GONE);
            // receiveSendType 1 takes the to-send label, and every other value takes the
            // to-receive label.
            ViewUtils.setTextWithCursor(binding.tvOddNumberType, info.receiveSendType == 1 ? "待发料单号：" : "待收料单号：");
            ViewUtils.setTextWithCursor(binding.tvOddNumber, info.orderId);
            ViewUtils.setTextWithCursor(binding.tvStatus, info.describe);
            // Color.parseColor throws IllegalArgumentException if the converter's string is not a
            // valid colour.
            ViewUtils.setTextColor(binding.tvStatus,
                    Color.parseColor(ReportCodeConverter.getStatusColor(info.describe)));
            if (info.expressType == 1) {
                // onCreate must come before any getMap use. The zoom of 13 set here is replaced by
                // setMapView's zoom of 11 when start coordinates exist.
                binding.mapView.onCreate(savedInstanceState);
                binding.mapView.getMap().moveCamera(CameraUpdateFactory.zoomTo(13));
                binding.mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
                setMapView(binding.mapView.getMap(), info);
            }
            // The click captures this bind's info, so a reused row opens the order it currently
            // shows.
            ViewUtils.setOnClick(binding.layout, v -> {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", info.orderId);
                NavigationUtils.startActivity(context, OrderDetailsActivity.class, bundle);
            });
        }

    }

    /**
     * Clears what an earlier row drew on the map, then returns without drawing when either start
     * coordinate is empty. Without target coordinates no end marker is drawn. Double.parseDouble
     * throws on non-numeric text.
     */
    public void setMapView(AMap aMap, PreOrderDetailResults.ReleaseAllotVOSBean info) {
        aMap.clear();
        if (TextUtils.isEmpty(info.startLongitude) || TextUtils.isEmpty(info.startLatitude))
            return;

        // LatLng takes the latitude first, so the start fields are read in that order.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(Double.parseDouble(info.startLatitude), Double.parseDouble(info.startLongitude)), 11));

        MarkerOptions startOptions = new MarkerOptions();
        startOptions.position(new LatLng(Double.parseDouble(info.startLatitude), Double.parseDouble(info.startLongitude)));
        startOptions.draggable(false);
        startOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_starting_point)));
        startOptions.setFlat(false);

        MarkerOptions endOptions = new MarkerOptions();
        boolean hasTarget = !TextUtils.isEmpty(info.targetLatitude) && !TextUtils.isEmpty(info.targetLongitude);
        if (hasTarget)
            endOptions.position(new LatLng(Double.parseDouble(info.targetLatitude), Double.parseDouble(info.targetLongitude)));
        endOptions.draggable(false);
        endOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_end)));
        endOptions.setFlat(false);
        // The start marker is added whenever the start coordinates passed the check above.
        aMap.addMarker(startOptions);
        if (hasTarget)
            aMap.addMarker(endOptions);

        // The track is looked up only when both the driver mobile and the begin time are present.
        // The markers stay either way.
        if (TextUtils.isEmpty(info.driverMobile) || TextUtils.isEmpty(info.orderBegin))
            return;

        long startTime = DateUtils.parseTime(info.orderBegin, "yyyy-MM-dd HH:mm:ss");
        // A missing orderEnd sets the end of the window to the current time, so the track runs up
        // to now. Both times use the pattern yyyy-MM-dd HH:mm:ss.
        long endTime = TextUtils.isEmpty(info.orderEnd) ? System.currentTimeMillis() : DateUtils.parseTime(info.orderEnd, "yyyy-MM-dd HH:mm:ss");
        getHistoryTrack(info.driverMobile, startTime, endTime, aMap);

    }

}
