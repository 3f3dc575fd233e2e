/*
 * Forwards a driver location report to the model and lets the result pass without effect. The
 * success and error callbacks both just check the view and return. No loading indicator is shown
 * and no message is given, so the upload runs with no visible change in the view.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.arms.mvp.BasePresenter2;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.contract.LocationReportContract;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.request.DriverLocationInfoVoRequest;
import coms.tima.carteam.model.entity.response.BaseResponse;

import javax.inject.Inject;

/**
 * Driver Location Presenter
 */
public class DriverLocationPresenter2 extends BasePresenter2<LocationReportContract.Model, LocationReportContract.View2> {

    @Inject
    public DriverLocationPresenter2(LocationReportContract.Model model,
                                    LocationReportContract.View2 rootView,
                                    ErrorHelper errorHelper) {
        super(model, rootView);
    }

    /**
     * 上报司机位置，结果不做处理
     */
    public void uploadDriverLocation(DriverLocationInfoVoRequest request) {
        // With no view attached, the request is not sent at all.
        if (mView == null) {
            return;
        }
        // Neither callback touches the view or ExceptionHandler2, so a failed report leaves
        // nothing in the UI.
        mModel.reportLocation(request, new ResultCallback<BaseResponse>() {
            @Override
            public void onNext(BaseResponse result) {
                if (mView == null) {
                    return;
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (mView == null) {
                    return;
                }
            }
        });
    }
}
