/*
 * An MVP contract for a driver's order-grabbing settings. The Model reads and saves them, and the
 * View shows the settings and a switch state.
 */
package coms.tima.carteam.contract;

import coms.tima.carteam.arms.mvp.BaseView2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.LootOrderSetInfoVo;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.model.entity.response.OrderSettingResponse;

public interface LootOrderSettingContract {

    interface View2 extends BaseView2 {
        /**
         * Takes a boolean state plus an int type.
         */
        void showSwitchState(boolean state,int type);
        void showOrderSetting(OrderSettingResponse settingsBean);
    }

    interface Model {
        /**
         * Shares its signature with DriverLoginContract.Model.queryOrderSetting.
         */
        void queryOrderSetting(Long  driverId,ResultCallback<OrderSettingResponse> callback);

        /**
         * Saves the whole settings object for the driver. queryOrderSetting reads it back.
         */
        void saveOrderSetting(Long  driverId, LootOrderSetInfoVo info, ResultCallback<BaseResponse> callback);
    }
}
