/*
 * Handles a work order's detail, record submission, driver completion and image upload against
 * WorkOrderUploadContract.Model. Every method does nothing without a view. Otherwise it shows
 * loading and calls the model with a ResultCallback. In that callback it hides loading before
 * passing the response to a view method or the Throwable to ExceptionHandler2. The presenter keeps
 * no state of its own beyond the model and view it uses from the base class.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.contract.WorkOrderUploadContract;

import coms.tima.carteam.arms.mvp.BasePresenter2;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.exception.ExceptionHandler2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.WorkOrderDetailReponse;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.model.entity.response.UploadImageResponse;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class WorkOrderUploadPresenter
    extends BasePresenter2<WorkOrderUploadContract.Model, WorkOrderUploadContract.View2> {

  @Inject
  public WorkOrderUploadPresenter(WorkOrderUploadContract.Model model, WorkOrderUploadContract.View2 view, ErrorHelper helper) {
    super(model, view);
  }

  /**
   * 查询详情
   */
  public void loadDetail(int workOrderId, Long driverId) {
    if (view != null) {
      view.showLoading();
      // The detail is requested by workOrderId and driverId and shown through showWorkOrderDetail.
      model.queryWorkOrderDetail(workOrderId, driverId, new ResultCallback<WorkOrderDetailReponse>() {
        @Override
        public void onNext(WorkOrderDetailReponse response) {
          if (view != null) {
            view.hideLoading();
            view.showWorkOrderDetail(response);
          }
        }

        @Override
        public void onError(Throwable t) {
          if (view != null) {
            view.hideLoading();
            ExceptionHandler2.showError(t);
          }
        }
      });
    }
  }

  /**
   * 提交记录
   */
  public void submitRecord(int workOrderId, Long driverId, String driverReceiveCode, String path) {
    if (view != null) {
      view.showLoading();
      // driverReceiveCode and path are forwarded as given; no empty or null check happens before
      // the request.
      model.submitWorkOrder(workOrderId, driverId, driverReceiveCode, path, new ResultCallback<BaseResponse>() {
        @Override
        public void onNext(BaseResponse response) {
          if (view != null) {
            view.hideLoading();
            // The submission result goes to showResult unmodified.
            view.showResult(response);
          }
        }

        @Override
        public void onError(Throwable t) {
          if (view != null) {
            view.hideLoading();
            ExceptionHandler2.showError(t);
          }
        }
      });
    }
  }

    /**
     * 司机完成订单
     */
  public void completeOrder(Long orderId, Long driverId, String senderTel, String receiverTel) {
    if (view != null) {
      view.showLoading();
      // senderTel and receiverTel are forwarded unchecked, together with orderId and driverId.
      model.submitWorkOrderForDriver(orderId, driverId, senderTel, receiverTel, new ResultCallback<BaseResponse>() {
        @Override
        public void onNext(BaseResponse response) {
          if (view != null) {
            view.hideLoading();
            // Completion is reported through showDeleteResult rather than showResult, so the view
            // must handle that callback for this request.
            view.showDeleteResult(response);
          }
        }

        @Override
        public void onError(Throwable t) {
          if (view != null) {
            view.hideLoading();
            ExceptionHandler2.showError(t);
          }
        }
      });
    }
  }

  /**
   * 图片上传
   */
  public void uploadImages(List<File> paths) {
    if (view != null) {
      view.showLoading();
      // The whole list goes to a single model call, so one UploadImageResponse or one error covers
      // every file; an empty or null list is passed on as is.
      model.uploadImages(paths, new ResultCallback<UploadImageResponse>() {
        @Override public void onNext(UploadImageResponse response) {
          if (view != null) {
            view.hideLoading();
            view.showUploadResult(response);
          }
        }

        @Override public void onError(Throwable t) {
          // A failed upload hides loading before the error is shown.
          if (view != null) {
            view.hideLoading();
            ExceptionHandler2.showError(t);
          }
        }
      });
    }
  }
}
