/*
 * Sends engine-related vehicle commands and reads or writes vehicle configuration through the
 * shared CommonServiceDalegate. requestControl posts a command. pollingControlResult then fetches
 * its outcome with the operation id the caller gets from the first response. Results only reach
 * the callbacks given. Config reads are GET calls keyed by VIN, and writes post the caller-built
 * VehicleConfigRequest as it is.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.EngineSettingContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.cache.CommonCache;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.request.CarControlRequest;
import com.quarero.jmc.core.model.entity.request.CarHotControlRequest;
import com.quarero.jmc.core.model.entity.request.VehicleConfigRequest;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.VehicleConfigVoResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;
import com.quarero.jmc.core.model.entity.response.VehicleListResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * @Package com.quarero.jmc.core.model
 */
public class EngineSettingModel extends BaseModel<ServiceManager, CacheManager> implements EngineSettingContract.Model {
    private CommonServiceDalegate mCommonServiceDalegate;
    private CommonCache mCommonCache;

    {
        // Runs after BaseModel's constructor has returned, so it reads the inherited managers once
        // that constructor has had its chance to set them.
        mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();
        mCommonCache = mCacheManager.getCommonCache();
    }

    public EngineSettingModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public void requestControl(String pin, String vin, String opType, String op,String time,
                               BaseResponseCallback<VehicleControlResponse> callback) {
        // The PIN and a fixed source of "android" go as query parameters, while the command itself
        // is the body.
        Map<String, String> map = new HashMap<>();
        map.put("pin", pin);
        map.put("source", "android");
        CarHotControlRequest request = new CarHotControlRequest();
        request.setOp(op);
        request.setOpType(opType);
        request.setVin(vin);
        // The time value is carried in the extend attribute map under the key "2"; no other
        // attribute is sent with this command.
        Map<String, String> h = new HashMap<>();
        h.put("2",time);
        request.setExtendAttribute(h);
        mCommonServiceDalegate.executePostEntity("vehicle-control/public/control/control", map, request,
                callback);
    }

    @Override
    public void pollingControlResult(String operationid, BaseResponseCallback<VehicleControlResultResponse> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("operationid", operationid);
        // An empty CarControlRequest is posted as the body; the operation id in the query string
        // selects the command whose result comes back.
        CarControlRequest request = new CarControlRequest();
        mCommonServiceDalegate.executePostEntity("vehicle-control/public/control/polling", map, request,
                callback);
    }


    @Override
    public void getVehicleConfig(String vin, BaseResponseCallback<VehicleConfigVoResponse> callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("vin", vin);
        mCommonServiceDalegate.executeGet("vehicle-customer/vehicleConfig/getVehicleConfig", map, callback);
    }

    @Override
    public void setVehicleConfig(VehicleConfigRequest request, BaseResponseCallback<BaseResponse> callback) {
        // The caller's request object is posted as built, with no query map.
        mCommonServiceDalegate.executePostEntity("vehicle-customer/vehicleConfig/setVehicleConfig", null, request, callback);
    }

    @Override
    public void getVehiclesByToken(BaseResponseCallback<VehicleListResponse> callback) {
        // Null is passed for the query map, so the request carries nothing but the endpoint path.
        mCommonServiceDalegate.executeGet("vehicle-customer/vehicle/getVehiclesByToken", null, callback);
    }
}
