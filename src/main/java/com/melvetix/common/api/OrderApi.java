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

import http.core.b_2;
import f.q.a_2;
import f.q.l;

import java.util.List;

/**
 * getOrderDetail and both history detail calls decode into OrderDetailEntity, so changing that
 * type affects three endpoints. The pre-order detail call uses its own PreOrderDetailResults.
 */
public interface OrderApi {


    @l("/item/getItemList")
    b_2<TaskResponse<ProjectResults>> getItemList(@a_2 BasicBody body);

    @l("/order/getOrderList")
    b_2<TaskResponse<BasicPageResult<OrderListResults>>> getOrderList(@a_2 OrderListBody body);

    @l("/order/getOrderDetail")
    b_2<TaskResponse<OrderDetailEntity>> getOrderDetail(@a_2 OrderIdBody body);

    /**
     * Uses the same OrderListBody and BasicPageResult<OrderListResults> as getOrderList; only the
     * path differs.
     */
    @l("/order/getPreOrderList")
    b_2<TaskResponse<BasicPageResult<OrderListResults>>> getPreOrderList(@a_2 OrderListBody orderListBody);

    @l("/order/getPreOrderDetail")
    b_2<TaskResponse<PreOrderDetailResults>> getPreOrderDetail(@a_2 OrderIdBody body);

    @l("/order/updateOrderStatus")
    b_2<TaskResponse<String>> updateOrderStatus(@a_2 OrderIdBody idBody);

    /**
     * The e-sign calls are split across two prefixes, /eSign/ and /eSignPlatform/.
     */
    @l("/eSign/queryMySign")
    b_2<TaskResponse<List<EsignResults>>> queryMySign(@a_2 QuerySignBody body);

    @l("/eSign/getSignUrl")
    b_2<TaskResponse<SignUrlResults>> getSignUrl(@a_2 SignUrlBody urlBody);

    @l("/order/submitEvaluate")
    b_2<TaskResponse<String>> submitEvaluate(@a_2 EvaluateBody evaluateBody);

    @l("/eSignPlatform/querySignFlowFiles")
    b_2<TaskResponse<List<SignFilesResults>>> querySignFlowFiles(@a_2 SignFileBody body);

    @l("/order/confirmDamage")
    b_2<TaskResponse<String>> confirmDamage(@a_2 DamageBody damageBody);

    /**
     * The sent and received history lists share HistoryOrderBody and the paged result type; only
     * the path differs.
     */
    @l("/item/getHistorySendOrderList")
    b_2<TaskResponse<BasicPageResult<HistoryOrderResults>>> getHistorySendOrderList(@a_2 HistoryOrderBody body);

    @l("/item/getHistorySendOrderDetail")
    b_2<TaskResponse<OrderDetailEntity>> getHistorySendOrderDetail(@a_2 OrderIdBody body);

    @l("/item/getHistoryReceiptOrderList")
    b_2<TaskResponse<BasicPageResult<HistoryOrderResults>>> getHistoryReceiptOrderList(@a_2 HistoryOrderBody body);

    @l("/item/getHistoryReceiptOrderDetail")
    b_2<TaskResponse<OrderDetailEntity>> getHistoryReceiptOrderDetail(@a_2 OrderIdBody body);

    @l("/order/submitObjection")
    b_2<TaskResponse<String>> submitObjection(@a_2 ObjectionBody body);

    /**
     * Declared in OrderApi, but the path is under /release/ and the call takes an OrderIdBody
     * rather than a MaterialBody.
     */
    @l("/release/delMaterialRelease")
    b_2<TaskResponse<String>> delMaterialRelease(@a_2 OrderIdBody body);

}
