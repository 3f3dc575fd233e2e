/*
 * Requests per-month summaries over a range and a whole-year summary for one vehicle. Each method
 * fills a request entity with the vin and its range or year, sends an empty params map and posts
 * through executePostEntity2, with the result going only to the callback.
 */
package com.quarero.jmc.core.model;

import com.quarero.arms.mvp.BaseModel;
import com.quarero.jmc.core.contract.DriverAnalysisYearContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.model.entity.request.MonthDriveInfoRequest;
import com.quarero.jmc.core.model.entity.request.YearDriveInfoRequest;
import com.quarero.jmc.core.model.entity.response.MonthDriveInfoResponse;
import com.quarero.jmc.core.model.entity.response.YearDriveInfoResponse;

import java.util.HashMap;
import java.util.Map;

public class DriverAnalysisYearModel extends BaseModel<ServiceManager, CacheManager> implements DriverAnalysisYearContract.Model {

    /**
     * Assigned once the super constructor has returned, from the inherited service manager.
     */
    private CommonServiceDalegate mCommonServiceDalegate = mServiceManager.getCommonServiceDalegate();

    public DriverAnalysisYearModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public void getMonthDriveInfos(String vinCode, long startmonth, long endmonth, BaseResponseCallback<MonthDriveInfoResponse> callback) {
        // Matches getMonthDriveInfos in DriverAnalysisMonthModel: same request type, same setters
        // and same path.
        Map<String, String> params = new HashMap<>();
        MonthDriveInfoRequest monthDriveInfoRequest = new MonthDriveInfoRequest();
        monthDriveInfoRequest.setVin(vinCode);
        monthDriveInfoRequest.setStartTime(startmonth);
        monthDriveInfoRequest.setEndTime(endmonth);
        mCommonServiceDalegate.executePostEntity2("drive-behavior/public/drive/getMonthDriveInfos", params, monthDriveInfoRequest, callback);
    }

    @Override
    public void getYearDriveInfo(String vinCode, String year, BaseResponseCallback<YearDriveInfoResponse> callback) {
        // The year is a String and is stored on the entity exactly as received, with no parsing or
        // range check.
        Map<String, String> params = new HashMap<>();
        YearDriveInfoRequest yearDriveInfoRequest = new YearDriveInfoRequest();
        yearDriveInfoRequest.setVin(vinCode);
        yearDriveInfoRequest.setYear(year);
        mCommonServiceDalegate.executePostEntity2("drive-behavior/public/drive/getYearDriveInfo", params, yearDriveInfoRequest, callback);
    }
}
