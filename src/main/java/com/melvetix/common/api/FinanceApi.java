/*
 * Groups Retrofit POST endpoints for bills, material spec reports and payment under the /finance,
 * /materials, /pay and /bill prefixes, and each one wraps its result in TaskResponse. The five
 * bill queries all take FinancialStatementsBody, so one filter object can drive the totals and
 * every detail list. The pay methods are independent calls, and the interface keeps no state
 * between them.
 */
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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

/**
 * The endpoints pair up by result type. Rent and repair details both return lists of
 * RentFeeDetail, and compensation and transport details both return lists of
 * TransportationFeeDetail. The two spec-quantity queries post one MaterialReportBody and return
 * the same paged MaterialReportList result. aliPay and wechatPay take the same PayBody but differ
 * in their results: aliPay gives a bare String and wechatPay a structured WxPayEntity, so callers
 * must branch on the chosen channel when reading the reply. submitOrder likewise yields only a
 * String.
 */
public interface FinanceApi {
    /**
     * 账单-费用清算详情-租赁
     */
    @POST("/finance/getRentFeeDetail")
    Call<TaskResponse<List<RentFeeDetail>>> getRentFeeDetail(@Body FinancialStatementsBody body);
    /**
     * 账单-费用清算详情-补偿
     */
    @POST("/finance/getCompensateFee")
    Call<TaskResponse<List<TransportationFeeDetail>>> getCompensateFee(@Body FinancialStatementsBody body);
    /**
     * 账单-费用清算详情-运输
     */
    @POST("/finance/getTransportationFee")
    Call<TaskResponse<List<TransportationFeeDetail>>> getTransportationFee(@Body FinancialStatementsBody body);
    /**
     * 账单-费用清算详情-维修
     */
    @POST("/finance/getRepairFeeDetail")
    Call<TaskResponse<List<RentFeeDetail>>> getRepairFeeDetail(@Body FinancialStatementsBody body);
    /**
     * 账单
     */
    @POST("/finance/getFinanceFeeTotal")
    Call<TaskResponse<FinancialStatementsList>> getFinanceFeeTotal(@Body FinancialStatementsBody body);

    /**
     * 物料规格型号
     */
    @POST("/materials/getSpecQuantityList")
    Call<TaskResponse<BasicPageResult<MaterialReportList>>> getSpecQuantityList(@Body MaterialReportBody body);
    /**
     * 物料规格型号 details
     */
    @POST("/materials/getSpecQuantityDetailList")
    Call<TaskResponse<BasicPageResult<MaterialReportList>>> getSpecQuantityDetailList(@Body MaterialReportBody body);

    /**
     * 获取结算订单信息
     */
    @POST("/pay/getOrderInfo")
    Call<TaskResponse<OrderInfoResults>> getOrderInfo(@Body OrderInfoBody body);

    /**
     * 结算提交订单
     */
    @POST("/pay/submitOrder")
    Call<TaskResponse<String>> submitOrder(@Body SubmitOrderBody body);

    /**
     * 支付宝支付
     */
    @POST("/pay/aliPay")
    Call<TaskResponse<String>> aliPay(@Body PayBody body);
    /**
     * 微信支付
     */
    @POST("/pay/wechatPay")
    Call<TaskResponse<WxPayEntity>> wechatPay(@Body PayBody body);

    /**
     * 订单支付
     */
    @POST("/pay/getOrderPay")
    Call<TaskResponse<List<OrderPayResults>>> getOrderPay(@Body OrderPayBody body);

    /**
     * 费用结算
     */
    @POST("/bill/getSettleMoney")
    Call<TaskResponse<SettleMoneyResults>> getSettleMoney(@Body SettleMoneyBody body);
}
