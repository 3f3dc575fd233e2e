/*
 * An MVP contract for listing work orders. The Model has four queries: by driver and status, by
 * branch position, by filter and by range. Each query delivers a WorkOrderInfosReponse, and the
 * View has four show methods that take that same type.
 */
package coms.tima.carteam.contract;

import coms.tima.carteam.arms.mvp.BaseView2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.response.WorkOrderInfosReponse;

public interface WorkOrderInfosContract {

    interface View2 extends BaseView2 {

        /**
         * All four show methods take the same response type, so the caller picks which one fits
         * the query it made.
         */
        void showWorkOrderInfos(WorkOrderInfosReponse reponse);


        void showWorkOrderDetailList(WorkOrderInfosReponse reponse);

        void showWorkOrderCount(WorkOrderInfosReponse reponse);

        void showWorkOrderList(WorkOrderInfosReponse reponse);

    }

    interface Model {

        /**
         * Status is a primitive int, while longitude and latitude are boxed Doubles.
         */
        void queryWorkOrderInfos(Long driverId, int status, Double longitude, Double latitude,
                                 ResultCallback<WorkOrderInfosReponse> callback);

        /**
         * Position is given as primitive doubles, and grab is a boxed Integer.
         */
        void queryWorkOrderInfosByPosition(Long branchId, Integer grab, double longitude, double latitude,
                                           ResultCallback<WorkOrderInfosReponse> callback);

        /**
         * The locations and plan times are strings. The distance and position are primitive
         * doubles.
         */
        void queryWorkOrderInfosByFilter(Long branchId, Integer grab, String startLocation, String endLocation
                , String planStartTime, String planEndTime, double distance, double longitude, double latitude, ResultCallback<WorkOrderInfosReponse> callback);

        /**
         * The range query takes many string filters plus longitude and latitude as boxed Doubles.
         */
        void queryWorkOrderInfosByRange(Long driverId, String startPlace, String endPlace, String minWeight, String maxWeight, String goodsType, String grab, String status, Double longitude, Double latitude, ResultCallback<WorkOrderInfosReponse> callback);
    }
}
