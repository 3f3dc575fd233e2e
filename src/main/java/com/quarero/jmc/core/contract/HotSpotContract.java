/*
 * Backs a hotspot screen. The model reads and writes vehicle config, fetches a SimFlowDataResponse
 * by vin, sends control commands and polls their outcome. The view shows loading, config, that
 * response, Wi-Fi results, and success or failure.
 */
package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.request.VehicleConfigRequest;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.SimFlowDataResponse;
import com.quarero.jmc.core.model.entity.response.VehicleConfigVoResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlWifiResultResponse;

public interface HotSpotContract {
    public interface View extends BaseView {
        void showLoading(int loadingType);

        /**
         * isHadSimData reaches the view with the config, but the model's getVehicleConfig does not
         * take it, so the caller supplies it.
         */
        void getVehicleConfig(boolean isHadSimData, VehicleConfigVoResponse vehicleConfigVoResponse);

        void getFlowDataByVin(SimFlowDataResponse simFlowDataResponse);

        void onWifiInfoSucceed(VehicleControlWifiResultResponse.Result result);

        void showControlSucceed(String s);

        void showControlFailed();
    }

    public interface Model {
        void getVehicleConfig(String vin, BaseResponseCallback<VehicleConfigVoResponse> callback);

        void setVehicleConfig(VehicleConfigRequest vehicleConfigRequest, BaseResponseCallback<BaseResponse> callback);

        void getFlowDataByVin(String vin, BaseResponseCallback<SimFlowDataResponse> callback);

        void requestControl(String pin, String vin, String opType, String op, BaseResponseCallback<VehicleControlResponse> callback);

        /**
         * This overload adds onoff, ssid, pwd and mode as Strings after op. The four-argument form
         * above sends none of them.
         */
        void requestControl(String pin, String vin, String opType, String op, String onoff,String ssid,String pwd,String mode, BaseResponseCallback<VehicleControlResponse> callback);

        void pollingControlResult(String operationId,BaseResponseCallback<VehicleControlResultResponse> callback);


        /**
         * Polls by operationId like pollingControlResult, but answers with
         * VehicleControlWifiResultResponse, whose nested Result is the type onWifiInfoSucceed
         * receives.
         */
        void pollingControlResultT2(String operationId, BaseResponseCallback<VehicleControlWifiResultResponse> callback);
    }
}
