/*
 * Requests a list of trips and per-day summaries for one vehicle over a start and end range. Both
 * methods fill a request entity with the vin and the two bounds, send an empty params map and post
 * through executePostEntity2. The day request matches the one built in DriverAnalysisMonthModel,
 * with the same path.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.DriverAnalysisWeekContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.request.DayDriveInfoRequest;
import com.quarero.jmc.core.model.entity.request.DriveInfoListRequest;
import com.quarero.jmc.core.model.entity.response.DayDriveInfoResponse;
import com.quarero.jmc.core.model.entity.response.DriveInfoListResponse;

import java.util.HashMap;
import java.util.Map;

public class DriverAnalysisWeekModel extends BaseModel<ServiceManager, CacheManager> implements DriverAnalysisWeekContract.Model {

    /**
     * Read after the base constructor has run, so the inherited service manager is in place.
     */
    private CommonServiceDalegate mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();

    public DriverAnalysisWeekModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public void getDriveInfoList(String vinCode, long startTime, long endTime, BaseResponseCallback<DriveInfoListResponse> callback) {
        // Both long bounds go into the DriveInfoListRequest unchanged; the params map stays empty.
        Map<String, String> params = new HashMap<>();
        DriveInfoListRequest driveInfoListRequest = new DriveInfoListRequest();
        driveInfoListRequest.setVin(vinCode);
        driveInfoListRequest.setStartTime(startTime);
        driveInfoListRequest.setEndTime(endTime);
        mCommonServiceDalegate.executePostEntity2("drive-behavior/public/drive/getDriveInfoList", params, driveInfoListRequest, callback);
    }

    @Override
    public void getDayDriveInfos(String vinCode, long startTime, long endTime, BaseResponseCallback<DayDriveInfoResponse> callback) {
        // Same request type, fields and path as getDayDriveInfos in DriverAnalysisMonthModel, so a
        // change to that endpoint needs both places updated.
        Map<String, String> params = new HashMap<>();
        DayDriveInfoRequest dayDriveInfoRequest = new DayDriveInfoRequest();
        dayDriveInfoRequest.setVin(vinCode);
        dayDriveInfoRequest.setStartTime(startTime);
        dayDriveInfoRequest.setEndTime(endTime);
        mCommonServiceDalegate.executePostEntity2("drive-behavior/public/drive/getDayDriveInfos", params, dayDriveInfoRequest, callback);
    }
}
