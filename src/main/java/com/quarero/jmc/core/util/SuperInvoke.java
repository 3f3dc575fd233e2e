/*
 * Implements BaseMethod as one shared instance that turns calls from the host app into screens in
 * this module, background requests and MQTT push setup. Most methods build an Intent for
 * CommonActivity, put the target class under "activity" and often a "Method" name with arguments,
 * and pass it to launchActivity, so CommonActivity decides what to show or run from those extras.
 * Session state lives in static UserContext fields: bindToMqttServer copies the host app's token
 * into UserContext.token, and onLoginOut clears the token and the VIN. MQTT binding and start both
 * run only for a login whose user type is "TSP".
 */
package com.quarero.jmc.core.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.common.PersonalBean;
import com.quarero.arms.utils.LogUtils;
import com.quarero.jmc.core.app.BaseMethod;
import com.quarero.jmc.core.model.SuperModel;
import com.quarero.jmc.core.model.api.HttpContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.BindMqttServerResponse;
import com.quarero.jmc.core.model.entity.response.VehicleStatusResponse;
import com.quarero.jmc.core.view.activity.AutoControlFragment;
import com.quarero.jmc.core.view.activity.AutoQueryActivity;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelS350Fragment;
import com.quarero.jmc.core.view.activity.CarLocationActivity;
import com.quarero.jmc.core.view.activity.CommonActivity;
import com.quarero.jmc.core.view.activity.DriverAnalysisActivity;
import com.quarero.jmc.core.view.activity.EFenceActivity;
import com.quarero.jmc.core.view.activity.EngineSettingActivity;
import com.quarero.jmc.core.view.activity.HotSpotActivity;
import com.quarero.jmc.core.view.activity.LinkedActivity;
import com.quarero.jmc.core.view.activity.LoginActivity;
import com.quarero.jmc.core.view.activity.PinManageActivity;
import com.quarero.jmc.core.view.activity.VehiclesSelectActivity;
import com.timanetworks.android.push.mqtt.sdk.core.MqttHelper;

import java.util.HashMap;
import java.util.Map;

public class SuperInvoke implements BaseMethod {

    /**
     * Created on the first getInstance call and never reset in this class.
     */
    private static SuperInvoke instance;

    /**
     * Synchronized so two threads calling at once cannot both see null and build two instances.
     */
    public synchronized static SuperInvoke getInstance() {
        if (instance == null) {
            instance = new SuperInvoke();
        }
        return instance;
    }

    @Override
    public void goLogin(Context mContext) {

        // Starts LoginActivity directly; it is the only screen here that does not go through
        // CommonActivity and launchActivity.
        mContext.startActivity(new Intent(mContext, LoginActivity.class));
    }

    @Override
    public void onLoginOut(Context mContext) {

        LogUtils.debugInfo("onLoginOut", "onLoginOut");

        // Zeroes the stored last_update_car_window value, written through the application context,
        // so that key keeps nothing from the session being ended.
        TimaSpUtils.getInstance(mContext.getApplicationContext())
                .putLong("last_update_car_window", 0L);
        // Push is stopped before the server logout request, so it stops even when that request
        // fails.
        MqttHelper.stop(mContext);
        // Token and VIN are cleared in both onNext and onError, so the local session ends whether
        // or not the server accepts the logout; they are cleared only when a callback runs, not
        // when onLoginOut returns.
        SuperModel.getInstance().loginOut(new BaseResponseCallback<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {

                UserContext.token = "";
                UserContext.clearVin();
                LogUtils.debugInfo("LoginOut", "login out :" + response.toString());
            }

            @Override
            public void onError(Throwable e) {

                UserContext.token = "";
                UserContext.clearVin();
                LogUtils.debugInfo("LoginOut", "login out :" + e.toString());
            }
        });
    }

    @Override
    public void getJMCToken(Context mContext) {

        Intent intent = new Intent(mContext, CommonActivity.class);
        // The "activity" extra is CommonActivity itself, so no other screen is opened and
        // CommonActivity picks its work from the "Method" value, here "token".
        intent.putExtra("activity", CommonActivity.class);
        intent.putExtra("Method", "token");
        launchActivity(mContext, intent);
    }

    @Override
    public void getVehiclesInfo(Context mContext) {

        Intent intent = new Intent(mContext, CommonActivity.class);
        intent.putExtra("activity", CommonActivity.class);
        intent.putExtra("Method", "VehiclesInfo");
        launchActivity(mContext, intent);
    }

    @Override
    public void getVehiclesInfoAndModelService(Context mContext) {

        Intent intent = new Intent(mContext, CommonActivity.class);
        intent.putExtra("activity", CommonActivity.class);
        intent.putExtra("Method", "VehiclesInfoAndModelService");
        launchActivity(mContext, intent);
    }

    @Override
    public void goLinkedActivity(Context mContext) {

        Intent intent = new Intent(mContext, CommonActivity.class);
        // Screen routes pass the target Activity class as a Serializable extra under "activity",
        // with no "Method" extra.
        intent.putExtra("activity", LinkedActivity.class);
        launchActivity(mContext, intent);
    }

    @Override
    public void goPinManageActivity(Context mContext) {

        Intent intent = new Intent(mContext, CommonActivity.class);
        intent.putExtra("activity", PinManageActivity.class);
        launchActivity(mContext, intent);
    }

    @Override
    public void goHotSpotActivity(Context mContext) {

        Intent intent = new Intent(mContext, CommonActivity.class);
        intent.putExtra("activity", HotSpotActivity.class);
        launchActivity(mContext, intent);
    }

    @Override
    public void ceritfyVin(Context mContext) {

        Intent intent = new Intent(mContext, CommonActivity.class);
        // Only the "isCeritfy" flag is set, with no "activity" or "Method" extra, so
        // CommonActivity must branch on this flag alone.
        intent.putExtra("isCeritfy", true);
        launchActivity(mContext, intent);
    }

    @Override
    public void goVehicleControl(String Code, Context mContext) {

        Intent intent = new Intent(mContext, CommonActivity.class);
        // This overload sends the control code to CommonActivity under "Code"; the no-argument
        // overload below builds no Intent and returns a new AutoControlFragment for the caller to
        // host.
        intent.putExtra("Method", "VehicleControl");
        intent.putExtra("Code", Code);
        launchActivity(mContext, intent);
    }

    @Override
    public AutoControlFragment goVehicleControl() {

        return new AutoControlFragment();
    }

    @Override
    public void goEngineSetting(Context mContext) {

        Intent intent = new Intent(mContext, CommonActivity.class);
        intent.putExtra("activity", EngineSettingActivity.class);
        launchActivity(mContext, intent);
    }

    @Override
    public void goAutoQuery(int type, Context mContext) {

        Intent intent = new Intent(mContext, CommonActivity.class);
        intent.putExtra("activity", AutoQueryActivity.class);
        // The int type is passed on unchanged as the "type" extra.
        intent.putExtra("type", type);
        launchActivity(mContext, intent);
    }

    @Override
    public void goAutoLocation(Context mContext) {

        Intent intent = new Intent(mContext, CommonActivity.class);
        intent.putExtra("activity", CarLocationActivity.class);
        launchActivity(mContext, intent);
    }

    @Override
    public void goAutoEFence(Context mContext) {

        Intent intent = new Intent(mContext, CommonActivity.class);
        intent.putExtra("activity", EFenceActivity.class);
        launchActivity(mContext, intent);
    }

    @Override
    public void goVehiclesBind(Context mContext) {

        Intent intent = new Intent(mContext, CommonActivity.class);
        intent.putExtra("activity", VehiclesSelectActivity.class);
        launchActivity(mContext, intent);
    }

    @Override
    public void getVehicleSnapshotData(boolean isStartCheck, Context mContext) {

        Intent intent = new Intent(mContext, CommonActivity.class);
        // A fragment class, not an Activity, goes under "activity" here, and isStartCheck travels
        // as the "refresh" extra.
        intent.putExtra("activity", AutoQueryTypeFuelS350Fragment.class);

        intent.putExtra("refresh", isStartCheck);
        launchActivity(mContext, intent);
    }

    @Override
    public void refreshVehicleSnapshotData(Context mContext, final BaseResponseCallback<VehicleStatusResponse> baseResponseCallback) {

        // Opens no screen: asks SuperModel for a snapshot of the vehicle in UserContext.vin,
        // limited to a fixed comma-separated list of item codes, and delivers the result straight
        // to the caller's callback.
        SuperModel.getInstance().getVehicleAllSnapshot(UserContext.vin, "V015,V052,V063,E001,E010,V067,T054", baseResponseCallback);
    }

    @Override
    public void goDriverAnalysis(Context mContext) {
        Intent intent = new Intent(mContext, CommonActivity.class);
        intent.putExtra("activity", DriverAnalysisActivity.class);
        launchActivity(mContext, intent);
    }

    @Override
    public void bindToMqttServer(Context context) {

        // The token is copied from the host app on every call, even when empty; the bind request
        // then goes out only if it is non-empty and the login's user type is "TSP".
        UserContext.token = SuperCommonImplUtils.getSuperCommon().getSuperAppToken(context);

        if (!TextUtils.isEmpty(UserContext.token)) {

            LogUtils.debugInfo("bindToMqttServer", "bindToMqttServer");

            PersonalBean personalBean = SuperCommonImplUtils.getSuperCommon().getLoginInfo(context);
            // Calling equals on the literal keeps a null user type from throwing.
            if (personalBean != null && "TSP".equals(personalBean.getUserType())) {

                SuperModel.getInstance()
                        .bindToMqttServer(new BaseResponseCallback<BindMqttServerResponse>() {
                            @Override
                            public void onNext(BindMqttServerResponse response) {

                                // Both callbacks only log, so a failed bind is not reported to the
                                // caller.
                                LogUtils.debugInfo("bindToMqttServer",
                                        "bindToMqttServer 成功:" + response.toString());
                            }

                            @Override
                            public void onError(Throwable e) {

                                LogUtils.debugInfo("bindToMqttServer",
                                        "bindToMqttServer 失败:" + e.toString());
                            }
                        });
            }
        }
    }

    @Override
    public void startMqttServer(Context context) {

        PersonalBean personalBean = SuperCommonImplUtils.getSuperCommon().getLoginInfo(context);
        // Same "TSP" gate as bindToMqttServer, but with no token check.
        if (personalBean != null && "TSP".equals(personalBean.getUserType())) {

            LogUtils.debugInfo("startMqttServer", context.getPackageName());

            Map<String, String> params = new HashMap<>();
            params.put("appkey", HttpContext.push_appkey);

            // The signature covers the route path and a map holding only the push app key, using
            // the push secret key; that same app key and signature are then handed to
            // MqttHelper.start together with the MQTT host and port from HttpContext.
            String sign = SignUtils.sign("push-router/router/bind", params,
                    HttpContext.push_secretKey);

            MqttHelper.start(context, HttpContext.mqttIp, HttpContext.mqttPort,
                    HttpContext.push_appkey, sign, "JMC", true);
        }
    }

    @Override
    public void getVehicleConfig(Context mContext) {

        Intent intent = new Intent(mContext, CommonActivity.class);
        intent.putExtra("activity", CommonActivity.class);
        intent.putExtra("Method", "VehicleConfig");
        launchActivity(mContext, intent);
    }

    @Override
    public void setDefaultVehicleByVin(Context mContext, String vin) {

        Intent intent = new Intent(mContext, CommonActivity.class);
        intent.putExtra("activity", CommonActivity.class);
        intent.putExtra("Method", "SetDefaultVehicle");
        // The vehicle to make default is passed as the "Vin" extra, beside the "SetDefaultVehicle"
        // method name.
        intent.putExtra("Vin", vin);
        launchActivity(mContext, intent);
    }

    /**
     * Every Intent built in this class is started here, except in goLogin, which calls
     * startActivity itself.
     */
    public void launchActivity(Context mContext, Intent intent) {

        mContext.startActivity(intent);
    }
}
