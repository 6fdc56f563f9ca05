/*
 * Keeps the logged-in user as a LoginInfoResults record in the default Realm and treats that
 * record's presence as the session. The manager is looked up from the app registry under a fixed
 * key. Its realm field is only set in onInit, so copyLoginInfo and clearLoginInfo need onInit to
 * have run first. Saving a login writes asynchronously and then notifies a caller callback and the
 * event bus. Logout deletes all Realm data before it stops push, clears preferences, opens the
 * login screen and finishes the other activities.
 */
package com.melvetix.xingcustomer.manager;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.belvalin.android.library.basic.AppRegistry;
import com.belvalin.android.library.basic.convert.NavigationUtils;
import com.belvalin.android.library.basic.convert.PrefUtils;
import com.belvalin.android.library.basic.manager.BaseManager;
import com.belvalin.android.library.basic.manager.impl.EventBusManager;
import com.belvalin.android.library.basic.manager.impl.SystemManager;
import com.melvetix.common.entity.event.LoginEvent;
import com.melvetix.common.entity.original.LoginInfoResults;
import com.melvetix.xingcustomer.ui.authorize.LoginActivity;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmModel;

public class UserSessionManager extends BaseManager {
    private Realm realm;

    /**
     * The cast assumes that whatever is registered under "customer_key" is this manager; anything
     * else throws ClassCastException.
     */
    public static UserSessionManager getInstance() {
        return (UserSessionManager) AppRegistry.getInstance().getManager("customer_key");
    }

    @Override
    public void onInit(AppRegistry appContext) {
        realm = Realm.getDefaultInstance();
    }

    public LoginInfoResults getLoginInfo() {
        // Reads the first LoginInfoResults row, so any later rows are ignored; null means no
        // session.
        return Realm.getDefaultInstance().where(LoginInfoResults.class).findFirst();
    }

    public boolean isLoggedIn() {
        return getLoginInfo() != null;
    }

    public RealmAsyncTask copyLoginInfo(final LoginInfoResults loginInfo, final RealmObjectConsumer<LoginInfoResults> consumer) {
        // When a session already exists, these eight profile fields on the incoming object are
        // overwritten with the stored values. For example, a stored headUrl survives a new login
        // whose payload has a different one, while the other fields keep the new values.
        if (isLoggedIn()) {
            LoginInfoResults info = getLoginInfo();
            loginInfo.realmSet$userType(info.realmGet$userType());
            loginInfo.realmSet$headUrl(info.realmGet$headUrl());
            loginInfo.realmSet$realName(info.realmGet$realName());
            loginInfo.realmSet$userName(info.realmGet$userName());
            loginInfo.realmSet$mchCode(info.realmGet$mchCode());
            loginInfo.realmSet$mobile(info.realmGet$mobile());
            loginInfo.realmSet$userId(info.realmGet$userId());
            loginInfo.realmSet$marktype(info.realmGet$marktype());
        }
        // The write runs off the calling thread; the returned task lets the caller cancel it.
        return realm.executeTransactionAsync(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(loginInfo);
                    }
                },
                new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // The consumer is called before the LoginEvent is posted, so the direct
                        // caller sees the saved info before bus subscribers do.
                        LoginEvent event = new LoginEvent(loginInfo);
                        consumer.accept(loginInfo);
                        EventBusManager.getInstance().post(event);
                    }
                },
                new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {

                    }
                });
    }

    /**
     * Does nothing without a session; otherwise it changes the managed record inside a synchronous
     * transaction on a default Realm instance.
     */
    public void updateHeadUrl(String headUrl) {
        LoginInfoResults info = getLoginInfo();
        if (info != null) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            info.realmSet$headUrl(headUrl);
            realm.commitTransaction();
        }
    }

    public void logout(final Context context) {
        if (isLoggedIn()) {
            // The push, preference and navigation cleanup runs only after the asynchronous delete
            // succeeds; without a session, logout does nothing at all.
            clearLoginInfo(() -> {
                JPushInterface.stopPush(context);
                JPushInterface.setAlias(context, 1, "");
                /* 清空所有偏好设置 */
                PrefUtils.clear(context);
                /* 跳转到登录界面 */
                NavigationUtils.startActivity(context, LoginActivity.class);
                /* 结束所有活动 */
                SystemManager.getInstance().finishActivities();
            });
        }
    }

    public void clearLoginInfo(Realm.Transaction.OnSuccess onSuccess) {
        // deleteAll empties every table in this Realm, not just the login record.
        realm.executeTransactionAsync(realm -> realm.deleteAll(),
                onSuccess, error -> {

                });
    }

    /**
     * Callback that receives the saved Realm object once copyLoginInfo's transaction succeeds.
     */
    public interface RealmObjectConsumer<E extends RealmModel> {
        void accept(E o);
    }
}
