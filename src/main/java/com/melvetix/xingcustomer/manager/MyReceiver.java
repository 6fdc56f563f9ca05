/*
 * Handles push broadcasts from the JPush SDK by dispatching on the intent action. Registration and
 * custom-message actions are only logged. Received notifications have their title, alert text and
 * extra payload logged. Opened notifications have their extra JSON parsed for a pushMsgType, which
 * picks the activity to start.
 */
package com.melvetix.xingcustomer.manager;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.melvetix.xingcustomer.ui.home.MessageActivity;
import com.melvetix.xingcustomer.ui.publish.PublishActivity;

import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";
    private NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == notificationManager) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        // The actions are compared as literal strings, so any action not listed falls through to
        // the final log-only branch.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
		Log.d(TAG, "JPush 用户注册成功");
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
		Log.d(TAG, "接受到推送下来的自定义消息");
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "接受到推送下来的通知");
            logNotification(context, bundle);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
		Log.d(TAG, "用户点击打开了通知");
            openNotification(context, bundle);
        } else {
		Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    private void logNotification(Context context, Bundle bundle) {

        // The title, alert and extra values are read from the intent extras only to be logged, so
        // a missing key just logs null.
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        Log.d(TAG, " title : " + title);
        String message = bundle.getString("cn.jpush.android.ALERT");
        Log.d(TAG, "message : " + message);
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Log.d(TAG, "extras : " + extras);
    }

    private void openNotification(Context context, Bundle bundle) {
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        String pushMsgType;
        try {
            // Malformed extras make the parse throw; the broad catch logs a warning and returns,
            // so no activity is opened.
            JSONObject extraJson = new JSONObject(extras);
            // optString yields an empty string when the key is absent, so a payload without
            // pushMsgType goes to MessageActivity.
            pushMsgType = extraJson.optString("pushMsgType");
        } catch (Exception e) {
            Log.w(TAG, "Unexpected: extras is not a valid json", e);
            return;
        }
        Intent intent;
        // Types "2" and "3" open PublishActivity and every other value opens MessageActivity; for
        // example "5" or "" both go to MessageActivity.
        if (pushMsgType.equals("2") || pushMsgType.equals("3")) {
            intent = new Intent(context, PublishActivity.class);
        } else {
            intent = new Intent(context, MessageActivity.class);
        }
        // a receiver context is not an activity, so the activity needs its own task
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
