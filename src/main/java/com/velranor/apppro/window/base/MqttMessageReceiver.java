package com.velranor.apppro.window.base;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.velranor.apppro.window.activity.WindowMainActivity;
import com.velranor.apppro.window.activity.WindowMessageCenter1Activity;
import com.velranor.apppro.window.activity.WindowWelcomeActivity;
import com.velranor.apppro.window.beans.MutualLoginoutBeansEvent;
import com.velranor.apppro.window.utils.SuperActivityManager;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.util.SuperInvoke;
import com.timanetworks.android.push.mqtt.sdk.core.MqttMessage;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;

public class MqttMessageReceiver extends BroadcastReceiver {
	private static final String TAG = "MqttMessageReceiver";
	private long startTime = 0;
	private long endTime = 0;
	private final String[] captalCar = {"车辆异动告警", "车辆侧翻告警", "电量提醒（低于20%）", "燃油液位低告警", "车辆碰撞报警"};

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("com.timanetworks.android.push.mqtt.ACTION_ACTION_MESSAGE_ARRIVED")) {
			MqttMessage msg = (MqttMessage) intent
					.getSerializableExtra("message");
			String topic = msg.getTopic();
			NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(context);
			notifyBuilder.setContentTitle("示例车联");
			notifyBuilder.setContentText(topic);
			notifyBuilder.setSmallIcon(R.mipmap.jlzx_ic_launcher);
			Intent intentLaunch = null;
			if (SuperActivityManager.instanse().findActivity(WindowMainActivity.class)) {
				intentLaunch = new Intent(context, WindowMessageCenter1Activity.class);
			} else {
				intentLaunch = new Intent(context, WindowWelcomeActivity.class);
				MutualLoginoutBeansEvent e = new MutualLoginoutBeansEvent();
				e.code = 2;//打开消息通知到登录界面
				EventBus.getDefault().postSticky(e);

			}
			int number = SuperManage.superSp().getInt(context, "TIMANETWORK_COUNTMESSAGE_KEY");
			SuperManage.superSp().save(context, "TIMANETWORK_COUNTMESSAGE_KEY", ++number);
			ShortcutBadger.applyCount(context, number);
			notifyBuilder.setContentIntent(PendingIntent.getActivity(context, 1, intentLaunch, PendingIntent.FLAG_ONE_SHOT));
			notifyBuilder.setWhen(System.currentTimeMillis());
			notifyBuilder.setAutoCancel(true);
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.notify(1000, notifyBuilder.build());
		} else if (intent.getAction().equals("com.timanetworks.android.push.mqtt.ACTION_CONNECT_SUCCESS")) {
			endTime = System.currentTimeMillis();
			// 5 秒内重复的连接成功广播不再重复绑定
			if (endTime - startTime > 5000) {
				startTime = endTime;
				if (SuperManage.mainMethodInstance().isLogin(context)) {
					SuperInvoke.getInstance().bindToMqttServer(context);
				}
			} else {
				SuperLogUtils.i("MqttManager", "多次进行了绑定");
			}
		}
	}

	private boolean isCaptain(String topic) {
		boolean flag = false;
		for (String s : captalCar) {
			if (s.equals(topic)) {
				flag = true;
				break;
			}
		}
		return flag;
	}
}
