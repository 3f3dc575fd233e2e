/*
 * Sends an order assignment for a driver and a work order to the model's assignOrder and reports
 * the outcome to the view. A loading indicator is shown before the request and hidden in either
 * callback. The raw response goes to showAssignResult, and errors go to ExceptionHandler2. The
 * view reference is checked both before the request and inside each callback.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.arms.mvp.BasePresenter2;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.contract.AssignContract;
import coms.tima.carteam.exception.ExceptionHandler2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.response.BaseResponse;

import javax.inject.Inject;

public class OrderOperationPresenter extends BasePresenter2<AssignContract.Model, AssignContract.View2> {
    @Inject
    public OrderOperationPresenter(AssignContract.Model model,
                                   AssignContract.View2 rootView,
                                   ErrorHelper errorHelper) {
        super(model, rootView);
    }

    /**
     * Sends the driver and order ids to the model's assignOrder, and the result goes to
     * showAssignResult. No view means no request.
     */
    public void updateOrderStatus(Long driverId, long workOrderId) {
        // The whole request sits inside this check, with the same effect as an early return: no
        // view means no loading indicator and no call.
        if (mView != null) {
            mView.showLoading();
            mModel.assignOrder(driverId, workOrderId, new ResultCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse result) {
                    if (mView != null) {
                        mView.hideLoading();
                        // The presenter passes the BaseResponse on without inspecting it, so
                        // judging whether the assignment succeeded is up to showAssignResult.
                        mView.showAssignResult(result);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    if (mView != null) {
                        mView.hideLoading();
                        // Loading is hidden before the error is shown, so a failed assignment does
                        // not leave the indicator on.
                        ExceptionHandler2.showError(throwable);
                    }
                }
            });
        }
    }
}
