/*
 * Drives the window-control flow with the same calls as the temperature model: a control post,
 * polling by operationid, a service-accounting check and a full status snapshot. Each is sent
 * through the delegate fetched in the constructor, and results return only through the callbacks.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.CarWindowControlContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.cache.CommonCache;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.request.CarControlRequest;
import com.quarero.jmc.core.model.entity.request.SnapshotRequest;
import com.quarero.jmc.core.model.entity.response.CarWindowResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;

import java.util.HashMap;
import java.util.Map;

public class CarWindowControlModel extends BaseModel<ServiceManager, CacheManager> implements CarWindowControlContract.Model {

    //---------------服务相关--------------------
    private CommonServiceDalegate mCommonServiceDalegate;

    //---------------缓存相关--------------------
    private CommonCache mCommonCache;

    public CarWindowControlModel(ServiceManager serviceManager, CacheManager cacheManager) {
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
    public void getVehicleAllSnapshot(String vin, String statusCode,BaseResponseCallback<CarWindowResponse> callback) {
        // 请求参数
        Map<String, String> requestParams = new HashMap<>();
        SnapshotRequest request = new SnapshotRequest();
        request.setVin(vin);
        request.setStatusCode(statusCode);
        // 发起请求
        mCommonServiceDalegate.executePostEntity("vehicle-status/public/snapshot/getAllSnapshotV2",requestParams,request, callback);
    }
}
