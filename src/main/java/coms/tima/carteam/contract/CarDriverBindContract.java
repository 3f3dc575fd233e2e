/*
 * An MVP contract for binding a driver to a car. The Model takes list items from the car and
 * driver query responses, and the View shows the BaseResponse.
 */
package coms.tima.carteam.contract;

import coms.tima.carteam.arms.mvp.BaseView2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.model.entity.response.CarInfoResponse;
import coms.tima.carteam.model.entity.response.DriverInfoResponse;

public interface CarDriverBindContract {
    interface View2 extends BaseView2 {
        /**
         * Receives the result that bindCarAndDriver delivers.
         */
        void showBindResult(BaseResponse result);

    }

    /**
     * Takes whole list item objects, not ids, so the caller passes items from earlier
     * CarInfoResponse and DriverInfoResponse results.
     */
    interface Model {

        /**
         * @param vehicle
         * @param bindVehicleInfoResultCallback 绑定车辆与司机；
         */
        void bindCarAndDriver(CarInfoResponse.PageVoBean.ItemsBean vehicle, DriverInfoResponse.PageVoBean
                .ItemsBean driverInfo, ResultCallback<BaseResponse> bindVehicleInfoResultCallback);

    }

}
