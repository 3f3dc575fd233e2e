/*
 * Handles JPush broadcasts by action. Registration and custom-message actions are only logged. A
 * received notification first sends an app-wide "msgBroadcastReceive" broadcast and then logs its
 * title, alert and extras. An opened notification leads to the message list when the user is
 * logged in, and to the login page otherwise.
 */
package com.velranor.app.service;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.velranor.app.ui.message.MessageListActivity;
import com.velranor.app.ui.user.UserManage;

public class TalkReceiver extends BroadcastReceiver {
    private static final String TAG = "TalkReceiver";
    private NotificationManager nm;
    String TYPE_THIS = "YOUR_JPUSH_APP_KEY";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The manager is looked up only on the first broadcast this receiver instance handles,
        // then kept in the field.
        if (nm == null) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        Bundle bundle = intent.getExtras();

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            Log.e(TAG, "JPush用户注册成功");

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.e(TAG, "接受到推送下来的自定义消息");

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.e(TAG, "接受到推送下来的通知");
            receivingNotification(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.e(TAG, "用户点击打开了通知");
            openNotification(context, bundle);

        } else {
            Log.e(TAG, "Unhandled intent - " + intent.getAction());

        }
    }

    private void receivingNotification(Context context, Bundle bundle) {
        // This signal carries only the fixed "havemsg" flag, not the notification content, and it
        // goes out before the bundle is read.
        Intent in = new Intent("msgBroadcastReceive");
        in.putExtra("data", "havemsg");
        context.sendBroadcast(in);

        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        Log.e(TAG, " title : " + title);
        String message = bundle.getString("cn.jpush.android.ALERT");
        Log.e(TAG, "message : " + message);
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Log.e(TAG, "extras : " + extras);
    }

    private void openNotification(Context context, Bundle bundle) {
        if (UserManage.isLogin(context)) {
            Intent mIntent = new Intent(context, MessageListActivity.class);
            // Every push extra is copied over, so MessageListActivity sees the same keys the
            // notification carried.
            mIntent.putExtras(bundle);
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as the one a receiver gets.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
        } else {
            UserManage.loginPage(context);
        }
    }

}
