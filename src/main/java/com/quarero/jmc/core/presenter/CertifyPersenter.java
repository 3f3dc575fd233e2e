/*
 * Uploads certification data through the model and reports the outcome on the view; it also
 * forwards screen launches to the view. A successful upload shows a success text and closes the
 * screen, while a failure hides loading and passes the error to ExceptionHandler.
 */
package com.quarero.jmc.core.presenter;

import android.content.Intent;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.contract.CertifyContract;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.request.CertifyServiceRequest;
import com.quarero.jmc.core.model.entity.response.CertifyResponse;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Inject;

/**
 * 认证页面控制器
 */
@ActivityScope
public class CertifyPersenter extends BasePresenter<CertifyContract.Model, CertifyContract.View> {

    @Inject
    public CertifyPersenter(CertifyContract.Model model, CertifyContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
    }

    /**
     * 认证数据上传
     * @param request
     */
    public void upCertifyData(CertifyServiceRequest request) {
        if (mRootView == null) {
            return;
        }
        mRootView.showLoading();
        // The callback does not inspect the response body, so any response delivered to onNext
        // counts as a successful certification.
        mModel.addOnCertifyListener(request, new BaseResponseCallback<CertifyResponse>() {
            @Override
            public void onNext(CertifyResponse certifyResponse) {
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
                mRootView.showMessage("恭喜您，认证成功！");
                // The screen is closed only after loading is hidden and the text is shown.
                mRootView.killMyself();
            }

            @Override
            public void onError(Throwable e) {
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
                ExceptionHandler.handleException(e);
            }
        });
    }

    /**
     * 页面跳转
     * @param intent
     */
    public void launchActivity(Intent intent) {
        // Does nothing when no view is attached.
        if (null == mRootView) return;
        mRootView.launchActivity(intent);
    }
}
