/*
 * Loads two views of a driver's behavior over a date range, the detail info and the statistics, by
 * handing the arguments to the model and giving it a ResultCallback that reports back to the view.
 * Both methods run the same steps. They return early when no view is attached, then show loading
 * and start the query. Each callback hides loading and then either passes the response to the
 * matching view method or hands the error to ExceptionHandler2. The only shared state is the view
 * reference from BasePresenter2. It is checked again inside each callback, so a reply that arrives
 * after the view is cleared is dropped.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.arms.mvp.BasePresenter2;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.contract.DriverBehaviorContract;
import coms.tima.carteam.exception.ExceptionHandler2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.response.DriverBehaviorInfoResponse;

import javax.inject.Inject;

public class DriverBehaviorPresenter extends BasePresenter2<DriverBehaviorContract.Model, DriverBehaviorContract.View2> {

    @Inject
    public DriverBehaviorPresenter(DriverBehaviorContract.Model model,
                                   DriverBehaviorContract.View2 rootView,
                                   ErrorHelper errorHelper) {
        super(model, rootView);
    }

    /**
     * 加载驾驶行为信息
     */
    public void loadDriverBehaviorInfo(Long driverId, String startDate, String endDate) {
        // Returning here means neither the loading indicator nor the request happens when no view
        // is attached.
        if (mView == null) return;
        mView.showLoading();
        // The result goes to showBehaviorInfo. The statistics method below receives the same
        // response type, but from a different model call and for a different view method.
        mModel.queryBehaviorInfo(driverId, startDate, endDate,
                new ResultCallback<DriverBehaviorInfoResponse>() {
                    @Override
                    public void onNext(DriverBehaviorInfoResponse response) {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.showBehaviorInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.hideLoading();
                            // Loading is hidden first so the indicator does not stay on. The error
                            // is then shown through ExceptionHandler2 rather than through a view
                            // method.
                            ExceptionHandler2.showError(e);
                        }
                    }
                });
    }

    /**
     * 加载驾驶行为统计
     */
    public void loadDriverBehaviorStats(Long driverId, String startDate, String endDate) {
        if (mView == null) return;
        mView.showLoading();
        // Same flow as loadDriverBehaviorInfo, except that the model call is
        // queryBehaviorStatistics and the response is passed to showBehaviorStatistics.
        mModel.queryBehaviorStatistics(driverId, startDate, endDate,
                new ResultCallback<DriverBehaviorInfoResponse>() {
                    @Override
                    public void onNext(DriverBehaviorInfoResponse response) {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.showBehaviorStatistics(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.hideLoading();
                            ExceptionHandler2.showError(e);
                        }
                    }
                });
    }
}
