package com.velranor.apppro.window.base;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velranor.apppro.window.activity.WindowMainActivity;
import com.velranor.apppro.window.activity.WindowMessageCenter1Activity;
import com.velranor.apppro.window.activity.WindowWelcomeActivity;
import com.velranor.apppro.window.beans.ExtrasBean;
import com.velranor.apppro.window.beans.MutualLoginoutBeansEvent;
import com.velranor.apppro.window.utils.SuperActivityManager;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.quarero.jmc.core.R;
import com.timanetworks.android.push.mqtt.sdk.core.MqttHelper;

import coms.tima.carteam.utils.SuperMotorcade;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    private NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        String extras = null;
        if (bundle != null) {
            extras = bundle.getString("cn.jpush.android.EXTRA");
        }
        SuperLogUtils.i(TAG, "附加消息" + extras);

        ExtrasBean bean = new Gson().fromJson(extras, ExtrasBean.class);

        SuperLogUtils.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
        try {
            if (!"cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())
                    && !TextUtils.isEmpty(extras) && "cleanToken".equals(bean.getBusiType())) {
                //是清空用户数据命令
                SuperManage.mainMethodInstance().jpshLayout(context);
                MqttHelper.stop(context);
            } else if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                SuperLogUtils.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                SuperLogUtils.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                if (bean != null && !TextUtils.isEmpty(bean.getBusiType())) {
                    processCustomMessage(context, bean);
                } else {
                    SuperLogUtils.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                    int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                    SuperLogUtils.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                    int number = SuperManage.superSp().getInt(context, "TIMANETWORK_COUNTMESSAGE_KEY");
                    SuperManage.superSp().save(context, "TIMANETWORK_COUNTMESSAGE_KEY", ++number);
                    ShortcutBadger.applyCount(context, number);
                    SuperLogUtils.i(TAG, "number=" + number);
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                SuperLogUtils.d(TAG, "[MyReceiver] 用户点击打开了通知");
                SuperManage.superSp().save(context, "TIMANETWORK_COUNTMESSAGE_KEY", 0);
                ShortcutBadger.applyCount(context, 0);
                SuperLogUtils.i(TAG, "number=0");
                SuperLogUtils.d(TAG, "[MyReceiver] 用户点击了通知栏按钮");
                //打开自定义的Activity
                Intent mintent = new Intent();
                mintent.setClassName(context.getPackageName(), WindowMainActivity.class.getName());
                if (SuperCommonImplUtils.getSuperCommon().isExsitMianActivity(context, WindowMainActivity.class)) {
                    //  如果应用活着，直接打开消息中心
                    SuperLogUtils.i(TAG, "found");
                    Intent tanent;
                    try {
                            tanent = new Intent(context, WindowMessageCenter1Activity.class);
                            tanent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(tanent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // 如果应用不存在，启动应用并打开消息通知界面
                    SuperLogUtils.i(TAG, "not found");
                    Intent tanent;
                    try {
                        tanent = new Intent(context, WindowWelcomeActivity.class);
                        tanent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(tanent);
                        MutualLoginoutBeansEvent e = new MutualLoginoutBeansEvent();
                        e.code = 2;//打开消息通知到登录界面
                        EventBus.getDefault().postSticky(e);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } else {
                SuperLogUtils.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            SuperLogUtils.e(TAG, e.getMessage());
        }
    }

    private static String printBundle(Bundle bundle) {
        SuperLogUtils.i(TAG, bundle.getString("cn.jpush.android.MESSAGE"));
        SuperLogUtils.i(TAG, bundle.getString("cn.jpush.android.TITLE"));
        return null;
    }

    /**
     * 处理自定义消息
     *
     * @param context
     * @param bean
     */
    private void processCustomMessage(Context context, ExtrasBean bean) {
        SuperLogUtils.i(TAG, bean.toString());
        if (bean != null && !pdShow(context,bean.getBusiType())) {
            if (nm == null) {
                nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(context);
            notifyBuilder.setContentTitle(bean.getTitle());  //设置标题
            notifyBuilder.setContentText(bean.getMessage()); //消息内容
            notifyBuilder.setSmallIcon(R.mipmap.jlzx_ic_launcher); //设置小图标
            Intent intentLaunch = null;
            if (SuperActivityManager.instanse().findActivity(WindowMainActivity.class)) {
                intentLaunch = new Intent(context, WindowMessageCenter1Activity.class);
            } else {
                intentLaunch = new Intent(context, WindowWelcomeActivity.class);
                MutualLoginoutBeansEvent e = new MutualLoginoutBeansEvent();
                e.code = 2;//打开消息通知到登录界面
                EventBus.getDefault().postSticky(e);
            }

            int number = SuperManage.superSp().getInt(context, "TIMANETWORK_COUNTMESSAGE_KEY");//获取当前角标
            SuperManage.superSp().save(context, "TIMANETWORK_COUNTMESSAGE_KEY", ++number);//累加新进来的角标并存储
            ShortcutBadger.applyCount(context, number);//设置角标
            notifyBuilder.setContentIntent(PendingIntent.getActivity(context, 1, intentLaunch, PendingIntent.FLAG_ONE_SHOT));
            notifyBuilder.setWhen(System.currentTimeMillis());
            notifyBuilder.setAutoCancel(true);//设置点击后取消Notification
            nm.notify(1000, notifyBuilder.build()); //发送通知
        }
    }

    /**
     * 判断消息是否被屏蔽
     * @param context
     * @param busiType
     * @return
     */
    private boolean pdShow(Context context,String busiType) {
        boolean show = true;
        String[] intercept=SuperMotorcade.getInstance().messageInterception(context);
        if(intercept!=null){
            for (String b:intercept){
                if (busiType.equals(b)) {
                    show=false;
                    break;
                }
            }
        }
        return show;
    }
}
