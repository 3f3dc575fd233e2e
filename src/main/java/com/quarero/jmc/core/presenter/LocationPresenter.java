/*
 * Presenter for a vehicle location screen. It fetches the vehicle's position, loads pages of
 * electronic fences, turns coordinates into an address, runs a service accounting check and sends
 * remote control commands. Each method calls the model with a callback that null-checks mRootView
 * again when the reply arrives, so a reply that comes after the view reference is cleared is
 * dropped. A remote command runs requestControl, then pollingControlResult (re-posted every 500
 * ms), then mHandler, which turns the final status into a snapshot refresh or a message.
 * mPollCount is the one poll counter those steps share, and in MOCK login mode polling is skipped
 * entirely.
 */
package com.quarero.jmc.core.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.app.ActivityStackManager;
import com.quarero.jmc.core.contract.LocationContract;
import com.quarero.jmc.core.exception.ApiException;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.exception.ExceptionItemConvertor;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.response.AddressResponse;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.CarLocationResponse;
import com.quarero.jmc.core.model.entity.response.EFenceResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Inject;

@ActivityScope
public class LocationPresenter extends BasePresenter<LocationContract.Model, LocationContract.View> {

    /**
     * Message codes read by mHandler: 16 carries a final SUCCEED or FAILED result in msg.obj, and
     * 32 signals that polling timed out.
     */
    public static final int TURN_ASKING_WHAT_SUCCEED_FAILED = 16;
    public static final int TURN_ASKING_WHAT_OUT_TIME = 32;
    // Pending polls allowed per command before the timeout text is shown (240 x 500 ms).
    private static final int TURNS_ASKING_TIME = 240;
    /**
     * Counts non-final poll replies for the current command. requestControl resets it to 0 before
     * the first poll and pollingControlResult increments it, so every command sent through this
     * presenter shares this one counter.
     */
    private int mPollCount;

    @Inject
    public LocationPresenter(LocationContract.Model model, LocationContract.View rootView, RxErrorHandler rxErrorHandler, RxPermissions rxPermissions) {
        super(model, rootView);
    }

    /**
     * The showLoading flag also selects foreground or silent mode. When it is true, the spinner is
     * shown and hidden and every error goes to ExceptionHandler. When it is false, nothing is
     * shown and errors are swallowed except the session-expired code. The flag is also passed on
     * to the view's getVehicleLocation.
     */
    public void getVehicleLocation(String vin, final boolean showLoading) {
        if (mRootView != null) {
            if (showLoading) {
                mRootView.showLoading();
            }
            mModel.getVehicleLocation(vin, new BaseResponseCallback<CarLocationResponse>() {
                @Override
                public void onNext(CarLocationResponse response) {
                    if (mRootView != null) {
                        if (showLoading) {
                            mRootView.hideLoading();
                        }
                        mRootView.getVehicleLocation(response, showLoading);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if (mRootView != null) {
                        if (showLoading) {
                            mRootView.hideLoading();
                        }
                        if (showLoading) {
                            ExceptionHandler.handleException(t);
                        } else {
                            // In silent mode only an ApiException whose code equals
                            // ERROR_CODE_USER_0032 is acted on. Every other error, and any error
                            // while no current activity is known, is ignored.
                            if (t instanceof ApiException) {
                                final Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
                                if (currentActivity != null) {
                                    String errorCode = ((ApiException) t).getErrorCode();
                                    if (ExceptionItemConvertor.ERROR_CODE_USER_0032.equals(errorCode)) {
                                        // The toast is posted through runOnUiThread, which runs it
                                        // at once if the caller is already on that activity's UI
                                        // thread.
                                        currentActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(currentActivity, "您的登录信息已过期或账号在其他手机上登录", Toast.LENGTH_LONG).show();
                                            }
                                        });
                                        // Order of teardown: close all activities through
                                        // SuperCommon, open the login screen (the argument 2 is
                                        // passed as given), then clear ActivityStackManager's own
                                        // stack.
                                        SuperCommonImplUtils.getSuperCommon().exitAllActivity(currentActivity);
                                        SuperCommonImplUtils.getSuperCommon().gotoLogin(2, currentActivity);
                                        ActivityStackManager.getInstance().popAllActivity();
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows the spinner, then hands the view the fence page only when the status equals SUCCESS
     * exactly. Any other status just hides the spinner with no message.
     */
    public void getLocationFanceByPage(int pageNum, final int pageSize) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.getLocationFanceByPage(pageNum, pageSize, new BaseResponseCallback<EFenceResponse>() {
                @Override
                public void onNext(EFenceResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        // This comparison is case-sensitive, unlike the equalsIgnoreCase status
                        // checks in the other methods.
                        if (response.getStatus().equals(BaseResponse.Status.SUCCESS.getStatus())) {
                            mRootView.getLocationFanceByPage(response);
                        }
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(throwable);
                    }
                }

            });
        }
    }

    /**
     * Sends a remote command. The spinner shown here is not hidden on a SUCCESS reply. It stays up
     * until polling ends in FAILED or times out, an error arrives, or the view takes over at the
     * snapshot step.
     */
    public void requestControl(String pin, String vin, String opType, final String op) {
        if (mRootView != null) {
            mRootView.showLoading(R.string.str_tima_jmc_loading_vcontrol);
            mModel.requestControl(pin, vin, opType, op, new BaseResponseCallback<VehicleControlResponse>() {
                @Override
                public void onNext(final VehicleControlResponse vehicleControlResponse) {
                    if (mRootView != null) {
                        // A SUCCESS reply only means the command was accepted. The outcome comes
                        // later from polling, so the spinner stays up.
                        if (vehicleControlResponse.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                            // In MOCK mode no polling happens. After 2000 ms the view is asked for
                            // snapshot data while the spinner is still showing.
                            if(UserContext.loginType.equals(UserContext.LoginType.MOCK)){
                                // A no-argument Handler binds to the Looper of the thread
                                // delivering this callback, so the delayed runnable runs on that
                                // thread.
                                Handler mockHandler=new Handler();
                                mockHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mRootView != null) {
                                            mRootView.getVehicleSnapshotData();
                                        }
                                    }
                                }, 2000);
                            }else{
                                // The operationId names the command to poll. The counter is reset
                                // here so each new command gets the full TURNS_ASKING_TIME polls,
                                // and the first poll starts after 500 ms.
                                final String operationId = vehicleControlResponse.getOperationId();
                                mPollCount = 0;
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        pollingControlResult(operationId);
                                    }
                                }, 500);
                            }
                        } else {
                            // The command was rejected: the spinner is hidden and the fixed
                            // failure text is shown.
                            mRootView.hideLoading();
                            mRootView.showMessage("远程指令执行失败");
                        }
                    }
                }
                @Override
                public void onError(Throwable throwable) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(throwable);
                    }
                }
            });
        }
    }

    /**
     * Polls until the status is SUCCEED or FAILED (case-insensitive) and re-posts itself after 500
     * ms for any other status, up to TURNS_ASKING_TIME polls, then mHandler shows the timeout. A
     * null result or null status ends polling and hides the spinner.
     */
    public void pollingControlResult(final String operationId) {
        if (mRootView != null) {
            mModel.pollingControlResult(operationId, new BaseResponseCallback<VehicleControlResultResponse>() {
                @Override
                public void onNext(VehicleControlResultResponse response) {
                    if (mRootView != null) {
                        VehicleControlResultResponse.Result result = response.getResult();
                        if (result != null) {
                            String status = result.getStatus();
                            if (status != null) {
                                // Both final statuses are forwarded to mHandler with the Result in
                                // obj, so the outcome is handled in one place.
                                if (status.equalsIgnoreCase("SUCCEED") || status.equalsIgnoreCase("FAILED")) {
                                    Message msg = mHandler.obtainMessage();
                                    msg.what = TURN_ASKING_WHAT_SUCCEED_FAILED;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                } else {
                                    // Pre-increment from 0: the first non-final reply makes the
                                    // count 1, and the 240th makes it 240, which triggers the
                                    // timeout. That gives 240 polls and 239 re-posts, about 240 x
                                    // 500 ms = 120 s of delay plus network time.
                                    if (++mPollCount >= TURNS_ASKING_TIME) {
                                        mHandler.sendEmptyMessage(TURN_ASKING_WHAT_OUT_TIME);
                                        // The return skips scheduling another poll, so polling
                                        // ends at the timeout.
                                        return;
                                    }
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            pollingControlResult(operationId);
                                        }
                                    }, 500);
                                }

                            } else {
                                // A null status is neither final nor pending. Polling stops and
                                // the spinner hides with no message.
                                mRootView.hideLoading();
                            }
                        } else {
                            mRootView.hideLoading();
                        }
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    if (mRootView != null) {
                        // Any error also ends polling, since no further poll is scheduled from
                        // here.
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(throwable);
                    }
                }
            });
        }
    }

    /**
     * No spinner is shown whatever the value of showLoading. The flag is only forwarded to
     * showAddress and decides whether errors are surfaced.
     */
    public void geoToAddress(double latitude, double longitude, final boolean showLoading) {

        if (mRootView != null) {
            mModel.geoToAddress(latitude, longitude, new BaseResponseCallback<AddressResponse>() {
                @Override
                public void onNext(AddressResponse addressResponse) {
                    if (mRootView != null) {
                        mRootView.showAddress(addressResponse, showLoading);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    if (mRootView != null) {
                        // In silent mode geocoding errors are dropped without notice.
                        if (showLoading) {
                            ExceptionHandler.handleException(throwable);
                        }
                    }
                }
            });
        }
    }

    /**
     * 服务开通商户 车辆检查
     */
    public void serviceAccountingCheck(String vin, final CarRemoteServiceItem carRemoteServiceItem) {
        if (mRootView != null) {
            // Concatenating with "" turns the item's code into the String the model expects,
            // whatever type getCode returns.
            mModel.serviceAccountingCheck(vin, carRemoteServiceItem.getCode() + "", new BaseResponseCallback<ServiceAccountingResponse>() {
                @Override
                public void onNext(ServiceAccountingResponse response) {
                    if (mRootView != null) {
                        // The same item is passed back so the view knows which service the
                        // accounting result belongs to.
                        mRootView.serviceAccountingSuccess(response, carRemoteServiceItem);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    if (mRootView != null) {
                        ExceptionHandler.handleException(throwable);
                    }
                }
            });
        }
    }

    public void launchActivity(Intent intent) {
        if (mRootView != null) {
            mRootView.launchActivity(intent);
        }
    }

    /**
     * A no-argument Handler created at field initialisation binds to the Looper of the thread that
     * constructs the presenter. It receives only the two message codes above and checks mRootView
     * again when each message is dispatched.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mRootView != null) {
                switch (msg.what) {
                    case TURN_ASKING_WHAT_SUCCEED_FAILED: {
                        // The cast relies on pollingControlResult always putting a Result in obj
                        // for code 16.
                        VehicleControlResultResponse.Result result = (VehicleControlResultResponse.Result) msg.obj;
                        String status = result.getStatus();
                        // Only SUCCEED or FAILED reach this point, so the non-SUCCEED branch
                        // handles FAILED.
                        if (status != null) {
                            if (status.equalsIgnoreCase("SUCCEED")) {
                                // On SUCCEED the spinner is left up, and the view's snapshot step
                                // takes over from here.
                                mRootView.getVehicleSnapshotData();
                            } else {
                                mRootView.hideLoading();
                                String errorCode = result.getErrCode();
                                // The result's errCode is mapped to a message by
                                // ExceptionItemConvertor. A null or empty mapping
                                // (TextUtils.isEmpty) falls back to the generic failure text.
                                String codeResult = ExceptionItemConvertor.getExceptionMsgCN(errorCode);
                                if (TextUtils.isEmpty(codeResult)) {
                                    codeResult = "远程指令执行失败";
                                }
                                mRootView.showMessage(codeResult);
                            }
                        }
                        break;
                    }
                    case TURN_ASKING_WHAT_OUT_TIME: {
                        // On timeout the spinner is hidden and the fixed timeout text is shown.
                        String errorStr = "远程指令下发超时";
                        mRootView.hideLoading();
                        mRootView.showMessage(errorStr);
                        break;
                    }
                }
            }
        }
    };
}
