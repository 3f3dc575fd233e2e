/*
 * An MVP contract for binding vehicles. The Model queries branches and a user's bound VINs, binds
 * a vehicle and unbinds one. Each call delivers its result through a ResultCallback, and the
 * matching View method shows it.
 */
package coms.tima.carteam.contract;

import coms.tima.carteam.arms.mvp.BaseView2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.BindVehicleInfo;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.model.entity.response.BindVinListResponse;
import coms.tima.carteam.model.entity.response.BranchListResponse;

import java.util.Map;

//绑定车辆
public interface BindVehicleContract {

    interface View2 extends BaseView2 {
        void showBranchList(BranchListResponse response);
        void showBindVinList(BindVinListResponse response);
        void showBindVehicle(BindVehicleInfo vehicleInfo);
        /**
         * Takes a BindVehicleInfo, which is a different type from the BaseResponse that
         * unbindVehicle delivers.
         */
        void showUnbindVehicle(BindVehicleInfo vehicleInfo);
    }


    interface Model {
        void queryBranchList(String filterString, ResultCallback<BranchListResponse> listResultCallback);
        void queryBindVinList(String userName, ResultCallback<BindVinListResponse> listResultCallback);
        /**
         * Binds by VIN and engine number, and delivers the bound vehicle's info.
         */
        void bindVehicle(String vin, String engineNumber, ResultCallback<BindVehicleInfo> vehicleInfoResultCallback);
        /**
         * Takes the bind request as a string map instead of fixed VIN and engine arguments, and
         * delivers the same BindVehicleInfo.
         */
        void bindVehicleByMap(Map<String,String> parms, ResultCallback<BindVehicleInfo> vehicleInfoResultCallback);
        void unbindVehicle(String userName, String vin, ResultCallback<BaseResponse> baseResponseResultCallback);
    }

}
