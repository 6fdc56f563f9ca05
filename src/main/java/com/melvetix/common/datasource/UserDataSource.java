/*
 * Account and message calls on UserApi: login, logout, passwords, SMS codes, user info, menus and
 * system messages. Each method creates the service call from the inherited mService, wraps it with
 * getTask in the caller's TaskContext, and runs it with execute(callback). getUserInfo,
 * getUserMenus and logout take no body from the caller and build an empty BasicBody. Nothing here
 * keeps login state; any session handling lies outside these methods.
 */
package com.melvetix.common.datasource;

import com.belvalin.android.library.basic.data.Task;
import com.belvalin.android.library.basic.data.TaskContext;
import com.belvalin.android.library.basic.data.remote.DataSource;
import com.melvetix.common.api.UserApi;
import com.melvetix.common.entity.body.BasicBody;
import com.melvetix.common.entity.body.ChangePwdBody;
import com.melvetix.common.entity.body.LoginBody;
import com.melvetix.common.entity.body.MsgBody;
import com.melvetix.common.entity.body.PageBody;
import com.melvetix.common.entity.body.ResetPwdBody;
import com.melvetix.common.entity.body.SendSmsBody;
import com.melvetix.common.entity.original.BasicPageResult;
import com.melvetix.common.entity.original.LoginInfoResults;
import com.melvetix.common.entity.original.MessageResults;
import com.melvetix.common.entity.original.UserInfo;
import com.melvetix.common.entity.original.UserMenuResults;

import java.util.List;

public class UserDataSource extends DataSource<UserApi> {

    /**
     * Calls changeLoginPwd and returns only a String.
     */
    public void changePassword(TaskContext context, ChangePwdBody body, Task.TaskCallback<String> callback) {
        getTask(context, mService.changeLoginPwd(body)).execute(callback);
    }

    /**
     * Calls deleteSysMsg; markMessageRead takes the same MsgBody but calls updateSysMsgRead.
     */
    public void deleteMessage(TaskContext context, MsgBody body, Task.TaskCallback<String> callback) {
        getTask(context, mService.deleteSysMsg(body)).execute(callback);
    }

    public void getUserInfo(TaskContext context, Task.TaskCallback<UserInfo> callback) {
        // An empty body, so the request carries only BasicBody's defaults.
        BasicBody body = new BasicBody();
        getTask(context, mService.getAllUserInfo(body)).execute(callback);
    }

    public void getUserMenus(TaskContext context, Task.TaskCallback<List<UserMenuResults>> callback) {
        // Calls getMenuList, which returns a plain list rather than a paged result.
        BasicBody body = new BasicBody();
        getTask(context, mService.getMenuList(body)).execute(callback);
    }

    /**
     * Paged through the caller's PageBody, which returns BasicPageResult<MessageResults>.
     */
    public void getMessages(TaskContext context, PageBody body, Task.TaskCallback<BasicPageResult<MessageResults>> callback) {
        getTask(context, mService.getUserSysMsg(body)).execute(callback);
    }

    /**
     * Returns LoginInfoResults; this class does not store them, so the caller must keep what it
     * needs.
     */
    public void login(TaskContext context, LoginBody body, Task.TaskCallback<LoginInfoResults> callback) {
        getTask(context, mService.login(body)).execute(callback);
    }

    public void logout(TaskContext context, Task.TaskCallback<String> callback) {
        // Logout sends only an empty BasicBody.
        BasicBody body = new BasicBody();
        getTask(context, mService.logout(body)).execute(callback);
    }

    /**
     * Calls resetLoginPwd; the ResetPwdBody type is separate from the ChangePwdBody used by
     * changePassword.
     */
    public void resetPassword(TaskContext context, ResetPwdBody body, Task.TaskCallback<String> callback) {
        getTask(context, mService.resetLoginPwd(body)).execute(callback);
    }

    public void sendSmsCode(TaskContext context, SendSmsBody body, Task.TaskCallback<String> callback) {
        // Calls sendSms and returns only a String.
        getTask(context, mService.sendSms(body)).execute(callback);
    }

    public void markMessageRead(TaskContext context, MsgBody body, Task.TaskCallback<String> callback) {
        getTask(context, mService.updateSysMsgRead(body)).execute(callback);
    }
}
