/*
 * Model of the vehicles screen: it lists the account's vehicles, sets the default vehicle and a
 * nickname, and fetches the services of a vehicle's model. Each method maps its arguments to
 * string keys and sends them through the shared delegate, which reports back through the callback
 * the caller passes.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.VehiclesContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.ModelServicesResponse;
import com.quarero.jmc.core.model.entity.response.VehicleListResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's vehicles: list, default vehicle, nickname and the services of a vehicle's model.
 */
public class VehiclesModel extends BaseModel<ServiceManager, CacheManager> implements VehiclesContract.Model {

    private CommonServiceDalegate mCommonServiceDalegate;

    public VehiclesModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
        // Fetched once so all four requests go through the same delegate.
        this.mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();
    }

    @Override
    public void getVehiclesByToken(BaseResponseCallback<VehicleListResponse> callback) {
        // Takes no arguments and sends null parameters; the list comes back in the callback.
        mCommonServiceDalegate.executeGet("vehicle-customer/vehicle/getVehiclesByToken", null, callback);
    }

    @Override
    public void setDefaultVehicleByVin(String vehicleId, BaseResponseCallback<BaseResponse> callback) {
        Map<String, String> params = new HashMap<>();
        // The vehicleId argument is sent under the key "vin".
        params.put("vin", vehicleId);
        mCommonServiceDalegate.executePostMap("vehicle-customer/vehicleAccRel/setDefaultVehicleAcc", null, params, callback);
    }

    @Override
    public void setNickNameByVin(String vehicleId, String nickName, BaseResponseCallback<BaseResponse> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("vin", vehicleId);
        // Vin and nickname go together as two form values; the nickname is passed as given, with
        // no trimming or length check here.
        params.put("nickName", nickName);
        mCommonServiceDalegate.executePostMap("vehicle-customer/vehicleAccRel/setNickName", null, params, callback);
    }

    @Override
    public void getModelServicebyVin(String vin, BaseResponseCallback<ModelServicesResponse> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("vin", vin);
        // A GET keyed by vin alone; the service list arrives in the callback's response.
        mCommonServiceDalegate.executeGet("vehicle-customer/modelService/getListModelServiceByVin", params, callback);
    }
}
