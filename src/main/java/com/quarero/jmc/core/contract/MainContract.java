/*
 * Covers the main vehicle screen. The model fetches location, an address from coordinates, a full
 * status snapshot, DTC data, config, per-vin model services, snapshot data, an unread message
 * count, the vehicle list, an MQTT server binding and a created time. It also runs remote control
 * with polling and service accounting checks. showVehicleStatus adds an int type beside the status
 * response, and serviceAccountingSuccess adds a CarRemoteServiceItem. Neither extra value travels
 * through the model call that produced the data.
 */
package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.response.AddressResponse;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.BindMqttServerResponse;
import com.quarero.jmc.core.model.entity.response.CarLocationResponse;
import com.quarero.jmc.core.model.entity.response.EcuDatasResponse;
import com.quarero.jmc.core.model.entity.response.MessageUnReadCountResponse;
import com.quarero.jmc.core.model.entity.response.ModelServicesResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.SnapshotResponse;
import com.quarero.jmc.core.model.entity.response.VehicleConfigVoResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;
import com.quarero.jmc.core.model.entity.response.VehicleInfo;
import com.quarero.jmc.core.model.entity.response.VehicleListResponse;
import com.quarero.jmc.core.model.entity.response.VehicleStatusResponse;

public interface MainContract {
    public interface View extends BaseView {
        void showAddress(AddressResponse vehicleExtraDataResponse);

        void showControlSucceed(String msg);

        void getCarSnapshotResult(SnapshotResponse vehicleSnapshotResponse);

        void getVehicleLocation(CarLocationResponse vehicleLocationResponse);

        /**
         * Receives a single VehicleInfo, while the model only offers getVehiclesByToken with a
         * whole VehicleListResponse, so picking the default happens outside these interfaces.
         */
        void getDefaultVehicle(VehicleInfo vehicleInfo);

        void showVehicleStatus(VehicleStatusResponse statusResponse, int type);

        void getVehicleDTCData(EcuDatasResponse ecuDatasResponse);

        void getVehicleConfig(VehicleConfigVoResponse vehicleConfigVoResponse);

        void showModelServicebyVin(ModelServicesResponse modelServicesResponse);

        void serviceAccountingSuccess(ServiceAccountingResponse response, CarRemoteServiceItem item);

        void setMessageUnReadCountIcon(MessageUnReadCountResponse res);

    }

    public interface Model {
        void getVehicleLocation(String vin, BaseResponseCallback<CarLocationResponse> callback);

        /**
         * Takes a long createdTime, not a vin like the other queries in this contract.
         */
        void getMessageUnReadCount(long createdTime, BaseResponseCallback<MessageUnReadCountResponse> callback);

        void geoToAddress(double latitude, double longitude, BaseResponseCallback<AddressResponse> commonModelImplCallback);

        void requestControl(String pin, String vin, String opType, String op, BaseResponseCallback<VehicleControlResponse> callback);

        void pollingControlResult(String operationId, BaseResponseCallback<VehicleControlResultResponse> callback);

        /**
         * getVehicleAllSnapshot, getVehicleDTCData and getVehicleSnapshotData each filter by a
         * statusCode String. The latter two also take a sort String.
         */
        void getVehicleAllSnapshot(String vin, String statusCode, BaseResponseCallback<VehicleStatusResponse> callback);

        void getVehicleDTCData(String vin, String sort, String statusCode, BaseResponseCallback<EcuDatasResponse> callback);

        void getVehicleConfig(String vin, BaseResponseCallback<VehicleConfigVoResponse> callback);

        void getVehiclesByToken( BaseResponseCallback<VehicleListResponse> callback);

        /**
         * Takes no vin and has no matching View method, so its BindMqttServerResponse goes only to
         * the callback.
         */
        void bindToMqttServer( BaseResponseCallback<BindMqttServerResponse> callback);

        void getVehicleSnapshotData(String vin, String sort, String statusCode, BaseResponseCallback<SnapshotResponse> callback);

        void getModelServicebyVin(String vin, BaseResponseCallback<ModelServicesResponse> callback);

        void serviceAccountingCheck(String vin, String sids, BaseResponseCallback<ServiceAccountingResponse> callback);

        /**
         * Answers a vin with a plain BaseResponse and has no dedicated View method.
         */
        void getTServiceCreatedTime(String vin, BaseResponseCallback<BaseResponse> callback);
    }
}
