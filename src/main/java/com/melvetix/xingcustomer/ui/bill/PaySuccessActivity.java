/*
 * Confirmation screen after a payment. It reads the orderId extra and asks PaymentApi for that
 * order's details, using the merchant code of the logged-in user. It fills the view when the API
 * calls back through OrderInfoView.showOrderInfo. The toolbar navigation and the done button both
 * call SystemManager.finishActivities. That is the same manager this screen and the earlier
 * payment screens register with through addActivity.
 */
package com.melvetix.xingcustomer.ui.bill;

import android.os.Bundle;

import com.belvalin.android.library.basic.component.BasicActivity;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.basic.manager.impl.SystemManager;
import com.melvetix.common.api2.PaymentApi;
import com.melvetix.common.entity.body.OrderInfoBody;
import com.melvetix.common.entity.original.OrderInfoResults;
import com.melvetix.common.view2.OrderInfoView;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.PaySuccessBinding;
import com.melvetix.xingcustomer.manager.UserSessionManager;

public class PaySuccessActivity extends BasicActivity implements OrderInfoView {
    PaySuccessBinding binding;
    private String orderId;
    @Override
    public int getContentLayout() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemManager.getInstance().addActivity(this);
        setToolBarTitle("支付成功");
        binding = (PaySuccessBinding) getBindView();
        mToolBar.setNavigationOnClickListener(v -> SystemManager.getInstance().finishActivities());
        ViewUtils.setOnClick(binding.btnDone, view -> {
            SystemManager.getInstance().finishActivities();
        });
        if(getIntent()!=null){
            orderId = getIntent().getStringExtra("orderId");
            OrderInfoBody orderInfoBody = new OrderInfoBody();
            // The body pairs the order id from the intent with the session's merchant code, so
            // login info has to exist when this screen opens.
            orderInfoBody.orderId = orderId;
            orderInfoBody.mchCode = UserSessionManager.getInstance().getLoginInfo().realmGet$mchCode();
            requestOrderInfo(orderInfoBody);
        }
    }

    public void requestOrderInfo(OrderInfoBody body) {
        PaymentApi.getInstance().loadOrderPaymentInfo(this, body);
    }

    @Override
    public void showOrderInfo(OrderInfoResults results) {
        ViewUtils.setTextWithCursor(binding.tvOrderId, results.orderId);
        ViewUtils.setTextWithCursor(binding.tvPayAmount, "" + results.payAmount);
        // The labels here differ from the details screen: payType 1 is Alipay payment, 2 is WeChat
        // payment, and anything else is offline.
        ViewUtils.setTextWithCursor(binding.tvPayType, results.payType == 1 ? "支付宝支付" : results.payType == 2 ? "微信支付" : "线下支付");
        ViewUtils.setTextWithCursor(binding.tvPayTradeNo, results.payTradeNo +"");
        // Cuts the time to 19 characters, the length of the yyyy-MM-dd HH:mm:ss pattern, so a
        // 21-character value keeps its first 19 and shorter values stay as they are.
        ViewUtils.setTextWithCursor(binding.tvPayTime, "支付时间：" + (results.payTime.length()>19?results.payTime.substring(0, 19):results.payTime));
    }
}
