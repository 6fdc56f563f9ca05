/*
 * Shows the weighing record for one trade. The id arrives in the tradeId intent extra and is sent
 * to the server. The answer fills seven labelled text views with the truck plate, the gross, tare
 * and net weights, the unit and both weighing times.
 */
package com.melvetix.xingcustomer.ui.home;

import android.os.Bundle;
import android.text.TextUtils;

import com.belvalin.android.library.basic.component.BasicActivity;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.melvetix.common.api2.MiscApi;
import com.melvetix.common.entity.body.TradeIdBody;
import com.melvetix.common.entity.original.TradeInfoResults;
import com.melvetix.common.view2.TradeInfoView;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.ActivityTradeInfoBinding;

public class TradeInfoActivity extends BasicActivity implements TradeInfoView{
    ActivityTradeInfoBinding binding;

    private String tradeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("磅秤信息");
        // The bound view from getBindView is cast to the binding of the layout returned by
        // getContentLayout.
        binding = (ActivityTradeInfoBinding) getBindView();
        if (getIntent() != null) {
            tradeId = getIntent().getStringExtra("tradeId");
        }
        // Without a trade id, no request is made and the labels stay as laid out.
        if (!TextUtils.isEmpty(tradeId)) {
            TradeIdBody idBody = new TradeIdBody();
            idBody.tradeId = tradeId;
            loadTradeInfo(idBody);
        }
    }

    public void loadTradeInfo(TradeIdBody idBody) {
        MiscApi.getInstance().queryTradeInfo(this, idBody);
    }

    @Override
    public void showTradeInfo(TradeInfoResults results) {
        ViewUtils.setTextWithCursor(binding.tvTruckNo, "车牌号："+results.truckNo);
        ViewUtils.setTextWithCursor(binding.tvGross, "整车重："+results.gross);
        ViewUtils.setTextWithCursor(binding.tvTare, "空车重："+results.tare);
        ViewUtils.setTextWithCursor(binding.tvRealNet, "净重："+results.realNet);
        ViewUtils.setTextWithCursor(binding.tvWeightUnit, "单位："+results.weightUnit);
        ViewUtils.setTextWithCursor(binding.tvGrossTime, "磅整车时间："+results.grossTime);
        ViewUtils.setTextWithCursor(binding.tvTareTime, "磅空车时间："+results.tareTime);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_trade_info;
    }
}
