/*
 * MVP contract for fault diagnosis. The Model loads the ECU list for a vehicle model and
 * fault-code data by vin, and each result goes to its own View method.
 */
package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.EcuDatasResponse;
import com.quarero.jmc.core.model.entity.response.EcuListResponse;

public interface AutoDiagnoseContract {
    interface Model {
        /** 获取车辆快照 诊断信息 根据vin和ECU获取故障码数据接口 */
        void getVehicleDTCData(String vin, String sort, String statusCode, BaseResponseCallback<EcuDatasResponse> callback);
        /** 根据车型查询当前车型的故障诊断ECU列表接口 */
        void getEcusbyVehicleModel(String vin, String vehicleModel, BaseResponseCallback<EcuListResponse> callback);
    }

    interface View extends BaseView {
        /**
         * Takes the EcuDatasResponse type that getVehicleDTCData delivers, even though the method
         * is named after snapshots.
         */
        void getCarSnapshotResult(EcuDatasResponse response);
        /**
         * Takes the EcuListResponse that getEcusbyVehicleModel delivers.
         */
        void getEcusResult(EcuListResponse response);
    }


}
