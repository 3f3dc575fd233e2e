/*
 * Requests per-day and per-month driving summaries for one vehicle over a start and end range.
 * Each method fills a request entity with the vin and both bounds, leaves the params map empty and
 * posts both through executePostEntity2, so results come back only through the callback.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.DriverAnalysisMonthContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.request.DayDriveInfoRequest;
import com.quarero.jmc.core.model.entity.request.MonthDriveInfoRequest;
import com.quarero.jmc.core.model.entity.response.DayDriveInfoResponse;
import com.quarero.jmc.core.model.entity.response.MonthDriveInfoResponse;

import java.util.HashMap;
import java.util.Map;

public class DriverAnalysisMonthModel extends BaseModel<ServiceManager, CacheManager> implements DriverAnalysisMonthContract.Model {

    /**
     * Read after the base constructor has run, so the inherited service manager is available.
     */
    private CommonServiceDalegate mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();

    public DriverAnalysisMonthModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public void getDayDriveInfos(String vinCode, long startTime, long endTime, BaseResponseCallback<DayDriveInfoResponse> callback) {
        // startTime and endTime are copied into the entity as they are; nothing here checks that
        // start comes before end.
        Map<String, String> params = new HashMap<>();
        DayDriveInfoRequest dayDriveInfoRequest = new DayDriveInfoRequest();
        dayDriveInfoRequest.setVin(vinCode);
        dayDriveInfoRequest.setStartTime(startTime);
        dayDriveInfoRequest.setEndTime(endTime);
        mCommonServiceDalegate.executePostEntity2("drive-behavior/public/drive/getDayDriveInfos", params, dayDriveInfoRequest, callback);
    }

    @Override
    public void getMonthDriveInfos(String vinCode, long startmonth, long endmonth, BaseResponseCallback<MonthDriveInfoResponse> callback) {
        // The month bounds arrive as startmonth and endmonth but are stored through setStartTime
        // and setEndTime, the same setter names the day request uses.
        Map<String, String> params = new HashMap<>();
        MonthDriveInfoRequest monthDriveInfoRequest = new MonthDriveInfoRequest();
        monthDriveInfoRequest.setVin(vinCode);
        monthDriveInfoRequest.setStartTime(startmonth);
        monthDriveInfoRequest.setEndTime(endmonth);
        mCommonServiceDalegate.executePostEntity2("drive-behavior/public/drive/getMonthDriveInfos", params, monthDriveInfoRequest, callback);
    }
}
