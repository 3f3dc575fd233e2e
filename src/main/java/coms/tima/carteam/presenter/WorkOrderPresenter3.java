/*
 * Drives the work order screen: each public method shows the loading state, hands its arguments
 * and a ResultCallback to the model, and on completion hides loading before passing the response
 * to one view method or the error to ExceptionHandler2. The view is read again inside each
 * callback, because the result arrives after the call has returned and the view may be gone by
 * then. Nothing is requested when the view is absent at call time.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.contract.WorkOrderContract;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.exception.ExceptionHandler2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.WorkOrderDetailReponse;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.model.entity.response.UploadImageResponse;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import coms.tima.carteam.arms.mvp.BasePresenter2;

/**
 * 工单 相关 Presenter
 */
public class WorkOrderPresenter3 extends BasePresenter2<WorkOrderContract.Model, WorkOrderContract.View2> {

    /**
     * Dagger builds this through WorkOrderPresenterFactory3, whose helper provider supplies the
     * ErrorHelper argument.
     */
    @Inject
    public WorkOrderPresenter3(WorkOrderContract.Model model, WorkOrderContract.View2 rootView,
                               ErrorHelper errorHelper) {
        super(model, rootView);
    }

    /**
     * 获取 指定id的工单 详细信息
     * @param workOrderId 工单ID
     * @param driverId
     */
    public void fetchWorkOrderDetail(int workOrderId, Long driverId){
        // With no view, the method returns without calling the model, so there is no callback and
        // no loading state.
        if(mView != null){
            mView.showLoading();
            mModel.queryWorkOrderDetail(workOrderId, driverId, new ResultCallback<WorkOrderDetailReponse>() {
                @Override
                public void onNext(WorkOrderDetailReponse entity) {
                    if(mView != null){
                        mView.hideLoading();
                        // Loading is hidden first in both outcomes, so the view never stays in the
                        // loading state after a response.
                        mView.showWorkOrderDetail(entity);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if(mView != null){
                        mView.hideLoading();
                        // Errors are shown through the current activity rather than mView, so the
                        // view only learns that loading ended.
                        ExceptionHandler2.showError(e);
                    }
                }
            });
        }
    }

    /**
     * 提交 工单
     *
     * @param workOrderId 工单ID
     * @param driverId
     * @param driverPickUpCode
     * @param path
     */
    public void submitWorkOrder(int workOrderId, Long driverId, String driverPickUpCode, String path){
        if(mView != null){
            mView.showLoading();
            mModel.submitWorkOrder(workOrderId, driverId, driverPickUpCode,  path, new ResultCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse entity) {
                    if(mView != null){
                        mView.hideLoading();
                        // A successful submit is reported through showDeleteResult, not a
                        // submit-specific view method.
                        mView.showDeleteResult(entity);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if(mView != null){
                        mView.hideLoading();
                        ExceptionHandler2.showError(e);
                    }
                }
            });
        }
    }

    /**
     * 提交 工单 记录
     *
     * @param workOrderId 工单ID
     * @param driverId
     * @param senderPhone
     * @param receiverPhone
     */
    public void submitOrderRecord(Long workOrderId, Long driverId, String senderPhone, String receiverPhone){
        if(mView != null){
            mView.showLoading();
            // Routed to the model's driver submission call together with both phone numbers.
            mModel.submitWorkOrderForDriver(workOrderId, driverId, senderPhone, receiverPhone, new ResultCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse entity) {
                    if(mView != null){
                        mView.hideLoading();
                        // Success here uses the generic showResult.
                        mView.showResult(entity);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if(mView != null){
                        mView.hideLoading();
                        ExceptionHandler2.showError(e);
                    }
                }
            });
        }
    }


    /**
     * 提交 工单
     *
     * @param workOrderId
     * @param driverId
     */
    public void submitStatus(String workOrderId, String driverId){
        // Both ids are strings here, unlike the numeric ids of the other methods, so callers must
        // convert them before calling.
        if(mView != null){
            mView.showLoading();
            // Only the work order and driver ids are sent.
            mModel.updateWorkOrderStatus(workOrderId,  driverId, new ResultCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse entity) {
                    if(mView != null){
                        mView.hideLoading();
                        // A status update is reported through showCancelResult.
                        mView.showCancelResult(entity);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if(mView != null){
                        mView.hideLoading();
                        ExceptionHandler2.showError(e);
                    }
                }
            });
        }
    }

    /**
     * Uploads the given files in one model call and reports the UploadImageResponse through
     * showUploadResult; the list is passed to the model as given, without a check for null or
     * empty.
     */
    public void uploadImages(List<File> files) {
        if(mView != null) {
            mView.showLoading();
            mModel.uploadImages(files, new ResultCallback<UploadImageResponse>() {
                @Override
                public void onNext(UploadImageResponse entity) {
                    if(mView != null) {
                        mView.hideLoading();
                        mView.showUploadResult(entity);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if(mView != null) {
                        mView.hideLoading();
                        ExceptionHandler2.showError(e);
                    }
                }
            });
        }
    }
}
