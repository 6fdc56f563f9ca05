/*
 * Shared app calls on OtherApi: the version check, material lists and types, the upload token,
 * trade info and the user info update. Each method creates the service call from mService, wraps
 * it with getTask in the caller's TaskContext, and runs it with execute(callback). Methods that
 * take only a context or a markType build their own BasicBody, so callers never handle the request
 * body for them.
 */
package com.melvetix.common.datasource;

import com.belvalin.android.library.basic.data.Task;
import com.belvalin.android.library.basic.data.TaskContext;
import com.belvalin.android.library.basic.data.remote.DataSource;
import com.melvetix.common.api.OtherApi;
import com.melvetix.common.entity.body.BasicBody;
import com.melvetix.common.entity.body.TradeIdBody;
import com.melvetix.common.entity.body.UserBody;
import com.melvetix.common.entity.body.VersionBody;
import com.melvetix.common.entity.original.AppVersionEntity;
import com.melvetix.common.entity.original.MaterialInfo;
import com.melvetix.common.entity.original.TradeInfoResults;

import java.util.List;

public class CommonDataSource extends DataSource<OtherApi> {

    /**
     * Sends the caller's VersionBody unchanged and returns an AppVersionEntity.
     */
    public void checkVersion(TaskContext context, VersionBody body, Task.TaskCallback<AppVersionEntity> callback) {
        getTask(context, mService.getOmsAppVersion(body)).execute(callback);
    }

    /**
     * getMaterialList and getMaterialTypes build the same body from markType but call
     * different endpoints: queryMaterialInfo here and getMaterialType there.
     */
    public void getMaterialList(TaskContext context, String markType, Task.TaskCallback<List<MaterialInfo>> callback) {
        // A new body on each call carries only markType. A null markType is passed on without any
        // check.
        BasicBody body = new BasicBody();
        body.markType = markType;
        getTask(context, mService.queryMaterialInfo(body)).execute(callback);
    }

    public void getMaterialTypes(TaskContext context, String markType, Task.TaskCallback<List<MaterialInfo>> callback) {
        BasicBody body = new BasicBody();
        body.markType = markType;
        getTask(context, mService.getMaterialType(body)).execute(callback);
    }

    public void getQiniuToken(TaskContext context, Task.TaskCallback<String> callback) {
        // No fields are set, so the token request relies on BasicBody's defaults alone.
        BasicBody body = new BasicBody();
        getTask(context, mService.getQiniuToken(body)).execute(callback);
    }

    /**
     * Returns TradeInfoResults for the trade identified in TradeIdBody.
     */
    public void getTradeInfo(TaskContext context, TradeIdBody body, Task.TaskCallback<TradeInfoResults> callback) {
        getTask(context, mService.getTradeInfo(body)).execute(callback);
    }

    /**
     * The result is only a String, so the updated user data is not returned.
     */
    public void updateUserInfo(TaskContext context, UserBody body, Task.TaskCallback<String> callback) {
        getTask(context, mService.updateUserInfo(body)).execute(callback);
    }
}
