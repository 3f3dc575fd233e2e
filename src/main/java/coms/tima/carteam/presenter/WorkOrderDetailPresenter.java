/*
 * Loads one work order's details for a driver. It shows loading, calls queryWorkOrderDetail on the
 * model with a ResultCallback, and in either outcome hides loading, then passes the result to
 * showWorkOrderDetail or hands the error to ExceptionHandler2. The view reference is checked
 * before the request and again in each callback.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.arms.mvp.BasePresenter2;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.contract.WorkOrderDetailContract;
import coms.tima.carteam.exception.ExceptionHandler2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.WorkOrderDetailReponse;

import javax.inject.Inject;

/**
 * 工单详情 Presenter
 */
public class WorkOrderDetailPresenter extends BasePresenter2<WorkOrderDetailContract.Model, WorkOrderDetailContract.View2> {

    @Inject
    public WorkOrderDetailPresenter(WorkOrderDetailContract.Model model,
                                    WorkOrderDetailContract.View2 rootView,
                                    ErrorHelper errorHelper) {
        super(model, rootView);
    }

    /**
     * The work order id is a primitive int and the driver id a boxed Long. Both go unchanged into
     * the model query.
     */
    public void loadWorkOrderDetail(int workOrderId, Long driverId) {
        // No view attached means no loading indicator and no request.
        if (mView == null) return;

        mView.showLoading();

        // The result is passed to showWorkOrderDetail exactly as the model returns it.
        mModel.queryWorkOrderDetail(workOrderId, driverId, new ResultCallback<WorkOrderDetailReponse>() {
            @Override
            public void onNext(WorkOrderDetailReponse result) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.showWorkOrderDetail(result);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (mView != null) {
                    mView.hideLoading();
                    // Loading is hidden before the error is shown, so the indicator is cleared on
                    // failure as well.
                    ExceptionHandler2.showError(throwable);
                }
            }
        });
    }
}
