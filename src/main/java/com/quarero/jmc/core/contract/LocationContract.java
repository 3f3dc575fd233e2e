/*
 * Drives a vehicle location screen. The model gets the vehicle position and turns a latitude and
 * longitude into an address. It also pages geofences, checks service accounting for sids, and runs
 * remote control with polling. The view's address and location methods take an isInit flag that
 * the model calls do not carry, so the caller must pass it through itself.
 */
package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.response.AddressResponse;
import com.quarero.jmc.core.model.entity.response.CarLocationResponse;
import com.quarero.jmc.core.model.entity.response.EFenceResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;

public interface LocationContract {
    public interface View extends BaseView {
        void showAddress(AddressResponse response, boolean isInit);

        void getVehicleLocation(CarLocationResponse vehicleLocationResponse, boolean isInit);

        void getLocationFanceByPage(EFenceResponse eFenceResponse);

        void getVehicleSnapshotData();

        void showLoading(int loadingType);

        void serviceAccountingSuccess(ServiceAccountingResponse response, CarRemoteServiceItem item);
    }

    public interface Model {
        void geoToAddress(double latitude, double longitude, BaseResponseCallback<AddressResponse> commonModelImplCallback);

        void getVehicleLocation(String vin, BaseResponseCallback<CarLocationResponse> callback);

        /**
         * Unlike EFenceContract's version, this getLocationFanceByPage takes no vin, only pageNo
         * and pageSize.
         */
        void getLocationFanceByPage(int pageNo, int pageSize, BaseResponseCallback<EFenceResponse> commonModelImplBaseResponseCallback);

        void serviceAccountingCheck(String vin, String sids, BaseResponseCallback<ServiceAccountingResponse> callback);

        void requestControl(String pin, String vin, String opType,String op, BaseResponseCallback<VehicleControlResponse> callback);

        void pollingControlResult(String operationId,BaseResponseCallback<VehicleControlResultResponse> callback);
    }
}
