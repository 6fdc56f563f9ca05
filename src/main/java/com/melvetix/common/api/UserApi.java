/*
 * Declares Retrofit POST endpoints for the session, menus, system messages, SMS sending, profile
 * lookup and password changes. Login and logout sit at the root path, and the rest sit under
 * /user, /notify or /item.
 */
package com.melvetix.common.api;

import com.belvalin.android.library.basic.data.TaskResponse;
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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

public interface UserApi {

    @POST("/login")
    Call<TaskResponse<LoginInfoResults>> login(@Body LoginBody loginBody);

    @POST("/user/getMenuList")
    Call<TaskResponse<List<UserMenuResults>>> getMenuList(@Body BasicBody basicBody);

    @POST("/logout")
    Call<TaskResponse<String>> logout(@Body BasicBody basicBody);

    /**
     * Messages arrive as a paged BasicPageResult driven by PageBody, and deleteSysMsg and
     * updateSysMsgRead both post a MsgBody to act on them.
     */
    @POST("/user/getUserSysMsg")
    Call<TaskResponse<BasicPageResult<MessageResults>>> getUserSysMsg(@Body PageBody pageBody);

    @POST("/notify/sendSms")
    Call<TaskResponse<String>> sendSms(@Body SendSmsBody sendSmsBody);

    @POST("/user/deleteSysMsg")
    Call<TaskResponse<String>> deleteSysMsg(@Body MsgBody body);

    @POST("/user/updateSysMsgRead")
    Call<TaskResponse<String>> updateSysMsgRead(@Body MsgBody body);

    /**
     * The full user record is fetched from the /item prefix, not /user.
     */
    @POST("/item/getAllUserInfo")
    Call<TaskResponse<UserInfo>> getAllUserInfo(@Body BasicBody body);

    /**
     * Changing and resetting the password use separate body types, ChangePwdBody and ResetPwdBody,
     * and both answer with a bare String.
     */
    @POST("/user/changeLoginPwd")
    Call<TaskResponse<String>> changeLoginPwd(@Body ChangePwdBody body);

    @POST("/user/resetLoginPwd")
    Call<TaskResponse<String>> resetLoginPwd(@Body ResetPwdBody body);


}
