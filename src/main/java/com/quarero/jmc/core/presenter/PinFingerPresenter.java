/*
 * Sends a vin and a PIN to the model and reports the outcome to the view. Any response that
 * reaches onNext counts as a pass, and its status is not read. An error is reported to the view as
 * a failed check and is also passed to ExceptionHandler.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.contract.PinFingerContract;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Inject;

@ActivityScope
public class PinFingerPresenter extends BasePresenter<PinFingerContract.Model, PinFingerContract.View> {

    private static final int DELAY = 60;

    @Inject
    public PinFingerPresenter(PinFingerContract.Model model, PinFingerContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
    }

    public void checkPin(String vin, String pin) {
        // Without an attached view nothing is sent and no loading indicator appears.
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.checkPin(vin, pin, new BaseResponseCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.checkPinSucceeded();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Loading is hidden first in both callbacks. On error, checkPinFailed runs
                    // before ExceptionHandler receives the exception.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.checkPinFailed();
                        ExceptionHandler.handleException(e);
                    }
                }
            });
        }
    }
}
