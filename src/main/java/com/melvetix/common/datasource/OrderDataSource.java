/*
 * Order calls on OrderApi: lists, details, history, signing, evaluation, objections, damage and
 * cancellation. Each method creates the service call from the inherited mService. It wraps the
 * call with getTask in the caller's TaskContext and runs it with execute(callback). No state is
 * kept between calls. Several methods share one body type but reach different endpoints.
 * OrderIdBody, for example, serves deletion, cancellation and four detail reads, so the method
 * name picks the endpoint.
 */
package com.melvetix.common.datasource;

import com.belvalin.android.library.basic.data.Task;
import com.belvalin.android.library.basic.data.TaskContext;
import com.belvalin.android.library.basic.data.remote.DataSource;
import com.melvetix.common.api.OrderApi;
import com.melvetix.common.entity.body.BasicBody;
import com.melvetix.common.entity.body.DamageBody;
import com.melvetix.common.entity.body.EvaluateBody;
import com.melvetix.common.entity.body.HistoryOrderBody;
import com.melvetix.common.entity.body.ObjectionBody;
import com.melvetix.common.entity.body.OrderIdBody;
import com.melvetix.common.entity.body.OrderListBody;
import com.melvetix.common.entity.body.QuerySignBody;
import com.melvetix.common.entity.body.SignFileBody;
import com.melvetix.common.entity.body.SignUrlBody;
import com.melvetix.common.entity.original.BasicPageResult;
import com.melvetix.common.entity.original.EsignResults;
import com.melvetix.common.entity.original.HistoryOrderResults;
import com.melvetix.common.entity.original.OrderDetailEntity;
import com.melvetix.common.entity.original.OrderListResults;
import com.melvetix.common.entity.original.PreOrderDetailResults;
import com.melvetix.common.entity.original.ProjectResults;
import com.melvetix.common.entity.original.SignFilesResults;
import com.melvetix.common.entity.original.SignUrlResults;

import java.util.List;

public class OrderDataSource extends DataSource<OrderApi> {

    /**
     * Calls confirmDamage with the caller's DamageBody and returns only a String.
     */
    public void reportDamage(TaskContext context, DamageBody body, Task.TaskCallback<String> callback) {
        getTask(context, mService.confirmDamage(body)).execute(callback);
    }

    /**
     * This material release deletion goes through OrderApi, not MaterialDataSource, and is keyed
     * by an OrderIdBody.
     */
    public void deleteMaterialRelease(TaskContext context, OrderIdBody body, Task.TaskCallback<String> callback) {
        getTask(context, mService.delMaterialRelease(body)).execute(callback);
    }

    /**
     * Reads through getHistoryReceiptOrderDetail. getSendOrderDetail has the same body and result type
     * but reads getHistorySendOrderDetail.
     */
    public void getReceiptOrderDetail(TaskContext context, OrderIdBody body, Task.TaskCallback<OrderDetailEntity> callback) {
        getTask(context, mService.getHistoryReceiptOrderDetail(body)).execute(callback);
    }

    /**
     * Lists through getHistoryReceiptOrderList. getHistorySendOrders has the same types but lists
     * through getHistorySendOrderList.
     */
    public void getHistoryReceiptOrders(TaskContext context, HistoryOrderBody body, Task.TaskCallback<BasicPageResult<HistoryOrderResults>> callback) {
        getTask(context, mService.getHistoryReceiptOrderList(body)).execute(callback);
    }

    /**
     * Uses the same OrderIdBody and OrderDetailEntity as getOrderDetail but reads the send history
     * endpoint.
     */
    public void getSendOrderDetail(TaskContext context, OrderIdBody body, Task.TaskCallback<OrderDetailEntity> callback) {
        getTask(context, mService.getHistorySendOrderDetail(body)).execute(callback);
    }

    /**
     * Paged like getHistoryReceiptOrders; the page fields come from the caller's HistoryOrderBody.
     */
    public void getHistorySendOrders(TaskContext context, HistoryOrderBody body, Task.TaskCallback<BasicPageResult<HistoryOrderResults>> callback) {
        getTask(context, mService.getHistorySendOrderList(body)).execute(callback);
    }

    public void getProjects(TaskContext context, Task.TaskCallback<ProjectResults> callback) {
        // Nothing is set on this body, so the project list request carries only BasicBody's
        // defaults.
        BasicBody body = new BasicBody();
        getTask(context, mService.getItemList(body)).execute(callback);
    }

    /**
     * Reads the current order through getOrderDetail, not the history endpoints.
     */
    public void getOrderDetail(TaskContext context, OrderIdBody body, Task.TaskCallback<OrderDetailEntity> callback) {
        getTask(context, mService.getOrderDetail(body)).execute(callback);
    }

    /**
     * Shares OrderListBody and BasicPageResult<OrderListResults> with getPreOrderList, but calls
     * getOrderList.
     */
    public void getOrderList(TaskContext context, OrderListBody body, Task.TaskCallback<BasicPageResult<OrderListResults>> callback) {
        getTask(context, mService.getOrderList(body)).execute(callback);
    }

    /**
     * Unlike the other detail reads, this returns PreOrderDetailResults rather than
     * OrderDetailEntity.
     */
    public void getPreOrderDetail(TaskContext context, OrderIdBody body, Task.TaskCallback<PreOrderDetailResults> callback) {
        getTask(context, mService.getPreOrderDetail(body)).execute(callback);
    }

    /**
     * Calls getPreOrderList, which returns the same paged type as getOrderList.
     */
    public void getPreOrderList(TaskContext context, OrderListBody body, Task.TaskCallback<BasicPageResult<OrderListResults>> callback) {
        getTask(context, mService.getPreOrderList(body)).execute(callback);
    }

    /**
     * Returns SignUrlResults built from the caller's SignUrlBody.
     */
    public void getSignUrl(TaskContext context, SignUrlBody body, Task.TaskCallback<SignUrlResults> callback) {
        getTask(context, mService.getSignUrl(body)).execute(callback);
    }

    /**
     * Calls queryMySign and returns a plain list, not a paged result.
     */
    public void querySignRecords(TaskContext context, QuerySignBody body, Task.TaskCallback<List<EsignResults>> callback) {
        getTask(context, mService.queryMySign(body)).execute(callback);
    }

    /**
     * Calls querySignFlowFiles and returns a plain list of SignFilesResults.
     */
    public void getSignFiles(TaskContext context, SignFileBody body, Task.TaskCallback<List<SignFilesResults>> callback) {
        getTask(context, mService.querySignFlowFiles(body)).execute(callback);
    }

    /**
     * Calls submitEvaluate and returns only a String.
     */
    public void submitEvaluation(TaskContext context, EvaluateBody body, Task.TaskCallback<String> callback) {
        getTask(context, mService.submitEvaluate(body)).execute(callback);
    }

    /**
     * Calls submitObjection and returns only a String.
     */
    public void submitObjection(TaskContext context, ObjectionBody body, Task.TaskCallback<String> callback) {
        getTask(context, mService.submitObjection(body)).execute(callback);
    }

    /**
     * Cancels through the general updateOrderStatus endpoint, passing the OrderIdBody as given.
     */
    public void cancelOrder(TaskContext context, OrderIdBody body, Task.TaskCallback<String> callback) {
        getTask(context, mService.updateOrderStatus(body)).execute(callback);
    }
}
