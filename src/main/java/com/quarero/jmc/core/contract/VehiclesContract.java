/*
 * Lists vehicles by token, sets the default vehicle, sets a nickname and fetches model services
 * for one vin. The view shows the list and gets a data-free success after the default is set.
 */
package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.ModelServicesResponse;
import com.quarero.jmc.core.model.entity.response.VehicleListResponse;

public interface VehiclesContract {
    public interface View extends BaseView {
        /**
         * Takes the same VehicleListResponse type that getVehiclesByToken delivers.
         */
        void showContent(VehicleListResponse vehiclesResponse);

        /**
         * No view method reports setNickNameByVin or getModelServicebyVin results.
         */
        void setDefaultVehicleSuccess();

    }

    public interface Model {
        /**
         * 返回车辆列表
         *
         * @param callback
         */
        void getVehiclesByToken(BaseResponseCallback<VehicleListResponse> callback);

        /**
         * 设置默认车辆
         *
         * @param vehicleId
         * @param callback
         */
        void setDefaultVehicleByVin(String vehicleId, BaseResponseCallback<BaseResponse> callback);

        /**
         * 车辆别名
         *
         * @param vehicleId
         * @param nickName
         * @param callback
         */
        void setNickNameByVin(String vehicleId, String nickName, BaseResponseCallback<BaseResponse> callback);

        /**
         * 获取车机单个车辆服务项
         *
         * @param vin
         * @param commonModelImplCallback
         */
        void getModelServicebyVin(String vin, BaseResponseCallback<ModelServicesResponse> commonModelImplCallback);
    }
}
