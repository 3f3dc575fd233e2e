/*
 * Singleton that sends the shell's requests outside any screen: logout, all status snapshots of a
 * vehicle and the push binding. It is built lazily on the first getInstance call from the delegate
 * of the application's service manager, so WEApplication and its component must exist by then.
 * Each method builds its parameters or request body and answers through the caller's callback.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.base.App;
import com.quarero.jmc.core.app.WEApplication;
import com.quarero.jmc.core.model.api.HttpContext;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.entity.request.MqttPushRequest;
import com.quarero.jmc.core.model.entity.request.SnapshotRequest;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.BindMqttServerResponse;
import com.quarero.jmc.core.model.entity.response.VehicleStatusResponse;
import com.quarero.jmc.core.util.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The requests the shell makes outside any screen of the module: logout, all snapshots of a
 * vehicle and the push binding.
 */
public class SuperModel {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static SuperModel instance;

    private CommonServiceDalegate mCommonServiceDalegate;

    private SuperModel(CommonServiceDalegate commonServiceDalegate) {
        this.mCommonServiceDalegate = commonServiceDalegate;
    }

    /**
     * Synchronized so threads calling at once still get a single instance.
     */
    public synchronized static SuperModel getInstance() {
        if (instance == null) {
            // The delegate is read once here; later changes to the app component's service manager
            // do not reach this instance.
            instance = new SuperModel(WEApplication.getInstance().getAppComponent()
                    .serviceManager().getCommonServiceDalegate());
        }
        return instance;
    }

    /**
     * 登出
     */
    public void loginOut(BaseResponseCallback<BaseResponse> callback) {
        Map<String, String> params = new HashMap<>();
        // Sends an empty map rather than null, as logout takes no values.
        mCommonServiceDalegate.executeGetNoMock("user/account/logout", params, callback);
    }

    /**
     * 一次性获取所有快照
     */
    public void getVehicleAllSnapshot(String vin, String statusCodes, BaseResponseCallback<VehicleStatusResponse> callback) {
        // The query map stays empty; vin and status codes travel in the request body instead.
        Map<String, String> params = new HashMap<>();
        SnapshotRequest request = new SnapshotRequest();
        request.setVin(vin);
        request.setStatusCode(statusCodes);
        mCommonServiceDalegate.executePostEntity("vehicle-status/public/snapshot/getAllSnapshotV2", params, request, callback);
    }

    /**
     * 绑定推送服务
     */
    public void bindToMqttServer(BaseResponseCallback<BindMqttServerResponse> callback) {
        MqttPushRequest mqttPushRequest = new MqttPushRequest();
        // The channel id is fixed at 0 for every binding.
        mqttPushRequest.setChannelId(0L);
        // The device id fills the third-party user id, so the binding follows the device, not the
        // logged-in account.
        mqttPushRequest.setThirdUserId(DeviceUtils.getDeviceId(App.INSTANCE));
        mqttPushRequest.setPushType("TIMA");
        mqttPushRequest.setDeviceType("ANDROID");
        mqttPushRequest.setAppKey(HttpContext.push_appkey);
        mqttPushRequest.setApplicationId("jmc_application_id");
        // Passes null for the parameters, where getVehicleAllSnapshot passes an empty map.
        mCommonServiceDalegate.executePostEntity("sapp/public/pushServer/bind", null, mqttPushRequest, callback);
    }
}
