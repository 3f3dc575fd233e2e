/*
 * Handles maintenance reports for a driver: loading an existing report by driver id and submitting
 * a new one for a branch and driver. Both methods check for a view, show loading, call the model
 * with a ResultCallback, and hide loading in whichever callback runs. A successful load passes the
 * response to showMaintenanceReport. A successful submit shows a fixed success message and then
 * calls onFinish on the view. Errors from either call go to ExceptionHandler2, and the view is
 * left open.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.arms.mvp.BasePresenter2;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.contract.MaintenanceReportContract;
import coms.tima.carteam.exception.ExceptionHandler2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.request.MaintenanceReportRequest;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.model.entity.response.MaintenanceReportInfoResponse;

import javax.inject.Inject;

public class MaintenancePresenter extends BasePresenter2<MaintenanceReportContract.Model, MaintenanceReportContract.View2> {

    @Inject
    public MaintenancePresenter(MaintenanceReportContract.Model model,
                                MaintenanceReportContract.View2 rootView,
                                ErrorHelper errorHelper) {
        super(model, rootView);
    }

    /**
     * 加载保养报告
     */
    public void loadMaintenanceReport(Long driverId) {
        // Returning early skips both the loading indicator and the model call when no view is
        // attached.
        if (mView == null) return;
        mView.showLoading();
        // The response goes straight to showMaintenanceReport without any checks in the presenter.
        mModel.queryMaintenanceReport(driverId, new ResultCallback<MaintenanceReportInfoResponse>() {
            @Override
            public void onNext(MaintenanceReportInfoResponse response) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.showMaintenanceReport(response);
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

    /**
     * 提交保养报告
     */
    public void submitMaintenanceReport(Long branchId, Long driverId, MaintenanceReportRequest request) {
        // Submits the request body for this branch and driver.
        if (mView == null) return;
        mView.showLoading();
        mModel.submitMaintenanceReport(branchId, driverId, request, new ResultCallback<BaseResponse>() {
            @Override
            public void onNext(BaseResponse result) {
                if (mView != null) {
                    mView.hideLoading();
                    // The message is shown before onFinish, so it is issued while the view is
                    // still active.
                    mView.showMessage("维保申报成功！");
                    // onFinish runs only on success. On failure the view stays open and the user
                    // can submit again.
                    mView.onFinish();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideLoading();
                    // Same error path as the load method: hide loading, then show the error
                    // through ExceptionHandler2.
                    ExceptionHandler2.showError(e);
                }
            }
        });
    }
}
