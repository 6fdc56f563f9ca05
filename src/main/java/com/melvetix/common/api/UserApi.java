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

import http.core.b_2;
import f.q.a_2;
import f.q.l;

import java.util.List;

/**
 * login and logout are at the root path. The other calls are under /user/, /notify/ or /item/.
 */
public interface UserApi {

    @l("/login")
    b_2<TaskResponse<LoginInfoResults>> login(@a_2 LoginBody loginBody);

    @l("/user/getMenuList")
    b_2<TaskResponse<List<UserMenuResults>>> getMenuList(@a_2 BasicBody basicBody);

    @l("/logout")
    b_2<TaskResponse<String>> logout(@a_2 BasicBody basicBody);

    /**
     * Paged through PageBody, with results wrapped in BasicPageResult. deleteSysMsg and
     * updateSysMsgRead both take MsgBody.
     */
    @l("/user/getUserSysMsg")
    b_2<TaskResponse<BasicPageResult<MessageResults>>> getUserSysMsg(@a_2 PageBody pageBody);

    @l("/notify/sendSms")
    b_2<TaskResponse<String>> sendSms(@a_2 SendSmsBody sendSmsBody);

    @l("/user/deleteSysMsg")
    b_2<TaskResponse<String>> deleteSysMsg(@a_2 MsgBody body);

    @l("/user/updateSysMsgRead")
    b_2<TaskResponse<String>> updateSysMsgRead(@a_2 MsgBody body);

    /**
     * Served under /item/ rather than /user/.
     */
    @l("/item/getAllUserInfo")
    b_2<TaskResponse<UserInfo>> getAllUserInfo(@a_2 BasicBody body);

    @l("/user/changeLoginPwd")
    b_2<TaskResponse<String>> changeLoginPwd(@a_2 ChangePwdBody body);

    @l("/user/resetLoginPwd")
    b_2<TaskResponse<String>> resetLoginPwd(@a_2 ResetPwdBody body);


}
