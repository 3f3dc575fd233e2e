/*
 * Loads driver positions for one branch. loadDriverLocation shows the loading indicator, asks the
 * model with the branch id, and sends the reply to showDriverLocation. An error instead hides the
 * indicator and goes to ExceptionHandler2.showError. Nothing happens when the view is null.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.arms.mvp.BasePresenter2;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.contract.DriverLocationContract;
import coms.tima.carteam.exception.ExceptionHandler2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.response.DriverLocationInfoResponse;

import javax.inject.Inject;

public class DriverLocationPresenter extends BasePresenter2<DriverLocationContract.Model, DriverLocationContract.View2> {
    @Inject
    public DriverLocationPresenter(DriverLocationContract.Model model, DriverLocationContract.View2 rootView, ErrorHelper errorHelper) {
        super(model, rootView);
    }

    public void loadDriverLocation(Long branchId) {
        if (null != view) {
            view.showLoading();
            // branchId is a boxed Long, so a null id is not rejected here and reaches the model
            // unchanged.
            model.queryDriverLocation(branchId, new ResultCallback<DriverLocationInfoResponse>() {
                @Override
                public void onNext(DriverLocationInfoResponse driverLocationInfoResponse) {
                    // view is checked again because it may have become null while the query ran;
                    // then the reply is ignored.
                    if (null != view) {

                        view.hideLoading();
                        view.showDriverLocation(driverLocationInfoResponse);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (null != view) {
                        view.hideLoading();
                        ExceptionHandler2.showError(e);
                    }
                }
            });
        }
    }
}
