/*
 * MVP contract for recent driving. The Model loads history and last drive info by vin, and the
 * View shows each in its own method.
 */
package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.HistoryDriveInfoResponse;
import com.quarero.jmc.core.model.entity.response.LastDriveInfoResponse;

public interface DriverAnalysisRecentlyContract {

    interface Model {
        void getHistoryDriveInfo(String vin, BaseResponseCallback<HistoryDriveInfoResponse> callback);

        /**
         * Like getHistoryDriveInfo, it needs only the vin and no time range.
         */
        void getLastDriveInfo(String vin, BaseResponseCallback<LastDriveInfoResponse> callback);
    }

    interface View extends BaseView {
        /**
         * showHistroyDriveInfo is spelled this way, and implementations must use the same name.
         */
        void showHistroyDriveInfo(HistoryDriveInfoResponse response);
        void showLastDriveInfo(LastDriveInfoResponse response);
    }
}
