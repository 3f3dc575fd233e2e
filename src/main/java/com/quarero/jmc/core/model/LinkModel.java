/*
 * Changes the contact person linked to a vehicle and lists the caller's vehicles, both through the
 * shared CommonServiceDalegate; results go only to the callbacks.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.LinkContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.cache.CommonCache;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.VehicleListResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * @Package com.quarero.jmc.core.model
 */
public class LinkModel extends BaseModel<ServiceManager, CacheManager> implements LinkContract.Model {
    private CommonServiceDalegate mCommonServiceDalegate;
    private CommonCache mCommonCache;

    {
        mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();
        mCommonCache = mCacheManager.getCommonCache();
    }

    public LinkModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public void updateLinkMan(String vin, String newLinkMan, BaseResponseCallback<BaseResponse> callback) {
        // Both values go in the POST body map, and the query map is null.
        Map<String, String> body = new HashMap<>();
        body.put("vin", vin);
        // The stored value is prefixed with a colon, so "abc" is sent as ":abc"; a null newLinkMan
        // becomes ":null" through string concatenation.
        body.put("linkMan", ":" + newLinkMan);
        mCommonServiceDalegate.executePostMap("vehicle-customer/vehicleAccRel/changeLinkMan", null, body, callback);
    }

    @Override
    public void getVehiclesByToken(BaseResponseCallback<VehicleListResponse> callback) {
        // Null is passed for the query map, so only the endpoint path is sent.
        mCommonServiceDalegate.executeGet("vehicle-customer/vehicle/getVehiclesByToken", null, callback);
    }
}
