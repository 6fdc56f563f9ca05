package com.melvetix.common.api;

import com.belvalin.android.library.basic.data.TaskResponse;
import com.melvetix.common.entity.body.FinancialStatementsBody;
import com.melvetix.common.entity.body.MaterialReportBody;
import com.melvetix.common.entity.body.OrderInfoBody;
import com.melvetix.common.entity.body.OrderPayBody;
import com.melvetix.common.entity.body.PayBody;
import com.melvetix.common.entity.body.SettleMoneyBody;
import com.melvetix.common.entity.body.SubmitOrderBody;
import com.melvetix.common.entity.original.BasicPageResult;
import com.melvetix.common.entity.original.FinancialStatementsList;
import com.melvetix.common.entity.original.MaterialReportList;
import com.melvetix.common.entity.original.OrderInfoResults;
import com.melvetix.common.entity.original.OrderPayResults;
import com.melvetix.common.entity.original.RentFeeDetail;
import com.melvetix.common.entity.original.SettleMoneyResults;
import com.melvetix.common.entity.original.TransportationFeeDetail;
import com.melvetix.common.entity.original.WxPayEntity;

import http.core.b_2;
import f.q.a_2;
import f.q.l;

import java.util.List;

/**
 * The rent and repair detail calls both decode into List<RentFeeDetail>. The compensation and
 * transportation calls share List<TransportationFeeDetail>. All five finance calls take
 * FinancialStatementsBody. The two spec-quantity lists share both body and paged result type.
 * aliPay and wechatPay take the same PayBody, but aliPay returns only a String while wechatPay
 * returns a WxPayEntity. getSettleMoney is under /bill/, not /pay/.
 */
public interface FinanceApi {
    /**
     * 账单-费用清算详情-租赁
     */
    @l("/finance/getRentFeeDetail")
    b_2<TaskResponse<List<RentFeeDetail>>> getRentFeeDetail(@a_2 FinancialStatementsBody body);
    /**
     * 账单-费用清算详情-补偿
     */
    @l("/finance/getCompensateFee")
    b_2<TaskResponse<List<TransportationFeeDetail>>> getCompensateFee(@a_2 FinancialStatementsBody body);
    /**
     * 账单-费用清算详情-运输
     */
    @l("/finance/getTransportationFee")
    b_2<TaskResponse<List<TransportationFeeDetail>>> getTransportationFee(@a_2 FinancialStatementsBody body);
    /**
     * 账单-费用清算详情-维修
     */
    @l("/finance/getRepairFeeDetail")
    b_2<TaskResponse<List<RentFeeDetail>>> getRepairFeeDetail(@a_2 FinancialStatementsBody body);
    /**
     * 账单
     */
    @l("/finance/getFinanceFeeTotal")
    b_2<TaskResponse<FinancialStatementsList>> getFinanceFeeTotal(@a_2 FinancialStatementsBody body);

    /**
     * 物料规格型号
     */
    @l("/materials/getSpecQuantityList")
    b_2<TaskResponse<BasicPageResult<MaterialReportList>>> getSpecQuantityList(@a_2 MaterialReportBody body);
    /**
     * 物料规格型号 details
     */
    @l("/materials/getSpecQuantityDetailList")
    b_2<TaskResponse<BasicPageResult<MaterialReportList>>> getSpecQuantityDetailList(@a_2 MaterialReportBody body);

    /**
     * 获取结算订单信息
     */
    @l("/pay/getOrderInfo")
    b_2<TaskResponse<OrderInfoResults>> getOrderInfo(@a_2 OrderInfoBody body);

    /**
     * 结算提交订单
     */
    @l("/pay/submitOrder")
    b_2<TaskResponse<String>> submitOrder(@a_2 SubmitOrderBody body);

    /**
     * 支付宝支付
     */
    @l("/pay/aliPay")
    b_2<TaskResponse<String>> aliPay(@a_2 PayBody body);
    /**
     * 微信支付
     */
    @l("/pay/wechatPay")
    b_2<TaskResponse<WxPayEntity>> wechatPay(@a_2 PayBody body);

    /**
     * 订单支付
     */
    @l("/pay/getOrderPay")
    b_2<TaskResponse<List<OrderPayResults>>> getOrderPay(@a_2 OrderPayBody body);

    /**
     * 费用结算
     */
    @l("/bill/getSettleMoney")
    b_2<TaskResponse<SettleMoneyResults>> getSettleMoney(@a_2 SettleMoneyBody body);
}
