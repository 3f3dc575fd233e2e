/*
 * An MVP contract for reading one work order. queryWorkOrderDetail takes an int order id and a
 * Long driver id, and showWorkOrderDetail shows the result.
 */
package coms.tima.carteam.contract;

import coms.tima.carteam.arms.mvp.BaseView2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.WorkOrderDetailReponse;

public interface WorkOrderDetailContract {

    interface View2 extends BaseView2 {

        void showWorkOrderDetail(WorkOrderDetailReponse reponse);
    }

    interface Model {

        void queryWorkOrderDetail(int workOrderId, Long driverId,ResultCallback<WorkOrderDetailReponse> callback);
    }
}
