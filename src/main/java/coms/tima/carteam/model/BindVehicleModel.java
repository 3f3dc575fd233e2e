/*
 * Vehicle binding requests. Each method fills a string parameter map, or takes one from the
 * caller, and sends a GET to a fixed relative path through the ApiClient from ApiClientFactory.
 * The reply goes to the caller's ResultCallback, and no method returns a value. The
 * ApiClientHolder and SessionHolder given to the constructor only go to MvpModel; requests use the
 * factory client instead.
 */
package coms.tima.carteam.model;

import coms.tima.carteam.arms.mvp.MvpModel;
import coms.tima.carteam.contract.BindVehicleContract;
import coms.tima.carteam.model.api.service.ApiClient;
import coms.tima.carteam.model.api.service.ApiClientFactory;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.api.session.Session;
import coms.tima.carteam.model.api.session.SessionFactory;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.model.entity.BindVehicleInfo;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.model.entity.response.BindVinListResponse;
import coms.tima.carteam.model.entity.response.BranchListResponse;

import java.util.HashMap;
import java.util.Map;

public class BindVehicleModel extends MvpModel<ApiClientHolder, SessionHolder> implements BindVehicleContract.Model {
    /**
     * Taken from the factory when the model is built, not from the ApiClientHolder passed to the
     * constructor.
     */
    private ApiClient httpClient = ApiClientFactory.getInstance();
    private Session provider = SessionFactory.getInstance();

    public BindVehicleModel(ApiClientHolder apiClientHolder, SessionHolder sessionHolder) {
        super(apiClientHolder, sessionHolder);
    }

    @Override
    public void queryBranchList(String branchName, ResultCallback<BranchListResponse> callback) {
        // Capacity 1 is only a sizing hint; the map still grows if more keys are added.
        Map<String, String> params = new HashMap<>(1);
        params.put("branchName", branchName);

        String path = "vc-server-admin/internal/branchInfoService/getBranchListByName";
        httpClient.get(path, params, callback);
    }

    @Override
    public void bindVehicle(String vin, String engineNumber, ResultCallback<BindVehicleInfo> callback) {
        Map<String, String> params = new HashMap<>(1);
        params.put("vin", vin);
        params.put("engineNumber", engineNumber);
        String path = "vc-fleet/internal/vehicleInternalService/getVehicleInfo";
        httpClient.get(path, params, callback);
    }

    @Override
    public void bindVehicleByMap(Map<String, String> params, ResultCallback<BindVehicleInfo> callback) {
        String path = "vc-fleet/internal/vehicleInternalService/bindVehicle";
        httpClient.get(path, params, callback);
    }

    @Override
    public void queryBindVinList(String userName, ResultCallback<BindVinListResponse> callback) {
        Map<String, String> params = new HashMap<>(1);
        params.put("userName", userName);

        String path = "vc-fleet/internal/vehicleInternalService/getBindVehicleHistories";
        httpClient.get(path, params, callback);
    }

    @Override
    public void unbindVehicle(String userName, String vin, ResultCallback<BaseResponse> callback) {
        Map<String, String> params = new HashMap<>(1);
        params.put("userName", userName);
        params.put("vin", vin);

        String path = "vc-fleet/internal/vehicleInternalService/unbindVehicle";
        httpClient.get(path, params, callback);
    }

}
