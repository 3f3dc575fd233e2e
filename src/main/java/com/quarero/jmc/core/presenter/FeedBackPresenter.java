/*
 * Submits a suggestion together with a VIN and a contact type through the model, and shows the
 * loading indicator while the request runs. A successful reply triggers the view's onSuccess; a
 * failure only clears the indicator and reports the error.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.contract.FeedBackContract;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Inject;

/**
 * Sends a suggestion and tells the view when the server took it.
 */
@ActivityScope
public class FeedBackPresenter extends BasePresenter<FeedBackContract.Model, FeedBackContract.View> {

    @Inject
    public FeedBackPresenter(FeedBackContract.Model model, FeedBackContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
    }

    /**
     * No request is made when no view is attached. The three strings go to the model unchanged,
     * and none of them is checked for empty content here.
     */
    public void feedBack(String vin, String suggestion, String contactType) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.feedBack(vin, suggestion, contactType, new BaseResponseCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse response) {
                    // The response body is not inspected; any reply delivered to onNext counts as
                    // success.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.onSuccess();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // onSuccess is not called on failure, so the view stays on its form. Apart
                    // from clearing the spinner, the only feedback comes from ExceptionHandler.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(e);
                    }
                }
            });
        }
    }
}
