/*
 * Shows one order's details and lets the customer move the order to its next status. onCreate
 * reads the intent extras, sets up the map and the two lists, and picks one of three OrderApi
 * loads based on the "type" extra. Both detail callbacks fill the screen and, by receiveSendType
 * and expressType, hand off to one bind method; that method sets up the single bottom button,
 * whose click sends a status update, asks for a signing URL, or opens another screen. showMessage
 * and showHint post an OrderEvent that this activity also subscribes to, so each such callback
 * reloads the details. For system-car orders, showRouteMarkers places start and end markers, then
 * looks up the driver's terminal and history track, and showHistoryTrack draws that track.
 */
package com.melvetix.xingcustomer.ui.details;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.otto.Subscribe;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.track.query.entity.HistoryTrack;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.model.HistoryTrackRequest;
import com.amap.api.track.query.model.HistoryTrackResponse;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.belvalin.android.library.basic.component.BasicDialog;
import com.belvalin.android.library.basic.component.BasicRecyclerAdapter;
import com.belvalin.android.library.basic.config.DialogConfig;
import com.belvalin.android.library.basic.convert.ColorUtils;
import com.belvalin.android.library.basic.convert.DateUtils;
import com.belvalin.android.library.basic.convert.NavigationUtils;
import com.belvalin.android.library.basic.convert.ReportCodeConverter;
import com.belvalin.android.library.basic.convert.ScreenUtils;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.basic.manager.impl.EventBusManager;
import com.belvalin.android.library.basic.manager.impl.SystemManager;
import com.melvetix.common.AppConfig;
import com.melvetix.common.BaseActivity;
import com.melvetix.common.api2.OrderApi;
import com.melvetix.common.entity.body.ObjectionBody;
import com.melvetix.common.entity.body.OrderIdBody;
import com.melvetix.common.entity.body.SignFileBody;
import com.melvetix.common.entity.body.SignUrlBody;
import com.melvetix.common.entity.event.SignStatusEvent;
import com.melvetix.common.entity.original.OrderDetailEntity;
import com.melvetix.common.entity.original.SignFilesResults;
import com.melvetix.common.entity.original.SignUrlResults;
import com.melvetix.common.ui.H5Activity;
import com.melvetix.common.ui.PdfWebviewActivity;
import com.melvetix.common.utils.TrackListenerAdapter;
import com.melvetix.common.view2.HintView;
import com.melvetix.common.view2.OrderDetailCallbackView;
import com.melvetix.common.view2.OrderDetailView;
import com.melvetix.common.view2.SignFilesView;
import com.melvetix.common.view2.SignUrlView;
import com.melvetix.xingcustomer.CustomerApp;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.ActionButtonsBindingBase;
import com.melvetix.xingcustomer.binding.OrderDetailBindingBase;
import com.melvetix.xingcustomer.entity.event.OrderEvent;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsActivity extends BaseActivity
        implements OrderDetailView, HintView, OrderDetailCallbackView, SignUrlView, SignFilesView {
    /**
     * Created and attached to materialRecycler in onCreate, then refilled from materialTypeVOS on
     * every render.
     */
    MaterialDetailsAdapter materialAdapter;
    /**
     * Created and attached to totalRecycler in onCreate, then refilled from detailItemTotalVOS on
     * every render.
     */
    private TotalAdapter totalAdapter;
    /**
     * 轨迹总点数
     */
    List<LatLng> trackPoints = new ArrayList<>();
    /**
     * 轨迹运动marker
     */
    private SmoothMoveMarker smoothMoveMarker;
    /**
     * 起始时间，毫秒数，13位
     */
    private long startTime;
    /**
     * 终止时间，毫秒数，13位
     */
    private long endTime;

    /**
     * Built once in onCreate from the orderId and the optional allotId extras, then reused as is
     * by the OrderEvent handler for every reload.
     */
    private OrderIdBody orderIdBody = new OrderIdBody();
    /**
     * Read from the "orderId" extra and used by SignStatusEvent, so a status sent after signing
     * targets the order the screen was opened for.
     */
    private String orderId;
    /**
     * The "type" extra: empty selects the default load, "issueHistory" the info load, and any
     * other value the plain detail load.
     */
    private String orderType;
    private String allotId;
    /**
     * Copied from the entity on each render; 1 marks a send (发料) document and any other value a
     * receive document. SignStatusEvent reads it to choose status "8" or "10", and before the
     * first render it is 0, which gives "10".
     */
    private int receiveSendType;
    /**
     * Assigned in onCreate; every method here reaches views through it, so none of them may run
     * before onCreate.
     */
    OrderDetailBindingBase binding;

    /**
     * 绘制轨迹
     */
    private void drawPolyline(List<LatLng> points) {
        // Draws the given points as a textured, gradient polyline 18 pixels wide. It adds to
        // whatever is already on the map, and showRouteMarkers clears the map before a new track
        // is drawn.
        binding.mapView.getMap().addPolyline(new PolylineOptions().setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.custtexture)).addAll(points).useGradient(true).width(18));
    }

    /**
     * 显示路径信息
     *
     * @param points
     */
    private void showHistoryTrack(List<Point> points) {
        // Appends the converted points to trackPoints instead of replacing them; showRouteMarkers
        // empties the list before each new query.
        for (Point p : points) {
            LatLng mapLatLng = new LatLng(p.getLat(), p.getLng());
            trackPoints.add(mapLatLng);
        }
        // A new moving marker is created on each call and descriptor-set with the car icon.
        smoothMoveMarker = new SmoothMoveMarker(binding.mapView.getMap());
        smoothMoveMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.car));
        LatLngBounds bounds;
        //调整视野范围（适应轨迹大小）
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        // The bounds cover every point in trackPoints, so the camera frames the whole track with
        // 100 pixels of padding.
        for (int i = 0; i < trackPoints.size(); i++) {
            boundsBuilder.include(trackPoints.get(i));
        }
        bounds = boundsBuilder.build();
        binding.mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        // Runs only with more than two points. For example, with 5 points the car position is
        // taken from index 3 (the second to last). The nearest track index is found and that entry
        // is overwritten with the car position, and the marker gets the points from that index to
        // the end. The overwrite changes trackPoints itself, so the polyline drawn below includes
        // it. With 2 points or fewer, only the polyline is drawn.
        if (trackPoints.size() > 2) {
            // 假设小车最新位置为终点
            final LatLng endLatLng = trackPoints.get(trackPoints.size() - 2);
            // 计算小车位置在轨迹上的最近点
            Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(trackPoints, endLatLng);
            // 将小车位置点设置为轨迹点
            trackPoints.set(pair.first, endLatLng);
            // 设置轨迹点
            List<LatLng> passedPoints = trackPoints.subList(pair.first, trackPoints.size());
            smoothMoveMarker.setPoints(passedPoints);
        }
        // Drawn after the replacement above, so the line passes through the car position.
        drawPolyline(trackPoints);

    }

    /**
     * The message text is ignored. The posted OrderEvent comes back to this activity's own
     * subscriber, which reloads the details.
     */
    @Override
    public void showMessage(String msg) {
        EventBusManager.getInstance().post(new OrderEvent());
    }

    @Override
    public void showSignFiles(List<SignFilesResults> list) {
        // A null or empty result does nothing. Otherwise only the first signed file goes to the
        // PDF screen, under the key "signFiles".
        if (list == null || list.size() == 0) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("signFiles", list.get(0));
        NavigationUtils.startActivity(this, PdfWebviewActivity.class, bundle);
    }

    @Override
    public void showOrderDetail(OrderDetailEntity entity) {
        // Both detail callbacks render through renderOrderDetail.
        renderOrderDetail(entity);
    }

    /**
     * The result comes back through showSignFiles, which opens the first file.
     */
    public void signFile(SignFileBody body) {
        OrderApi.getInstance().loadSignFiles(this, body);
    }

    //显示详情
    public void renderOrderDetail(OrderDetailEntity entity) {
        // Toolbar menus are removed first, because a reload calls this method again and would
        // otherwise keep the sign or objection menu from the last state.
        removeAllMenu();
        // Saved in a field because the SignStatusEvent handler needs it long after this entity is
        // gone.
        receiveSendType = entity.receiveSendType;
        // Value 1 gives the send-number label; any other value gives the receive-number label.
        ViewUtils.setTextWithCursor(binding.orderNumberTypeText, receiveSendType == 1 ? "发 料 单 号：" : "收 料 单 号：");
        ViewUtils.setTextWithCursor(binding.orderNumberText, entity.orderId);
        ViewUtils.setVisible(binding.operatorUserNameLayout, !TextUtils.isEmpty(entity.operatorUserName));
        ViewUtils.setTextWithCursor(binding.operatorUserNameText, TextUtils.isEmpty(entity.operatorUserName) ? "" : entity.operatorUserName);
        ViewUtils.setTextWithCursor(binding.operatorUserNameTypeText, entity.receiveSendType == 1 ? "发\t\t 料\t\t 员：" : "收\t\t 料\t\t 员：");
        ViewUtils.setTextWithCursor(binding.statusText, entity.describe);
        // The status color comes from the status text. Color.parseColor throws
        // IllegalArgumentException if the returned string is not a valid color.
        ViewUtils.setTextColor(binding.statusText, Color.parseColor(ReportCodeConverter.getStatusColor(entity.describe)));
        ViewUtils.setTextWithCursor(binding.reportDateText, TextUtils.isEmpty(entity.releaseDate) ? "" : entity.releaseDate);
        ViewUtils.setTextWithCursor(binding.dateText, entity.gmtModified);
        ViewUtils.setTextWithCursor(binding.transactionDateText, TextUtils.isEmpty(entity.transDate) ? "" : entity.transDate);
        ViewUtils.setTextWithCursor(binding.driverNameText, entity.driverName);
        ViewUtils.setTextWithCursor(binding.licensePlateText, entity.carNo);
        ViewUtils.setTextWithCursor(binding.phoneText, entity.driverMobile);
        // String concatenation turns ton into text.
        ViewUtils.setTextWithCursor(binding.weightText, entity.ton + "");
        materialAdapter.setData(entity.materialTypeVOS);
        totalAdapter.setData(entity.detailItemTotalVOS);

        // Only the first fee entry is shown. The fee layout is made visible when the list is
        // non-empty and is not hidden again here.
        if (entity.transportationFeeVOS != null && entity.transportationFeeVOS.size() > 0) {
            ViewUtils.setVisible(binding.feeVosLayout, true);
            ViewUtils.setTextWithCursor(binding.zxFeeText, entity.transportationFeeVOS.get(0).zxFee);
            ViewUtils.setTextWithCursor(binding.ysFeeText, entity.transportationFeeVOS.get(0).ysFee);
            ViewUtils.setTextWithCursor(binding.otherFeeText, entity.transportationFeeVOS.get(0).otherFee);
        }
        // The repair list gets a new adapter each time a render has repair fees. The layout stays
        // hidden when the list is null or empty.
        if (entity.repairFeeVOS != null && entity.repairFeeVOS.size() > 0) {
            ViewUtils.setVisible(binding.contentLayout, true);  //显示需维修项
            binding.repairFeeRecycler.setLayoutManager(new LinearLayoutManager(this));
            binding.repairFeeRecycler.addDivider(ColorUtils.getDividerColor(), 1);
            binding.repairFeeRecycler.setNestedScrollingEnabled(false);
            binding.repairFeeRecycler.setFocusable(false);
            BasicRecyclerAdapter<OrderDetailEntity.RepairFeeVOSBean, RepairInfoAdapter.RepairTypeHolder> adapter = new RepairInfoAdapter(this);
            binding.repairFeeRecycler.setAdapter(adapter);
            adapter.setData(entity.repairFeeVOS);
        }

        // The remark row shows only for a non-empty remark.
        ViewUtils.setVisible(binding.remarkLayout, !TextUtils.isEmpty(entity.remark));
        ViewUtils.setTextWithCursor(binding.remarkText, entity.remark);

        //电子单
        if (entity.mySignerVO != null && "2".equals(entity.mySignerVO.signStatus)) {
            // Shown only when the signer's signStatus is "2". Tapping the view item sends the sign
            // flow id with the app scheme plus "1". The result arrives in showSignFiles, which
            // opens the PDF.
            setToolBarMenu(R.menu.menu_sign_look, menuItem -> {
                if (menuItem.getItemId() == R.id.menu_look) {
                    SignFileBody body = new SignFileBody();
                    body.appScheme = AppConfig.APP_SCHEME + "1";
                    body.signFlowId = entity.mySignerVO.flowId;
                    signFile(body);
                    return true;
                }
                return false;
            });
        }

        // Hidden on each render; only the "损坏物资确认中" branches of the receive bind methods show it
        // again.
        ViewUtils.setVisible(binding.damageContainer, false);

        //设置异议
        ViewUtils.setVisible(binding.objectionLayout, entity.objectionOrderVO != null && !TextUtils.isEmpty(entity.objectionOrderVO.objectionContent));
        //设置异议结果
        ViewUtils.setVisible(binding.objectionResultsLayout, entity.objectionOrderVO != null && !TextUtils.isEmpty(entity.objectionOrderVO.status) && entity.objectionOrderVO.status.equals("1"));

        // The texts are filled only when an objection object exists. Empty fields become "" so old
        // text does not stay.
        if (entity.objectionOrderVO != null) {
            ViewUtils.setTextWithCursor(binding.objectionText, TextUtils.isEmpty(entity.objectionOrderVO.objectionContent) ? "" : entity.objectionOrderVO.objectionContent);
            ViewUtils.setTextWithCursor(binding.objectionResultsText, TextUtils.isEmpty(entity.objectionOrderVO.objectionResult) ? "" : entity.objectionOrderVO.objectionResult);  //异议结果
        }
        //中心评价
        ViewUtils.setVisible(binding.cententEvaluateLayout, !TextUtils.isEmpty(entity.centerContent));
        //我的评价
        ViewUtils.setVisible(binding.userEvaluateLayout, !TextUtils.isEmpty(entity.customerContent));

        //设置中心评价
        if (!TextUtils.isEmpty(entity.centerContent)) {
            ViewUtils.setTextWithCursor(binding.cententEvaluateText, entity.centerContent);
        }
        //设置我的评价
        if (!TextUtils.isEmpty(entity.customerContent)) {
            ViewUtils.setTextWithCursor(binding.userEvaluateText, entity.customerContent);
        }
        //发料单数据
        if (entity.receiveSendType == 1) {
            //租赁重量（满载)
            ViewUtils.setVisible(binding.leaseFullCarLayout, !TextUtils.isEmpty(entity.rentGrossPound));
            // Send documents show the rented full and empty weights here. The receive bind methods
            // set the same rows themselves.
            ViewUtils.setTextWithCursor(binding.weightLeaseFullText, TextUtils.isEmpty(entity.rentGrossPound) ? "" : entity.rentGrossPound);
            //租赁重量（空载）
            ViewUtils.setVisible(binding.leaseEmptyCarLayout, !TextUtils.isEmpty(entity.rentEmptyPound));
            ViewUtils.setTextWithCursor(binding.weightEmptyLeaseText, TextUtils.isEmpty(entity.rentEmptyPound) ? "" : entity.rentEmptyPound);
            //待卸车   设置右上角菜单
            if (entity.objectionOrderVO == null && "待卸车".equals(entity.describe)) {
                // The objection menu appears for a send document only while no objection exists
                // and the status is "待卸车".
                showObjectionMenu(entity.allotId);
            }

            // expressType 0, 2 and 3 show the no-map text and use bindTransportAction. Any value
            // outside 0 to 3 matches no case, so neither map nor button setup runs.
            switch (entity.expressType) {
                case 0:  //单据车
                    //显示图片：无行驶轨迹
                    ViewUtils.setVisible(binding.noMapText, true);
                    bindTransportAction(entity);
                    break;
                case 1:  //系统车
                    // A system car shows the map, the route and the unload action unless
                    // statusType is 1; then it is handled like a document car.
                    if (entity.statusType != 1) {
                        //显示地图
                        ViewUtils.setVisible(binding.mapContainer, true);
                        bindUnloadAction(entity);
                        showRouteMarkers(entity);
                    } else {
                        ViewUtils.setVisible(binding.noMapText, true);
                        bindTransportAction(entity);
                    }
                    break;
                case 2:
                case 3:  //单据车门到门、单据车门到院
                    ViewUtils.setVisible(binding.noMapText, true);
                    bindTransportAction(entity);
                    break;
            }

        } else { //收料
            // Receive documents get the objection menu in any of the three confirmation states,
            // again only when no objection exists yet.
            if (entity.objectionOrderVO == null && ("待项目方确认".equals(entity.describe) || "待项目确认".equals(entity.describe) || "待客户确认".equals(entity.describe))) {
                showObjectionMenu(entity.allotId);
            }
            // Receive documents use bindStatusOperation for expressType 0 and 3, bindRentOperation
            // plus the map for a system car whose statusType is not 1, and bindDirectOperation for
            // door-to-door (2).
            switch (entity.expressType) {
                case 0:  //单据车模式
                    ViewUtils.setVisible(binding.noMapText, true);
                    bindStatusOperation(entity);
                    break;
                case 1: //系统车
                    if (entity.statusType != 1) {
                        //显示地图
                        ViewUtils.setVisible(binding.mapContainer, true);
                        bindRentOperation(entity);
                        showRouteMarkers(entity);
                    } else {
                        ViewUtils.setVisible(binding.noMapText, true);
                        bindStatusOperation(entity);
                    }
                    break;
                case 2:  //单据车门到门
                    ViewUtils.setVisible(binding.noMapText, true);
                    bindDirectOperation(entity);
                    break;
                case 3:   //单据车门到院
                    ViewUtils.setVisible(binding.noMapText, true);
                    bindStatusOperation(entity);
                    break;
            }
        }

        //待评价状态
        if (!TextUtils.isEmpty(entity.describe) && entity.describe.contains("评价") && TextUtils.isEmpty(entity.customerContent)) {
            // Runs after the bind methods, so in a state whose text contains "评价" and with no
            // customer review yet, it replaces the button text, listener and margin they set.
            ViewUtils.setVisible(binding.button, true);
            setBottomMargin(55);
            ViewUtils.setTextWithCursor(binding.button, "评价单据");
            // Opens the review screen with the allotId and receiveSendType this entity had when
            // rendered.
            binding.button.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("allotId", entity.allotId);
                bundle.putInt("receiveSendType", entity.receiveSendType);
                NavigationUtils.startActivity(this, OrderEvaluateActivity.class, bundle);
            });
        }
    }

    //显示地图
    public void showRouteMarkers(OrderDetailEntity entity) {
        // A reload draws the markers and the track again from the start.
        trackPoints.clear();
        // Clearing both the point list and the map keeps old markers and track points out of the
        // new bounds and polyline.
        binding.mapView.getMap().clear();
        //放起始地点和结束地点
        if (!TextUtils.isEmpty(entity.startLongitude) && !TextUtils.isEmpty(entity.startLatitude)) {
            // Coordinates come as strings, latitude first; Double.parseDouble throws
            // NumberFormatException on non-numeric text. Nothing is drawn or queried unless both
            // start values are present.
            LatLng center = new LatLng(Double.parseDouble(entity.startLatitude), Double.parseDouble(entity.startLongitude));
            binding.mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(center, 11));
            MarkerOptions options = new MarkerOptions();
            options.position(new LatLng(Double.parseDouble(entity.startLatitude), Double.parseDouble(entity.startLongitude)));
            options.draggable(false);
            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_starting_point)));
            options.setFlat(false);

            // The end marker options are built even without a target, but they are only added when
            // hasTarget is true.
            MarkerOptions endOptions = new MarkerOptions();
            // Without target coordinates only the start marker is drawn.
            boolean hasTarget = !TextUtils.isEmpty(entity.targetLatitude) && !TextUtils.isEmpty(entity.targetLongitude);
            if (hasTarget)
                endOptions.position(new LatLng(Double.parseDouble(entity.targetLatitude), Double.parseDouble(entity.targetLongitude)));
            endOptions.draggable(false);
            endOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_end)));
            endOptions.setFlat(false);

            binding.mapView.getMap().addMarker(options);
            if (hasTarget)
                binding.mapView.getMap().addMarker(endOptions);

            //查询司机历史轨迹
            if (!TextUtils.isEmpty(entity.driverMobile) && !TextUtils.isEmpty(entity.orderBegin)) {
                // The track window runs from orderBegin to orderEnd, or to the current time when
                // orderEnd is empty, so an order still in progress shows its track so far.
                startTime = DateUtils.parseTime(entity.orderBegin, "yyyy-MM-dd HH:mm:ss");
                if (TextUtils.isEmpty(entity.orderEnd)) {
                    endTime = System.currentTimeMillis();
                } else {
                    endTime = DateUtils.parseTime(entity.orderEnd, "yyyy-MM-dd HH:mm:ss");
                }
                // The query needs the driver's mobile and a begin time; without either, only the
                // markers are drawn.
                queryHistoryTrack(entity.driverMobile, startTime, endTime);
            }
        }
    }

    @Subscribe
    public void OrderEvent(OrderEvent event) {
        loadDefaultOrderDetail(orderIdBody);
    }

    /**
     * Converts dp to pixels and sets the scroll view's bottom margin: 55 when the bottom button is
     * shown, 0 when it is hidden. The cast requires RelativeLayout parameters; any other type
     * throws ClassCastException.
     */
    public void setBottomMargin(int dp) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.scrollView.getLayoutParams();
        params.setMargins(0, 0, 0, ScreenUtils.dpToPx(dp));
        binding.scrollView.setLayoutParams(params);
    }

    /**
     * Receive document, system car, statusType not 1. Only here are the saved weights pre-filled
     * when they are non-zero.
     */
    public void bindRentOperation(OrderDetailEntity entity) {

        //租赁重量（满载)
        ViewUtils.setVisible(binding.leaseFullCarLayout, !TextUtils.isEmpty(entity.rentGrossPound));
        ViewUtils.setTextWithCursor(binding.weightLeaseFullText, TextUtils.isEmpty(entity.rentGrossPound) ? "" : entity.rentGrossPound);
        //租赁重量（空载）
        ViewUtils.setVisible(binding.leaseEmptyCarLayout, !TextUtils.isEmpty(entity.rentEmptyPound));
        ViewUtils.setTextWithCursor(binding.weightEmptyLeaseText, TextUtils.isEmpty(entity.rentEmptyPound) ? "" : entity.rentEmptyPound);

        // The "my weight" rows show only when status is above 2: status 3 shows them, status 2
        // hides them.
        ViewUtils.setVisible(binding.myFullCarLayout, entity.status > 2);
        ViewUtils.setVisible(binding.myEmptyCarLayout, entity.status > 2);
        //我的重量（满载）
        if (!TextUtils.isEmpty(entity.grossPound) && Double.parseDouble(entity.grossPound) != 0) {
            // Only non-zero weights are copied; "0" or "0.0" leaves the input as it was.
            // parseDouble throws on non-numeric text.
            ViewUtils.setTextWithCursor(binding.fullLoadInput, entity.grossPound);
        }
        //我的重量（空载）
        if (!TextUtils.isEmpty(entity.emptyPound) && Double.parseDouble(entity.emptyPound) != 0) {
            ViewUtils.setTextWithCursor(binding.weightEmptyMyInput, entity.emptyPound);
        }
        // The weight inputs are made read-only by default; only the "待装料" case below turns numeric
        // decimal entry back on.
        binding.fullLoadInput.setCursorVisible(false);
        binding.weightEmptyMyInput.setCursorVisible(false);
        binding.fullLoadInput.setInputType(InputType.TYPE_NULL);
        binding.weightEmptyMyInput.setInputType(InputType.TYPE_NULL);

        //收料单操作

        switch (entity.describe) {
            // A string switch on a null describe throws NullPointerException. Any unlisted status
            // falls to default, which hides the button.
            case "待装料":  //0
                setBottomMargin(55);
                ViewUtils.setTextWithCursor(binding.button, "确认装卸完毕");
                ViewUtils.setVisible(binding.button, true);
                binding.fullLoadInput.setCursorVisible(true);
                binding.weightEmptyMyInput.setCursorVisible(true);
                binding.fullLoadInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                binding.weightEmptyMyInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // The weights are read from the inputs at click time and sent with status "4";
                // empty inputs send empty strings.
                binding.button.setOnClickListener(v -> {
                    OrderIdBody body = new OrderIdBody();
                    body.orderId = entity.orderId;
                    body.orderStatus = "4";
                    body.emptyPound = binding.weightEmptyMyInput.getText().toString();
                    body.grossPound = binding.fullLoadInput.getText().toString();
                    updateOrderStatus(body);
                });
                break;
            case "待项目方确认": //1
            case "待项目确认": //2
            case "待客户确认":  //3
                setBottomMargin(55);
                ViewUtils.setTextWithCursor(binding.button, "确认收料单数据无误");
                ViewUtils.setVisible(binding.button, true);
                // If a signer exists and has not signed ("2"), the click asks for a signing URL
                // and stops; showSignUrl then opens it. Otherwise status "10" is sent right away.
                // After signing, a SignStatusEvent sends the status.
                binding.button.setOnClickListener(v -> {
                    OrderIdBody body;
                    if (entity.mySignerVO != null) {
                        if (!"2".equals(entity.mySignerVO.signStatus)) {
                            SignUrlBody signUrlBody = new SignUrlBody();
                            signUrlBody.signFlowId = entity.mySignerVO.flowId;
                            signUrlBody.appScheme = AppConfig.APP_SCHEME + "1";
                            requestSignUrl(signUrlBody);
                            return;
                        } else {
                            body = new OrderIdBody();
                        }
                    } else {
                        body = new OrderIdBody();
                    }
                    body.orderId = entity.orderId;
                    body.orderStatus = "10";
                    updateOrderStatus(body);
                });
                break;
            case "损坏物资确认中":
                // Shows the damage block. Its click opens the damage screen only when
                // releaseAllotTidyVO is present; the bottom button and margin are left as they
                // were.
                ViewUtils.setVisible(binding.damageContainer, true);
                ViewUtils.setOnClick(binding.damageStatusLayout, v -> {
                    if (entity.releaseAllotTidyVO != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("allotId", entity.releaseAllotTidyVO.allotId);
                        bundle.putString("remark", entity.releaseAllotTidyVO.remark);
                        bundle.putString("tidyImg", entity.releaseAllotTidyVO.tidyImg);
                        NavigationUtils.startActivity(this, DamageInfoActivity.class, bundle);
                    }
                });
                break;
            default:
                // Any other status hides the button and removes the bottom margin.
                setBottomMargin(0);
                ViewUtils.setVisible(binding.button, false);
                break;
        }
    }


    /**
     * Receive door-to-door (expressType 2). It uses the same weight and confirmation rules as the
     * status flow, but has no "前往项目方" step.
     */
    public void bindDirectOperation(OrderDetailEntity entity) {
        //租赁重量（满载)
        ViewUtils.setVisible(binding.leaseFullCarLayout, !TextUtils.isEmpty(entity.rentGrossPound));
        ViewUtils.setTextWithCursor(binding.weightLeaseFullText, TextUtils.isEmpty(entity.rentGrossPound) ? "" : entity.rentGrossPound);
        //租赁重量（空载）
        ViewUtils.setVisible(binding.leaseEmptyCarLayout, !TextUtils.isEmpty(entity.rentEmptyPound));
        ViewUtils.setTextWithCursor(binding.weightEmptyLeaseText, TextUtils.isEmpty(entity.rentEmptyPound) ? "" : entity.rentEmptyPound);

        ViewUtils.setVisible(binding.myFullCarLayout, entity.status > 2);
        ViewUtils.setVisible(binding.myEmptyCarLayout, entity.status > 2);
        //我的重量（满载）
        ViewUtils.setTextWithCursor(binding.fullLoadInput, TextUtils.isEmpty(entity.grossPound) ? "" : entity.grossPound);
        //我的重量（空载）
        ViewUtils.setTextWithCursor(binding.weightEmptyMyInput, !TextUtils.isEmpty(entity.emptyPound) ? entity.emptyPound : "");
        // Read-only by default, as in the other receive bind methods.
        binding.fullLoadInput.setCursorVisible(false);
        binding.weightEmptyMyInput.setCursorVisible(false);
        binding.fullLoadInput.setInputType(InputType.TYPE_NULL);
        binding.weightEmptyMyInput.setInputType(InputType.TYPE_NULL);

        //收料单操作
        switch (entity.describe) {
            case "待装料": //0
                setBottomMargin(55);
                ViewUtils.setTextWithCursor(binding.button, "确认装卸完毕");
                ViewUtils.setVisible(binding.button, true);
                binding.fullLoadInput.setCursorVisible(true);
                binding.weightEmptyMyInput.setCursorVisible(true);
                binding.fullLoadInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                binding.weightEmptyMyInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // Sends status "4" with the weights typed in when the button is clicked.
                binding.button.setOnClickListener(v -> {
                    OrderIdBody body = new OrderIdBody();
                    body.orderId = entity.orderId;
                    body.emptyPound = binding.weightEmptyMyInput.getText().toString();  //空载重量
                    body.grossPound = binding.fullLoadInput.getText().toString();     //满载重量
                    body.orderStatus = "4";
                    updateOrderStatus(body);
                });
                break;
            // Marks the driver as departed with status "5".
            case "待司机出发":  //1
                setBottomMargin(55);
                ViewUtils.setTextWithCursor(binding.button, "司机已出发");
                ViewUtils.setVisible(binding.button, true);
                binding.button.setOnClickListener(v -> {
                    OrderIdBody body = new OrderIdBody();
                    body.orderId = entity.orderId;
                    body.orderStatus = "5";
                    updateOrderStatus(body);
                });
                break;
            case "待项目方确认": //2
            case "待项目确认":  //3
            case "待客户确认":  //4
                setBottomMargin(55);
                ViewUtils.setTextWithCursor(binding.button, "确认收料单数据无误");
                ViewUtils.setVisible(binding.button, true);
                // Same signing gate as the other confirmation buttons: no signature yet means
                // request a URL; otherwise send status "10".
                binding.button.setOnClickListener(v -> {
                    OrderIdBody body;
                    if (entity.mySignerVO != null) {
                        if (!"2".equals(entity.mySignerVO.signStatus)) {
                            SignUrlBody signUrlBody = new SignUrlBody();
                            signUrlBody.signFlowId = entity.mySignerVO.flowId;
                            signUrlBody.appScheme = AppConfig.APP_SCHEME + "1";
                            requestSignUrl(signUrlBody);
                            return;
                        } else {
                            body = new OrderIdBody();
                        }
                    } else {
                        body = new OrderIdBody();
                    }
                    body.orderId = entity.orderId;
                    body.orderStatus = "10";
                    updateOrderStatus(body);
                });
                break;
            case "损坏物资确认中":
                ViewUtils.setVisible(binding.damageContainer, true);
                ViewUtils.setOnClick(binding.damageStatusLayout, v -> {
                    if (entity.releaseAllotTidyVO != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("allotId", entity.releaseAllotTidyVO.allotId);
                        bundle.putString("remark", entity.releaseAllotTidyVO.remark);
                        bundle.putString("tidyImg", entity.releaseAllotTidyVO.tidyImg);
                        NavigationUtils.startActivity(this, DamageInfoActivity.class, bundle);
                    }
                });
                break;
            default:
                setBottomMargin(0);
                ViewUtils.setVisible(binding.button, false);
                break;

        }
    }

    /**
     * Receive document handled by status alone: expressType 0 or 3, or a system car with
     * statusType 1. It is the only bind method with the "前往项目方" step.
     */
    public void bindStatusOperation(OrderDetailEntity entity) {
        //租赁重量（满载)
        ViewUtils.setVisible(binding.leaseFullCarLayout, !TextUtils.isEmpty(entity.rentGrossPound));
        ViewUtils.setTextWithCursor(binding.weightLeaseFullText, TextUtils.isEmpty(entity.rentGrossPound) ? "" : entity.rentGrossPound);
        //租赁重量（空载）
        ViewUtils.setVisible(binding.leaseEmptyCarLayout, !TextUtils.isEmpty(entity.rentEmptyPound));
        ViewUtils.setTextWithCursor(binding.weightEmptyLeaseText, TextUtils.isEmpty(entity.rentEmptyPound) ? "" : entity.rentEmptyPound);

        ViewUtils.setVisible(binding.myFullCarLayout, entity.status > 2);
        ViewUtils.setVisible(binding.myEmptyCarLayout, entity.status > 2);
        //我的重量（满载）
        ViewUtils.setTextWithCursor(binding.fullLoadInput, TextUtils.isEmpty(entity.grossPound) ? "" : entity.grossPound);
        //我的重量（空载）
        ViewUtils.setTextWithCursor(binding.weightEmptyMyInput, !TextUtils.isEmpty(entity.emptyPound) ? entity.emptyPound : "");
        binding.fullLoadInput.setCursorVisible(false);
        binding.weightEmptyMyInput.setCursorVisible(false);
        binding.fullLoadInput.setInputType(InputType.TYPE_NULL);
        binding.weightEmptyMyInput.setInputType(InputType.TYPE_NULL);

        switch (entity.describe) {
            // Marks the driver as arrived with status "3".
            case "前往项目方":
                setBottomMargin(55);
                ViewUtils.setTextWithCursor(binding.button, "司机已到达");
                ViewUtils.setVisible(binding.button, true);
                binding.button.setOnClickListener(v -> {
                    OrderIdBody body = new OrderIdBody();
                    body.orderId = entity.orderId;
                    body.orderStatus = "3";
                    updateOrderStatus(body);  //司机已到达
                });
                break;
            case "待装料": //1
                setBottomMargin(55);
                ViewUtils.setTextWithCursor(binding.button, "确认装卸完毕");
                ViewUtils.setVisible(binding.button, true);
                binding.fullLoadInput.setCursorVisible(true);
                binding.weightEmptyMyInput.setCursorVisible(true);
                binding.fullLoadInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                binding.weightEmptyMyInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // Sends status "4" with the typed weights.
                binding.button.setOnClickListener(v -> {
                    OrderIdBody body = new OrderIdBody();
                    body.orderId = entity.orderId;
                    body.orderStatus = "4";
                    body.emptyPound = binding.weightEmptyMyInput.getText().toString();
                    body.grossPound = binding.fullLoadInput.getText().toString();
                    updateOrderStatus(body);
                });
                break;
            case "待司机出发":  //2
                setBottomMargin(55);
                ViewUtils.setTextWithCursor(binding.button, "司机已出发");
                ViewUtils.setVisible(binding.button, true);
                // Sends status "5".
                binding.button.setOnClickListener(v -> {
                    OrderIdBody body = new OrderIdBody();
                    body.orderId = entity.orderId;
                    body.orderStatus = "5";
                    updateOrderStatus(body);
                });
                break;
            case "待项目方确认":  //3
            case "待项目确认":  //4
            case "待客户确认":  //5
                setBottomMargin(55);
                ViewUtils.setTextWithCursor(binding.button, "确认收料单数据无误");
                ViewUtils.setVisible(binding.button, true);
                // Signing gate again; confirmation without a pending signature sends "10".
                binding.button.setOnClickListener(v -> {
                    OrderIdBody body;
                    if (entity.mySignerVO != null) {
                        if (!"2".equals(entity.mySignerVO.signStatus)) {
                            SignUrlBody signUrlBody = new SignUrlBody();
                            signUrlBody.signFlowId = entity.mySignerVO.flowId;
                            signUrlBody.appScheme = AppConfig.APP_SCHEME + "1";
                            requestSignUrl(signUrlBody);
                            return;
                        } else {
                            body = new OrderIdBody();
                        }
                    } else {
                        body = new OrderIdBody();
                    }
                    body.orderId = entity.orderId;
                    body.orderStatus = "10";
                    updateOrderStatus(body);
                });
                break;
            case "损坏物资确认中":
                ViewUtils.setVisible(binding.damageContainer, true);
                // Opens the damage details when the tidy object is present; otherwise the click
                // does nothing.
                ViewUtils.setOnClick(binding.damageStatusLayout, v -> {
                    if (entity.releaseAllotTidyVO != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("allotId", entity.releaseAllotTidyVO.allotId);
                        bundle.putString("remark", entity.releaseAllotTidyVO.remark);
                        bundle.putString("tidyImg", entity.releaseAllotTidyVO.tidyImg);
                        NavigationUtils.startActivity(this, DamageInfoActivity.class, bundle);
                    }
                });
                break;
            default:
                setBottomMargin(0);
                ViewUtils.setVisible(binding.button, false);
                break;
        }
    }

    /**
     * Sent after a signing flow ends. It updates the order from the orderId field, not from an
     * entity, with "8" for send documents and "10" otherwise.
     */
    @Subscribe
    public void SignStatusEvent(SignStatusEvent event) {
        OrderIdBody body = new OrderIdBody();
        body.orderId = orderId;
        body.orderStatus = receiveSendType == 1 ? "8" : "10";
        updateOrderStatus(body);
    }


    /**
     * Send document, system car, statusType not 1. Only "待卸车" shows a button; its click goes
     * through the same signing gate and then sends status "8".
     */
    public void bindUnloadAction(OrderDetailEntity entity) {
        String key = entity.describe;
        switch (key) {
            case "待卸车":
                ViewUtils.setVisible(binding.button, true);
                setBottomMargin(55);
                ViewUtils.setTextWithCursor(binding.button, "确认装卸无误，装卸完毕");
                binding.button.setOnClickListener(v -> {
                    OrderIdBody body;
                    if (entity.mySignerVO != null) {
                        if (!"2".equals(entity.mySignerVO.signStatus)) {
                            SignUrlBody signUrlBody = new SignUrlBody();
                            signUrlBody.signFlowId = entity.mySignerVO.flowId;
                            signUrlBody.appScheme = AppConfig.APP_SCHEME + "1";
                            requestSignUrl(signUrlBody);
                            return;
                        } else {
                            body = new OrderIdBody();
                        }
                    } else {
                        body = new OrderIdBody();
                    }
                    body.orderId = entity.orderId;
                    body.orderStatus = "8";
                    updateOrderStatus(body);
                });
                break;
            default:
                setBottomMargin(0);
                ViewUtils.setVisible(binding.button, false);
                break;
        }
    }

    /**
     * The two active states pick a button and a listener and attach it once after the switch.
     * Default returns early, so no listener is attached.
     */
    public void bindTransportAction(OrderDetailEntity entity) {
        TextView button;
        View.OnClickListener listener;
        switch (entity.describe) {
            // In transit; the click confirms arrival with status "7".
            case "运输中":  //0
                ViewUtils.setVisible(binding.button, true);
                setBottomMargin(55);
                ViewUtils.setTextWithCursor(binding.button, "确认到达");
                button = binding.button;
                listener = v -> {
                    OrderIdBody body = new OrderIdBody();
                    body.orderId = entity.orderId;
                    body.orderStatus = "7";
                    updateOrderStatus(body);
                };
                break;
            // Waiting to unload; unlike bindUnloadAction, this sends status "8" without checking a
            // signer.
            case "待卸车": //1
                ViewUtils.setVisible(binding.button, true);
                setBottomMargin(55);
                ViewUtils.setTextWithCursor(binding.button, "确认装卸无误，装卸完毕");
                button = binding.button;
                listener = v -> {
                    OrderIdBody body = new OrderIdBody();
                    body.orderId = entity.orderId;
                    body.orderStatus = "8";
                    updateOrderStatus(body);
                };
                break;

            default:
                setBottomMargin(0);
                ViewUtils.setVisible(binding.button, false);
                return;
        }
        // Reached only from the two cases above, which assign both locals.
        button.setOnClickListener(listener);
    }

    //设置异议菜单
    public void showObjectionMenu(String allotId) {
        // Adds the objection item to the toolbar. The dialog is centered and 85% of the screen
        // width (a 1080-pixel screen gives 918), and it cannot be cancelled, so only its two
        // buttons close it.
        setToolBarMenu(R.menu.menu_objection, menuItem -> {
            if (menuItem.getItemId() == R.id.menu_objection) {
                DialogConfig config = new DialogConfig();
                config.gravity = Gravity.CENTER;
                config.width = (int) (ScreenUtils.getScreenWidth() * 0.85);
                config.layout = R.layout.dialog_objection;
                config.cancelable = false;
                BasicDialog dialog = BasicDialog.newInstance(config);
                dialog.setOnInitViewListener((dialog1, view1) -> {
                    // The dialog's inflated view is bound to ActionButtonsBindingBase to reach its
                    // input and buttons.
                    final ActionButtonsBindingBase actionButtons = android.databinding.DataBindingUtil.bind(view1);
                    ViewUtils.setOnClick(actionButtons.cancelButton, v -> {
                        dialog1.dismiss();
                    });
                    ViewUtils.setOnClick(actionButtons.confirmButton, v -> {
                        // Empty input shows a toast and keeps the dialog open. Otherwise the text
                        // is shown at once in the objection row, submitted, and the dialog closes.
                        if (!ViewUtils.isTextEmpty(actionButtons.inputEditText)) {
                            ViewUtils.setTextWithCursor(binding.objectionText, actionButtons.inputEditText.getText().toString());
                            ObjectionBody body = new ObjectionBody();
                            body.allotId = allotId;
                            body.objectionContent = actionButtons.inputEditText.getText().toString();
                            submitObjection(body);
                            dialog1.dismiss();
                        } else
                            SystemManager.getInstance().showToast(this, "请填写异议内容");
                    });
                });
                // showAllowingStateLoss lets the dialog show even after state has been saved, with
                // an empty tag.
                dialog.showAllowingStateLoss(getFragmentManager(), "");
                return true;
            } else
                return false;
        });
    }

    public void submitObjection(ObjectionBody body) {
        // The API reply goes to showMessage or showHint, which posts OrderEvent and triggers a
        // reload.
        OrderApi.getInstance().submitObjection(this, body);
    }

    /**
     * Every status change from the bind methods and SignStatusEvent goes through
     * OrderApi.cancelOrder with the given body.
     */
    public void updateOrderStatus(OrderIdBody body) {
        OrderApi.getInstance().cancelOrder(this, body);
    }

    /**
     * Like showMessage, the hint text is ignored and the details reload.
     */
    @Override
    public void showHint(String hint) {
        EventBusManager.getInstance().post(new OrderEvent());
    }

    @Override
    public void showSignUrl(SignUrlResults result) {
        // The signing page opens in H5Activity under the key "url".
        Bundle bundle = new Bundle();
        bundle.putString("url", result.url);
        NavigationUtils.startActivity(this, H5Activity.class, bundle);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_order_details;
    }

    /**
     * Used when the "type" extra is non-empty and not "issueHistory".
     */
    public void loadOrderDetail(OrderIdBody orderIdBody) {
        OrderApi.getInstance().loadOrderDetail(this, orderIdBody);
    }

    /**
     * Used for the "issueHistory" type, through OrderApi.loadOrderInfo.
     */
    public void loadIssueHistory(OrderIdBody orderIdBody) {
        OrderApi.getInstance().loadOrderInfo(this, orderIdBody);
    }

    /**
     * 查询历史轨迹
     */
    public void queryHistoryTrack(String driverMobile, long startTime, long endTime) {
        /* 步骤1：以司机手机号作为终端名称请求 Terminal */
        CustomerApp.trackClient.queryTerminal(new QueryTerminalRequest(19750, driverMobile), new TrackListenerAdapter() {
            /**
             * Terminal 响应回调函数。
             */
            @Override
            public void onQueryTerminalCallback(QueryTerminalResponse queryTerminalResponse) {
                /* 步骤2：获取 Terminal 的响应结果 */
                if (queryTerminalResponse.isSuccess()) {
                    // The terminal is looked up with the driver's mobile as its name. Only an
                    // existing terminal leads to the history request, which uses the same service
                    // id, the terminal's tid, the given time window, and the other arguments as
                    // written.
                    if (queryTerminalResponse.isTerminalExist()) {
                        /* 步骤3：若 Terminal 存在，获取终端 Tid */
                        long terminal = queryTerminalResponse.getTid();

                        /* 步骤4：创建历史轨迹查询请求，包含服务 Id、终端 Tid、起止时间及分页信息 */
                        HistoryTrackRequest historyTrackRequest = new HistoryTrackRequest(19750, terminal, startTime, endTime, 0, 0, 5000, 0, 1, 999, "");

                        /* 步骤5：设置响应回调 */
                        CustomerApp.trackClient.queryHistoryTrack(historyTrackRequest, new TrackListenerAdapter() {
                            /**
                             * 查询结果回调函数
                             */
                            @Override
                            public void onHistoryTrackCallback(HistoryTrackResponse historyTrackResponse) {
                                /* 步骤6：获取查询结果 */
                                if (historyTrackResponse.isSuccess()) {
                                    HistoryTrack historyTrack = historyTrackResponse.getHistoryTrack();
                                    // A null track or zero points returns without drawing, so the
                                    // map shows only the markers.
                                    if (historyTrack == null || historyTrack.getCount() == 0) {
                                        return;
                                    }
                                    ArrayList<Point> historyTrackPoints = historyTrack.getPoints();
                                    // The points are added to trackPoints, which showRouteMarkers
                                    // emptied before the query.
                                    showHistoryTrack(historyTrackPoints);
                                } else {
                                    // A failed history query is only logged; the screen shows no
                                    // error.
                                    Log.d("高德", "查询历史轨迹失败：" + historyTrackResponse.getErrorDetail());
                                }
                            }
                        });
                    } else {
                        // A missing terminal is only logged, so no track is drawn.
                        Log.d("高德", "查询历史轨迹失败：" + "Terminal不存在");
                    }
                } else {
                    // A failed terminal request is logged with its error message and nothing else
                    // happens.
                    Log.d("高德", "网络请求失败，错误原因: " + queryTerminalResponse.getErrorMsg());
                }
            }
        });
    }

    /**
     * The default detail load: used first when "type" is empty and for every OrderEvent reload.
     */
    public void loadDefaultOrderDetail(OrderIdBody orderIdBody) {
        OrderApi.getInstance().loadOrderDetailView(this, orderIdBody);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering before the first load means an OrderEvent posted by any response reaches
        // this activity.
        EventBusManager.getInstance().register(this);
        binding = (OrderDetailBindingBase) getBindView();
        setToolBarTitle("详情");
        // A missing extra leaves that field null; a null orderType takes the default load path
        // below.
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra("orderId");
            orderType = getIntent().getStringExtra("type");
            allotId = getIntent().getStringExtra("allotId");
        }

        // The map view must get onCreate with the saved state before getMap is used; the starting
        // zoom of 10 is later replaced by zoom 11 in showRouteMarkers.
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.getMap().moveCamera(CameraUpdateFactory.zoomTo(10));
        binding.mapView.getMap().getUiSettings().setZoomControlsEnabled(false);   //隐藏缩放按钮

        // Adapters are attached before any load starts, so renderOrderDetail can call setData on
        // them.
        materialAdapter = new MaterialDetailsAdapter(this);
        binding.materialRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.materialRecycler.addDivider(ColorUtils.getDividerColor(), 1);
        binding.materialRecycler.setNestedScrollingEnabled(false);
        binding.materialRecycler.setFocusable(false);
        binding.materialRecycler.setAdapter(materialAdapter);

        totalAdapter = new TotalAdapter(this);
        binding.totalRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.totalRecycler.addDivider(ColorUtils.getDividerColor(), 1);
        binding.totalRecycler.setNestedScrollingEnabled(false);
        binding.totalRecycler.setFocusable(false);
        binding.totalRecycler.setAdapter(totalAdapter);

        // allotId is set only when present, so an empty extra leaves the body's allotId as it was.
        orderIdBody.orderId = orderId;
        if (!TextUtils.isEmpty(allotId)) {
            orderIdBody.allotId = allotId;
        }
        // Only the default path shows the report date row.
        if (TextUtils.isEmpty(orderType)) {
            ViewUtils.setVisible(binding.reportDateLayout, true);
            loadDefaultOrderDetail(orderIdBody);
        } else if (orderType.equals("issueHistory")) {
            loadIssueHistory(orderIdBody);
        } else {
            loadOrderDetail(orderIdBody);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops OrderEvent and SignStatusEvent delivery once the activity is gone;
        // the map view is destroyed with it.
        EventBusManager.getInstance().unregister(this);
        binding.mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The map view follows the activity's pause.
        binding.mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view follows the activity's resume.
        binding.mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the map view's state into the bundle that onCreate later passes back to it.
        binding.mapView.onSaveInstanceState(outState);
    }

    public void requestSignUrl(SignUrlBody signUrlBody) {
        // The result arrives in showSignUrl, which opens the signing page.
        OrderApi.getInstance().loadSignUrl(this, signUrlBody);
    }

    @Override
    public void showOrderDetailInfo(OrderDetailEntity entity) {
        // The info endpoint's result is rendered the same way as the detail result.
        renderOrderDetail(entity);
    }
}
