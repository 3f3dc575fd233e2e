package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.response.AuthenticationResponse;
import com.quarero.jmc.core.model.entity.response.ModelServicesResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.VehicleConfigVoResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;
import com.quarero.jmc.core.model.entity.response.VehicleListResponse;

/**
 * requestControl needs the pin, vin, opType and op, while pollingControlResult needs only the
 * operation id. The result can therefore be queried again without resending the pin or vin.
 */
public interface AutoControlContract {
    interface Model {

        /**
         * 设置车辆控制
         * @param pin 必输
         * @param vin 车辆vin 必输
         * @param opType 必输
         * @param op 操作指令参数 必输
         * @param callback
         */
        void requestControl(String pin, String vin, String opType, String op, BaseResponseCallback<VehicleControlResponse> callback);

        /**
         * 轮询车辆控制结果
         * @param operationId 必输
         * @param callback
         */
        void pollingControlResult(String operationId, BaseResponseCallback<VehicleControlResultResponse> callback);


        /**
         * The config arrives on View.getVehicleConfig, which has the same name but takes the
         * response instead of the vin.
         */
        void getVehicleConfig(String vin, BaseResponseCallback<VehicleConfigVoResponse> callback);

        /**
         * 根据vin和柔性码获取开启远程服务收费计算方案接口
         */
        void serviceAccountingCheck(String vin, String flexibleCode, BaseResponseCallback<ServiceAccountingResponse> callback);

        /** 根据token获取车辆列表 */
        void getVehiclesByToken(BaseResponseCallback<VehicleListResponse> callback);

        /** 根据vin获取车辆鉴权数据 */
        void checkAuthentication(String vin, BaseResponseCallback<AuthenticationResponse> callback);

        /** 获取远程服务车辆已定购列表接口 */
        void getModelServicebyVin(String vin, BaseResponseCallback<ModelServicesResponse> callback);
    }

    interface View extends BaseView {
        /**
         * Real-name state is exposed twice, as a boolean here and as an int code below. Callers
         * can check either one.
         */
        boolean isRealName();
        int isRealNameCode();
        void showControlSucceed(String msg);
        void showControlFailed();
        void checkAuthentication(int serviceTime, boolean isServiceBuy);
        void showLoading(int controlBusinessCode);
        /** 获取车辆配置的回调 */
        void getVehicleConfig(VehicleConfigVoResponse response);
        /** 服务收费 */
        void serviceAccountingSuccess(ServiceAccountingResponse response, CarRemoteServiceItem item);
        /** 获取远程服务车辆已定购列表接口 */
        void showModelServicebyVin(ModelServicesResponse response);
    }


}
