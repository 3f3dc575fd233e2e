/*
 * Loads the yearly totals and the per-month figures for a vehicle, passing each reply to the view
 * through a BaseResponseCallback. The two requests are independent, and their replies may arrive
 * in either order. Only the year request toggles the loading indicator; the month request updates
 * the view silently.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.contract.DriverAnalysisYearContract;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.MonthDriveInfoResponse;
import com.quarero.jmc.core.model.entity.response.YearDriveInfoResponse;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Inject;

/**
 * Loads a year's totals and its months for the yearly driving analysis. A failure is reported and
 * the view gets null.
 */
@ActivityScope
public class DriverAnalysisYearPresenter extends BasePresenter<DriverAnalysisYearContract.Model, DriverAnalysisYearContract.View> {

    @Inject
    public DriverAnalysisYearPresenter(DriverAnalysisYearContract.Model model, DriverAnalysisYearContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
    }

    /**
     * The year is passed on as a string, unchanged. Nothing happens when no view is attached, not
     * even the loading indicator.
     */
    public void getYearDriveInfo(String vin, String year) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.getYearDriveInfo(vin, year, new BaseResponseCallback<YearDriveInfoResponse>() {
                @Override
                public void onNext(YearDriveInfoResponse response) {
                    // Guarded again because the view may have been detached while the request was
                    // in flight.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.showYearDriveInfo(response);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        // The indicator is cleared first, then the error is reported, then null
                        // reaches the view, so the spinner never outlives a failed request.
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(e);
                        mRootView.showYearDriveInfo(null);
                    }
                }
            });
        }
    }

    /**
     * startTime and endTime are forwarded to the model as given, with no range or order check
     * here. There is no loading indicator, so the spinner started by getYearDriveInfo does not
     * wait for this request.
     */
    public void getMonthDriveInfos(String vin, long startTime, long endTime) {
        if (mRootView != null) {
            mModel.getMonthDriveInfos(vin, startTime, endTime, new BaseResponseCallback<MonthDriveInfoResponse>() {
                @Override
                public void onNext(MonthDriveInfoResponse response) {
                    if (mRootView != null) {
                        mRootView.showMonthDriveInfos(response);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the view receives null for the monthly data, separately from
                    // whatever the year request returns.
                    if (mRootView != null) {
                        ExceptionHandler.handleException(e);
                        mRootView.showMonthDriveInfos(null);
                    }
                }
            });
        }
    }
}
