/*
 * Starts a file download: download passes the caller's URL to the shared delegate's
 * executeDownloadFile and adds no parameters of its own, so progress, success and failure are
 * reported only through the DownloadResponseCallback supplied by the caller.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.AppUpdateContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.cache.CommonCache;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.DownloadResponseCallback;
import com.quarero.jmc.core.model.api.service.ServiceManager;

public class AppUpdateModel extends BaseModel<ServiceManager, CacheManager> implements AppUpdateContract.Model {

    //---------------服务相关--------------------
    private CommonServiceDalegate mCommonServiceDalegate;

    //---------------缓存相关--------------------
    private CommonCache mCommonCache;

    public AppUpdateModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
        this.mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();
        this.mCommonCache = mCacheManager.getCommonCache();
    }

    @Override
    public void download(String downloadUrl,DownloadResponseCallback callback) {
        // The URL is forwarded unchanged; no null or empty check is made here.
        mCommonServiceDalegate.executeDownloadFile(downloadUrl, callback);
    }
}
