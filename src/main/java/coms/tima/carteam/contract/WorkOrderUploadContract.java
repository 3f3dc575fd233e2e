/*
 * An MVP contract for uploading a work order. It matches WorkOrderContract except that it has no
 * cancel display and no status update. The Model queries the detail, uploads images and submits by
 * one of two paths.
 */
package coms.tima.carteam.contract;

import coms.tima.carteam.arms.mvp.BaseView2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.WorkOrderDetailReponse;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.model.entity.response.UploadImageResponse;

import java.io.File;
import java.util.List;

public interface WorkOrderUploadContract {

    interface View2 extends BaseView2 {

        void showWorkOrderDetail(WorkOrderDetailReponse response);

        void showResult(BaseResponse response);

        void showUploadResult(UploadImageResponse response);

        void showDeleteResult(BaseResponse response);
    }

    interface Model {

        void queryWorkOrderDetail(int workOrderId, Long driverId, ResultCallback<WorkOrderDetailReponse> callback);

        /**
         * Takes the driver's receive code plus a path string along with an int order id.
         */
        void submitWorkOrder(int workOrderId, Long driverId, String driverReceiveCode, String path,
                             ResultCallback<BaseResponse> callback);

        /**
         * Takes sender and receiver phone numbers with a Long order id, in place of a code.
         */
        void submitWorkOrderForDriver(Long workOrderId, Long driverId, String senderTel, String receiverTel,
                                      ResultCallback<BaseResponse> callback);

        /**
         * Uploads the given files and delivers an UploadImageResponse to showUploadResult.
         */
        void uploadImages(List<File> files, ResultCallback<UploadImageResponse> callback);
    }
}
