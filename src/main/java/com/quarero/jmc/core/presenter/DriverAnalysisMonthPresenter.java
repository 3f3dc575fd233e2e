/*
 * Loads driving statistics for a vehicle over a time range at two granularities, daily and
 * monthly, and passes each result to the matching view method. Both requests go through the
 * contract model with an asynchronous callback that checks the view again before touching it, and
 * every failure goes to the shared exception handler. Only the monthly request shows and hides the
 * loading indicator; the daily request never touches it.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.contract.DriverAnalysisMonthContract;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.DayDriveInfoResponse;
import com.quarero.jmc.core.model.entity.response.MonthDriveInfoResponse;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Inject;

@ActivityScope
public class DriverAnalysisMonthPresenter extends BasePresenter<DriverAnalysisMonthContract.Model,DriverAnalysisMonthContract.View> {

    @Inject
    public DriverAnalysisMonthPresenter(DriverAnalysisMonthContract.Model model,
                                        DriverAnalysisMonthContract.View rootView,
                                        RxErrorHandler handler) {
        super(model, rootView);
    }

    /**
     * The model receives beginDate and endDate exactly as given, with no check here that begin
     * comes before end. The response goes straight to the view without a null check.
     */
    public void getDayDriveInfos(String vin,long beginDate,long endDate) {
        if (mRootView!=null){
            mModel.getDayDriveInfos(vin,beginDate,endDate, new BaseResponseCallback<DayDriveInfoResponse>() {
                @Override
                public void onNext(DayDriveInfoResponse response) {
                    if (mRootView!=null){
                        mRootView.showDayDriveInfos(response);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if (mRootView!=null){
                        ExceptionHandler.handleException(t);
                    }
                }
            });
        }
    }

    public void getMonthDriveInfos(String vin,long beginDate,long endDate) {
        if (mRootView!=null){
            mRootView.showLoading();
            mModel.getMonthDriveInfos(vin,beginDate,endDate,new BaseResponseCallback<MonthDriveInfoResponse>() {
                @Override
                public void onNext(MonthDriveInfoResponse response) {
                    if (mRootView!=null){
                        // The indicator is hidden before the data is shown on success and before
                        // the error is reported on failure, so it closes on both paths.
                        mRootView.hideLoading();
                        mRootView.showMonthDriveInfos(response);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if (mRootView!=null){
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(t);
                    }
                }
            });
        }
    }

}
