/*
 * Loads one work order's detail for a driver with a GET to the fleet work-order service. The
 * caller's callback receives the WorkOrderDetailReponse. WorkOrderModel.queryWorkOrderDetail sends
 * the same request.
 */
package coms.tima.carteam.model;

import coms.tima.carteam.arms.mvp.MvpModel;
import coms.tima.carteam.contract.WorkOrderDetailContract;
import coms.tima.carteam.model.api.service.ApiClient;
import coms.tima.carteam.model.api.service.ApiClientFactory;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.api.session.Session;
import coms.tima.carteam.model.api.session.SessionFactory;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.model.entity.WorkOrderDetailReponse;

import java.util.HashMap;
import java.util.Map;

public class WorkOrderDetailModel extends MvpModel<ApiClientHolder, SessionHolder>
        implements WorkOrderDetailContract.Model {
    private ApiClient httpClient = ApiClientFactory.getInstance();
    private Session provider = SessionFactory.getInstance();

    public WorkOrderDetailModel(ApiClientHolder apiClientHolder, SessionHolder sessionHolder) {
        super(apiClientHolder, sessionHolder);
    }

    @Override
    public void queryWorkOrderDetail(int workOrderId, Long driverId, ResultCallback<WorkOrderDetailReponse> callback) {
        Map<String, String> params = new HashMap<>();
        // The work order goes under the key "id", not "workOrderId".
        params.put("id",""+workOrderId);
        params.put("driverId",""+driverId);
        String path = "vc-fleet/internal/workOrderService/getWorkOrderDetailOfApp";
        httpClient.get(path, params, callback);
    }
}
