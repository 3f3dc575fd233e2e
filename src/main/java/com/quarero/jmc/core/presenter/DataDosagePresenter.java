/*
 * Requests a vehicle's data usage by VIN through the contract model and hands the result to the
 * contract view, with an optional loading indicator. The request is sent at once and answered in
 * an asynchronous callback, where the view is checked again and the indicator is closed on both
 * success and error. Errors take one of two paths. A request with the indicator shown passes every
 * error to the shared exception handler. A silent request reacts to only one API error code, by
 * showing a toast, closing every activity and opening login.
 */
package com.quarero.jmc.core.presenter;

import android.app.Activity;
import android.widget.Toast;

import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.app.ActivityStackManager;
import com.quarero.jmc.core.contract.DataDosageContract;
import com.quarero.jmc.core.exception.ApiException;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.exception.ExceptionItemConvertor;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.DataDosageResponse;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Inject;

@ActivityScope
public class DataDosagePresenter extends BasePresenter<DataDosageContract.Model,DataDosageContract.View> {

    @Inject
    public DataDosagePresenter(DataDosageContract.Model model,
                               DataDosageContract.View rootView,
                               RxErrorHandler handler,
                               RxPermissions rxPermissions) {
        super(model, rootView);
    }

    /**
     * showLoading does two jobs: it toggles the indicator and it picks the error path. A
     * background refresh (false) therefore stays quiet for every failure except the session code
     * checked below.
     */
    public void getDataUsageByVin(String vin, final boolean showLoading){
        if (mRootView!=null){
            if (showLoading){
                mRootView.showLoading();
            }
            mModel.getDataUsageByVin(vin, new BaseResponseCallback<DataDosageResponse>() {
                @Override
                public void onNext(DataDosageResponse response) {
                    if (mRootView!=null){
                        if (showLoading){
                            mRootView.hideLoading();
                        }
                        // A null response is dropped without calling the view, so the view keeps
                        // whatever it showed before.
                        if (response!=null){
                            mRootView.getDataUsageByVin(response);
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if (mRootView!=null) {
                        if (showLoading){
                            mRootView.hideLoading();
                        }
                        if (showLoading) {
                            ExceptionHandler.handleException(t);
                        } else {
                            if (t instanceof ApiException){
                                // The toast and the login redirect both need an Activity; when
                                // none is on the stack the error is ignored.
                                final Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
                                if (currentActivity == null) {
                                    return;
                                }

                                // login expired or used on another device: send the user back to login
                                String errorCode = ((ApiException) t).getErrorCode();
                                if (ExceptionItemConvertor.ERROR_CODE_USER_0032.equals(errorCode)) {
                                    currentActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(currentActivity,"您的登录信息已过期或账号在其他手机上登录",Toast.LENGTH_LONG).show();
                                        }
                                    });

                                    // Order matters here: the toast is only queued on the UI
                                    // thread, then all activities are closed, login is opened with
                                    // the argument 2, and the stack manager's own record is
                                    // cleared last.
                                    SuperCommonImplUtils.getSuperCommon().exitAllActivity(currentActivity);
                                    SuperCommonImplUtils.getSuperCommon().gotoLogin(2,currentActivity);
                                    ActivityStackManager.getInstance().popAllActivity();
                                    return;
                                }
                            }
                        }
                    }
                }
            });
        }
    }
}
