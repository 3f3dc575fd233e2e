package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.SnapshotResponse;
import com.quarero.jmc.core.model.entity.response.TboxOnLineResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;

public interface AutoQueryContract {
    //model层定义接口，外部只需关心model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model {

        /**
         * 获取车辆快照
         * @param vin 车辆vin 必输
         * @param sort 必输
         * @param statusCode 数据类型，用于区分不同数据来源 必输
         * @param callback
         */
        void getVehicleSnapshotData(String vin, String sort, String statusCode, BaseResponseCallback<SnapshotResponse> callback);

        /**
         * checkPin only yields a BaseResponse, so success or failure comes from the base fields
         * alone.
         */
        void checkPin(String vin, String pin, BaseResponseCallback<BaseResponse> callback);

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
         * The T-box online state is looked up by vin alone.
         */
        void getTboxOnlinebyVin(String vin, BaseResponseCallback<TboxOnLineResponse> callback);
    }
    //View层定义接口，外部只需关心Presenter层提供的方法
    interface View extends BaseView {
        /** 获取车况*/
        void getVehicleSnapshotData();
        /**
         * This receives the data that the no-argument getVehicleSnapshotData above asks for.
         */
        void getCarSnapshotResult(SnapshotResponse response);
        /** 请求中*/
        void showLoading(int controlBusinessCode);
    }
}
