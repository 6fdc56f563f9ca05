/*
 * Payment and finance calls on FinanceApi. Each method creates the service call from mService,
 * wraps it with getTask in the caller's TaskContext, and runs it with execute(callback); nothing
 * is stored between calls. Several methods come in pairs that share body and result types but
 * reach different endpoints. Rent and repair fees both yield RentFeeDetail lists. Compensation and
 * transport fees both yield TransportationFeeDetail lists. The two material report calls both
 * yield paged MaterialReportList results. The method name alone picks which endpoint is called.
 */
package com.melvetix.common.datasource;

import com.belvalin.android.library.basic.data.Task;
import com.belvalin.android.library.basic.data.TaskContext;
import com.belvalin.android.library.basic.data.remote.DataSource;
import com.melvetix.common.api.FinanceApi;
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

import java.util.List;

public class PaymentDataSource extends DataSource<FinanceApi> {

    /**
     * Calls aliPay and returns a String. payByWechat takes the same PayBody but returns a
     * WxPayEntity.
     */
    public void payOrder(TaskContext context, PayBody body, Task.TaskCallback<String> callback) {
        getTask(context, mService.aliPay(body)).execute(callback);
    }

    /**
     * Calls getCompensateFee. Its result type matches getTransportationFeeList, so the endpoint
     * alone sets the contents.
     */
    public void getCompensateFees(TaskContext context, FinancialStatementsBody body, Task.TaskCallback<List<TransportationFeeDetail>> callback) {
        getTask(context, mService.getCompensateFee(body)).execute(callback);
    }

    /**
     * Calls getFinanceFeeTotal and returns one FinancialStatementsList object, not a list.
     */
    public void getFinancialStatements(TaskContext context, FinancialStatementsBody body, Task.TaskCallback<FinancialStatementsList> callback) {
        getTask(context, mService.getFinanceFeeTotal(body)).execute(callback);
    }

    /**
     * Returns OrderInfoResults for the order in the caller's OrderInfoBody.
     */
    public void getOrderInfoResults(TaskContext context, OrderInfoBody body, Task.TaskCallback<OrderInfoResults> callback) {
        getTask(context, mService.getOrderInfo(body)).execute(callback);
    }

    /**
     * Returns a list of OrderPayResults from getOrderPay.
     */
    public void getOrderPayResults(TaskContext context, OrderPayBody body, Task.TaskCallback<List<OrderPayResults>> callback) {
        getTask(context, mService.getOrderPay(body)).execute(callback);
    }

    /**
     * Calls getRentFeeDetail; getRepairFees has the same body and result types but calls
     * getRepairFeeDetail.
     */
    public void getRentFees(TaskContext context, FinancialStatementsBody body, Task.TaskCallback<List<RentFeeDetail>> callback) {
        getTask(context, mService.getRentFeeDetail(body)).execute(callback);
    }

    public void getRepairFees(TaskContext context, FinancialStatementsBody body, Task.TaskCallback<List<RentFeeDetail>> callback) {
        getTask(context, mService.getRepairFeeDetail(body)).execute(callback);
    }

    /**
     * Calls getSettleMoney and returns SettleMoneyResults.
     */
    public void settleMoney(TaskContext context, SettleMoneyBody body, Task.TaskCallback<SettleMoneyResults> callback) {
        getTask(context, mService.getSettleMoney(body)).execute(callback);
    }

    /**
     * Calls getSpecQuantityDetailList, while getMaterialReportPage calls getSpecQuantityList with
     * the same types.
     */
    public void getMaterialReports(TaskContext context, MaterialReportBody body, Task.TaskCallback<BasicPageResult<MaterialReportList>> callback) {
        getTask(context, mService.getSpecQuantityDetailList(body)).execute(callback);
    }

    public void getMaterialReportPage(TaskContext context, MaterialReportBody body, Task.TaskCallback<BasicPageResult<MaterialReportList>> callback) {
        getTask(context, mService.getSpecQuantityList(body)).execute(callback);
    }

    /**
     * Calls getTransportationFee with a FinancialStatementsBody.
     */
    public void getTransportationFeeList(TaskContext context, FinancialStatementsBody body, Task.TaskCallback<List<TransportationFeeDetail>> callback) {
        getTask(context, mService.getTransportationFee(body)).execute(callback);
    }

    /**
     * Calls submitOrder and returns only a String.
     */
    public void submitOrder(TaskContext context, SubmitOrderBody body, Task.TaskCallback<String> callback) {
        getTask(context, mService.submitOrder(body)).execute(callback);
    }

    /**
     * Calls wechatPay with the same PayBody that payOrder sends to aliPay.
     */
    public void payByWechat(TaskContext context, PayBody body, Task.TaskCallback<WxPayEntity> callback) {
        getTask(context, mService.wechatPay(body)).execute(callback);
    }
}
