/*
 * Serves vehicle queries: a control request and its polling, a condition snapshot, a T-box online
 * check and a PIN check, each sent with a fixed path through the shared CommonServiceDalegate.
 * Data goes in a query map, an entity body, or, for checkPin, a body map. getTboxOnlinebyVin reads
 * the static UserContext.token and HttpContext.appkey at call time, so those must already be set.
 * Results come back only through the callbacks.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.AutoQueryContract;
import com.quarero.jmc.core.model.api.HttpContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.cache.CommonCache;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.request.CarControlRequest;
import com.quarero.jmc.core.model.entity.request.SnapshotV2Request;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.SnapshotResponse;
import com.quarero.jmc.core.model.entity.response.TboxOnLineResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;

import java.util.HashMap;
import java.util.Map;

public class AutoQueryModel extends BaseModel<ServiceManager, CacheManager> implements AutoQueryContract.Model {

    //---------------服务相关--------------------
    private CommonServiceDalegate mCommonServiceDalegate;

    //---------------缓存相关--------------------
    private CommonCache mCommonCache;

    public AutoQueryModel(ServiceManager serviceManager, CacheManager cacheManager) {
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
    public void getVehicleSnapshotData(String vin, String sort,String statusCode, BaseResponseCallback<SnapshotResponse> callback) {
        // 请求参数
        Map<String, String> requestParams = new HashMap<>();
        SnapshotV2Request request = new SnapshotV2Request();
        request.setVin(vin);
        // The statusCode argument is stored as statusCateCode on SnapshotV2Request, unlike the
        // SnapshotRequest used for the dtc snapshot, which has setStatusCode.
        request.setStatusCateCode(statusCode);
        request.setSort(sort);
        // 发起请求
        mCommonServiceDalegate.executePostEntity("vehicle-status/public/condition/getSnapshotV2", requestParams,request, callback);
    }

    @Override
    public void getTboxOnlinebyVin(String vin, BaseResponseCallback<TboxOnLineResponse> callback) {
        // 请求参数
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("vin", vin);
        // Both values are read from static fields at the moment of the call; if UserContext.token
        // is still null, null is put into the map.
        requestParams.put("token", UserContext.token);
        requestParams.put("appkey", HttpContext.appkey);
        // 发起请求
        mCommonServiceDalegate.executeGet("iov-console-rest/public/metric/vehicleIsOnline", requestParams, callback);
    }

    @Override
    public void checkPin(String vin, String pin, BaseResponseCallback<BaseResponse> callback) {
        // vin and pin go in a body map with a null query map, whereas requestControl puts pin in
        // the query.
        HashMap<String,String> bodyParams = new HashMap<>();
        bodyParams.put("vin",vin);
        bodyParams.put("pin",pin);
        mCommonServiceDalegate.executePostMap("vehicle-customer/vehicleAccRel/checkPin", null, bodyParams, callback);
    }
}
