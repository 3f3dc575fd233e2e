/*
 * Dispatches JPush intents by their action. Registration and custom-message actions are only
 * logged. A received notification triggers an in-app broadcast and logging of its fields, and an
 * opened notification leads to the message list or the login page. A single lazily created
 * instance serves every call. The NotificationManager is looked up on the first notice call and
 * kept in a field, and unknown actions are logged with their action string.
 */
package com.velranor.Interface.jg.impl;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.velranor.Interface.jg.JPushBack;
import com.velranor.app.ui.message.MessageListActivity;
import com.velranor.app.ui.user.UserManage;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光通知实现类
 */
public class JPushImpl implements JPushBack {

    private static JPushImpl instance;
    private NotificationManager nm;

    public static JPushImpl getInstance() {
        if (instance == null) {
            instance = new JPushImpl();
        }
        return instance;
    }

    private JPushImpl() {
    }

    @Override
    public void notice(Context context, Intent intent) {
        // Looked up only once; later calls reuse the stored manager.
        if (nm == null) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            Log.e(TAG, "JPush用户注册成功");

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.e(TAG, "接受到推送下来的自定义消息");

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.e(TAG, "接受到推送下来的通知");
            receivingNotification(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.e(TAG, "用户点击打开了通知");
            openNotification(context, bundle);

        }else {
            Log.e(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    private static final String TAG = "极光通知";

    /**
     * 接受到推送通知
     */
    private void receivingNotification(Context context, Bundle bundle) {
        // 推送来消息以后,发送一个broadcast通知有新消息
        Intent mIntent = new Intent("msgBroadcastReceive");
        // Receivers registered for the msgBroadcastReceive action learn of a new message through
        // the data extra; the broadcast is sent before any field of the bundle is read.
        mIntent.putExtra("data", "havemsg");
        context.sendBroadcast(mIntent);
        // Title, alert text and the extras string come from the standard JPush bundle keys and are
        // only logged here.
        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        Log.e(TAG, " title : " + title);
        String message = bundle.getString(JPushInterface.EXTRA_ALERT);
        Log.e(TAG, "message : " + message);
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        Log.e(TAG, "extras : " + extras);
    }

    /**
     * 用户点击打开了通知
     */
    private void openNotification(Context context, Bundle bundle) {
        if (UserManage.isLogin(context)) {
            Intent mIntent = new Intent(context, MessageListActivity.class);
            // Copies every push extra into the message list intent so that screen receives the
            // notification data.
            mIntent.putExtras(bundle);
            // NEW_TASK lets the activity start from a context that is not an Activity.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
        } else {
            // When no user is logged in, the push bundle is dropped and only the login page opens.
            UserManage.loginPage(context);
        }
    }
}
