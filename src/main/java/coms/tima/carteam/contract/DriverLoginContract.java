package coms.tima.carteam.contract;

import coms.tima.carteam.arms.mvp.BaseView2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.response.DriverLoginInfoResponse;
import coms.tima.carteam.model.entity.response.OrderSettingResponse;

/**
 * This screen takes both the team's order settings and the driver's login result.
 */
public interface DriverLoginContract {

    interface View2 extends BaseView2 {
        void showOrderSetting(OrderSettingResponse settingsBean);
        void showDriverLogin(DriverLoginInfoResponse response);
    }

    interface Model {
        void queryOrderSetting(Long  driverId,ResultCallback<OrderSettingResponse> callback);

        /**
         * Looks up login info by a driver name given as a String, not by a Long id.
         */
        void queryDriverLogin(String driverName,ResultCallback<DriverLoginInfoResponse> callback);
    }
}
