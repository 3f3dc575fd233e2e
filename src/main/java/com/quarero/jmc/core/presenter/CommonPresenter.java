/*
 * Mediates between a view and a model for remote vehicle features. Each public method calls one
 * model request with a BaseResponseCallback and, on the response, updates the view, static
 * UserContext fields, shared preferences or EventBus, or starts another activity. Remote commands
 * start in requestControl, which takes the returned operation id and re-polls pollingControlResult
 * every 500 ms until a final status, a missing result or the poll limit. It then hands the outcome
 * to mHandler, which shows it and closes the view. The vehicle-list methods pick a default vehicle
 * (a flagged one, else the first) and differ in whether they store its VIN, post it on EventBus or
 * pass it to the view.
 */
package com.quarero.jmc.core.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.quarero.arms.base.App;
import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.arms.utils.LogUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.app.ActivityStackManager;
import com.quarero.jmc.core.app.EventBusVehicleInfo;
import com.quarero.jmc.core.contract.CommonContract;
import com.quarero.jmc.core.exception.ApiException;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.exception.ExceptionItemConvertor;
import com.quarero.jmc.core.model.api.HttpContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.response.AuthenticationResponse;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.BindMqttServerResponse;
import com.quarero.jmc.core.model.entity.response.LoginResponse;
import com.quarero.jmc.core.model.entity.response.ModelServicesResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.SnapshotResponse;
import com.quarero.jmc.core.model.entity.response.VehicleConfigVoResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;
import com.quarero.jmc.core.model.entity.response.VehicleInfo;
import com.quarero.jmc.core.model.entity.response.VehicleListResponse;
import com.quarero.jmc.core.model.entity.response.VehicleStatusResponse;
import com.quarero.jmc.core.util.AESUtils;
import com.quarero.jmc.core.util.DefaultVehicleUtils;
import com.quarero.jmc.core.util.DeviceUtils;
import com.quarero.jmc.core.util.SignUtils;
import com.quarero.jmc.core.util.TimaSpUtils;
import com.quarero.jmc.core.view.activity.BindDeviceActivity;
import com.quarero.jmc.core.view.activity.LinkedActivity;
import com.quarero.jmc.core.view.activity.PinActivity;
import com.quarero.rxerrorhandler.core.RxErrorHandler;
import com.timanetworks.android.push.mqtt.sdk.core.MqttHelper;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class CommonPresenter extends BasePresenter<CommonContract.Model, CommonContract.View> {

    public static final int WHAT_ALLSNAPSHOT_SUCCESS = 48;
    public static final int WHAT_ALLSNAPSHOT_FAILED = 64;
    /**
     * Message codes handled by mHandler. A TURN_ASKING_WHAT_SUCCEED_FAILED message carries the
     * final Result in obj and the command code under "code" in its data bundle. A
     * TURN_ASKING_WHAT_OUT_TIME message is sent empty, so its code reads as null.
     */
    public static final int TURN_ASKING_WHAT_SUCCEED_FAILED = 16;
    public static final int TURN_ASKING_WHAT_OUT_TIME = 32;
    // Pending polls allowed per command before the timeout text is shown (240 x 500 ms).
    private static final int TURNS_ASKING_TIME = 240;
    /**
     * Counts pending poll responses for the command being polled. requestControl resets it to zero
     * and pollingControlResult increments it. Every polling chain of this presenter shares it, so
     * it counts correctly only while a single command is polled at a time.
     */
    private int mPollCount;

    /**
     * Dagger injects the model and view, which go to BasePresenter; that base class supplies the
     * mModel and mRootView fields every method below reads.
     */
    @Inject
    public CommonPresenter(CommonContract.Model model, CommonContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
    }

    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that
     * constructs the presenter, and handleMessage runs there. Results from pollingControlResult
     * are therefore shown on that thread, whichever thread the response callback ran on.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Whatever the message code, the switch is followed by hideLoading and killMyself. A
            // final result and a timeout both close the screen, and a SUCCEED_FAILED message whose
            // status is null closes it with no text.
            if (mRootView != null) {
                // For an empty message getData returns an empty Bundle, so code is null. Only
                // SUCCEED_FAILED messages put a value here.
                String code = msg.getData().getString("code");
                switch (msg.what) {
                    case TURN_ASKING_WHAT_SUCCEED_FAILED:
                        String errMsg;
                        // Only pollingControlResult sends this code, and it sets obj to a non-null
                        // Result before sending, so the cast and the getStatus call hold.
                        VehicleControlResultResponse.Result result = (VehicleControlResultResponse.Result) msg.obj;
                        String status = result.getStatus();
                        if (status != null) {
                            // The status comparison ignores case, and any other non-null status is
                            // treated as a failure. Example: status "failed" with an errCode that
                            // getExceptionMsgCN maps shows that mapped text. An unmapped errCode
                            // gives an empty text, so the fixed fallback text is shown instead.
                            if (status.equalsIgnoreCase("SUCCEED")) {
                                mRootView.showControlSucceed(code);
                            } else {
                                String errorCode = result.getErrCode();
                                errMsg = ExceptionItemConvertor.getExceptionMsgCN(errorCode);
                                if (TextUtils.isEmpty(errMsg)) {
                                    errMsg = "远程指令执行失败";
                                }
                                mRootView.showMessage(errMsg);
                            }

                        }
                        break;
                    case TURN_ASKING_WHAT_OUT_TIME:
                        errMsg = "远程指令下发超时";
                        mRootView.showMessage(errMsg);
                        break;
                }
                mRootView.hideLoading();
                mRootView.killMyself();
            }

        }
    };

    /**
     * Sends a remote vehicle command and tracks it to completion. code is not sent to the model;
     * it only travels through polling into the handler message, so showControlSucceed can tell
     * which command succeeded. pin, vin, opType and op go to the model unchanged. If mRootView is
     * null, nothing is sent.
     */
    public void requestControl(String code, String pin, String vin, String opType, String op) {
        if (mRootView != null) {
            mRootView.showLoading(R.string.str_tima_jmc_loading_vcontrol);
            mModel.requestControl(pin, vin, opType, op, new BaseResponseCallback<VehicleControlResponse>() {
                @Override
                public void onNext(VehicleControlResponse baseResponse) {
                    if (mRootView != null) {
                        // Under the MOCK login type no polling happens. After a 2000 ms delay the
                        // loading indicator is hidden and a fixed success text is shown, and,
                        // unlike the real path, the view is not closed.
                        if (UserContext.loginType.equals(UserContext.LoginType.MOCK)) {
                            // new Handler() binds to the Looper of the thread running onNext, so
                            // the delayed runnable runs on that thread.
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The view may be gone after the two-second delay, so it is
                                    // checked again.
                                    if (mRootView == null) return;
                                    mRootView.hideLoading();
                                    mRootView.showMessage("远程指令执行成功");
                                }
                            }, 2000);
                        } else {
                            // The operation id returned for the command is the key every later
                            // poll uses.
                            final String operationId = baseResponse.getOperationId();
                            // Reset before the first poll so that a previous command's count does
                            // not shorten this command's timeout window.
                            mPollCount = 0;
                            final Handler handler = new Handler();
                            // The first poll is sent 500 ms after the command is accepted, the
                            // same interval used between later polls.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    pollingControlResult(code, operationId);
                                }
                            }, 500);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A failed command request hides loading, reports through ExceptionHandler and
                    // closes the view; no polling starts.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(e);
                        mRootView.killMyself();
                    }
                }
            });
        }
    }

    /**
     * Passes a null callback, so this presenter shows no loading, starts no polling and reacts to
     * neither success nor error. It also skips the mRootView check.
     */
    public void requestControl(String pin, String vin, String opType, String op) {

        mModel.requestControl(pin, vin, opType, op, null);

    }

    /**
     * Asks the model once for the status of operationId. While the status is pending, it schedules
     * itself again 500 ms later, so the calls form a chain rather than a loop. The chain ends on a
     * final status, a missing result, the poll limit or an error. The first three go through
     * mHandler; errors are handled here.
     */
    public void pollingControlResult(final String code, final String operationId) {
        if (mRootView != null) {
            mModel.pollingControlResult(operationId, new BaseResponseCallback<VehicleControlResultResponse>() {
                @Override
                public void onNext(VehicleControlResultResponse response) {

                    // onNext does not check mRootView itself. mHandler drops a result when the
                    // view is gone, and the next scheduled call stops at its own mRootView check.
                    VehicleControlResultResponse.Result result = response.getResult();
                    // A response without a result or without a status is treated as a timeout,
                    // which ends polling at once rather than retrying.
                    if (result == null || result.getStatus() == null) {
                        mHandler.sendEmptyMessage(TURN_ASKING_WHAT_OUT_TIME);
                        return;
                    }
                    if (result != null) {
                        String status = result.getStatus();
                        if (status != null) {
                            // SUCCEED and FAILED, compared without case, are the only final
                            // statuses; any other value counts as still pending.
                            if (status.equalsIgnoreCase("SUCCEED") || status.equalsIgnoreCase("FAILED")) {
                                // obtainMessage returns a pooled Message already targeted at
                                // mHandler. The command code rides in the data bundle and the
                                // Result in obj, where handleMessage reads them.
                                Message msg = mHandler.obtainMessage();
                                msg.what = TURN_ASKING_WHAT_SUCCEED_FAILED;
                                Bundle bundle = new Bundle();
                                bundle.putString("code", code);
                                msg.setData(bundle);
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            } else {
                                // The pre-increment counts this pending response before the check.
                                // Example: after the reset to 0, the first pending response makes
                                // the count 1. The 240th makes it 240 and triggers the timeout.
                                // That is 240 polls in total (the first plus 239 reschedules),
                                // about 120 s of delays plus network time.
                                if (++mPollCount >= TURNS_ASKING_TIME) {
                                    mHandler.sendEmptyMessage(TURN_ASKING_WHAT_OUT_TIME);
                                    return;
                                }
                                // Each reschedule creates a Handler on the thread running onNext,
                                // so that thread needs a Looper.
                                final Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        pollingControlResult(code, operationId);
                                    }
                                }, 500);
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // An error during polling ends the chain without going through mHandler:
                    // loading is hidden, the error is reported and the view is closed.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(e);
                        mRootView.killMyself();
                    }
                }
            });
        }
    }

    /**
     * login
     *
     * @param context
     * @param username
     * @param password
     */
    public void doLogin(final Context context, final String username, final String password,
                        final boolean killMyself) {
        // Logs in with the given credentials. killMyself decides whether the view closes after a
        // successful login and after any error. A non-success status only shows a message and
        // leaves the view open.
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.login(username, password, new BaseResponseCallback<LoginResponse>() {
                @Override
                public void onNext(LoginResponse response) {
                    if (mRootView != null) {
                        String status = response.getStatus();
                        // Success means status equals BaseResponse.Status.SUCCESS, ignoring case.
                        // status is dereferenced directly, so the response must carry one.
                        if (status.equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                            LoginResponse.AccountVo accountVo = response.getAccountVo();
                            // Only a COMMON login stores the password, passed through
                            // AESUtils.encrypt together with the device id. Other login types
                            // store just the name, under the separate "mockusername" key, so a
                            // mock login does not overwrite the saved real username.
                            if (UserContext.loginType.equals(UserContext.LoginType.COMMON)) {
                                TimaSpUtils.getInstance(context).putString("username", username);
                                TimaSpUtils.getInstance(context).putString("password", AESUtils.encrypt(DeviceUtils.getDeviceId(context.getApplicationContext()), password));
                            } else {
                                TimaSpUtils.getInstance(context).putString("mockusername", username);
                            }
                            // The login time is stored as epoch milliseconds.
                            TimaSpUtils.getInstance(context).putLong("last_login_time", Calendar.getInstance().getTimeInMillis());
                            // The account's aid, type, head picture path and token are copied into
                            // static UserContext fields, which are app-wide state; logout below
                            // resets token to an empty string.
                            UserContext.aid = accountVo.getAid();
                            UserContext.accType = accountVo.getAccType();
                            UserContext.headPicPath = accountVo.getHeadPicPath();
                            UserContext.token = accountVo.getToken();
                            mRootView.hideLoading();
                            if (killMyself) {
                                mRootView.killMyself();
                            }
                        } else {
                            mRootView.hideLoading();
                            mRootView.showMessage("登录失败");
                        }

                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        // Only an ApiException carries an error code. Code USER_0010 opens
                        // BindDeviceActivity with the mobile number and the unencrypted password
                        // as extras instead of reporting the error. Every other error goes to
                        // ExceptionHandler.
                        if (e instanceof ApiException) {
                            String errorCode = ((ApiException) e).getErrorCode();
                            if (errorCode.equals(ExceptionItemConvertor.ERROR_CODE_USER_0010)) {
                                Intent intent = new Intent(context, BindDeviceActivity.class);
                                intent.putExtra("mobile", username);
                                intent.putExtra("password", password);
                                mRootView.launchActivity(intent);
                            } else {
                                ExceptionHandler.handleException(e);
                            }
                        } else {
                            ExceptionHandler.handleException(e);
                        }
                        // Closing after an error follows the same killMyself flag as success,
                        // including after BindDeviceActivity has been launched.
                        if (killMyself) {
                            mRootView.killMyself();
                        }

                    }
                }
            });
        }
    }

    /**
     * Marks vin as the default vehicle on the server. On success, a non-empty vin updates
     * UserContext.vin and is persisted under "UserContext.vin" using the App context; an empty or
     * null vin is not written locally. onNext does not hide loading itself.
     */
    public void setDefaultVehicleByVin(final String vin) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.setDefaultVehicleByVin(vin, new BaseResponseCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse response) {
                    if (mRootView != null) {
                        if (!TextUtils.isEmpty(vin)) {
                            UserContext.vin = vin;
                            TimaSpUtils.getInstance(App.INSTANCE).putString("UserContext.vin", vin);
                        }
                        mRootView.setDefaultVehicleSuccess();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        // The view stays open after an error here, unlike several methods below.
                        ExceptionHandler.handleException(true, e);
                    }

                }
            });
        }
    }

    /**
     * Loads the account's vehicles, picks a default, stores its VIN in UserContext and preferences
     * and announces it on EventBus. Every onNext path ends by closing the view, while onError only
     * hides loading and reports.
     */
    public void getVehiclesByToken() {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.getVehiclesByToken(new BaseResponseCallback<VehicleListResponse>() {
                @Override
                public void onNext(VehicleListResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        if (response.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                            List<VehicleInfo> vehicleInfos = response.getVehicleInfos();
                            if (vehicleInfos != null && vehicleInfos.size() > 0) {
                                //构造一个默认车辆信息,防止后台出现数据异常的情况发生,没有默认车辆
                                VehicleInfo defaultVehicleInfo = new VehicleInfo();
                                // The loop keeps the last vehicle flagged as default, so when
                                // several are flagged the later one wins; with none flagged the
                                // first is used. Example: [A, B flagged, C flagged] yields C, and
                                // [A, B] with none flagged yields A. The empty VehicleInfo built
                                // above is always replaced, since the list is non-empty here.
                                boolean isHaveDefault = false;
                                for (int i = 0; i < vehicleInfos.size(); i++) {
                                    if (vehicleInfos.get(i).getDefaultVehicle()) {
                                        isHaveDefault = true;
                                        defaultVehicleInfo = vehicleInfos.get(i);
                                    }
                                }
                                if (!isHaveDefault) {
                                    defaultVehicleInfo = vehicleInfos.get(0);
                                }
                                // getVehicleVo and getModelInfo are dereferenced directly, so the
                                // chosen vehicle must carry both.
                                String vin = defaultVehicleInfo.getVehicleVo().getVin();
                                UserContext.vin = vin;
                                TimaSpUtils.getInstance(App.INSTANCE).putString("UserContext.vin", vin);
                                String defaultVehicleName = defaultVehicleInfo.getVehicleVo().getModelInfo().getBrandName();
                                EventBusVehicleInfo eventBusVehicleInfo = new EventBusVehicleInfo();
                                eventBusVehicleInfo.setTag("default_vehicle");
                                eventBusVehicleInfo.setMessage(defaultVehicleName);
                                // Posted sticky, so subscribers that register later still receive
                                // the latest default_vehicle event carrying the brand name. Each
                                // new sticky post of this event class replaces the previous one.
                                EventBus.getDefault().postSticky(eventBusVehicleInfo);
                                LogUtils.debugInfo(defaultVehicleName, "获取默认车辆信息 成功");
                            } else {
                                mRootView.showMessage("当前账户没有车辆信息");
                            }

                        } else {
                            mRootView.showMessage("获取车辆信息失败");
                        }
                        mRootView.killMyself();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(true, e);
                    }

                }
            });
        }
    }

    /**
     * Uses the same default selection as getVehiclesByToken, but hands the VIN to the view's
     * getVin with isForModelService and targetClass instead of storing it. The whole list also
     * goes to DefaultVehicleUtils.setDefaultVehicleInfo. Loading is not hidden on success. Empty
     * lists, a non-success status and errors all close the view.
     */
    public void getVinByToken(final boolean isForModelService, final Class targetClass) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.getVehiclesByToken(new BaseResponseCallback<VehicleListResponse>() {
                @Override
                public void onNext(VehicleListResponse response) {
                    if (mRootView != null) {
                        if (response.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                            List<VehicleInfo> vehicleInfos = response.getVehicleInfos();
                            if (vehicleInfos != null && vehicleInfos.size() > 0) {
                                //构造一个默认车辆信息,防止后台出现数据异常的情况发生,没有默认车辆
                                VehicleInfo defaultVehicleInfo = new VehicleInfo();
                                boolean isHaveDefault = false;
                                for (int i = 0; i < vehicleInfos.size(); i++) {
                                    if (vehicleInfos.get(i).getDefaultVehicle()) {
                                        isHaveDefault = true;
                                        defaultVehicleInfo = vehicleInfos.get(i);
                                    }
                                }
                                if (!isHaveDefault) {
                                    defaultVehicleInfo = vehicleInfos.get(0);
                                }
                                // The VIN passed to the view comes from the selection made in the
                                // loop above, not from DefaultVehicleUtils.
                                DefaultVehicleUtils.setDefaultVehicleInfo(vehicleInfos);
                                mRootView.getVin(defaultVehicleInfo.getVehicleVo().getVin(), isForModelService, targetClass);
                            } else {
                                mRootView.showMessage("当前账户没有车辆信息");
                                mRootView.killMyself();
                            }

                        } else {
                            mRootView.showMessage("获取车辆信息失败");
                            mRootView.killMyself();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(true, e);
                        mRootView.killMyself();
                    }

                }
            });
        }
    }

    /**
     * Forwards an int action to the view with the chosen VIN. It sets UserContext.vin but, unlike
     * getVehiclesByToken, does not persist it, and it does not call DefaultVehicleUtils. Empty
     * results, a non-success status and errors close the view.
     */
    public void getVinByToken(final int action) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.getVehiclesByToken(new BaseResponseCallback<VehicleListResponse>() {
                @Override
                public void onNext(VehicleListResponse response) {
                    if (mRootView != null) {
                        if (response.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                            List<VehicleInfo> vehicleInfos = response.getVehicleInfos();
                            if (vehicleInfos != null && vehicleInfos.size() > 0) {
                                //构造一个默认车辆信息,防止后台出现数据异常的情况发生,没有默认车辆
                                VehicleInfo defaultVehicleInfo = new VehicleInfo();
                                boolean isHaveDefault = false;
                                for (int i = 0; i < vehicleInfos.size(); i++) {
                                    if (vehicleInfos.get(i).getDefaultVehicle()) {
                                        isHaveDefault = true;
                                        defaultVehicleInfo = vehicleInfos.get(i);
                                    }
                                }
                                if (!isHaveDefault) {
                                    defaultVehicleInfo = vehicleInfos.get(0);
                                }
                                UserContext.vin = defaultVehicleInfo.getVehicleVo().getVin();
                                mRootView.getVin(defaultVehicleInfo.getVehicleVo().getVin(), action);
                            } else {
                                mRootView.showMessage("当前账户没有车辆信息");
                                mRootView.killMyself();
                            }

                        } else {
                            mRootView.showMessage("获取车辆信息失败");
                            mRootView.killMyself();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(true, e);
                        mRootView.killMyself();
                    }

                }
            });
        }
    }

    /**
     * Loads vehicles and opens targetClass. Unlike the methods above, it does not check the
     * response status and relies only on a non-empty list. The default vehicle here is the value
     * DefaultVehicleUtils.setDefaultVehicleInfo returns. onError leaves the view open.
     */
    public void getVehiclesVinByToken(final Context context, final Class targetClass) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.getVehiclesByToken(new BaseResponseCallback<VehicleListResponse>() {
                @Override
                public void onNext(VehicleListResponse response) {
                    if (mRootView != null) {
                        List<VehicleInfo> vehicleInfos = response.getVehicleInfos();
                        if (vehicleInfos != null && vehicleInfos.size() > 0) {
                            VehicleInfo defaultVehicleInfo = DefaultVehicleUtils.setDefaultVehicleInfo(vehicleInfos);
                            // Only LinkedActivity needs the default vehicle's linkMan, so it is
                            // started here with that extra. Any other target goes through
                            // launchActivity(Context, Class), which likewise hides loading, starts
                            // the activity from context and closes the view.
                            if (LinkedActivity.class.equals(targetClass)) {
                                String linkMan = defaultVehicleInfo.getVehAccRelVo().getLinkMan();
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                    Intent intent = new Intent(context, targetClass);
                                    intent.putExtra("linkMan", linkMan);
                                    context.startActivity(intent);
                                    mRootView.killMyself();
                                }
                            } else {
                                launchActivity(context, targetClass);
                            }

                        } else {
                            mRootView.showMessage("当前账户没有车辆信息");
                            mRootView.hideLoading();
                            mRootView.killMyself();
                        }

                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(true, e);
                    }

                }
            });
        }
    }

    /**
     * Loads vehicles, gives them to DefaultVehicleUtils, posts the list on EventBus and then
     * chains into getModelServicebyVin with isShowLoading false. The indicator shown here
     * therefore stays up, since that request hides it only on error.
     */
    public void getVehiclesAndModelServiceByMain() {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.getVehiclesByToken(new BaseResponseCallback<VehicleListResponse>() {
                @Override
                public void onNext(VehicleListResponse response) {
                    if (mRootView != null) {
                        List<VehicleInfo> vehicleInfos = response.getVehicleInfos();
                        if (vehicleInfos != null && vehicleInfos.size() > 0) {
                            DefaultVehicleUtils.setDefaultVehicleInfo(vehicleInfos);
                            //请求车辆与车辆服务
                            EventBus.getDefault().post(vehicleInfos);
                            // Reads UserContext.vin after setDefaultVehicleInfo returns, rather
                            // than a VIN taken from the list here.
                            getModelServicebyVin(false, UserContext.vin);
                        } else {
                            mRootView.showMessage("当前账户没有车辆信息");
                            mRootView.hideLoading();
                            mRootView.killMyself();
                        }

                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(true, e);
                    }

                }
            });
        }
    }

    /**
     * 请求车辆与车辆服务
     */
    public void getVehiclesAndModelService() {
        // Behaves like getVehiclesAndModelServiceByMain, but without the EventBus post.
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.getVehiclesByToken(new BaseResponseCallback<VehicleListResponse>() {
                @Override
                public void onNext(VehicleListResponse response) {
                    if (mRootView != null) {
                        List<VehicleInfo> vehicleInfos = response.getVehicleInfos();
                        if (vehicleInfos != null && vehicleInfos.size() > 0) {
                            DefaultVehicleUtils.setDefaultVehicleInfo(vehicleInfos);
                            getModelServicebyVin(false, UserContext.vin);
                        } else {
                            mRootView.showMessage("当前账户没有车辆信息");
                            mRootView.hideLoading();
                            mRootView.killMyself();
                        }

                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(true, e);
                    }

                }
            });
        }
    }

    /**
     * isShowLoading false lets a caller that already shows loading chain into this call without a
     * second indicator. onNext passes the response to the view without hiding loading; only
     * onError hides it, and the view stays open either way.
     */
    public void getModelServicebyVin(final boolean isShowLoading, String vin) {
        if (mRootView != null) {
            if (isShowLoading) {
                mRootView.showLoading();
            }
            mModel.getModelServicebyVin(vin, new BaseResponseCallback<ModelServicesResponse>() {
                @Override
                public void onNext(ModelServicesResponse response) {
                    if (mRootView != null) {
                        mRootView.showModelServicebyVin(response);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(true, e);
                    }
                }
            });
        }
    }

    /**
     * Checks accounting for one remote service item on vin. The item's code becomes a String by
     * concatenation with "". The item is handed back with the response so the view knows which
     * service was checked.
     */
    public void serviceAccountingCheck(String vin, final CarRemoteServiceItem item) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.serviceAccountingCheck(vin, "" + item.getCode(), new BaseResponseCallback<ServiceAccountingResponse>() {
                @Override
                public void onNext(ServiceAccountingResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.serviceAccountingSuccess(response, item);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(true, e);
                    }
                }
            });
        }
    }

    /**
     * Differs from serviceAccountingCheck only in not hiding loading on success; onError still
     * hides it.
     */
    public void serviceAccountingCheck2(String vin, final CarRemoteServiceItem item) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.serviceAccountingCheck(vin, "" + item.getCode(), new BaseResponseCallback<ServiceAccountingResponse>() {
                @Override
                public void onNext(ServiceAccountingResponse response) {
                    if (mRootView != null) {
                        mRootView.serviceAccountingSuccess(response, item);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(true, e);
                    }
                }
            });
        }
    }

    /**
     * Fetches the vehicle configuration for vin and passes it to the view, hiding loading on both
     * outcomes.
     */
    public void getVehicleConfig(String vin) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.getVehicleConfig(vin, new BaseResponseCallback<VehicleConfigVoResponse>() {
                @Override
                public void onNext(VehicleConfigVoResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.getVehicleConfig(response);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(true, e);
                    }
                }
            });
        }
    }

    /**
     * None of the three checkAuthentication variants shows loading, yet each hides it on both
     * outcomes, so each ends an indicator started before the call. This variant hands the whole
     * AuthenticationResponse to the view.
     */
    public void checkAuthentication(String vin) {
        if (mRootView != null) {
            mModel.checkAuthentication(vin, new BaseResponseCallback<AuthenticationResponse>() {
                @Override
                public void onNext(AuthenticationResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.checkAuthentication(response);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(true, e);
                    }
                }
            });
        }
    }

    /**
     * Passes only the response's isRealName flag to the view.
     */
    public void checkAuthentication2(String vin) {
        if (mRootView != null) {
            mModel.checkAuthentication(vin, new BaseResponseCallback<AuthenticationResponse>() {
                @Override
                public void onNext(AuthenticationResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.checkAuthentication2(response.isRealName());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(true, e);
                    }
                }
            });
        }
    }

    /**
     * Passes isRealName together with the caller's isForModelService and targetClass, unchanged,
     * the same pair getVinByToken(boolean, Class) forwards.
     */
    public void checkAuthentication3(String vin, final boolean isForModelService, final Class targetClass) {
        if (mRootView != null) {
            mModel.checkAuthentication(vin, new BaseResponseCallback<AuthenticationResponse>() {
                @Override
                public void onNext(AuthenticationResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.checkAuthentication3(response.isRealName(), isForModelService, targetClass);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(true, e);
                    }
                }
            });
        }
    }

    /**
     * logout
     *
     * @param appId
     * @param context
     */
    public void logout(String appId, final Context context) {
        // Logs out for appId, without showing loading. Only a status exactly equal to SUCCESS
        // (case-sensitive, unlike the login check) clears UserContext.token and vin to empty
        // strings, calls ActivityStackManager.popAllActivity and closes the view; any other status
        // changes nothing. An error is reported and closes the view, but the token is kept.
        if (mRootView != null) {
            mModel.loginOut(appId, new BaseResponseCallback<BaseResponse>() {

                @Override
                public void onNext(BaseResponse response) {
                    if (mRootView != null) {
                        String status = response.getStatus();
                        if (status.equals(BaseResponse.Status.SUCCESS.getStatus())) {
                            UserContext.token = "";
                            UserContext.vin = "";
                            ActivityStackManager.getInstance().popAllActivity();
                            mRootView.killMyself();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        ExceptionHandler.handleException(e);
                        mRootView.killMyself();
                    }
                }
            });
        }
    }

    /**
     * Fetches snapshot data for vin, filtered by sort and statusCode, and hands it to the view,
     * hiding loading on both outcomes.
     */
    public void getVehicleSnapshotData(String vin, String sort, String statusCode) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.getVehicleSnapshotData(vin, sort, statusCode, new BaseResponseCallback<SnapshotResponse>() {
                @Override
                public void onNext(SnapshotResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.getCarSnapshotResult(response);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(true, e);
                    }
                }
            });
        }
    }

    /**
     * Uses the model's getVehicleAllSnapshot with vin and statusCode and passes the status to the
     * view.
     */
    public void getVehicleSnapshotByCode(String vin, String statusCode) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.getVehicleAllSnapshot(vin, statusCode, new BaseResponseCallback<VehicleStatusResponse>() {
                @Override
                public void onNext(VehicleStatusResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.showVehicleStatus(response);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        // On error the view also receives showVehicleStatus(null), so that method
                        // must accept null as the failure case.
                        mRootView.showVehicleStatus(null);
                        ExceptionHandler.handleException(true, e);
                    }
                }
            });
        }
    }

    /**
     * Binds to the MQTT server, then starts the push service
     *
     * @param context
     */
    public void bindToMqttServer(final Context context) {
        // Binds to the push router without showing loading. Both outcomes close the view; a failed
        // bind is only logged, so the push service is not started.
        if (mRootView != null) {
            mModel.bindToMqttServer(new BaseResponseCallback<BindMqttServerResponse>() {
                @Override
                public void onNext(BindMqttServerResponse bindMqttServerResponse) {
                    if (mRootView != null) {
                        LogUtils.debugInfo("bindToMqttServer", "bindToMqttServer 成功");

                        // 获取签名
                        Map<String, String> params = new HashMap<>();
                        // The signature covers the router bind path and a single appkey parameter,
                        // signed with HttpContext.push_secretKey. MqttHelper.start then receives
                        // the host and port from HttpContext, the same appkey and this signature.
                        params.put("appkey", HttpContext.push_appkey);
                        String sign = SignUtils.sign("push-router/router/bind", params, HttpContext.push_secretKey);
                        // 开启push服务
                        MqttHelper.start(context, HttpContext.mqttIp, HttpContext.mqttPort,
                                HttpContext.push_appkey, sign, "JMC", true);

                        mRootView.killMyself();
                    }

                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        LogUtils.debugInfo("bindToMqttServer", "bindToMqttServer 失败" + e.toString());
                        mRootView.killMyself();
                    }
                }
            });
        }
    }

    /**
     * Opens PinActivity with the service item under the "item" extra through the view; the given
     * context only builds the Intent.
     */
    public void inputPinCode(Context context, CarRemoteServiceItem item) {
        if (mRootView != null) {
            Intent intent = new Intent(context, PinActivity.class);
            intent.putExtra("item", item);
            mRootView.launchActivity(intent);
        }
    }

    /**
     * Delegates to the view when it is present; with a null view the intent is dropped.
     */
    public void launchActivity(Intent intent) {
        if (mRootView != null) {
            mRootView.launchActivity(intent);
        }
    }

    /**
     * Hides loading, starts targetClass from the given context, then closes the view.
     * getVehiclesVinByToken uses it for every target other than LinkedActivity.
     */
    public void launchActivity(Context context, Class targetClass) {
        if (mRootView != null) {
            mRootView.hideLoading();
            context.startActivity(new Intent(context, targetClass));
            mRootView.killMyself();
        }
    }

}
