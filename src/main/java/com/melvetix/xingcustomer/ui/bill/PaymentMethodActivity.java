/*
 * Lets the user choose Alipay or WeChat for the selected settlement items and then runs the
 * payment. Pressing pay turns the items into a SubmitOrderBody. The server's order id comes back
 * through showPayMessage, which stores it and requests payment parameters for the chosen channel.
 * WeChat parameters arrive in showWxPay and go to the WeChat SDK. Alipay runs PayTask on a worker
 * thread and hands the result to payHandler. A successful Alipay result is posted as
 * OrderPayEvent, and this activity answers by opening PaySuccessActivity.
 */
package com.melvetix.xingcustomer.ui.bill;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.squareup.otto.Subscribe;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belvalin.android.library.basic.component.BasicActivity;
import com.belvalin.android.library.basic.convert.NavigationUtils;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.basic.manager.impl.EventBusManager;
import com.belvalin.android.library.basic.manager.impl.SystemManager;
import com.melvetix.common.api2.PaymentApi;
import com.melvetix.common.entity.body.PayBody;
import com.melvetix.common.entity.body.SubmitOrderBody;
import com.melvetix.common.entity.body.SubmitOrderBody.OrderItemReqDTOListBean;
import com.melvetix.common.entity.original.SettleMoneyResults.SettleMonthItemVOList;
import com.melvetix.common.entity.original.WxPayEntity;
import com.melvetix.common.view2.WxPayView;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.PaymentMethodBindingBase;
import com.melvetix.xingcustomer.entity.event.OrderPayEvent;
import com.melvetix.xingcustomer.entity.original.AliPayResult;
import com.melvetix.xingcustomer.manager.UserSessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PaymentMethodActivity extends BasicActivity implements WxPayView {
    PaymentMethodBindingBase binding;

    private List<SettleMonthItemVOList> settleItems = new ArrayList<>();

    /**
     * 0 means no channel chosen yet, 1 Alipay and 2 WeChat; only the two layout clicks set it.
     */
    private int payType;

    /**
     * Kept from showPayMessage so the success screen can be opened with it after the payment
     * finishes asynchronously.
     */
    private String orderId;

    @Override
    public int getContentLayout() {
        return R.layout.activity_payment_method;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before any payment starts lets OrderPayEvent reach this activity; onDestroy
        // unregisters it.
        EventBusManager.getInstance().register(this);
        setToolBarTitle("支付方式");
        SystemManager.getInstance().addActivity(this);
        binding = (PaymentMethodBindingBase) getBindView();
        if (getIntent() != null) {
            settleItems = getIntent().getParcelableArrayListExtra("settleMonthItemVOList");
        }

        // Each layout click sets payType, checks one radio and clears the other, so the two radios
        // stay exclusive by hand.
        ViewUtils.setOnClick(binding.alipayLayout, view -> {
            payType = 1;
            binding.alipayRadio.setChecked(true);
            binding.wechatRadio.setChecked(false);
        });

        ViewUtils.setOnClick(binding.wechatLayout, view -> {
            payType = 2;
            binding.alipayRadio.setChecked(false);
            binding.wechatRadio.setChecked(true);
        });

        ViewUtils.setOnClick(binding.payButton, view -> {
            if (payType == 0) {
                SystemManager.getInstance().showToast(this, "请选择支付方式");
            } else {
                SubmitOrderBody submitOrderBody = new SubmitOrderBody();
                submitOrderBody.mchCode = UserSessionManager.getInstance().getLoginInfo().realmGet$mchCode();
                submitOrderBody.mchName = "" + UserSessionManager.getInstance().getLoginInfo().realmGet$realName();
                List<OrderItemReqDTOListBean> list = new ArrayList<>();
                // Each selected item becomes one order line with its amount, type and month copied
                // over; settleType is sent as settleMoneyType.
                for (SettleMonthItemVOList settleMonthItemVOList : settleItems) {
                    OrderItemReqDTOListBean orderItemReqDTOListBean = new OrderItemReqDTOListBean();
                    orderItemReqDTOListBean.settleAmt = settleMonthItemVOList.settleAmt;
                    orderItemReqDTOListBean.settleMoneyType = settleMonthItemVOList.settleType;
                    orderItemReqDTOListBean.settleMonth = settleMonthItemVOList.settleMonth;
                    list.add(orderItemReqDTOListBean);
                }
                submitOrderBody.orderItemReqDTOList = list;
                submitOrder(submitOrderBody);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }


    public void submitOrder(SubmitOrderBody body) {
        PaymentApi.getInstance().submitOrder(this, body);
    }

    public void requestAliPay(PayBody body) {
        PaymentApi.getInstance().requestPayment(this, body);
    }

    public void requestWxPay(PayBody body) {
        PaymentApi.getInstance().requestWxPay(this, body);
    }

    @Override
    public void showPayMessage(String orderId) {
        this.orderId = orderId;
        PayBody payBody = new PayBody();
        payBody.mchCode = UserSessionManager.getInstance().getLoginInfo().realmGet$mchCode();
        payBody.orderId = orderId;
        // Any payType other than 1 goes to WeChat; this is reached only after the pay button,
        // which refuses 0.
        if (payType == 1) {
            requestAliPay(payBody);
        } else {
            requestWxPay(payBody);
        }
    }

    /**
     * 支付宝
     **/
    public void startAlipay(String payInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, so it runs on this new thread and not
                // the main thread; the second argument asks the SDK to show its loading indicator.
                PayTask alipay = new PayTask(PaymentMethodActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                // The result map travels back as msg.obj with what set to 1, the only code
                // payHandler acts on.
                Message mag = new Message();
                mag.what = 1;
                mag.obj = result;
                payHandler.sendMessage(mag);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success is reported through the event bus, not by navigating directly;
                        // the subscriber method below does the navigation.
                        EventBusManager.getInstance().post(new OrderPayEvent());
                    } else {
                        // Any other status only shows a failure toast and leaves the screen open
                        // for another try.
                        Toast.makeText(PaymentMethodActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    /**
     * 微信
     **/
    @Override
    public void showWxPay(WxPayEntity wxPay) {
        // The app id from the server response is used both to create and to register the API
        // before the request is sent. Each PayReq field is copied one-to-one from WxPayEntity,
        // with packageX supplying packageValue.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, wxPay.appid);
        msgApi.registerApp(wxPay.appid);
        PayReq request = new PayReq();
        request.appId = wxPay.appid;
        request.partnerId = wxPay.partnerid;
        request.prepayId = wxPay.prepayid;
        request.packageValue = wxPay.packageX;
        request.nonceStr = wxPay.noncestr;
        request.timeStamp = wxPay.timestamp;
        request.sign = wxPay.sign;
        msgApi.sendReq(request);
    }

    @Override
    public void showPayFailure(String message) {
        startAlipay(message);
    }

    /**
     * Opens the success screen with the order id kept from showPayMessage, then finishes this
     * screen so going back does not return to the method picker.
     */
    @Subscribe
    public void OrderPayEvent(OrderPayEvent event) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        NavigationUtils.startActivity(this, PaySuccessActivity.class, bundle);
        finish();
    }
}
