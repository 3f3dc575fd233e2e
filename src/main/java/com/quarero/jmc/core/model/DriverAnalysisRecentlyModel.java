/*
 * Fetches the latest trip and the trip history for one vehicle. Each method posts an entity
 * holding only the vin, plus an empty params map, through executePostEntity2 and returns the
 * result only through the callback.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.DriverAnalysisRecentlyContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.request.HistoryDriveInfoRequest;
import com.quarero.jmc.core.model.entity.request.LastDriveInfoRequest;
import com.quarero.jmc.core.model.entity.response.HistoryDriveInfoResponse;
import com.quarero.jmc.core.model.entity.response.LastDriveInfoResponse;

import java.util.HashMap;
import java.util.Map;

public class DriverAnalysisRecentlyModel extends BaseModel<ServiceManager, CacheManager> implements DriverAnalysisRecentlyContract.Model {

    /**
     * Assigned after the super constructor returns, from the inherited service manager.
     */
    private CommonServiceDalegate mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();

    public DriverAnalysisRecentlyModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public void getLastDriveInfo(String vinCode, BaseResponseCallback<LastDriveInfoResponse> callback) {
        // No time range is given; the entity carries the vin alone.
        Map<String, String> params = new HashMap<>();
        LastDriveInfoRequest lastDriveInfoRequest = new LastDriveInfoRequest();
        lastDriveInfoRequest.setVin(vinCode);
        mCommonServiceDalegate.executePostEntity2("drive-behavior/public/drive/getLastDriveInfo", params, lastDriveInfoRequest, callback);
    }

    @Override
    public void getHistoryDriveInfo(String vinCode, BaseResponseCallback<HistoryDriveInfoResponse> callback) {
        // Same shape as getLastDriveInfo, with its own request type and path.
        Map<String, String> params = new HashMap<>();
        HistoryDriveInfoRequest historyDriveInfoRequest = new HistoryDriveInfoRequest();
        historyDriveInfoRequest.setVin(vinCode);
        mCommonServiceDalegate.executePostEntity2("drive-behavior/public/drive/getHistoryDriveInfo", params, historyDriveInfoRequest, callback);
    }
}
