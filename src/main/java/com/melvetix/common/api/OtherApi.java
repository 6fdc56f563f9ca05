package com.melvetix.common.api;

import com.belvalin.android.library.basic.data.TaskResponse;
import com.melvetix.common.entity.body.BasicBody;
import com.melvetix.common.entity.body.TradeIdBody;
import com.melvetix.common.entity.body.UserBody;
import com.melvetix.common.entity.body.VersionBody;
import com.melvetix.common.entity.original.AppVersionEntity;
import com.melvetix.common.entity.original.MaterialInfo;
import com.melvetix.common.entity.original.TradeInfoResults;

import http.core.b_2;
import f.q.a_2;
import f.q.l;

import java.util.List;

/**
 * Each call here sends one body object and returns a TaskResponse holding the payload type shown.
 * getMaterialType and queryMaterialInfo both decode into List<MaterialInfo>, so changing
 * MaterialInfo affects both paths. updateUserInfo is under /user/ even though it is declared here.
 */
public interface OtherApi {

    /**
     * 调用后台接口获取七牛token
     */
    @l("/others/getQiniuToken")
    b_2<TaskResponse<String>> getQiniuToken(@a_2 BasicBody body);

    /**
     * 更新用户信息
     */
    @l("/user/updateUserInfo")
    b_2<TaskResponse<String>> updateUserInfo(@a_2 UserBody body);

    /**
     * 获取交易相关信息
     */
    @l("/others/getTradeInfo")
    b_2<TaskResponse<TradeInfoResults>> getTradeInfo(@a_2 TradeIdBody tradeIdBody);

    /**
     * 获取客户端版本信息
     */
    @l("/others/getOmsAppVersion")
    b_2<TaskResponse<AppVersionEntity>> getOmsAppVersion(@a_2 VersionBody body);

    /**
     * 获取货物类型资料
     */
    @l("/others/getMaterialType")
    b_2<TaskResponse<List<MaterialInfo>>> getMaterialType(@a_2 BasicBody body);
    /**
     * 获取货物类型资料信息
     */
    @l("/others/getMaterialInfo")
    b_2<TaskResponse<List<MaterialInfo>>> queryMaterialInfo(@a_2 BasicBody body);

}
