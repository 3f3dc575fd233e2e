/*
 * Loads a work order's detail and updates its flag through WorkOrderEditContract.Model. Both calls
 * show loading and send the request with a ResultCallback. On completion they hide loading and
 * either pass the response to the view or hand the failure to ExceptionHandler2.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.contract.WorkOrderEditContract;

import coms.tima.carteam.arms.mvp.BasePresenter2;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.exception.ExceptionHandler2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.WorkOrderDetailReponse;
import coms.tima.carteam.model.entity.response.BaseResponse;

import javax.inject.Inject;

public class WorkOrderPresenter extends BasePresenter2<WorkOrderEditContract.Model, WorkOrderEditContract.View2> {

  @Inject
  public WorkOrderPresenter(WorkOrderEditContract.Model m, WorkOrderEditContract.View2 v, ErrorHelper e) {
    super(m, v);
  }

  /**
   * Fetches the detail for orderId under companyId and passes the WorkOrderDetailReponse to
   * showWorkOrderDetail; with no view attached, no request is sent.
   */
  public void loadDetail(int companyId, Long orderId) {
    if (view != null) {
      view.showLoading();
      model.queryWorkOrderDetail(companyId, orderId, new ResultCallback<WorkOrderDetailReponse>() {
        @Override public void onNext(WorkOrderDetailReponse reponse) {
          // view is re-read when the result arrives, so a view that became null by then receives
          // neither hideLoading nor the detail.
          if (view != null) {
            view.hideLoading();
            view.showWorkOrderDetail(reponse);
          }
        }

        @Override public void onError(Throwable t) {
          if (view != null) {
            view.hideLoading();
            ExceptionHandler2.showError(t);
          }
        }
      });
    }
  }

  /**
   * driverId and flag are boxed and passed to the model unchecked, so null values reach it as
   * given.
   */
  public void updateStatus(Long driverId, long workOrderId, Boolean flag) {
    if (view != null) {
      view.showLoading();
      model.updateWorkOrderFlag(driverId, workOrderId, flag, new ResultCallback<BaseResponse>() {
        @Override public void onNext(BaseResponse response) {
          if (view != null) {
            view.hideLoading();
            // The BaseResponse is passed whole to showResult; this presenter does not inspect it.
            view.showResult(response);
          }
        }

        @Override public void onError(Throwable t) {
          if (view != null) {
            view.hideLoading();
            ExceptionHandler2.showError(t);
          }
        }
      });
    }
  }
}
