/*
 * An MVP contract for a driver's order report over a start and end time. The Model delivers the
 * result through a ResultCallback, and showOrderReport shows it.
 */
package coms.tima.carteam.contract;

import coms.tima.carteam.arms.mvp.BaseView2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.response.DriverOrderReportResponse;

public interface DriverOrderReportContract {

    interface View2 extends BaseView2 {
        void showOrderReport(DriverOrderReportResponse response);
    }

    interface Model {
        void queryOrderReport(Long driverId, String startTime, String endTime, ResultCallback<DriverOrderReportResponse> callback);
    }
}
