/*
 * Reacts to push-service broadcasts: when a message arrives it posts a notification whose tap
 * opens the message center for a logged-in user or the login screen otherwise, and when the push
 * connection succeeds it asks SuperInvoke to bind to the MQTT server. Any other action is ignored.
 * The login choice is made at the moment each message arrives, from the "is_login" flag read
 * through TimaSpUtils.
 */
package com.quarero.jmc.core.receiver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.NotificationCompat;

import com.quarero.jmc.core.R;
import com.quarero.jmc.core.util.SuperInvoke;
import com.quarero.jmc.core.util.TimaSpUtils;
import com.quarero.jmc.core.view.activity.LoginActivity;
import com.quarero.jmc.core.view.activity.MessageCenterActivity;
import com.velranor.apppro.window.activity.WindowWelcomeActivity;
import com.timanetworks.android.push.mqtt.sdk.core.MqttMessage;

/**
 * 消息广播接收器
 *
 */

public class MqttMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent must carry an action, since equals is called on it; the "message" extra is
        // cast to MqttMessage and its topic becomes the notification text.
        if (intent.getAction().equals("com.timanetworks.android.push.mqtt.ACTION_ACTION_MESSAGE_ARRIVED")) {
            MqttMessage msg = (MqttMessage) intent.getSerializableExtra("message");
            NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(context);
            notifyBuilder.setContentTitle("江铃");
            notifyBuilder.setContentText(msg.getTopic());
            notifyBuilder.setSmallIcon(R.mipmap.tima_jmc_drawable_ic_launcher);
            Intent intentLaunch;
            if (TimaSpUtils.getInstance(context).getBoolean("is_login")) {
                intentLaunch = new Intent(context, MessageCenterActivity.class);
            } else {
                intentLaunch = new Intent(context, LoginActivity.class);
            }
            // FLAG_ONE_SHOT lets the PendingIntent be sent only once, so the notification can open
            // its screen a single time.
            notifyBuilder.setContentIntent(PendingIntent.getActivity(context, 1, intentLaunch, PendingIntent.FLAG_ONE_SHOT));
            notifyBuilder.setWhen(System.currentTimeMillis());
            notifyBuilder.setAutoCancel(true);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The fixed id 1000 makes each new message replace the notification already shown
            // instead of adding another one.
            notificationManager.notify(1000, notifyBuilder.getNotification());
        } else if (intent.getAction().equals("com.timanetworks.android.push.mqtt.ACTION_CONNECT_SUCCESS")) {
            SuperInvoke.getInstance().bindToMqttServer(context);
        }
    }

    private static Intent[] intentStack(Context context) {
        // Both intents carry restart-task flags, so starting either clears the existing task; the
        // welcome screen comes first in the array and the message center last.
        Intent homeIntent = Intent.makeRestartActivityTask(new ComponentName(context, WindowWelcomeActivity.class));
        Intent messageCenterIntent = Intent.makeRestartActivityTask(new ComponentName(context, MessageCenterActivity.class));
        return new Intent[]{homeIntent, messageCenterIntent};
    }
}
