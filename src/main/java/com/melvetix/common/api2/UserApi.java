/*
 * Sends account and messaging requests to one shared UserDataSource: password changes and resets,
 * login and logout, user info and menus, SMS codes, and message paging, deletion and read-marking.
 * Callers use the singleton from getInstance. Each method passes the view, the body where there is
 * one, and a SafeTaskCallback built on that view to the data source. handleData forwards the
 * result to one show method of the view. MessageView serves three of these methods, each with its
 * own show method.
 */
package com.melvetix.common.api2;

import com.melvetix.common.datasource.UserDataSource;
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
import com.melvetix.common.task.SafeTaskCallback;
import com.melvetix.common.view2.ConfirmView;
import com.melvetix.common.view2.DialogView;
import com.melvetix.common.view2.FailureView;
import com.melvetix.common.view2.LoginView;
import com.melvetix.common.view2.MessageView;
import com.melvetix.common.view2.UserInfoView;
import com.melvetix.common.view2.UserMenuView;
import com.melvetix.common.view2.WarningView;

import java.util.List;

public class UserApi {

    /**
     * Set by the first getInstance call that finds it null and shared by every caller after that.
     */
    private static UserApi instance;

    private UserApi() {
    }

    public static UserApi getInstance() {
        if (instance == null) {
            // The second null check runs while the class lock is held, so concurrent first calls
            // build only one UserApi.
            synchronized (UserApi.class) {
                if (instance == null) {
                    instance = new UserApi();
                }
            }
        }
        return instance;
    }

    /**
     * One data source per singleton, shared by every request below.
     */
    UserDataSource client = new UserDataSource();

    /**
     * The result string of the password change goes to showWarning. This method does not read the
     * string.
     */
    public void changePassword(WarningView view, ChangePwdBody body) {
        client.changePassword(view, body, new SafeTaskCallback<String>(view) {
            @Override
            public void handleData(String s) {
                view.showWarning(s);
            }
        });
    }

    /**
     * deleteMessage and markMessageRead both take a MsgBody and a MessageView. A result goes to
     * showMessageError here and to showMessageHint there.
     */
    public void deleteMessage(MessageView view, MsgBody body) {
        client.deleteMessage(view, body, new SafeTaskCallback<String>(view) {

            @Override
            public void handleData(String s) {
                view.showMessageError(s);
            }
        });
    }

    /**
     * Takes no body. The UserInfo goes to showUserInfo unchanged.
     */
    public void loadUserInfo(UserInfoView view) {
        client.getUserInfo(view, new SafeTaskCallback<UserInfo>(view) {

            @Override
            public void handleData(UserInfo userInfo) {
                view.showUserInfo(userInfo);
            }
        });
    }

    public void loadUserMenus(UserMenuView view) {
        // Menus load with isProgressEnabled returning false. This is the only call in this class that
        // overrides it.
        client.getUserMenus(view, new SafeTaskCallback<List<UserMenuResults>>(view) {
            @Override
            public boolean isProgressEnabled() {
                return false;
            }

            @Override
            public void handleData(List<UserMenuResults> userMenuResults) {
                view.showUserMenus(userMenuResults);
            }
        });
    }

    /**
     * The message page goes to showMessagePage. This is the third MessageView method, besides the
     * error and hint methods used for deletion and read-marking.
     */
    public void loadMessagePage(MessageView view, PageBody body) {
        client.getMessages(view, body, new SafeTaskCallback<BasicPageResult<MessageResults>>(view) {

            @Override
            public void handleData(BasicPageResult<MessageResults> messageResultsBasicPageResult) {
                view.showMessagePage(messageResultsBasicPageResult);
            }
        });
    }

    /**
     * The LoginBody goes out unchanged and the LoginInfoResults goes to showLoginInfo.
     */
    public void login(LoginView view, LoginBody body) {
        client.login(view, body, new SafeTaskCallback<LoginInfoResults>(view) {
            @Override
            public void handleData(LoginInfoResults loginInfoResults) {
                view.showLoginInfo(loginInfoResults);
            }
        });
    }

    /**
     * Takes no body. Whatever string logout returns is handed to showFailure.
     */
    public void logout(FailureView view) {
        client.logout(view, new SafeTaskCallback<String>(view) {
            @Override
            public void handleData(String s) {
                view.showFailure(s);
            }
        });
    }

    /**
     * The string from the password reset goes to showConfirm on a ConfirmView.
     */
    public void resetPassword(ConfirmView view, ResetPwdBody body) {
        client.resetPassword(view, body, new SafeTaskCallback<String>(view) {
            @Override
            public void handleData(String s) {
                view.showConfirm(s);
            }
        });
    }

    /**
     * The SendSmsBody is passed through and the result string goes to showDialog.
     */
    public void sendSmsCode(DialogView view, SendSmsBody body) {
        client.sendSmsCode(view, body, new SafeTaskCallback<String>(view) {
            @Override
            public void handleData(String s) {
                view.showDialog(s);
            }
        });
    }

    /**
     * This is backed by the data source's markMessageRead, not deleteMessage.
     */
    public void markMessageRead(MessageView view, MsgBody body) {
        client.markMessageRead(view, body, new SafeTaskCallback<String>(view) {
            @Override
            public void handleData(String s) {
                view.showMessageHint(s);
            }
        });
    }
}
