/*
 * Sends the installed version to the model to ask about a newer one, shows a loading state while
 * the request runs, and hands the answer to the view; on failure it hides loading and passes the
 * error to ExceptionHandler.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.contract.AboutContract;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.UpdateResponse;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Inject;

/**
 * Asks the server whether a newer app version than the installed one exists.
 */
@ActivityScope
public class AboutPresenter extends BasePresenter<AboutContract.Model, AboutContract.View> {

    @Inject
    public AboutPresenter(AboutContract.Model model, AboutContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
    }

    /**
     * Does nothing when no view is attached, so neither the loading state nor the request starts.
     */
    public void checkVersion(String apkVersion) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.checkVersion(apkVersion, new BaseResponseCallback<UpdateResponse>() {
                @Override
                public void onNext(UpdateResponse response) {
                    // The callback runs after the request returns, so the view is checked again;
                    // if it is gone by then, the result is dropped.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.updateVersion(response);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // With no view attached, the error is not passed to ExceptionHandler either,
                    // because that call sits inside this check.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(e);
                    }
                }
            });
        }
    }
}
