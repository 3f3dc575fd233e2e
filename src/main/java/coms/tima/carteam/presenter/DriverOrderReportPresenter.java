/*
 * Loads a driver's order report for a time range. It shows loading, calls the model's
 * queryOrderReport with a ResultCallback, and in either outcome hides loading, then passes the
 * response to showOrderReport or hands the error to ExceptionHandler2. The inherited view
 * reference is checked before the request and again in each callback.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.arms.mvp.BasePresenter2;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.contract.DriverOrderReportContract;
import coms.tima.carteam.exception.ExceptionHandler2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.response.DriverOrderReportResponse;

import javax.inject.Inject;

public class DriverOrderReportPresenter extends BasePresenter2<DriverOrderReportContract.Model, DriverOrderReportContract.View2> {

    @Inject
    public DriverOrderReportPresenter(DriverOrderReportContract.Model model,
                                      DriverOrderReportContract.View2 rootView,
                                      ErrorHelper errorHelper) {
        super(model, rootView);
    }

    /**
     * 加载司机订单报表
     */
    public void loadDriverOrderReport(Long driverId, String startTime, String endTime) {
        // No view means no loading indicator and no request.
        if (mView == null) return;
        mView.showLoading();
        // The start and end times are passed through as given. The presenter does not check their
        // format or order.
        mModel.queryOrderReport(driverId, startTime, endTime, new ResultCallback<DriverOrderReportResponse>() {
            @Override
            public void onNext(DriverOrderReportResponse response) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.showOrderReport(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideLoading();
                    // Loading is hidden before the error is shown, so the indicator is cleared on
                    // failure too.
                    ExceptionHandler2.showError(e);
                }
            }
        });
    }
}
