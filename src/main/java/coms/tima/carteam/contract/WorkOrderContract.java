/*
 * An MVP contract for handling one work order. The Model queries its detail, uploads images,
 * submits the order by one of two paths and updates its status. The View has a show method for
 * each kind of result.
 */
package coms.tima.carteam.contract;

import coms.tima.carteam.arms.mvp.BaseView2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.WorkOrderDetailReponse;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.model.entity.response.UploadImageResponse;

import java.io.File;
import java.util.List;

public interface WorkOrderContract {

    interface View2 extends BaseView2 {

        void showWorkOrderDetail(WorkOrderDetailReponse response);

        /**
         * Shows the BaseResponse from a submit.
         */
        void showResult(BaseResponse response);

        void showUploadResult(UploadImageResponse response);

        /**
         * Shows a delete result, though the Model declares no delete call.
         */
        void showDeleteResult(BaseResponse response);

        void showCancelResult(BaseResponse response);
    }

    interface Model {

        /**
         * The work order id is an int here, while submitWorkOrderForDriver takes a Long.
         */
        void queryWorkOrderDetail(int workOrderId, Long driverId, ResultCallback<WorkOrderDetailReponse> callback);

        /**
         * Takes the pick-up code plus a path string along with the ids.
         */
        void submitWorkOrder(int workOrderId, Long driverId, String driverPickUpCode, String path,
                             ResultCallback<BaseResponse> callback);

        /**
         * A second submit path that sends both phone numbers instead of a pick-up code.
         */
        void submitWorkOrderForDriver(Long workOrderId, Long driverId, String senderPhone, String receiverPhone,
                                      ResultCallback<BaseResponse> callback);

        /**
         * Uploads the given files and delivers an UploadImageResponse to showUploadResult.
         */
        void uploadImages(List<File> files, ResultCallback<UploadImageResponse> callback);

        /**
         * The ids are Strings here, unlike the Long work order ids in the other calls.
         */
        void updateWorkOrderStatus(String workOrderId, String driverId, ResultCallback<BaseResponse> callback);
    }
}
