/*
 * Decides which screen the user lands on right after registering, based on how many cars the
 * server reports as bound to the user's phone number. registerIntent asks BindCarNumMode for that
 * count. A positive bingCarNum opens the recommend-channel screen tagged as a registration launch.
 * Every other outcome opens the main window: a failed request, an unsuccessful reply, unparsable
 * JSON or a count of zero or less. In both branches the other activities are closed after the new
 * one starts.
 */
package com.velranor.Interface.afterregisterintent;

import android.content.Context;
import android.content.Intent;

import com.velranor.app.base.ICallBack;
import com.velranor.app.ui.recommendchannel.RecommendChannelActivity;
import com.velranor.app.utils.Tools;
import com.velranor.apppro.window.activity.WindowMainActivity;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AfterRegisterIntent {
    private static AfterRegisterIntent instance;

    private AfterRegisterIntent() {
    }

    /**
     * Created on the first call and the same object returned on later calls; the private
     * constructor keeps other code from making its own.
     */
    public static AfterRegisterIntent getInstance() {
        if (instance == null) {
            instance = new AfterRegisterIntent();
        }
        return instance;
    }

    public void registerIntent(final Context context) {
        new BindCarNumMode().getBindCarNum(context, new ICallBack<String>() {
            @Override
            public void onResult(String data, boolean isOk) {
                if (isOk) {
                    if (Tools.isSuccess(data)) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // optInt yields 0 when bingCarNum is missing or not numeric, so such a
                            // reply goes to the main page; e.g. a successful reply with bingCarNum
                            // 2 opens the recommend channel, one without the field opens the main
                            // window.
                            int carNum = jsonObject.optInt("bingCarNum");
                            // 已绑定车辆时跳转到推荐频道，否则进入主页
                            if (carNum <= 0) {
                                goMainPage(context);
                            } else {
                                Intent intent = new Intent(context, RecommendChannelActivity.class);
                                // The "type" extra set to "reg" lets the recommend-channel screen
                                // tell that it was opened from registration.
                                intent.putExtra("type", "reg");
                                context.startActivity(intent);
                                // The new activity is started before exitAllActivity runs, so the
                                // next screen is already launched when the rest are closed.
                                SuperCommonImplUtils.getSuperCommon().exitAllActivity(context);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            goMainPage(context);
                        }
                    } else {
                        goMainPage(context);
                    }
                } else {
                    goMainPage(context);
                }
            }
        });
    }

    /**
     * Shared fallback for every failure and for a non-positive count, using the same
     * start-then-close order as the recommend branch.
     */
    private void goMainPage(Context context) {
        Intent intent = new Intent(context, WindowMainActivity.class);
        context.startActivity(intent);
        SuperCommonImplUtils.getSuperCommon().exitAllActivity(context);
    }

}
