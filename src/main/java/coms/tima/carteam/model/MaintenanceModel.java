/*
 * Maintenance reports for a driver. queryMaintenanceReport reads existing reports with a GET keyed
 * by driverId. submitMaintenanceReport posts a new report, with the branch and driver ids as
 * string parameters and the report object as the payload. Both use the factory ApiClient and
 * answer through their callbacks.
 */
package coms.tima.carteam.model;

import coms.tima.carteam.arms.mvp.MvpModel;
import coms.tima.carteam.contract.MaintenanceReportContract;
import coms.tima.carteam.model.api.service.ApiClient;
import coms.tima.carteam.model.api.service.ApiClientFactory;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.api.session.Session;
import coms.tima.carteam.model.api.session.SessionFactory;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.model.entity.request.MaintenanceReportRequest;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.model.entity.response.MaintenanceReportInfoResponse;

import java.util.HashMap;
import java.util.Map;

public class MaintenanceModel extends MvpModel<ApiClientHolder, SessionHolder> implements MaintenanceReportContract.Model {
    private ApiClient httpClient = ApiClientFactory.getInstance();
    private Session provider = SessionFactory.getInstance();

    public MaintenanceModel(ApiClientHolder apiClientHolder, SessionHolder sessionHolder) {
        super(apiClientHolder, sessionHolder);
    }

    @Override
    public void queryMaintenanceReport(Long driverId, ResultCallback<MaintenanceReportInfoResponse> resultCallback) {
        Map<String, String> map = new HashMap<>();
        // null driverId becomes "null" through concatenation.
        map.put("driverId",""+driverId);
        String path = "vc-fleet/internal/maintService/getMaintInfoByApp";
        httpClient.get(path, map, resultCallback);
    }

    @Override
    public void submitMaintenanceReport(Long branchId, Long driverId, MaintenanceReportRequest maintenanceReportInfo, ResultCallback<BaseResponse> callback) {
        Map<String, String> map = new HashMap<>();
        // Both ids are stringified, so 12L gives "12" and a null id gives "null".
        map.put("branchId", "" + branchId);
        map.put("driverId", "" + driverId);
        String path = "vc-fleet/internal/maintService/addMaintInfoByApp";
        httpClient.postJson(path, map, maintenanceReportInfo, callback);
    }
}
