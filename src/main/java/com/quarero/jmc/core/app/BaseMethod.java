/*
 * Declares the operations an implementation must supply: starting and binding the MQTT server,
 * logout, navigation to feature screens, and vehicle data requests. Every method but one takes the
 * Context to act on, and every method but one returns void. refreshVehicleSnapshotData alone takes
 * a BaseResponseCallback for its VehicleStatusResponse.
 */
package com.quarero.jmc.core.app;

import android.content.Context;

import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.VehicleStatusResponse;
import com.quarero.jmc.core.view.activity.AutoControlFragment;

public interface BaseMethod {

    void startMqttServer(Context context);

    void bindToMqttServer(Context context);

    void onLoginOut(Context context);

    void goHotSpotActivity(Context context);

    void goLinkedActivity(Context context);

    void goVehiclesBind(Context context);

    /**
     * Unlike the overload below, this variant takes no Context and hands an AutoControlFragment
     * back to the caller.
     */
    AutoControlFragment goVehicleControl();

    void goVehicleControl(String code, Context context);

    void goAutoLocation(Context context);

    void goAutoEFence(Context context);

    void goEngineSetting(Context context);

    void goAutoQuery(int type, Context context);

    void goPinManageActivity(Context context);

    void goDriverAnalysis(Context context);

    void getJMCToken(Context context);

    void goLogin(Context context);

    void getVehiclesInfo(Context context);

    void getVehiclesInfoAndModelService(Context context);

    void getVehicleConfig(Context context);

    void getVehicleSnapshotData(boolean isRefresh, Context context);

    void refreshVehicleSnapshotData(Context context, BaseResponseCallback<VehicleStatusResponse> callback);

    void ceritfyVin(Context context);

    void setDefaultVehicleByVin(Context context, String vin);

}
