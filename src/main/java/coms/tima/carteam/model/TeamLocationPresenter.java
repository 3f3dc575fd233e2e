/*
 * Fetches the locations of a team's drivers for one branch. It sends the branch id as the only GET
 * parameter and leaves parsing and delivery to the API client and the caller's callback.
 */
package coms.tima.carteam.model;

import coms.tima.carteam.arms.mvp.MvpModel;
import coms.tima.carteam.contract.DriverLocationContract;
import coms.tima.carteam.model.api.service.ApiClient;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.api.session.Session;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.model.entity.response.DriverLocationInfoResponse;

import java.util.HashMap;
import java.util.Map;

public class TeamLocationPresenter extends MvpModel<ApiClientHolder, SessionHolder> implements DriverLocationContract.Model {

    private ApiClient remoteApi = clientHolder.getApiClient();
    private Session localApi = sessionHolder.getSession();

    public TeamLocationPresenter(ApiClientHolder clientHolder, SessionHolder sessionHolder) {
        super(clientHolder, sessionHolder);
    }

    @Override
    public void queryDriverLocation(Long branchId, ResultCallback<DriverLocationInfoResponse> callback) {
        Map<String, String> paramsMap = new HashMap<>();
        // Concatenation turns branchId 7 into "7" and a null branchId into "null", so a missing id
        // still reaches the server as text.
        paramsMap.put("branchId", branchId + "");
        remoteApi.get("vc-fleet/internal/workOrderService/getTeamLocation", paramsMap, callback);
    }
}
