/*
 * Connects an engine settings screen to a model that reads and writes the vehicle configuration,
 * lists vehicles by token and issues remote control commands. The view gets the loaded config, a
 * loading indicator selected by an int loadingType, and a success signal that carries no data.
 */
package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.request.VehicleConfigRequest;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.VehicleConfigVoResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;
import com.quarero.jmc.core.model.entity.response.VehicleListResponse;

public interface EngineSettingContract {
    public interface View extends BaseView {
        void showLoading(int loadingType);

        void getVehicleConfig(VehicleConfigVoResponse vehicleConfigVoResponse);

        void showControlSucceed();
    }

    /**
     * Control takes two calls: requestControl starts a command, and pollingControlResult fetches
     * its outcome by operationId.
     */
    public interface Model {
        void getVehicleConfig(String vin, BaseResponseCallback<VehicleConfigVoResponse> callback);

        void getVehiclesByToken(BaseResponseCallback<VehicleListResponse> callback);

        void setVehicleConfig(VehicleConfigRequest vehicleConfigRequest, BaseResponseCallback<BaseResponse> callback);

        /**
         * This requestControl carries an extra time String after op, unlike the four-argument form
         * in LocationContract and MainContract.
         */
        void requestControl(String pin, String vin, String opType, String op,String time, BaseResponseCallback<VehicleControlResponse> callback);

        void pollingControlResult(String operationId, BaseResponseCallback<VehicleControlResultResponse> callback);
    }
}
