/*
 * An MVP contract for maintenance reports. The Model queries a driver's report and submits a new
 * one, and the View shows the report.
 */
package coms.tima.carteam.contract;

import coms.tima.carteam.arms.mvp.BaseView2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.request.MaintenanceReportRequest;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.model.entity.response.MaintenanceReportInfoResponse;

public interface MaintenanceReportContract {

    interface View2 extends BaseView2 {

        void showMaintenanceReport(MaintenanceReportInfoResponse response);


        /**
         * Takes no result argument, unlike the other View methods here.
         */
        void onFinish();
    }

    interface Model {

        void queryMaintenanceReport(Long driverId, ResultCallback<MaintenanceReportInfoResponse> callback);

        /**
         * Submitting also needs the branch id, while the query needs only the driver id.
         */
        void submitMaintenanceReport(Long branchId, Long driverId, MaintenanceReportRequest reportRequest, ResultCallback<BaseResponse> callback);
    }
}
