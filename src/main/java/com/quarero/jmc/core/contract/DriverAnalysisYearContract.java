/*
 * Pairs a view that shows yearly and monthly driving summaries with a model that fetches them for
 * one vin. Results come back through a BaseResponseCallback, not as return values.
 */
package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.MonthDriveInfoResponse;
import com.quarero.jmc.core.model.entity.response.YearDriveInfoResponse;

public interface DriverAnalysisYearContract {

    public interface View extends BaseView {
        void showYearDriveInfo(YearDriveInfoResponse res);

        void showMonthDriveInfos(MonthDriveInfoResponse res);


    }

    public interface Model {
        void getYearDriveInfo(String vin, String year, BaseResponseCallback<YearDriveInfoResponse> callback);

        /**
         * The month query is bounded by startTime and endTime as long values, whereas the year
         * query takes the year as a String.
         */
        void getMonthDriveInfos(String vin, long startTime, long endTime, BaseResponseCallback<MonthDriveInfoResponse> callback);
    }
}
