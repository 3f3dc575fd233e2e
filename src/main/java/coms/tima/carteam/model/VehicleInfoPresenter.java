/*
 * Updates the labels on a driver or a vehicle record and reads the list of labels. bindLabel
 * copies a fixed set of the chosen record's fields into a JSON body and PUTs it to the matching
 * update endpoint, so the server gets the whole record and not just its label. The label list is a
 * GET filtered by a flag.
 */
package coms.tima.carteam.model;

import coms.tima.carteam.arms.mvp.MvpModel;
import coms.tima.carteam.contract.LabelContract;
import coms.tima.carteam.model.api.service.ApiClient;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.api.session.Session;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.model.entity.response.CarInfoResponse;
import coms.tima.carteam.model.entity.response.DriverInfoResponse;
import coms.tima.carteam.model.entity.response.LabelListResponse;

import java.util.HashMap;
import java.util.Map;

public class VehicleInfoPresenter extends MvpModel<ApiClientHolder, SessionHolder> implements LabelContract.Model {

    private ApiClient remoteApi = clientHolder.getApiClient();
    private Session localApi = sessionHolder.getSession();

    public VehicleInfoPresenter(ApiClientHolder clientHolder, SessionHolder sessionHolder) {
        super(clientHolder, sessionHolder);
    }

    @Override
    public void bindLabel(CarInfoResponse.PageVoBean.ItemsBean itemsBean, DriverInfoResponse.PageVoBean.ItemsBean driverItemBean, ResultCallback<BaseResponse> callback) {
        Map<String, Object> labelParams = new HashMap<>();
        // A non-null driver item wins even when a vehicle item is also given. Only when it is null
        // is the vehicle branch used, and then itemsBean must be non-null or getId() throws.
        if (driverItemBean != null) {
            // HashMap accepts null values, so a getter that returns null leaves a null entry in
            // the body instead of dropping the key.
            labelParams.put("id", driverItemBean.getId());
            labelParams.put("fullName", driverItemBean.getFullName());
            labelParams.put("plateNum", driverItemBean.getPlateNum());
            labelParams.put("remarks", driverItemBean.getRemarks());
            labelParams.put("nationality", driverItemBean.getNationality());
            labelParams.put("phoneNum", driverItemBean.getPhoneNum());
            labelParams.put("gender", driverItemBean.getGender());
            labelParams.put("userLabel", driverItemBean.getUserLabel());
            labelParams.put("urgentPhone", driverItemBean.getUrgentPhone());
            labelParams.put("urgentUser", driverItemBean.getUrgentUser());
            labelParams.put("email", driverItemBean.getEmail());

            remoteApi.putJson("vc-fleet/internal/vehicleCaptain/updateDriverInfo", null, labelParams, callback);
        } else {
            // Besides the id, name, plate and remarks that the driver body also has, the vehicle
            // body carries vehicle fields such as vin, weight, status, type, model, brand and
            // color.
            labelParams.put("id", itemsBean.getId());
            labelParams.put("fullName", itemsBean.getFullName());
            labelParams.put("plateNum", itemsBean.getPlateNum());
            labelParams.put("remarks", itemsBean.getRemarks());
            labelParams.put("vehicleWeight", itemsBean.getVehicleWeight());
            labelParams.put("vehicleStatus", itemsBean.getVehicleStatus());
            labelParams.put("vehicleType", itemsBean.getVehicleType());
            labelParams.put("createdTime", itemsBean.getCreatedTime());
            labelParams.put("modelName", itemsBean.getModelName());
            labelParams.put("carName", itemsBean.getCarName());
            labelParams.put("brandName", itemsBean.getBrandName());
            labelParams.put("vehicleLabel", itemsBean.getVehicleLabel());
            labelParams.put("vin", itemsBean.getVin());
            labelParams.put("color", itemsBean.getColor());
            remoteApi.putJson("vc-fleet/internal/vehicleCaptain/updateVehicleInfo", null, labelParams, callback);
        }
    }

    @Override
    public void queryLabelList(String flag, ResultCallback<LabelListResponse> callback) {
        Map<String, String> paramsMap = new HashMap<>();
        // Because of the concatenation, a null flag is sent as the text "null".
        paramsMap.put("flag", flag + "");
        remoteApi.get("vc-fleet/internal/vehicleCaptain/getLabel", paramsMap, callback);
    }

    @Override
    public void addTag(String tag, ResultCallback<BaseResponse> callback) {
        Map<String, Object> params = new HashMap<>();
        // Sends a one-entry body through the same driver update endpoint that bindLabel uses for
        // drivers.
        params.put("", tag);
        remoteApi.putJson("vc-fleet/internal/vehicleCaptain/updateDriverInfo", null, params, callback);
    }
}
