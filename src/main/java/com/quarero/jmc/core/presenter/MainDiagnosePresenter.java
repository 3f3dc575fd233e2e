/*
 * Runs one remote check for a vehicle and service item. serviceAccountingCheck shows loading and
 * asks the model, then hands the response back to the view together with the item it asked about.
 * A failure hides loading and goes to ExceptionHandler.
 */
package com.quarero.jmc.core.presenter;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.contract.MainDiagnoseContract;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Inject;

@ActivityScope
public class MainDiagnosePresenter extends BasePresenter<MainDiagnoseContract.Model, MainDiagnoseContract.View> {

    @Inject
    public MainDiagnosePresenter(MainDiagnoseContract.Model model, MainDiagnoseContract.View rootView
            , RxErrorHandler handler, RxPermissions rxPermissions) {
        super(model, rootView);
    }

    public void serviceAccountingCheck(String vin, final CarRemoteServiceItem carRemoteServiceItem) {
        // With no view attached the call does nothing: no loading indicator is shown and no
        // request is sent.
        if (mRootView != null) {
            mRootView.showLoading();
            // The item's code is turned into a String by concatenating it with "". The item itself
            // is captured, so the success callback can return it next to the response.
            mModel.serviceAccountingCheck(vin, carRemoteServiceItem.getCode() + "", new BaseResponseCallback<ServiceAccountingResponse>() {
                @Override
                public void onNext(ServiceAccountingResponse response) {
                    // Each callback checks mRootView again, so a response that arrives when no
                    // view is attached is dropped, errors included.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.serviceAccountingSuccess(response, carRemoteServiceItem);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(e);
                    }
                }
            });
        }
    }

}
