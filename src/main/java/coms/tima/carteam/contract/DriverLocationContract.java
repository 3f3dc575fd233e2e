package coms.tima.carteam.contract;

import coms.tima.carteam.arms.mvp.BaseView2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.response.DriverLocationInfoResponse;

public interface DriverLocationContract {

    interface View2 extends BaseView2 {
    void showDriverLocation(DriverLocationInfoResponse response);
    }

    interface Model {
        /**
         * Looks up the driver locations of one branch by its id.
         */
        void queryDriverLocation(Long branchId,ResultCallback<DriverLocationInfoResponse> callback);
    }
}
