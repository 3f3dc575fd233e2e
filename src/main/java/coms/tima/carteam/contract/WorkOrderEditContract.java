/*
 * An MVP contract for editing a work order. It reads the detail and updates a Boolean flag on the
 * order.
 */
package coms.tima.carteam.contract;

import coms.tima.carteam.arms.mvp.BaseView2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.WorkOrderDetailReponse;
import coms.tima.carteam.model.entity.response.BaseResponse;

public interface WorkOrderEditContract {

    interface View2 extends BaseView2 {

        void showWorkOrderDetail(WorkOrderDetailReponse response);

        void showResult(BaseResponse response);
    }

    interface Model {

        void queryWorkOrderDetail(int workOrderId, Long driverId, ResultCallback<WorkOrderDetailReponse> callback);

        /**
         * Takes a boxed Boolean, so null can be passed, and delivers a BaseResponse to showResult.
         */
        void updateWorkOrderFlag(Long driverId, Long workOrderId, Boolean updateFlag, ResultCallback<BaseResponse> callback);
    }
}
