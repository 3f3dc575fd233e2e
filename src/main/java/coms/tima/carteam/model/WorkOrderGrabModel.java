/*
 * Grabs a work order for a driver by sending both ids in a GET to the fleet work-order grab path.
 * The result reaches the callback as a BaseResponse.
 */
package coms.tima.carteam.model;

import coms.tima.carteam.arms.mvp.MvpModel;
import coms.tima.carteam.contract.AssignContract;
import coms.tima.carteam.model.api.service.ApiClient;
import coms.tima.carteam.model.api.service.ApiClientFactory;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.api.session.Session;
import coms.tima.carteam.model.api.session.SessionFactory;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.model.entity.response.BaseResponse;

import java.util.HashMap;
import java.util.Map;

public class WorkOrderGrabModel extends MvpModel<ApiClientHolder, SessionHolder> implements AssignContract.Model {
    private ApiClient httpClient = ApiClientFactory.getInstance();
    private Session provider = SessionFactory.getInstance();

    public WorkOrderGrabModel(ApiClientHolder apiClientHolder, SessionHolder sessionHolder) {
        super(apiClientHolder, sessionHolder);
    }

    @Override
    public void assignOrder(Long driverId, Long workOrderId, ResultCallback<BaseResponse> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("driverId", "" + driverId);
        map.put("workOrderId", "" + workOrderId);
        String path = "vc-fleet/internal/workOrderService/grabWorkOrder";
        httpClient.get(path, map, callback);
    }
}
