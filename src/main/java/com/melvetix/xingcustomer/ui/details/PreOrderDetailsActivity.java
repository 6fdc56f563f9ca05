/*
 * Loads one pre-order detail by the orderId and optional allotId from the intent, and adapts its
 * labels, lists and actions to the logged-in user type and the order status. onCreate builds the
 * list adapters and calls requestDetail. When showPreOrder receives the results, it fills the
 * views and then calls setupStatusActions. Status changes made here end in showSuccess, which
 * posts an untyped OrderEvent. This activity subscribes to that same event and re-requests the
 * detail, so the screen reloads itself. Deletion ends in showPreOrderError, which posts an event
 * typed "delete" and closes the screen.
 */
package com.melvetix.xingcustomer.ui.details;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.squareup.otto.Subscribe;

import com.belvalin.android.library.basic.manager.impl.EventBusManager;
import com.belvalin.android.library.basic.manager.impl.SystemManager;
import com.belvalin.android.library.basic.convert.ColorUtils;
import com.belvalin.android.library.basic.convert.NavigationUtils;
import com.belvalin.android.library.basic.convert.ReportCodeConverter;
import com.belvalin.android.library.basic.convert.ScreenUtils;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.melvetix.common.BaseActivity;
import com.melvetix.common.entity.body.MaterialStatusBody;
import com.melvetix.common.entity.body.OrderIdBody;
import com.melvetix.common.entity.original.PreOrderDetailResults;
import com.melvetix.common.view2.PreOrderView;
import com.melvetix.common.view2.SuccessView;
import com.melvetix.common.api2.MaterialApi;
import com.melvetix.common.api2.OrderApi;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.ActivityPreOrderDetailsBinding;
import com.melvetix.xingcustomer.entity.event.OrderEvent;
import com.melvetix.xingcustomer.manager.UserSessionManager;
import com.melvetix.xingcustomer.ui.publish.PublishActivity;

public class PreOrderDetailsActivity extends BaseActivity implements PreOrderView, SuccessView {
    /**
     * Kept for PreOrderLogisticsAllotAdapter, which setupStatusActions creates after onCreate has
     * returned.
     */
    Bundle savedState;
    public ActivityPreOrderDetailsBinding binding;
    private String allotId;
    private String orderId;
    /**
     * Built once in onCreate and reused by every reload triggered through OrderEvent.
     */
    private OrderIdBody orderIdBody = new OrderIdBody();
    private MaterialDetailsAdapter materialAdapter;
    private TotalAdapter totalAdapter;
    /**
     * Shared by both status buttons; each click overwrites id and status before sending, so no
     * value carries over between clicks.
     */
    private MaterialStatusBody materialStatusBody = new MaterialStatusBody();
    /**
     * Read from the login session in onCreate. showPreOrder has branches for 2 and 3 and treats
     * every other value as the default. Only value 4 keeps the project row visible.
     */
    private int userType;

    @Override
    public int getContentLayout() {
        return R.layout.activity_pre_order_details;
    }

    public void deleteOrder(OrderIdBody orderIdBody) {
        OrderApi.getInstance().deleteMaterialRelease(this, orderIdBody);
    }

    public void requestDetail(OrderIdBody orderIdBody) {
        OrderApi.getInstance().loadPreOrderDetail(this, orderIdBody);
    }

    public void updateMaterialStatus(MaterialStatusBody materialStatusBody) {
        MaterialApi.getInstance().updateMaterialStatus(this, materialStatusBody);
    }

    /**
     * Otto calls this for every posted OrderEvent, including those this screen posts itself. Only
     * an empty type triggers a reload, so the "delete" event from showPreOrderError does not
     * re-request an order that was just removed.
     */
    @Subscribe
    public void OrderEvent(OrderEvent event) {
        if (TextUtils.isEmpty(event.type))
            requestDetail(orderIdBody);
    }

    /**
     * Any successful status update reaches the subscriber above through this untyped event, which
     * refreshes this screen and any other registered listeners.
     */
    @Override
    public void showSuccess(String msg) {
        EventBusManager.getInstance().post(new OrderEvent());
    }

    @Override
    public void showPreOrder(PreOrderDetailResults preOrderDetailResults) {
        ViewUtils.setTextWithCursor(binding.tvOrderNumber, preOrderDetailResults.orderId);
        // The report label depends on the user type. Type 2 always gets the settled-customer
        // label. Type 3 chooses by cusBusType, where 1 means transfer and anything else means
        // temporary storage. All others choose by dateType: "1" gives day, "2" gives week, and any
        // other value falls to month, so "3" shows the month label and icon.
        if(userType==2) {
            ViewUtils.setTextWithCursor(binding.tvReportType, "入驻客户报料");
            ViewUtils.setTextWithCursor(binding.tvDispatcherType, preOrderDetailResults.receiveSendType == 1 ? "出库" : "入库");
            ViewUtils.setBackgroundRes(binding.imgStatus, R.drawable.ic_enter);
        }else if(userType==3){
            ViewUtils.setTextWithCursor(binding.tvReportType,preOrderDetailResults.cusBusType==1?"调拨":"暂存");
            ViewUtils.setTextWithCursor(binding.tvDispatcherType, preOrderDetailResults.receiveSendType == 1 ? "出库" : "入库");
            ViewUtils.setBackgroundRes(binding.imgStatus, preOrderDetailResults.cusBusType==1?R.drawable.ic_tune:R.drawable.ic_temporarily);
        }else {
            ViewUtils.setTextWithCursor(binding.tvReportType, preOrderDetailResults.dateType.equals("1") ? "日报料单" : (preOrderDetailResults.dateType.equals("2") ? "周报料单" : "月报料单"));
            ViewUtils.setTextWithCursor(binding.tvDispatcherType, preOrderDetailResults.receiveSendType == 1 ? "发料" : "收料");
            ViewUtils.setBackgroundRes(binding.imgStatus, preOrderDetailResults.dateType.equals("1") ? R.drawable.ic_status_day : (preOrderDetailResults.dateType.equals("2") ? R.drawable.ic_status_week : R.drawable.ic_status_month));
        }
        ViewUtils.setTextWithCursor(binding.tvDate, preOrderDetailResults.releaseDate);
        ViewUtils.setTextWithCursor(binding.tvLogistics, preOrderDetailResults.expressType == 1 ? "青禾派车" : "客户或项目派车");
        ViewUtils.setTextWithCursor(binding.tvProject, "" + preOrderDetailResults.projectName);
        ViewUtils.setTextWithCursor(binding.tvStatus, preOrderDetailResults.describe);
        ViewUtils.setTextWithCursor(binding.tvUpdateDate, preOrderDetailResults.gmtModified);
        ViewUtils.setTextColor(binding.tvStatus, Color.parseColor(ReportCodeConverter.getIndexColor(preOrderDetailResults.status)));
        ViewUtils.setTextWithCursor(binding.tvRemark, TextUtils.isEmpty(preOrderDetailResults.remark) ? "" : preOrderDetailResults.remark);
        ViewUtils.setTextWithCursor(binding.tvWeight, "" + preOrderDetailResults.planTon);

        // Both lists are replaced on every load, so a reload after an OrderEvent shows fresh data
        // without rebuilding the adapters.
        materialAdapter.setData(preOrderDetailResults.materialTypeVOS);
        totalAdapter.setData(preOrderDetailResults.detailItemTotalVOS);

        // Deletion is offered only for status 0, the same status whose toolbar offers editing.
        ViewUtils.setVisible(binding.imageDelete, preOrderDetailResults.status == 0);

        // The dialog's first listener does nothing, and only the second one deletes. The delete
        // request uses a fresh body with the id field set to the order id, separate from the
        // reload body that carries orderId and allotId.
        ViewUtils.setOnClick(binding.imageDelete, v -> {
            ViewUtils.showConfirmDialog(this, "确认是否删除该报料单", v1 -> {
            }, v1 -> {
                OrderIdBody orderIdBody = new OrderIdBody();
                orderIdBody.id = preOrderDetailResults.orderId;
                deleteOrder(orderIdBody);
            });
        });

        // Called last because it also depends on the loaded results and replaces the menu and
        // bottom layout for the current status.
        setupStatusActions(preOrderDetailResults);


    }

    /**
     * Shows a fixed message, broadcasts a "delete"-typed event that this screen's own subscriber
     * ignores, and closes the screen.
     */
    @Override
    public void showPreOrderError(String errorMsg) {
        SystemManager.getInstance().showToast(this, "删除成功");
        EventBusManager.getInstance().post(new OrderEvent("delete"));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedState = savedInstanceState;
        EventBusManager.getInstance().register(this);
        binding = (ActivityPreOrderDetailsBinding) this.getBindView();
        setToolBarTitle("详情");
        // Reads the user type without a null check, so a logged-in session must exist before this
        // screen opens.
        userType = UserSessionManager.getInstance().getLoginInfo().realmGet$userType();
        if (getIntent() != null) {
            // The extras bundle is read without a null check, so the launching intent must carry
            // extras.
            orderId = getIntent().getExtras().getString("orderId");
            allotId = getIntent().getExtras().getString("allotId");
        }
        if(userType!=4){
            ViewUtils.setVisible(binding.llProject,false);
        }

        materialAdapter = new MaterialDetailsAdapter(this);
        binding.materialRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.materialRecycler.addDivider(ColorUtils.getDividerColor(), 1);
        // Nested scrolling is turned off so both lists scroll with the outer page instead of on
        // their own.
        binding.materialRecycler.setNestedScrollingEnabled(false);
        binding.materialRecycler.setFocusable(false);
        binding.materialRecycler.setAdapter(materialAdapter);
        totalAdapter = new TotalAdapter(this);
        binding.totalRecycle.setLayoutManager(new LinearLayoutManager(this));
        binding.totalRecycle.addDivider(ColorUtils.getDividerColor(), 1);
        binding.totalRecycle.setNestedScrollingEnabled(false);
        binding.totalRecycle.setFocusable(false);
        binding.totalRecycle.setAdapter(totalAdapter);
        orderIdBody.orderId = orderId;
        // An empty or missing allotId is left off the body, so the request then carries only
        // orderId.
        if (!TextUtils.isEmpty(allotId)) {
            orderIdBody.allotId = allotId;
        }
        requestDetail(orderIdBody);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
        // Recycles the allot rows, which destroys their maps.
        binding.issueRecycle.setAdapter(null);
    }

    /**
     * Converts dp to pixels. The cast requires binding.layout to sit inside a RelativeLayout.
     */
    public void setBottomMargin(int bottom) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.layout.getLayoutParams();
        lp.setMargins(0, 0, 0, ScreenUtils.dpToPx(bottom));
        binding.layout.setLayoutParams(lp);
    }

    public void setupStatusActions(PreOrderDetailResults preOrderDetailResults) {
        // Clears the previous menu first, so reloading after a status change does not keep an edit
        // item from an earlier status.
        removeAllMenu();
        switch (preOrderDetailResults.status) {
            case 0:
                ViewUtils.setVisible(binding.issueLayout, false);
                ViewUtils.setVisible(binding.btnLayout, false);
                ViewUtils.setVisible(binding.llTotal, false);
                setBottomMargin(0);
                // Passes the whole results object as the Parcelable "OrderDetails" so
                // PublishActivity can open the order for editing.
                setToolBarMenu(R.menu.menu_edit, item -> {
                    if(item.getItemId()==R.id.menu_edit){
                        Bundle bundle=new Bundle();
                        bundle.putParcelable("OrderDetails",preOrderDetailResults);
                        NavigationUtils.startActivity(this, PublishActivity.class, bundle);
                        return true;
                    }
                    return false;
                });
                break;
            case 1:

                ViewUtils.setVisible(binding.issueLayout, false);
                ViewUtils.setVisible(binding.btnLayout, true);
                ViewUtils.setVisible(binding.llTotal, true);

                // Resubmitting sends status 0, which makes the order deletable and editable again.
                // Confirming sends status 2, after which a reload falls into the default branch.
                binding.btnAfresh.setOnClickListener(v -> {
                    materialStatusBody.id = preOrderDetailResults.orderId;
                    materialStatusBody.status = 0;
                    updateMaterialStatus(materialStatusBody);
                });
                binding.btnConfirm.setOnClickListener(v -> {
                    materialStatusBody.id = preOrderDetailResults.orderId;
                    materialStatusBody.status = 2;
                    updateMaterialStatus(materialStatusBody);
                });
                // Leaves 55dp at the bottom while the button bar is visible. Every other branch
                // sets the margin back to 0.
                setBottomMargin(55);
                break;
            default:
                setBottomMargin(0);
                ViewUtils.setVisible(binding.issueLayout, true);
                ViewUtils.setVisible(binding.btnLayout, false);
                ViewUtils.setVisible(binding.llTotal, true);
                ViewUtils.setTextWithCursor(binding.tvIssue, preOrderDetailResults.receiveSendType==1?"发料单":"收料单");
                // A new adapter is created on every load that reaches this branch. The label reads
                // as an issue list when receiveSendType is 1 and as a receipt list otherwise.
                PreOrderLogisticsAllotAdapter adapter = new PreOrderLogisticsAllotAdapter(this, savedState);
                binding.issueRecycle.setLayoutManager(new LinearLayoutManager(this));
                binding.issueRecycle.addDivider(ColorUtils.getDividerColor(), 1);
                binding.issueRecycle.setNestedScrollingEnabled(false);
                binding.issueRecycle.setFocusable(false);
                binding.issueRecycle.setAdapter(adapter);
                adapter.setData(preOrderDetailResults.releaseAllotVOS);
                break;
        }
    }


}
