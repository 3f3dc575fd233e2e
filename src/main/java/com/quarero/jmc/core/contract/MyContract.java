/*
 * Serves the account screen. The model uploads an avatar File, downloads an avatar by url through
 * DownloadResponseCallback, reads account info, logs out, reads and writes vehicle config, runs
 * remote control with polling, and checks service accounting. The view loads the avatar from a url
 * String, shows the AccountVo nested in AccountResponse, shows config, signals control success
 * without data, and receives accounting results paired with a CarRemoteServiceItem.
 */
package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.DownloadResponseCallback;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.request.VehicleConfigRequest;
import com.quarero.jmc.core.model.entity.response.AccountResponse;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.UploadFileResponse;
import com.quarero.jmc.core.model.entity.response.VehicleConfigVoResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;

import java.io.File;

public interface MyContract {
    public interface View extends BaseView {
        void loadAvatar(String url);

        void showControlSucceed();

        void loadAccountVo(AccountResponse.AccountVo accountVo);

        void getVehicleConfig(VehicleConfigVoResponse vehicleConfigVoResponse);

        void serviceAccountingSuccess(ServiceAccountingResponse response, CarRemoteServiceItem item);
    }

    public interface Model {
        void getVehicleConfig(String vin, BaseResponseCallback<VehicleConfigVoResponse> callback);

        /**
         * The upload answers with an UploadFileResponse, while the view's loadAvatar takes a url
         * String rather than that response.
         */
        void uploadAvatar(File file, BaseResponseCallback<UploadFileResponse> callback);

        void downloadAvatar(String url, DownloadResponseCallback callback);

        void getAccountInfo(BaseResponseCallback<AccountResponse> callback);

        /**
         * logout takes the appId explicitly, whereas getAccountInfo takes no parameters.
         */
        void logout(String appId, BaseResponseCallback<BaseResponse> callback);

        void setVehicleConfig(VehicleConfigRequest vehicleConfigRequest, BaseResponseCallback<BaseResponse> callback);

        /**
         * As in EngineSettingContract, requestControl here carries a time String after op.
         */
        void requestControl(String pin, String vin, String opType, String op,String time, BaseResponseCallback<VehicleControlResponse> callback);

        void pollingControlResult(String operationId, BaseResponseCallback<VehicleControlResultResponse> callback);

        void serviceAccountingCheck(String vin, String sids, BaseResponseCallback<ServiceAccountingResponse> callback);

    }
}
