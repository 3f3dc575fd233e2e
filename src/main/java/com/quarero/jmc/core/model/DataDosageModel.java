/*
 * Fetches SIM data usage for one vehicle by sending its vin and a fixed app id through the shared
 * service delegate, with the result delivered only through the caller's callback.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.DataDosageContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.cache.CommonCache;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.response.DataDosageResponse;

import java.util.HashMap;

public class DataDosageModel extends BaseModel<ServiceManager, CacheManager> implements DataDosageContract.Model {

    /**
     * Assigned after the base constructor returns, so the inherited service manager is already in
     * place when it is read.
     */
    private CommonServiceDalegate mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();
    private CommonCache mCommonCache = mCacheManager.getCommonCache();

    public DataDosageModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public void getDataUsageByVin(String vin, BaseResponseCallback<DataDosageResponse> callback) {

        // The app id here is a fixed value of its own, separate from the one login sends.
        HashMap<String, String> params = new HashMap<>();
        params.put("vin",vin);
        params.put("appId","JMCWIFI");
        mCommonServiceDalegate.executeGet("sim-card/flow/simDataUsage", params, callback);



    }
}
