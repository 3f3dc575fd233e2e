/*
 * An MVP contract for vehicle monitoring. The Model runs seven queries: condition, info, location,
 * alarms, history, drivers and status counts. Each query delivers a typed response through a
 * ResultCallback, and the View has one show method per response. Most queries take their filters
 * as a String map, and only the condition and alarm queries take a single string.
 */
package coms.tima.carteam.contract;

import coms.tima.carteam.arms.mvp.BaseView2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.response.AlarmTitleResponse;
import coms.tima.carteam.model.entity.response.CarCondtionResponse;
import coms.tima.carteam.model.entity.response.CarCountBeanResponse;
import coms.tima.carteam.model.entity.response.CarHisBeanResponse;
import coms.tima.carteam.model.entity.response.CarInfoResponse;
import coms.tima.carteam.model.entity.response.CarLocationInfoResponse;
import coms.tima.carteam.model.entity.response.DriverInfoResponse;

import java.util.Map;

public interface VehicleInfoContract {

    /**
     * Each show method takes exactly the response type that its matching Model query delivers.
     */
    interface View2 extends BaseView2 {

        /**
         * @param condtionResponse
         * 显示车况
         */
        void showCarCondition(CarCondtionResponse condtionResponse);

        /**
         * @param locationResponse
         * 显示车辆位置信息
         */
        void showCarLocation(CarLocationInfoResponse locationResponse);

        /**
         * @param baseResponse
         * 显示告警信息
         */
        void showAlarmTitle(AlarmTitleResponse baseResponse);

        /**
         * @param carHisBeanResponse
         *   历史数据信息
         */
        void showCarHistory(CarHisBeanResponse carHisBeanResponse) ;


        /**
         * @param driverInfoResponse
         *  显示司机信息；
         */
        void showDriverInfo(DriverInfoResponse driverInfoResponse);

        /**
         * @param carInfo 显示车辆信息
         */
        void showCarInfo(CarInfoResponse carInfo);

        /**
         * @param carCond 显示车辆状态
         */
        void showCarCount(CarCountBeanResponse carCond);

    }


    /**
     * The map-based queries send whatever keys the caller puts in, so the caller must supply the
     * filter names.
     */
    interface Model {

        /**
         * @param vin 根据车架号查找车况
         */
        void queryCarCondition(String vin, ResultCallback<CarCondtionResponse> listResultCallback);


        /**
         * Filters vehicles by the given string map and delivers a CarInfoResponse to showCarInfo.
         */
        void queryCarInfo(Map<String, String> condtion, ResultCallback<CarInfoResponse> listResultCallback);

        /**
         * 查询位置信息
         */
        void queryCarLocation(Map<String, String> condtion, ResultCallback<CarLocationInfoResponse> listResultCallback);


        /**
         * @param paramName 根据车辆ID查询告警
         */
        void queryAlarmTitle(String paramName, ResultCallback<AlarmTitleResponse> listResultCallback);

        /**
         * @param params
         * @param listResultCallback 位置历史回放
         */
        void queryCarHistory(Map<String, String> params, ResultCallback<CarHisBeanResponse> listResultCallback);


        /**
         * @param callback
         * 查询司机信息
         */
        void queryDriverInfo(Map<String, String> params , ResultCallback<DriverInfoResponse> callback);

        /**
         * 查询车辆统计状态
         */
        void queryCarCount(Map<String, String> mapParam, ResultCallback<CarCountBeanResponse> callback);
    }
}
