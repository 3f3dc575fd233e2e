/*
 * MVP contract for vehicle services that several screens share. The Model covers login and logout,
 * the vehicle list and default vehicle, authentication, ordered services, charging checks,
 * configuration, snapshots, fault data, location, address lookup, unread message count, MQTT
 * binding, and remote control with result polling. Each Model call returns nothing and passes its
 * result to a BaseResponseCallback typed to its response. The View receives those results,
 * supplies the token, and has several methods that take a target Class alongside a check result.
 */
package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.response.AddressResponse;
import com.quarero.jmc.core.model.entity.response.AuthenticationResponse;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.BindMqttServerResponse;
import com.quarero.jmc.core.model.entity.response.CarLocationResponse;
import com.quarero.jmc.core.model.entity.response.EcuDatasResponse;
import com.quarero.jmc.core.model.entity.response.LoginResponse;
import com.quarero.jmc.core.model.entity.response.MessageUnReadCountResponse;
import com.quarero.jmc.core.model.entity.response.ModelServicesResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.SnapshotResponse;
import com.quarero.jmc.core.model.entity.response.VehicleConfigVoResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;
import com.quarero.jmc.core.model.entity.response.VehicleListResponse;
import com.quarero.jmc.core.model.entity.response.VehicleStatusResponse;

/**
 * The nested Model and View interfaces are implicitly public and static, so they are used as
 * CommonContract.Model and CommonContract.View.
 */
public interface CommonContract {

    /**
     * Each call takes plain values, such as a vin, coordinates or a time, and then a callback
     * typed to the response it yields.
     */
    interface Model {


        /**
         * 根据vin车辆鉴权数据接口
         *
         * @param vin
         */
        void checkAuthentication(String vin, BaseResponseCallback<AuthenticationResponse> callback);

        /**
         * The callback gets only a BaseResponse. The View's setDefaultVehicleSuccess takes no
         * arguments, so it carries no data about the vehicle.
         */
        void setDefaultVehicleByVin(String vin, BaseResponseCallback<BaseResponse> callback);

        /**
         * 登录
         *
         * @param callback 获取登录结果
         * @param msisdn   车主手机号  必填
         * @param pwd      车主的登录密码 必填
         */
        void login(String msisdn, String pwd, BaseResponseCallback<LoginResponse> callback);

        /**
         * loginOut takes the appId explicitly, while getVehiclesByToken and bindToMqttServer take
         * none.
         */
        void loginOut(String appId, BaseResponseCallback<BaseResponse> callback);


        /**
         * 获取T服务创建时间
         *
         * @param callback
         * @param vin
         */
        void getTServiceCreatedTime(String vin, BaseResponseCallback<BaseResponse> callback);

        /**
         * 获取远程服务车辆已定购列表，远程服务列表
         *
         * @param vin
         */
        void getModelServicebyVin(String vin, BaseResponseCallback<ModelServicesResponse> callback);

        /**
         * 获取车辆全部快照数据
         *
         * @param callback
         */
        void getVehicleAllSnapshot(String vin, String statusCode, BaseResponseCallback<VehicleStatusResponse> callback);

        /**
         * 获取车辆列表
         */
        void getVehiclesByToken(BaseResponseCallback<VehicleListResponse> callback);

        /**
         * 获取 mqtt 服务器信息
         */
        void bindToMqttServer(BaseResponseCallback<BindMqttServerResponse> callback);

        /**
         * 根据vin和柔性码获取开启远程服务收费计算方案接口
         */
        void serviceAccountingCheck(String vin, String flexibleCode, BaseResponseCallback<ServiceAccountingResponse> callback);

        /**
         * 设置车辆控制
         *
         * @param pin          必输
         * @param vin          车辆vin 必输
         * @param opType       必输
         * @param op           操作指令参数 必输
         * @param callback
         */
        void requestControl(String pin, String vin, String opType, String op, BaseResponseCallback<VehicleControlResponse> callback);

        /**
         * Latitude comes before longitude, and both are doubles. Swapping them still compiles but
         * asks about the wrong place.
         */
        void geoToAddress(double gpsLatitude, double gpsLongitude, BaseResponseCallback<AddressResponse> addressResponseBaseResponseCallback);

        /**
         * 获取消息未读数量接口
         *
         * @param createdTime
         * @param callback
         */
        void getMessageUnReadCount(long createdTime, BaseResponseCallback<MessageUnReadCountResponse> callback);


        /**
         * 轮询车辆控制结果
         *
         * @param operationId 必输
         * @param callback
         */
        void pollingControlResult(String operationId, BaseResponseCallback<VehicleControlResultResponse> callback);

        /**
         * 获取车辆配置信息
         *
         * @param vin
         * @param callback
         */
        void getVehicleConfig(String vin, BaseResponseCallback<VehicleConfigVoResponse> callback);

        /**
         * 获取车辆快照 诊断信息 根据vin和ECU获取故障码数据接口
         *
         * @param vin
         * @param sort
         * @param statusCode
         * @param callback
         */
        void getVehicleDTCData(String vin, String sort, String statusCode, BaseResponseCallback<EcuDatasResponse> callback);

        /**
         * 获取车辆快照
         *
         * @param vin        车辆vin 必输
         * @param sort       必输
         * @param statusCode 数据类型，用于区分不同数据来源 必输
         * @param callback
         */
        void getVehicleSnapshotData(String vin, String sort, String statusCode, BaseResponseCallback<SnapshotResponse> callback);

        /**
         * 获取车辆位置
         *
         * @param vin
         * @param callback
         */
        void getVehicleLocation(String vin, BaseResponseCallback<CarLocationResponse> callback);
    }

    /**
     * Most methods receive Model results. getToken goes the other way and returns a String to the
     * caller.
     */
    interface View extends BaseView {
        /**
         * 获取token
         *
         * @return
         */
        String getToken();

        /**
         * checkAuthentication2 takes only an int code, not the full AuthenticationResponse that
         * checkAuthentication receives.
         */
        void checkAuthentication2(int checkAuthenticationCode);

        /**
         * The raw Class parameter means the target type is not checked at compile time.
         */
        void checkedTokenAndVinOrModelService2(boolean checkedTokenAndVinOrModelService, Class targetClass);

        /**
         * Adds whether the service was bought and a target Class to the int code.
         */
        void checkAuthentication3(int checkAuthenticationCode, boolean isServiceBuy, Class targetClass);

        /**
         * 获取车辆配置 防跳转后继续成功操作
         */
        void getVin(String vin, int policyId);

        /**
         * 获取车辆配置 防跳转后继续成功操作
         */
        void getVin(String vin, boolean isEngineStartupRemoteAvailable, Class targetClass);

        /**
         * getVehicleConfig, checkAuthentication and showModelServicebyVin take the same response
         * types that the Model methods of matching names deliver.
         */
        void getVehicleConfig(VehicleConfigVoResponse response);

        void checkAuthentication(AuthenticationResponse response);

        void showModelServicebyVin(ModelServicesResponse response);

        /**
         * 显示车辆状态
         *
         * @param result
         */
        void showVehicleStatus(VehicleStatusResponse result);

        /**
         * Takes no arguments, so it can only signal that setting the default vehicle succeeded.
         */
        void setDefaultVehicleSuccess();

        /**
         * 显示请求中
         *
         * @param controlBusinessCode
         */
        void showLoading(int controlBusinessCode);

        /**
         * 显示请求成功
         *
         * @param msg
         */
        void showControlSucceed(String msg);

        /**
         * Takes the SnapshotResponse that getVehicleSnapshotData delivers.
         */
        void getCarSnapshotResult(SnapshotResponse response);


        /**
         * 根据vin和柔性码获取开启远程服务收费计算方案接口返回成功
         */
        void serviceAccountingSuccess(ServiceAccountingResponse response, CarRemoteServiceItem carRemoteServiceItem);


    }
}
