/*
 * Runs two separate vehicle queries through the model: one fetches the ECU list for a VIN and
 * vehicle model, and the other fetches fault-code data for a VIN with a sort and status code. Each
 * query shows loading on the view, passes a successful response to its own view method, and on
 * failure hides loading and forwards the error to ExceptionHandler. The two queries share only the
 * view's loading indicator, so if both run at once, the first one to finish hides it while the
 * other is still pending.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.contract.AutoDiagnoseContract;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.EcuDatasResponse;
import com.quarero.jmc.core.model.entity.response.EcuListResponse;
import com.quarero.rxerrorhandler.core.RxErrorHandler;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

/**
 * 数字化诊断: lists the ECUs of the vehicle's model and reads the vehicle's fault codes.
 */
@ActivityScope
public class AutoDiagnosePresenter extends BasePresenter<AutoDiagnoseContract.Model, AutoDiagnoseContract.View> {

    @Inject
    public AutoDiagnosePresenter(AutoDiagnoseContract.Model model, AutoDiagnoseContract.View rootView,
                                 RxErrorHandler handler, RxPermissions rxPermissions) {
        super(model, rootView);
    }

    /**
     * No request is made when no view is attached.
     */
    public void getEcusbyVehicleModel(String vin, String vehicleModel) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.getEcusbyVehicleModel(vin, vehicleModel, new BaseResponseCallback<EcuListResponse>() {
                @Override
                public void onNext(EcuListResponse response) {
                    // The response arrives later, so the view is checked again; if it is gone, the
                    // ECU list is dropped without notice.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.getEcusResult(response);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A missing view also suppresses the error report, because ExceptionHandler is
                    // called only inside this check.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(e);
                    }
                }
            });
        }
    }

    /**
     * The VIN, sort and status code are passed to the model unchanged; the presenter itself does
     * not check them.
     */
    public void getVehicleDTCData(String vin, String sort, String statusCode) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.getVehicleDTCData(vin, sort, statusCode, new BaseResponseCallback<EcuDatasResponse>() {
                @Override
                public void onNext(EcuDatasResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        // The fault-code response is delivered through getCarSnapshotResult.
                        mRootView.getCarSnapshotResult(response);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        // Loading is hidden before the error is handled, so the indicator is
                        // cleared even if handling the error takes a while.
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(e);
                    }
                }
            });
        }
    }
}
