/*
 * Writes back an edited driver or vehicle record with a PUT through the factory ApiClient.
 * bindCarAndDriver copies one bean's fields into a map and sends it as the payload to the matching
 * update path, and the reply reaches the callback as a BaseResponse. The driver bean takes
 * precedence: the vehicle is used only when driver is null.
 */
package coms.tima.carteam.model;

import coms.tima.carteam.arms.mvp.MvpModel;
import coms.tima.carteam.contract.CarDriverBindContract;
import coms.tima.carteam.model.api.service.ApiClient;
import coms.tima.carteam.model.api.service.ApiClientFactory;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.api.session.Session;
import coms.tima.carteam.model.api.session.SessionFactory;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.model.entity.response.CarInfoResponse;
import coms.tima.carteam.model.entity.response.DriverInfoResponse;

import java.util.HashMap;
import java.util.Map;

public class DriverVehicleUpdateModel extends MvpModel<ApiClientHolder, SessionHolder> implements CarDriverBindContract.Model {
    private ApiClient httpClient = ApiClientFactory.getInstance();
    private Session provider = SessionFactory.getInstance();

    public DriverVehicleUpdateModel(ApiClientHolder apiClientHolder, SessionHolder sessionHolder) {
        super(apiClientHolder, sessionHolder);
    }


    @Override
    public void bindCarAndDriver(CarInfoResponse.PageVoBean.ItemsBean vehicle, DriverInfoResponse.PageVoBean.ItemsBean driver, ResultCallback<BaseResponse> callback) {
        // Values are Objects, not strings, so ids and other fields keep the types their getters
        // return instead of being stringified as in the other models.
        Map<String, Object> params = new HashMap<>();
        String path;
        // A given driver updates the driver record, otherwise the vehicle record is updated
        if (driver != null) {
            // Every listed field is copied, including ones the user did not change, so the server
            // receives the whole driver record.
            params.put("id",driver.getId());
            params.put("fullName",driver.getFullName());
            params.put("plateNum",driver.getPlateNum());
            params.put("remarks",driver.getRemarks());
            params.put("nationality",driver.getNationality());
            params.put("phoneNum",driver.getPhoneNum());
            params.put("gender",driver.getGender());
            params.put("userLabel",driver.getUserLabel());
            params.put("urgentPhone",driver.getUrgentPhone());
            params.put("urgentUser",driver.getUrgentUser());
            params.put("email",driver.getEmail());
            path = "vc-fleet/internal/vehicleCaptain/updateDriverInfo";
            // No parameter map (null); the field map is the PUT payload.
            httpClient.putJson(path, null, params, callback);
        } else {
            // vehicle is used without a null check, so a call with both arguments null fails here
            // with NullPointerException.
            params.put("id",vehicle.getId());
            params.put("fullName",vehicle.getFullName());
            params.put("plateNum",vehicle.getPlateNum());
            params.put("remarks",vehicle.getRemarks());
            params.put("vehicleWeight",vehicle.getVehicleWeight());
            params.put("vehicleStatus",vehicle.getVehicleStatus());
            params.put("vehicleType",vehicle.getVehicleType());
            // Creation time and the other read-only fields are echoed back as read, so the vehicle
            // payload mirrors the bean.
            params.put("createdTime",vehicle.getCreatedTime());
            params.put("modelName",vehicle.getModelName());
            params.put("carName",vehicle.getCarName());
            params.put("brandName",vehicle.getBrandName());
            params.put("vehicleLabel",vehicle.getVehicleLabel());
            params.put("vin",vehicle.getVin());
            params.put("color",vehicle.getColor());

            path = "vc-fleet/internal/vehicleCaptain/updateVehicleInfo";
            // Same PUT shape as the driver branch, but sent to the vehicle update path.
            httpClient.putJson(path, null, params, callback);
        }


    }
}
