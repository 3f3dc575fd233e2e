/*
 * Handles two separate requests, both keyed by a VIN string. Each request goes from the view
 * through the model, and the result comes back to the view by a BaseResponseCallback. The two
 * requests share no state beyond the model and view held by BasePresenter. Only the last-trip
 * request drives the loading indicator, so when both are started together the spinner tracks that
 * one alone.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.contract.DriverAnalysisRecentlyContract;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.HistoryDriveInfoResponse;
import com.quarero.jmc.core.model.entity.response.LastDriveInfoResponse;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Inject;

/**
 * Loads the driving totals and the last trips for the recent-analysis screens. A failure is
 * reported and the view gets null, so it can clear what it shows.
 */
@ActivityScope
public class DriverAnalysisRecentlyPresenter extends BasePresenter<DriverAnalysisRecentlyContract.Model, DriverAnalysisRecentlyContract.View> {

    @Inject
    public DriverAnalysisRecentlyPresenter(DriverAnalysisRecentlyContract.Model model, DriverAnalysisRecentlyContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
    }

    /**
     * If no view is attached, no request is sent at all. No loading indicator is shown for this
     * call, so the screen gets no visual cue while these totals load.
     */
    public void getHistoryDriveInfo(String vin) {
        if (mRootView != null) {
            mModel.getHistoryDriveInfo(vin, new BaseResponseCallback<HistoryDriveInfoResponse>() {
                @Override
                public void onNext(HistoryDriveInfoResponse response) {
                    // The view is checked again because the reply arrives later and the reference
                    // may have been cleared in between; in that case the result is dropped.
                    if (mRootView != null) {
                        mRootView.showHistroyDriveInfo(response);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Reporting through ExceptionHandler comes before the view update, and is
                    // skipped entirely when no view is attached.
                    if (mRootView != null) {
                        ExceptionHandler.handleException(e);
                        mRootView.showHistroyDriveInfo(null);
                    }
                }
            });
        }
    }

    public void getLastDriveInfo(String vin) {
        if (mRootView != null) {
            // The indicator is shown before the request goes out, and both callback paths clear it
            // first, so it ends on success and on failure alike.
            mRootView.showLoading();
            mModel.getLastDriveInfo(vin, new BaseResponseCallback<LastDriveInfoResponse>() {
                @Override
                public void onNext(LastDriveInfoResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.showLastDriveInfo(response);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        // The spinner is hidden before the error is reported and before null is
                        // passed on, so it is already gone even if handling the null result
                        // throws.
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(e);
                        mRootView.showLastDriveInfo(null);
                    }
                }
            });
        }
    }
}
