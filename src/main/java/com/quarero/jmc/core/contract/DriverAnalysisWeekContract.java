/*
 * MVP contract for a week of driving data. The Model loads per-day info and a drive list for a vin
 * between startTime and endTime, and the View shows each.
 */
package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.DayDriveInfoResponse;
import com.quarero.jmc.core.model.entity.response.DriveInfoListResponse;

public interface DriverAnalysisWeekContract {

    interface Model {
        /**
         * Returns the same DayDriveInfoResponse as the month contract, but here the bounds are
         * named startTime and endTime.
         */
        void getDayDriveInfos(String vin, long startTime, long endTime, BaseResponseCallback<DayDriveInfoResponse> callback);

        void getDriveInfoList(String vin, long startTime, long endTime, BaseResponseCallback<DriveInfoListResponse> callback);
    }

    interface View extends BaseView {
        void showDayDriveInfos(DayDriveInfoResponse response);

        /**
         * Takes the DriveInfoListResponse that getDriveInfoList delivers.
         */
        void showDriveInfoList(DriveInfoListResponse response);
    }

}
