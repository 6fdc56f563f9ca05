/*
 * Declares Retrofit POST endpoints for project lists, orders, pre-orders, send and receipt
 * history, e-signing, evaluation, damage and objections, spread across the /item, /order, /eSign,
 * /eSignPlatform and /release prefixes. List endpoints return BasicPageResult pages, and many
 * single-record calls identify their record through OrderIdBody. Each method returns a Call that
 * does nothing until it is executed.
 */
package com.melvetix.common.api;

import com.belvalin.android.library.basic.data.TaskResponse;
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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

public interface OrderApi {


    @POST("/item/getItemList")
    Call<TaskResponse<ProjectResults>> getItemList(@Body BasicBody body);

    /**
     * Current and pre-order lists share OrderListBody and the same paged OrderListResults type, so
     * one list screen can switch between them by endpoint alone.
     */
    @POST("/order/getOrderList")
    Call<TaskResponse<BasicPageResult<OrderListResults>>> getOrderList(@Body OrderListBody body);

    /**
     * The order detail and both history detail calls return OrderDetailEntity, while
     * getPreOrderDetail has its own PreOrderDetailResults type.
     */
    @POST("/order/getOrderDetail")
    Call<TaskResponse<OrderDetailEntity>> getOrderDetail(@Body OrderIdBody body);

    @POST("/order/getPreOrderList")
    Call<TaskResponse<BasicPageResult<OrderListResults>>> getPreOrderList(@Body OrderListBody orderListBody);

    @POST("/order/getPreOrderDetail")
    Call<TaskResponse<PreOrderDetailResults>> getPreOrderDetail(@Body OrderIdBody body);

    @POST("/order/updateOrderStatus")
    Call<TaskResponse<String>> updateOrderStatus(@Body OrderIdBody idBody);

    /**
     * Signing data comes from two path groups: queryMySign and getSignUrl under /eSign, and
     * querySignFlowFiles under /eSignPlatform.
     */
    @POST("/eSign/queryMySign")
    Call<TaskResponse<List<EsignResults>>> queryMySign(@Body QuerySignBody body);

    @POST("/eSign/getSignUrl")
    Call<TaskResponse<SignUrlResults>> getSignUrl(@Body SignUrlBody urlBody);

    @POST("/order/submitEvaluate")
    Call<TaskResponse<String>> submitEvaluate(@Body EvaluateBody evaluateBody);

    @POST("/eSignPlatform/querySignFlowFiles")
    Call<TaskResponse<List<SignFilesResults>>> querySignFlowFiles(@Body SignFileBody body);

    @POST("/order/confirmDamage")
    Call<TaskResponse<String>> confirmDamage(@Body DamageBody damageBody);

    /**
     * Send and receipt history share HistoryOrderBody and paged HistoryOrderResults, and differ
     * only in path.
     */
    @POST("/item/getHistorySendOrderList")
    Call<TaskResponse<BasicPageResult<HistoryOrderResults>>> getHistorySendOrderList(@Body HistoryOrderBody body);

    @POST("/item/getHistorySendOrderDetail")
    Call<TaskResponse<OrderDetailEntity>> getHistorySendOrderDetail(@Body OrderIdBody body);

    @POST("/item/getHistoryReceiptOrderList")
    Call<TaskResponse<BasicPageResult<HistoryOrderResults>>> getHistoryReceiptOrderList(@Body HistoryOrderBody body);

    @POST("/item/getHistoryReceiptOrderDetail")
    Call<TaskResponse<OrderDetailEntity>> getHistoryReceiptOrderDetail(@Body OrderIdBody body);

    @POST("/order/submitObjection")
    Call<TaskResponse<String>> submitObjection(@Body ObjectionBody body);

    /**
     * A material release is deleted here by posting an OrderIdBody under the /release prefix, not
     * with the MaterialBody type used in MaterialReleaseApi.
     */
    @POST("/release/delMaterialRelease")
    Call<TaskResponse<String>> delMaterialRelease(@Body OrderIdBody body);

}
