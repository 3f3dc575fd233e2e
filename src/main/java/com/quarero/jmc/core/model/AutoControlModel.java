/*
 * Groups the vehicle-control, service-accounting, vehicle-config, model-service, vehicle-list and
 * authentication calls behind one model. Each method fills a query map, or a CarControlRequest
 * body, and hands it with a fixed path to the CommonServiceDalegate fetched in the constructor.
 * Control takes two calls: requestControl posts the command to the control path, and
 * pollingControlResult posts an operationid the caller must already hold to the polling path.
 * Every method returns void, so results come back only through the typed callback.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.AutoControlContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.cache.CommonCache;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.request.CarControlRequest;
import com.quarero.jmc.core.model.entity.response.AuthenticationResponse;
import com.quarero.jmc.core.model.entity.response.ModelServicesResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.VehicleConfigVoResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;
import com.quarero.jmc.core.model.entity.response.VehicleListResponse;

import java.util.HashMap;
import java.util.Map;

public class AutoControlModel extends BaseModel<ServiceManager, CacheManager> implements AutoControlContract.Model {

    //---------------服务相关--------------------
    private CommonServiceDalegate mCommonServiceDalegate;

    //---------------缓存相关--------------------
    private CommonCache mCommonCache;

    public AutoControlModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
        this.mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();
        this.mCommonCache = mCacheManager.getCommonCache();
    }

    @Override
    public void requestControl(String pin, String vin, String opType, String op,BaseResponseCallback<VehicleControlResponse> callback) {
        // 请求参数
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("pin", pin);
        requestParams.put("source", "android");
        CarControlRequest request = new CarControlRequest();
        request.setOp(op);
        request.setOpType(opType);
        request.setVin(vin);

        // 发起请求
        mCommonServiceDalegate.executePostEntity("vehicle-control/public/control/control", requestParams,request,callback);
    }

    @Override
    public void pollingControlResult(String operationid, BaseResponseCallback<VehicleControlResultResponse> callback) {
        // 请求参数
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("operationid", operationid);
        CarControlRequest request = new CarControlRequest();
        // 发起请求
        mCommonServiceDalegate.executePostEntity("vehicle-control/public/control/polling",requestParams,request,callback);
    }

    @Override
    public void serviceAccountingCheck(String vin, String sids, BaseResponseCallback<ServiceAccountingResponse> callback) {
        // 请求参数
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("vin", vin);
        requestParams.put("sids", sids);

        // 发起请求
        mCommonServiceDalegate.executeGet("service-accounting/serviceAccounting/check", requestParams, callback);
    }

    @Override
    public void getVehicleConfig(String vin, BaseResponseCallback<VehicleConfigVoResponse> callback) {
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("vin", vin);
        mCommonServiceDalegate.executeGet("vehicle-customer/vehicleConfig/getVehicleConfig", requestParams, callback);
    }

    @Override
    public void getModelServicebyVin(String vin, BaseResponseCallback<ModelServicesResponse> callback) {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("vin", vin);
        mCommonServiceDalegate.executeGet("vehicle-customer/modelService/getListModelServiceByVin", requestParams, callback);
    }

    @Override
    public void getVehiclesByToken(BaseResponseCallback<VehicleListResponse> callback) {
        mCommonServiceDalegate.executeGet("vehicle-customer/vehicle/getVehiclesByToken", null, callback);
    }

    @Override
    public void checkAuthentication(String vin, BaseResponseCallback<AuthenticationResponse> callback) {
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("vin", vin);
        mCommonServiceDalegate.executeGet("tservice/checkAuthentication", requestParams, callback);
    }
}
