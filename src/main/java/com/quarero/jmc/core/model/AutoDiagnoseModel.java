/*
 * Fetches diagnostic data for one vehicle. getVehicleDTCData posts a SnapshotRequest body to the
 * dtc snapshot path, and getEcusbyVehicleModel reads the ECU list for a vin and vehicle model with
 * a GET query. Both use the delegate taken in the constructor and report only through their typed
 * callbacks.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.AutoDiagnoseContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.cache.CommonCache;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.request.SnapshotRequest;
import com.quarero.jmc.core.model.entity.response.EcuDatasResponse;
import com.quarero.jmc.core.model.entity.response.EcuListResponse;

import java.util.HashMap;
import java.util.Map;

public class AutoDiagnoseModel extends BaseModel<ServiceManager, CacheManager> implements AutoDiagnoseContract.Model {

    //---------------服务相关--------------------
    private CommonServiceDalegate mCommonServiceDalegate;

    //---------------缓存相关--------------------
    private CommonCache mCommonCache;

    public AutoDiagnoseModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
        this.mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();
        this.mCommonCache = mCacheManager.getCommonCache();
    }

    @Override
    public void getVehicleDTCData(String vin, String sort, String statusCode,BaseResponseCallback<EcuDatasResponse> callback) {
        // 请求参数
        Map<String, String> requestParams = new HashMap<>();
       // All three inputs go in the body; the query map passed with it stays empty.
       SnapshotRequest request = new SnapshotRequest();
        request.setVin(vin);
        request.setStatusCode(statusCode);
        request.setSort(sort);
        // 发起请求
        mCommonServiceDalegate.executePostEntity("vehicle-status/public/dtc/getSnapshot", requestParams,request, callback);
    }


    @Override
    public void getEcusbyVehicleModel(String vin,String vehicleModel, BaseResponseCallback<EcuListResponse> callback) {
        // 请求参数
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("vin", vin);
        requestParams.put("vehicleModel", vehicleModel);
        // 发起请求
        mCommonServiceDalegate.executeGet("meta-data/getEcuByVehicleModel", requestParams, callback);
    }
}
