package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;
import com.quarero.jmc.core.model.entity.response.VehicleStatusResponse;

/**
 * Status here comes from the getVehicleAllSnapshot snapshot, which is separate from the control
 * result returned by pollingControlResult.
 */
public interface CarTemperatureControlContract {
    //model层定义接口，外部只需关心model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model {
        /**
         * 获取车况缓存数据
         * @param vin 车辆vin 必输
         * @param statusCode 必输
         * @param callback
         */
        void getVehicleAllSnapshot(String vin, String statusCode, BaseResponseCallback<VehicleStatusResponse> callback);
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
         * 根据vin和柔性码获取开启远程服务收费计算方案接口
         */
        void serviceAccountingCheck(String vin, String flexibleCode, BaseResponseCallback<ServiceAccountingResponse> callback);
    }
    //View层定义接口，外部只需关心Presenter层提供的方法
    interface View extends BaseView {
        /**
         * Takes no message, unlike the showControlSucceed methods in other contracts.
         */
        void showSucceed();
        /**
         * controlBusinessCode identifies which operation is loading, so one view can show progress
         * for several controls.
         */
        void showLoading(int controlBusinessCode);
        void showVehicleStatus(VehicleStatusResponse response);

        /** 服务收费 */
        void serviceAccountingSuccess(ServiceAccountingResponse response, CarRemoteServiceItem carRemoteServiceItem);
    }
}
