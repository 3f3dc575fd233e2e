package coms.tima.carteam.contract;

import coms.tima.carteam.arms.mvp.BaseView2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.response.WorkOrderInfosReponse;

public interface WorkOrderInfosContract {

    interface View2 extends BaseView2 {

        void showWorkOrderInfos(WorkOrderInfosReponse reponse);


        void showWorkOrderDetailList(WorkOrderInfosReponse reponse);

        void showWorkOrderCount(WorkOrderInfosReponse reponse);

        void showWorkOrderList(WorkOrderInfosReponse reponse);

    }

    interface Model {

        /**
         * Coordinates are boxed Double here but primitive double in the position and filter
         * queries.
         */
        void queryWorkOrderInfos(Long workOrderId, int status, Double latitude, Double longitude,
                                 ResultCallback<WorkOrderInfosReponse> callback);

        void queryWorkOrderInfosByPosition(Long id, Integer type, double latitude, double longitude,
                                           ResultCallback<WorkOrderInfosReponse> callback);

        /**
         * The time range, status and plate number are strings. The position and rang are primitive
         * doubles.
         */
        void queryWorkOrderInfosByFilter(Long teamId, Integer flag, String startTime, String endTime
                , String status, String plateNo, double latitude, double longitude, double rang, ResultCallback<WorkOrderInfosReponse> callback);

        /**
         * The range query takes many string filters plus maxLat and maxLng as boxed Doubles.
         */
        void queryWorkOrderInfosByRange(Long teamId, String idCode, String outPalte, String start, String end, String status, String driverName, String plateNo, Double maxLat, Double maxLng, ResultCallback<WorkOrderInfosReponse> callback);
    }
}
