/*
 * Collects miscellaneous Retrofit POST endpoints, mostly under /others plus a profile update under
 * /user, and each returns an unexecuted Call whose result is wrapped in TaskResponse.
 */
package com.melvetix.common.api;

import com.belvalin.android.library.basic.data.TaskResponse;
import com.melvetix.common.entity.body.BasicBody;
import com.melvetix.common.entity.body.TradeIdBody;
import com.melvetix.common.entity.body.UserBody;
import com.melvetix.common.entity.body.VersionBody;
import com.melvetix.common.entity.original.AppVersionEntity;
import com.melvetix.common.entity.original.MaterialInfo;
import com.melvetix.common.entity.original.TradeInfoResults;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

/**
 * The upload token comes back as a bare String. getMaterialType and queryMaterialInfo post the
 * same BasicBody and both return lists of MaterialInfo, differing only in path. The Java name
 * queryMaterialInfo maps to the getMaterialInfo path.
 */
public interface OtherApi {

    /**
     * 调用后台接口获取七牛token
     */
    @POST("/others/getQiniuToken")
    Call<TaskResponse<String>> getQiniuToken(@Body BasicBody body);

    /**
     * 更新用户信息
     */
    @POST("/user/updateUserInfo")
    Call<TaskResponse<String>> updateUserInfo(@Body UserBody body);

    /**
     * 获取交易相关信息
     */
    @POST("/others/getTradeInfo")
    Call<TaskResponse<TradeInfoResults>> getTradeInfo(@Body TradeIdBody tradeIdBody);

    /**
     * 获取客户端版本信息
     */
    @POST("/others/getOmsAppVersion")
    Call<TaskResponse<AppVersionEntity>> getOmsAppVersion(@Body VersionBody body);

    /**
     * 获取货物类型资料
     */
    @POST("/others/getMaterialType")
    Call<TaskResponse<List<MaterialInfo>>> getMaterialType(@Body BasicBody body);
    /**
     * 获取货物类型资料信息
     */
    @POST("/others/getMaterialInfo")
    Call<TaskResponse<List<MaterialInfo>>> queryMaterialInfo(@Body BasicBody body);

}
