/*
 * Model of the diagnosis screen that asks the server whether the vehicle's listed services are
 * open. It builds a string map of the vin and service ids and hands it to the shared request
 * delegate, whose callback delivers the parsed reply to the caller.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.MainDiagnoseContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Checks which paid services of the vehicle are open before a diagnosis runs.
 */
public class MainDiagnoseModel extends BaseModel<ServiceManager, CacheManager> implements MainDiagnoseContract.Model {

    private CommonServiceDalegate mCommonServiceDalegate;

    public MainDiagnoseModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
        // Taken once from the service manager the base class holds, so each request of this model
        // goes through the same delegate.
        this.mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();
    }

    @Override
    public void serviceAccountingCheck(String vin, String sids, BaseResponseCallback<ServiceAccountingResponse> callback) {
        // The service ids go as one string exactly as the caller passes it; no splitting or
        // checking happens here.
        Map<String, String> params = new HashMap<>();
        params.put("vin", vin);
        params.put("sids", sids);
        mCommonServiceDalegate.executeGet("service-accounting/serviceAccounting/check", params, callback);
    }
}
