/*
 * Reports a driver's location by posting the caller's request object to the fleet work-order
 * service through the factory ApiClient. The reply, a BaseResponse, goes to the callback.
 */
package coms.tima.carteam.model;

import coms.tima.carteam.arms.mvp.MvpModel;
import coms.tima.carteam.contract.LocationReportContract;
import coms.tima.carteam.model.api.service.ApiClient;
import coms.tima.carteam.model.api.service.ApiClientFactory;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.api.session.Session;
import coms.tima.carteam.model.api.session.SessionFactory;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.model.entity.request.DriverLocationInfoVoRequest;
import coms.tima.carteam.model.entity.response.BaseResponse;

public class DriverLocationSyncModel extends MvpModel<ApiClientHolder, SessionHolder> implements LocationReportContract.Model {
    private ApiClient httpClient = ApiClientFactory.getInstance();
    private Session provider = SessionFactory.getInstance();

    public DriverLocationSyncModel(ApiClientHolder apiClientHolder, SessionHolder sessionHolder) {
        super(apiClientHolder, sessionHolder);
    }

    @Override
    public void reportLocation(DriverLocationInfoVoRequest driverLocationInfoVoRequest, ResultCallback<BaseResponse> callback) {
        String path = "vc-fleet/internal/workOrderService/driverLocationSync";
        // No string parameter map is given (null), so the request object is the only data handed
        // to postJson, as its payload.
        httpClient.postJson(path, null, driverLocationInfoVoRequest, callback);
    }
}
