/*
 * Loads one work order's detail for a driver and records whether the driver accepts that order.
 * Both calls are GET requests on the work order service, and each non-callback argument is turned
 * into a string parameter. Results come back through the caller's callback.
 */
package coms.tima.carteam.model;

import coms.tima.carteam.arms.mvp.MvpModel;
import coms.tima.carteam.contract.WorkOrderEditContract;
import coms.tima.carteam.model.api.service.ApiClient;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.api.session.Session;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.model.entity.WorkOrderDetailReponse;
import coms.tima.carteam.model.entity.response.BaseResponse;

import java.util.HashMap;
import java.util.Map;

public class WorkOrderDetailPresenter extends MvpModel<ApiClientHolder, SessionHolder> implements WorkOrderEditContract.Model {

    private ApiClient remoteApi = clientHolder.getApiClient();
    private Session localApi = sessionHolder.getSession();

    public WorkOrderDetailPresenter(ApiClientHolder clientHolder, SessionHolder sessionHolder) {
        super(clientHolder, sessionHolder);
    }

    @Override
    public void queryWorkOrderDetail(int workOrderId, Long driverId, ResultCallback<WorkOrderDetailReponse> callback) {
        Map<String, String> paramsMap = new HashMap<>();
        // The int id cannot be null, but driverId can, and then it goes out as "null". For order
        // 15 and driver 3 the map holds id "15" and driverId "3".
        paramsMap.put("id", workOrderId + "");
        paramsMap.put("driverId", driverId + "");
        remoteApi.get("vc-fleet/internal/workOrderService/getWorkOrderDetailOfApp", paramsMap, callback);
    }

    @Override
    public void updateWorkOrderFlag(Long driverId, Long workOrderId, Boolean updateFlag, ResultCallback<BaseResponse> callback) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("driverId", driverId + "");
        // Here the order id is keyed workOrderId, not id as in the detail query above.
        paramsMap.put("workOrderId", workOrderId + "");
        // Boolean concatenation yields "true" or "false", and "null" for a null flag.
        paramsMap.put("flag", updateFlag + "");
        remoteApi.get("vc-fleet/internal/workOrderService/whetherAcceptWorkOrder", paramsMap, callback);
    }
}
