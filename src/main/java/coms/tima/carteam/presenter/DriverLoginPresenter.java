/*
 * Backs the driver login screen with two model requests that report to the view through
 * ResultCallbacks: loading the order setting for a driver, and logging a driver in by username. A
 * failed order-setting load is passed to the view as a null setting instead of an error. A failed
 * login is sorted by ApiException code. Three codes open a binding screen and leave the view open.
 * Every other failure shows the error and closes the view. Each callback rechecks the view before
 * using it.
 */
package coms.tima.carteam.presenter;

import android.content.Intent;

import coms.tima.carteam.arms.base.AppConstants;
import coms.tima.carteam.arms.mvp.BasePresenter2;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.contract.DriverLoginContract;
import coms.tima.carteam.exception.ApiException;
import coms.tima.carteam.exception.ExceptionHandler2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.response.DriverLoginInfoResponse;
import coms.tima.carteam.model.entity.response.OrderSettingResponse;
import coms.tima.carteam.view.activitybind.BindInputUnitActivity;
import coms.tima.carteam.view.activitybind.BindInputVinActivity;

import javax.inject.Inject;

public class DriverLoginPresenter extends BasePresenter2<DriverLoginContract.Model, DriverLoginContract.View2> {

    @Inject
    public DriverLoginPresenter(DriverLoginContract.Model model,
                                DriverLoginContract.View2 rootView,
                                ErrorHelper errorHelper) {
        super(model, rootView);
    }

    /**
     * 加载指令设定
     */
    public void loadOrderSetting(Long driverId) {
        if (mView == null) return;
        mModel.queryOrderSetting(driverId, new ResultCallback<OrderSettingResponse>() {
            @Override
            public void onNext(OrderSettingResponse response) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.showOrderSetting(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideLoading();
                    // On failure the view receives null through showOrderSetting, so it has to
                    // handle a missing setting rather than an error message.
                    mView.showOrderSetting(null);
                }
            }
        });
    }

    /**
     * 登录司机
     */
    public void loginDriver(String username) {
        if (mView == null) return;
        mView.showLoading();
        mModel.queryDriverLogin(username, new ResultCallback<DriverLoginInfoResponse>() {
            @Override
            public void onNext(DriverLoginInfoResponse result) {
                if (mView != null) {
                    // On success only showDriverLogin is called. Unlike the error path,
                    // hideLoading is not called here.
                    mView.showDriverLogin(result);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (mView != null) {
                    mView.hideLoading();
                    // Only an ApiException carries a code. Any other throwable goes straight to
                    // the generic error handling below.
                    if (throwable instanceof ApiException) {
                        ApiException exception = (ApiException) throwable;
                        String code = exception.getCode();
                        // This code opens BindInputUnitActivity and returns, so the error is not
                        // shown and killMyself is not called.
                        if (code.equals("vc-server-admin.0019")) {
                            // The intent is built on AppConstants.appContext, and the view is
                            // asked to launch it.
                            Intent intent = new Intent(AppConstants.appContext, BindInputUnitActivity.class);
                            mView.launchActivity(intent);
                            return;
                        }
                        // Either of these two codes opens BindInputVinActivity instead, again
                        // skipping the error display and the close.
                        if (code.equals("vc-server-admin.0024") || code.equals("vc-server-admin.10002")) {
                            Intent intent = new Intent(AppConstants.appContext, BindInputVinActivity.class);
                            mView.launchActivity(intent);
                            return;
                        }
                    }
                    // Reached by non-API errors and by API codes other than the three above. The
                    // error is shown first, then the view is closed through killMyself.
                    ExceptionHandler2.showError(throwable);
                    mView.killMyself();
                }
            }
        });
    }
}
