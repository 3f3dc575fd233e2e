/*
 * Loads a vehicle's drive records and its per-day driving statistics for a time range and hands
 * them to the weekly view. Each request runs through the contract model with an asynchronous
 * callback that checks the view again first. Both failure paths also send null to the view after
 * reporting the error, so the view methods must accept null as the failed result.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.contract.DriverAnalysisWeekContract;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.DayDriveInfoResponse;
import com.quarero.jmc.core.model.entity.response.DriveInfoListResponse;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Inject;

@ActivityScope
public class DriverAnalysisWeekPresenter extends BasePresenter<DriverAnalysisWeekContract.Model,DriverAnalysisWeekContract.View> {

    @Inject
    public DriverAnalysisWeekPresenter(DriverAnalysisWeekContract.Model model,
                                       DriverAnalysisWeekContract.View rootView,
                                       RxErrorHandler handler) {
        super(model, rootView);
    }

    /**
     * This list request leaves the loading indicator alone; only getDayDriveInfos toggles it.
     */
    public void getDriveInfoList(String vin,long beginDate,long endDate) {
        if (mRootView!=null){
            mModel.getDriveInfoList(vin,beginDate,endDate, new BaseResponseCallback<DriveInfoListResponse>() {
                @Override
                public void onNext(DriveInfoListResponse response) {
                    if (mRootView!=null){
                        mRootView.showDriveInfoList(response);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if (mRootView!=null){
                        ExceptionHandler.handleException(t);
                        // Sending null after the error report means the view receives a call on
                        // failure as well, instead of keeping whatever list it last showed.
                        mRootView.showDriveInfoList(null);
                    }
                }
            });
        }
    }

    public void getDayDriveInfos(String vin,long beginDate,long endDate) {
        if (mRootView!=null){
            mRootView.showLoading();
            mModel.getDayDriveInfos(vin,beginDate,endDate,new BaseResponseCallback<DayDriveInfoResponse>() {
                @Override
                public void onNext(DayDriveInfoResponse response) {
                    if (mRootView!=null){
                        mRootView.hideLoading();
                        mRootView.showDayDriveInfos(response);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if (mRootView!=null){
                        // Order on failure: hide the indicator, report the error, then show null
                        // days. Hiding also comes first on the success path.
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(t);
                        mRootView.showDayDriveInfos(null);
                    }
                }
            });
        }
    }
}
