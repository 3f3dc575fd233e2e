/*
 * An MVP contract for a driver's behavior data over a start and end time range.
 */
package coms.tima.carteam.contract;

import coms.tima.carteam.arms.mvp.BaseView2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.response.DriverBehaviorInfoResponse;

public interface DriverBehaviorContract {

    interface View2 extends BaseView2 {
        void showBehaviorInfo(DriverBehaviorInfoResponse response);
        /**
         * Shows the result of queryBehaviorStatistics.
         */
        void showBehaviorStatistics(DriverBehaviorInfoResponse response);
    }

    interface Model {
        void queryBehaviorInfo(Long driverId,String startTime, String endTime,
                               ResultCallback<DriverBehaviorInfoResponse> callback);

        /**
         * Takes the same arguments and delivers the same response type as queryBehaviorInfo, but
         * the result goes to showBehaviorStatistics.
         */
        void queryBehaviorStatistics(Long driverId,String startTime, String endTime,
                                     ResultCallback<DriverBehaviorInfoResponse> callback);
    }
}
