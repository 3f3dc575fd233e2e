/*
 * MVP contract for a month of driving data. The Model loads per-day and per-month drive info for a
 * vin over a time range, and the View shows each response.
 */
package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.DayDriveInfoResponse;
import com.quarero.jmc.core.model.entity.response.MonthDriveInfoResponse;

public interface DriverAnalysisMonthContract {

    interface Model {
        /**
         * Takes the same month and nextMonth pair as getDayDriveInfos, so one range serves both
         * calls. The bounds are long values.
         */
        void getDayDriveInfos(String vin, long month, long nextMonth, BaseResponseCallback<DayDriveInfoResponse> callback);
        void getMonthDriveInfos(String vin, long month, long nextMonth, BaseResponseCallback<MonthDriveInfoResponse> callback);
    }

    interface View extends BaseView {
        /**
         * Each View method takes exactly the response type of the Model call with the matching
         * name.
         */
        void showDayDriveInfos(DayDriveInfoResponse response);
        void showMonthDriveInfos(MonthDriveInfoResponse response);
    }
}
