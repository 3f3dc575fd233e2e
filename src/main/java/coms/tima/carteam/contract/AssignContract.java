/*
 * An MVP contract for assigning a work order to a driver. The Model's assignOrder delivers a
 * BaseResponse through a ResultCallback, and the View shows it.
 */
package coms.tima.carteam.contract;

import coms.tima.carteam.arms.mvp.BaseView2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.response.BaseResponse;

public interface AssignContract {

    interface View2 extends BaseView2 {
        void showAssignResult(BaseResponse response);
    }

    interface Model {
        void assignOrder(Long driverId,Long workOrderId, ResultCallback<BaseResponse> callback);
    }

}
