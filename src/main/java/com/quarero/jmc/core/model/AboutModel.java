/*
 * Builds and sends the version check: checkVersion puts a fixed appId and the caller's current
 * version into a query map, then passes the update-center path, that map and the callback to the
 * delegate's executeGetNoMock. Nothing is returned, so the UpdateResponse reaches the caller only
 * through the callback.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.AboutContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.cache.CommonCache;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.response.UpdateResponse;

import java.util.HashMap;
import java.util.Map;

public class AboutModel extends BaseModel<ServiceManager, CacheManager> implements AboutContract.Model {

    //---------------服务相关--------------------
    private CommonServiceDalegate mCommonServiceDalegate;

    //---------------缓存相关--------------------
    private CommonCache mCommonCache;

    public AboutModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
        // The delegate and cache are looked up from the managers once here and kept in fields, so
        // each later request reuses the same delegate.
        this.mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();
        this.mCommonCache = mCacheManager.getCommonCache();
    }

    @Override
    public void checkVersion(String currentVersion, BaseResponseCallback<UpdateResponse> callback) {
        // 请求参数
        Map<String, String> requestParams = new HashMap<>();
        // Only currentVersion varies between calls; a null version goes into the map as a null
        // value, which HashMap accepts.
        requestParams.put("appId", "jmcApp");
        requestParams.put("currentVersion", currentVersion);
        // 发起请求
        mCommonServiceDalegate.executeGetNoMock("update-center/checkVersion", requestParams, callback);
    }
}
