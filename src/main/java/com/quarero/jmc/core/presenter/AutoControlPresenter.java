/*
 * Drives the remote vehicle control screen: it loads the account's vehicles, then either checks
 * real-name status or loads the services for the chosen VIN, checks service accounting, and sends
 * remote commands. A command goes out through the model, and the returned operationId is polled
 * every 500 ms by pollingControlResult until a final status arrives or the poll limit is hit.
 * Final results and the timeout travel to mHandler as messages, where they turn into view calls.
 * mPollCount is shared between requestControl, which resets it, and the polling loop, which counts
 * against it. Most callbacks check mRootView before touching the view, and mHandler checks it too.
 */
package com.quarero.jmc.core.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.contract.AutoControlContract;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.exception.ExceptionItemConvertor;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.response.AuthenticationResponse;
import com.quarero.jmc.core.model.entity.response.ModelServicesResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.VehicleConfigVoResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;
import com.quarero.jmc.core.model.entity.response.VehicleInfo;
import com.quarero.jmc.core.model.entity.response.VehicleListResponse;
import com.quarero.jmc.core.util.DefaultVehicleUtils;
import com.quarero.jmc.core.view.activity.PinActivity;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AutoControlPresenter extends BasePresenter<AutoControlContract.Model, AutoControlContract.View> {
    /**
     * These are msg.what values.
     */
    public static final int TURN_ASKING_WHAT_OUT_TIME = 0x20;
    /**
     * Result messages carry a Bundle with code and operationId plus the Result in obj; timeout
     * messages are sent empty.
     */
    public static final int TURN_ASKING_WHAT_SUCCEED_FAILED = 0x10;
    // Pending polls allowed per command before the timeout text is shown (240 x 500 ms).
    private static final int TURNS_ASKING_TIME = 240;
    /**
     * Pending polls seen for the current operation; set to 0 when requestControl receives an
     * operationId and raised before each compare against TURNS_ASKING_TIME.
     */
    private int mPollCount;
    int flag = 0;

    @Inject
    public AutoControlPresenter(AutoControlContract.Model model, AutoControlContract.View rootView, RxErrorHandler handler, RxPermissions rxPermissions) {
        super(model, rootView);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(mRootView != null){
                // The timeout message has no Bundle set, so getData() gives an empty Bundle and
                // controlCode and operationId are null; only the result branch uses controlCode.
                Bundle data = msg.getData();
                String controlCode = data.getString("code");
                String operationId = data.getString("operationId");
                String errMsg = null;
                switch (msg.what) {
                    case TURN_ASKING_WHAT_SUCCEED_FAILED:
                        // obj is the Result whose status pollingControlResult already matched as
                        // SUCCEED or FAILED in any letter case, so the else branch below is the
                        // FAILED path.
                        VehicleControlResultResponse.Result resultControl = (VehicleControlResultResponse.Result) msg.obj;
                        String status = resultControl.getStatus();
                        if (status != null) {
                            if (status.equalsIgnoreCase("SUCCEED")) {
                                mRootView.showControlSucceed(controlCode);
                                mRootView.hideLoading();
                            } else {
                                // The failure path picks between two outcomes. Example:
                                // controlCode "vctl0010", UserContext.seriesCode equal to
                                // N356_VI_PK_2 and errCode equal to ERROR_CODE_VEH_HMI_0290 calls
                                // showControlFailed() without calling hideLoading here; any other
                                // combination shows the text from getExceptionMsgCN(errCode), or
                                // the fixed failure text, and then hides loading.
                                String errCode = resultControl.getErrCode();
                                if("vctl0006".equals(controlCode) ||  "vctl0010".equals(controlCode) ||  "vctl0011".equals(controlCode) ||  "vctl0012".equals(controlCode)) {
                                    if (UserContext.SeriesCode.N356_VI_PK_2.equals(UserContext.seriesCode) || UserContext.SeriesCode.N356_VI_SUV_2.equals(UserContext.seriesCode)) {
                                        if (ExceptionItemConvertor.ERROR_CODE_VEH_HMI_0290.equals(errCode)) {
                                            mRootView.showControlFailed();
                                        } else {
                                            // TextUtils.isEmpty treats null and "" alike, so
                                            // either result falls back to the fixed failure text.
                                            errMsg = ExceptionItemConvertor.getExceptionMsgCN(errCode);
                                            if (TextUtils.isEmpty(errMsg))
                                                errMsg = "远程指令执行失败";
                                            mRootView.showMessage(errMsg);
                                            mRootView.hideLoading();
                                        }
                                    } else {
                                        errMsg = ExceptionItemConvertor.getExceptionMsgCN(errCode);
                                        if (TextUtils.isEmpty(errMsg))
                                            errMsg = "远程指令执行失败";
                                        mRootView.showMessage(errMsg);
                                        mRootView.hideLoading();
                                    }
                                }else {
                                    errMsg = ExceptionItemConvertor.getExceptionMsgCN(errCode);
                                    if (TextUtils.isEmpty(errMsg))
                                        errMsg = "远程指令执行失败";
                                    mRootView.showMessage(errMsg);
                                    mRootView.hideLoading();
                                }
                            }
                        }
                        break;

                    // Sent once mPollCount reaches TURNS_ASKING_TIME; shows the fixed timeout text
                    // and ends loading.
                    case TURN_ASKING_WHAT_OUT_TIME:
                        errMsg = "远程指令下发超时";
                        mRootView.showMessage(errMsg);
                        mRootView.hideLoading();
                        break;
                }
            }
        }

    };

    /**
     * code is kept for the result handling in mHandler, while pin, vin, opType and op go into the
     * server request. The loading shown here stays up across the polling loop and is hidden by the
     * result handling in mHandler, the timeout, a null result or an error.
     */
    public void requestControl(final Activity activity, final String code, String pin, String vin, String opType, String op) {
        if (mRootView != null) {
            mRootView.showLoading(R.string.str_tima_jmc_loading_vcontrol);
            mModel.requestControl(pin, vin, opType, op, new BaseResponseCallback<VehicleControlResponse>() {
                @Override
                public void onNext(VehicleControlResponse response) {
                    if (mRootView != null) {
                        final String operationId = response.getOperationId();
                        // Reset before the first poll so the poll limit counts from this command's
                        // operationId.
                        mPollCount = 0;
                        // new Handler() binds to the Looper of the thread running onNext and
                        // throws if that thread has none; the first poll starts 500 ms after the
                        // reply.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pollingControlResult(activity, code, operationId);
                            }
                        }, 500);

                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        // A failed send ends loading and goes to ExceptionHandler with the
                        // activity; no poll is started.
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(activity, e);
                    }
                }
            });
        }
    }

    /**
     * Checks the result of operationId. SUCCEED or FAILED (case-insensitive) is forwarded to
     * mHandler. Any other non-null status schedules another poll 500 ms later, up to
     * TURNS_ASKING_TIME polls, then mHandler shows the timeout. A null result or status hides
     * loading with a failure message. Errors hide loading and go to ExceptionHandler.
     */
    public void pollingControlResult(final Activity activity, final String code, final String operationId) {
        if (mRootView != null) {
            mModel.pollingControlResult(operationId, new BaseResponseCallback<VehicleControlResultResponse>() {
                @Override
                public void onNext(VehicleControlResultResponse response) {
                    VehicleControlResultResponse.Result resultControl = response.getResult();
                    if (resultControl != null) {
                        String status = resultControl.getStatus();
                        if (status != null) {
                            // equalsIgnoreCase also accepts "succeed", "Failed" and the like; only
                            // these two statuses end the loop.
                            if (status.equalsIgnoreCase("SUCCEED") || status.equalsIgnoreCase("FAILED") ) {
                                // obtainMessage takes a pooled Message already targeted at
                                // mHandler; code and operationId go into the Bundle and the Result
                                // into obj for handleMessage.
                                Message msg = mHandler.obtainMessage();
                                msg.what = TURN_ASKING_WHAT_SUCCEED_FAILED;
                                Bundle bundle = new Bundle();
                                bundle.putString("code", code);
                                bundle.putString("operationId", operationId);
                                msg.setData(bundle);
                                msg.obj = resultControl;
                                mHandler.sendMessage(msg);
                            }else {
                                // Pre-increment counts this pending reply before the compare.
                                // Trace: the first pending reply makes mPollCount 1, and the 240th
                                // makes it 240, which meets the limit, so the timeout message is
                                // sent and no poll is scheduled, after 240 polls each preceded by
                                // a 500 ms delay, about 120 s of waiting.
                                if (++mPollCount >= TURNS_ASKING_TIME) {
                                    mHandler.sendEmptyMessage(TURN_ASKING_WHAT_OUT_TIME);
                                    return;
                                }
                                // Each retry creates a Handler on the current thread, so that
                                // thread needs a Looper just as in requestControl.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        pollingControlResult(activity, code, operationId);
                                    }
                                }, 500);
                            }
                            // Returning here skips the null-result failure path below once a
                            // non-null status has been dealt with.
                            return;
                        }
                    }
                    // A null result or null status ends polling with a failure message.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.showMessage("远程指令执行失败");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(activity, e);
                    }
                }
            });

        }
    }

    /**
     * Loads the account's vehicles, records them through DefaultVehicleUtils and then goes on with
     * UserContext.vin. The loading shown here is hidden by whichever follow-up runs:
     * checkAuthentication for a view that is not real-name verified, otherwise
     * getModelServicebyVin, which shows loading again and hides it when done.
     */
    public void getVehiclesAndModelService(final Activity activity) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.getVehiclesByToken(new BaseResponseCallback<VehicleListResponse>() {
                @Override
                public void onNext(VehicleListResponse baseResponse) {
                    if (mRootView == null)
                        return;
                    List<VehicleInfo> vehicleInfos = baseResponse.getVehicleInfos();
                    if (vehicleInfos != null && vehicleInfos.size() > 0) {

                        // UserContext.vin is read only after this call, so it sees any VIN the
                        // call stores there.
                        DefaultVehicleUtils.setDefaultVehicleInfo(vehicleInfos);
                        final String vin = UserContext.vin;

                        if(!mRootView.isRealName()){
                            checkAuthentication(vin);
                        }else {
                            getModelServicebyVin(true,activity, vin);
                        }

                    } else {
                        // A null or empty list ends the flow here with a fixed message.
                        mRootView.showMessage("当前账户没有车辆信息");
                        mRootView.hideLoading();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(activity, e);
                    }
                }
            });
        }
    }

    /**
     * Passing false for isShowLoading refreshes the services without a new spinner; hideLoading is
     * still called on both success and error.
     */
    public void getModelServicebyVin(boolean isShowLoading, final Activity activity, String vin) {
        if (mRootView != null) {
            if(isShowLoading)
                mRootView.showLoading();
            mModel.getModelServicebyVin(vin, new BaseResponseCallback<ModelServicesResponse>() {

                @Override
                public void onNext(ModelServicesResponse modelServicesResponse) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.showModelServicebyVin(modelServicesResponse);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(activity, e);
                    }
                }
            });
        }
    }

    public void serviceAccountingCheck(final Activity activity, String vin, final CarRemoteServiceItem item) {
        if (mRootView != null) {
            mRootView.showLoading();
            // item must be non-null; its code becomes a String by concatenation with "" before the
            // call, and the same item is handed back to the view on success.
            mModel.serviceAccountingCheck(vin, item.getCode() + "", new BaseResponseCallback<ServiceAccountingResponse>() {
                @Override
                public void onNext(ServiceAccountingResponse serviceAccountingResponse) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.serviceAccountingSuccess(serviceAccountingResponse, item);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(activity, e);
                    }
                }
            });
        }
    }
    /**
     * Runs without any loading feedback; a null response is skipped.
     */
    public void getVehicleConfig(String vin) {
        if (mRootView != null) {
            mModel.getVehicleConfig(vin, new BaseResponseCallback<VehicleConfigVoResponse>() {
                @Override
                public void onNext(VehicleConfigVoResponse vehicleConfigVoResponse) {
                    if (mRootView != null) {
                        if(vehicleConfigVoResponse != null) {
                            mRootView.getVehicleConfig(vehicleConfigVoResponse);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                    }
                }
            });
        }
    }

    /**
     * Builds an explicit Intent for PinActivity carrying item under the key "item" and lets the
     * view start it; nothing is sent to the server here.
     */
    public void inputPinCode(Context activity, CarRemoteServiceItem item) {
        if (mRootView != null) {
            Intent intent = new Intent(activity, PinActivity.class);
            intent.putExtra("item", item);
            mRootView.launchActivity(intent);
        }
    }

    /**
     * Only forwards to the view, and does nothing once mRootView is null.
     */
    public void launchActivity(Intent intent) {
        if (mRootView != null) {
            mRootView.launchActivity(intent);
        }
    }

    /**
     * Does nothing when the view is gone or already real-name verified. When isRealNameCode()
     * differs from 1001, that code goes straight to the view with false and loading ends; when it
     * equals 1001, the server is asked about this vin and its answer goes to the view with true.
     */
    public void checkAuthentication(String vin) {
        if (mRootView != null && !mRootView.isRealName()) {
            if(mRootView.isRealNameCode() != 1001) {
                mRootView.checkAuthentication(mRootView.isRealNameCode(),false);
                mRootView.hideLoading();
            }else {
                mModel.checkAuthentication(vin, new BaseResponseCallback<AuthenticationResponse>() {
                    @Override
                    public void onNext(AuthenticationResponse authenticationResponse) {
                        if (mRootView != null)
                            mRootView.hideLoading();
                        if (mRootView != null && authenticationResponse != null) {
                            // A null response hides loading but makes no checkAuthentication call
                            // on the view.
                            mRootView.checkAuthentication(authenticationResponse.isRealName(), true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mRootView != null) {
                            // On error the view still gets a result: 1001 with true, the same
                            // value that led to the server check.
                            mRootView.checkAuthentication(1001, true);
                            mRootView.hideLoading();
                        }
                    }
                });
            }
        }
    }
}
