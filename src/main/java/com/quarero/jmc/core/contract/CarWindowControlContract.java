/*
 * MVP contract for remote window control. The Model reads window snapshot data, checks service
 * charging, sends a control request and polls a result by operation id. The View shows window
 * state, loading, success codes and charging results, and can also be asked to raise the window,
 * lower it or reload.
 */
package com.quarero.jmc.core.contract;

import android.widget.TextView;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.response.CarWindowResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;

public interface CarWindowControlContract {

    interface Model {


        /**
         * Needs only the operation id, not the pin or vin.
         */
        void pollingControlResult(String operationId, BaseResponseCallback<VehicleControlResultResponse> callback);

        /**
         * Here the snapshot call returns CarWindowResponse. The other contracts in this package
         * return VehicleStatusResponse for the same call name.
         */
        void getVehicleAllSnapshot(String vin, String statusCode, BaseResponseCallback<CarWindowResponse> callback);

        /**
         * 根据vin和柔性码获取开启远程服务收费计算方案接口
         */
        void serviceAccountingCheck(String vin, String flexibleCode, BaseResponseCallback<ServiceAccountingResponse> callback);


        /**
         * Parameter order matches the other control contracts: pin, vin, opType, then op.
         */
        void requestControl(String pin, String vin, String opType,  String op, BaseResponseCallback<VehicleControlResponse> callback);
    }
    interface View extends BaseView {
        /**
         * Takes the TextView to update, which ties this contract to Android widgets. The meaning
         * of the int state is left to the caller.
         */
        void windowState(TextView tvWs, int state);

        void successCode(String code);

        void showLoading(int controlBusinessCode);

        /**
         * Takes the same CarWindowResponse that getVehicleAllSnapshot delivers.
         */
        void showVehicleStatus(CarWindowResponse response);

        /**
         * upWindow and dropWindow take no arguments.
         */
        void upWindow();

        void dropWindow();

        /** 服务收费 */
        void serviceAccountingSuccess(ServiceAccountingResponse response, CarRemoteServiceItem carRemoteServiceItem);

        /**
         * Unlike most View methods here, this one receives no result. It asks the View to start
         * loading window data.
         */
        void getWindowData();

    }
}
