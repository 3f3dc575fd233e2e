/*
 * Checks a vehicle PIN on the server: checkPin puts the VIN and PIN in a body map, posts it with
 * no query parameters through the common service delegate, and returns the plain BaseResponse
 * through the callback.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.PinFingerContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.cache.CommonCache;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.response.BaseResponse;

import java.util.HashMap;

public class PinFingerModel extends BaseModel<ServiceManager, CacheManager> implements PinFingerContract.Model
{
    private CommonServiceDalegate mCommonServiceDalegate;
    private CommonCache mCommonCache;

    public PinFingerModel(ServiceManager serviceManager, CacheManager cacheManager)
    {
        super(serviceManager, cacheManager);
        mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();
        mCommonCache = mCacheManager.getCommonCache();
    }

    @Override
    public void checkPin(String vin, String pin, final BaseResponseCallback<BaseResponse> callback)
    {
        // Both values travel in the POST body, unlike control requests, which send the PIN in the
        // query string.
        HashMap<String, String> bodyparams = new HashMap<>();
        bodyparams.put("vin", vin);
        bodyparams.put("pin", pin);

        mCommonServiceDalegate.executePostMap("vehicle-customer/vehicleAccRel/checkPin", null, bodyparams, callback);
    }

}
