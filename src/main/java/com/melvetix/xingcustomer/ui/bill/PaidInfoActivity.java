/*
 * Shows the details of a payment passed in through the paidInfo parcelable extra, turning its
 * numeric codes into Chinese labels; if the extra is missing, only the layout is shown.
 */
package com.melvetix.xingcustomer.ui.bill;

import android.os.Bundle;
import android.text.TextUtils;

import com.belvalin.android.library.basic.component.BasicActivity;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.melvetix.common.entity.original.OrderPayResults;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.PaidInfoBinding;

public class PaidInfoActivity extends BasicActivity {
    private OrderPayResults payResult;
    PaidInfoBinding binding;
    @Override
    public int getContentLayout() {
        return R.layout.activity_paid_info;
    }

    @Override
    public int getPageMode() {
        return 2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("确认支付信息");
        binding = (PaidInfoBinding) getBindView();
        if(getIntent()!=null){
            payResult = getIntent().getParcelableExtra("paidInfo");
        }

        if(payResult!=null){
            // payStatus 1, 2 and 3 map to pending, paying and paid; any other value, 0 included,
            // falls through to the failed-awaiting-intervention label.
            ViewUtils.setTextWithCursor(binding.tvPayStatus,(payResult.payStatus==1?"待付款":payResult.payStatus==2?"付款中":payResult.payStatus==3?"付款成功":"失败待干预"));
            ViewUtils.setTextWithCursor(binding.tvOrderId, payResult.orderId+"");
            // payType 1 shows Alipay and 2 shows WeChat; every other code is shown as offline
            // payment.
            ViewUtils.setTextWithCursor(binding.tvPayType, payResult.payType==1?"支付宝":payResult.payType==2?"微信":"线下支付");
            ViewUtils.setTextWithCursor(binding.tvPayTradeNo, payResult.payTradeNo+"");
            // Keeps only the text before the first space, so a value "d t" shows "d". Null or
            // empty values are passed through unchanged, which also keeps contains from being
            // called on null.
            ViewUtils.setTextWithCursor(binding.tvPayTime, TextUtils.isEmpty(payResult.payTime)?payResult.payTime:payResult.payTime.contains(" ")?payResult.payTime.substring(0,payResult.payTime.indexOf(" ")):payResult.payTime+"");
            // An empty or null amount shows as ¥0.00 instead of the raw value.
            ViewUtils.setTextWithCursor(binding.tvPayTotalAmt, "¥"+(TextUtils.isEmpty(payResult.payTotalAmt)?"0.00":payResult.payTotalAmt));
            ViewUtils.setTextWithCursor(binding.tvPayAmount, "¥"+(TextUtils.isEmpty(payResult.payAmount)?"0.00":payResult.payAmount));
        }
    }
}
