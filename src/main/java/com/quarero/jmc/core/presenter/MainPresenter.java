/*
 * Presenter for the main vehicle screen: it turns view requests into model calls and feeds each
 * result back to the view, sending errors to ExceptionHandler. Each callback first checks that
 * mRootView is still set, so a detached view receives nothing. A remote command runs as a chain:
 * requestControl sends it and arms a timeout on mTimer, pollingControlResult asks for the outcome
 * every 500 ms, and mHandler shows the final state and clears mTimer, which ends the chain.
 * Vehicle status is refreshed every 10 seconds on mTimerVS through VehicleStatusTask.
 * getVehiclesByToken picks the default vehicle and writes its series, VIN and energy type into
 * static UserContext fields that other calls read.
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
import android.widget.Toast;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.quarero.arms.base.App;
import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.arms.utils.LogUtils;
import com.quarero.jmc.core.app.ActivityStackManager;
import com.quarero.jmc.core.contract.MainContract;
import com.quarero.jmc.core.exception.ApiException;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.exception.ExceptionItemConvertor;
import com.quarero.jmc.core.model.api.HttpContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.response.AddressResponse;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.BindMqttServerResponse;
import com.quarero.jmc.core.model.entity.response.CarLocationResponse;
import com.quarero.jmc.core.model.entity.response.EcuDatasResponse;
import com.quarero.jmc.core.model.entity.response.MessageUnReadCountResponse;
import com.quarero.jmc.core.model.entity.response.ModelServicesResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.SnapshotResponse;
import com.quarero.jmc.core.model.entity.response.VehicleConfigVoResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;
import com.quarero.jmc.core.model.entity.response.VehicleInfo;
import com.quarero.jmc.core.model.entity.response.VehicleListResponse;
import com.quarero.jmc.core.model.entity.response.VehicleStatusResponse;
import com.quarero.jmc.core.util.SignUtils;
import com.quarero.jmc.core.util.TimaSpUtils;
import com.quarero.jmc.core.view.activity.LoginActivity;
import com.quarero.jmc.core.view.activity.PinActivity;
import com.quarero.rxerrorhandler.core.RxErrorHandler;
import com.timanetworks.android.push.mqtt.sdk.core.MqttHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    /**
     * Holds the timeout for the remote command in progress. It is created in the constructor and
     * in each requestControl, and set to null by mHandler once a command ends. Its non-null state
     * is what lets pollingControlResult schedule another poll.
     */
    public Timer mTimer;
    /**
     * Timer for the 10-second vehicle status polling. It is replaced on each
     * getVehicleAllSnapshotByTurnsAsking and cancelled by getVehicleAllSnapshot(true, ...) and
     * onDestroy.
     */
    public Timer mTimerVS;

    public static final int WHAT_ALLSNAPSHOT_SUCCESS = 0x30;
    public static final int WHAT_ALLSNAPSHOT_FAILED = 0x40;
    /**
     * Message codes that mHandler switches on: a final command status, or the command timeout.
     */
    public static final int TURN_ASKING_WHAT_SUCCEED_FAILED = 0x10;
    public static final int TURN_ASKING_WHAT_OUT_TIME = 0x20;


    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView, RxErrorHandler handler, RxPermissions rxPermissions) {
        // Only the model and view reach the base class; the injected error handler and permissions
        // object are not stored.
        super(model, rootView);
        mTimer = new Timer();
    }

    public void requestControl(String code, String pin, String vin, String opType, String op) {
        // Cancelling first drops the timeout task of any earlier command, so a stale timeout
        // cannot fire against this one.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        if (mRootView != null) {
            // The loading indicator stays up through the whole polling chain until mHandler, the
            // mock branch or onError hides it.
            mRootView.showLoading();
            mModel.requestControl(pin, vin, opType, op, new BaseResponseCallback<VehicleControlResponse>() {

                @Override
                public void onNext(VehicleControlResponse baseResponse) {
                    if (mRootView != null) {
                        // In mock login mode there is no polling. Success is reported after a
                        // fixed 2-second delay, whatever the response contains.
                        if (UserContext.loginType.equals(UserContext.LoginType.MOCK))//模拟模式
                        {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    mRootView.hideLoading();
                                    mRootView.showMessage("远程指令执行成功");
                                }
                            }, 2000);
                        } else {
                            String operationId = baseResponse.getOperationId();
                            // A plain new Handler() binds to the calling thread's Looper, so this
                            // callback has to arrive on a thread that has one, such as the main
                            // thread. The first poll starts 500 ms after the command is accepted.
                            // mTimer reports a timeout once polling has run for the capped number
                            // of turns at that interval.
                            if (mTimer != null) {
                                // The timeout fires after 240 × 500 = 120,000 ms, which is 2
                                // minutes. It runs on the Timer's own thread, but sendEmptyMessage
                                // hands it to mHandler, which handles it on the Looper it was
                                // created on.
                                mTimer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        mHandler.sendEmptyMessage(TURN_ASKING_WHAT_OUT_TIME);//轮询超时
                                    }
                                }, TurnsAskingTask.TURNS_ASKING_TIME * 500L);
                            }
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The code is carried along so mHandler can pass it to
                                    // showControlSucceed when the command succeeds.
                                    pollingControlResult(code, operationId);
                                }
                            }, 500);
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // A failed send stops everything here. No poll is posted, and no timeout task
                    // was scheduled on the new mTimer.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(t);
                    }
                }
            });
        }
    }

    /**
     * Fire-and-forget variant. It passes null as the callback, does not check mRootView and shows
     * no loading, so this presenter never acts on the outcome.
     */
    public void requestControl(String pin, String vin, String opType, String op) {
        mModel.requestControl(pin, vin, opType, op, null);
    }


    /**
     * Counts its runs. It polls once per run until the run count reaches TURNS_ASKING_TIME, then
     * posts the timeout message to its own handler instead of polling. In this presenter it is
     * never scheduled, and only its constant is read, by requestControl.
     */
    class TurnsAskingTask extends TimerTask {
        /**
         * Compile-time constant, which is why a non-static inner class may declare it static.
         * requestControl multiplies it by the 500 ms poll interval to get the timeout.
         */
        private static final int TURNS_ASKING_TIME = 240;//轮询控制结果次数上限
        private Handler mHandler;
        private String code;//服务code
        private String operationid;//操作ID
        private int time;//轮询次数

        public TurnsAskingTask(String code, String oid, Handler handler) {
            mHandler = handler;
            operationid = oid;
            this.code = code;
            time = 0;
        }

        @Override
        public void run() {
            // Incrementing before the check means the 240th run sends the timeout rather than a
            // poll. So at most 239 polls happen.
            time++;
            if (time >= TURNS_ASKING_TIME) {
                Message msg = mHandler.obtainMessage();
                msg.what = TURN_ASKING_WHAT_OUT_TIME;
                mHandler.sendMessage(msg);//轮询超时
            } else {
                pollingControlResult(code, operationid);
            }
        }

    }

    public void pollingControlResult(String code, String operationId) {
        if (mRootView != null) {
            // Each call makes one network request. The next request is posted only from onNext, so
            // polls never overlap, and an error ends the chain without a repoll.
            mModel.pollingControlResult(operationId, new BaseResponseCallback<VehicleControlResultResponse>() {
                @Override
                public void onNext(VehicleControlResultResponse response) {
                    VehicleControlResultResponse.Result result = response.getResult();
                    String status = result != null ? result.getStatus() : null;
                    // SUCCEED, FAILED, a null result or a null status end the polling. Any other
                    // status polls again after 500 ms, with no count kept in this method, while
                    // mTimer is still set; mHandler clears it on a result or timeout.
                    if (status == null || status.equalsIgnoreCase("SUCCEED") || status.equalsIgnoreCase("FAILED")) {
                        // The bundle carries the service code and obj carries the result, which
                        // may be null. mHandler reads both back from the message.
                        Message msg = mHandler.obtainMessage();
                        msg.what = TURN_ASKING_WHAT_SUCCEED_FAILED;
                        Bundle bundle = new Bundle();
                        bundle.putString("code", code);
                        msg.setData(bundle);
                        msg.obj = result;
                        mHandler.sendMessage(msg);//轮询结束
                    } else if (mTimer != null) {
                        // Uses a fresh Handler on the callback's thread, like requestControl. That
                        // thread needs a Looper for the repoll to be posted.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pollingControlResult(code, operationId);
                            }
                        }, 500);
                    }

                }

                @Override
                public void onError(Throwable t) {
                    if (mRootView != null) {
                        // Hiding loading here ends the visible wait, but the timeout task on
                        // mTimer is left as is.
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(t);
                    }
                }
            });
        }
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {

            if (mRootView != null) {
                // For the timeout message no data was set; getData then yields an empty Bundle, so
                // code is null. Code is only used in the success branch.
                String code = msg.getData().getString("code");
                switch (msg.what) {
                    case TURN_ASKING_WHAT_SUCCEED_FAILED: {
                        VehicleControlResultResponse.Result result = (VehicleControlResultResponse.Result) msg.obj;
                        String status = result != null ? result.getStatus() : null;
                        // A null result or null status shows nothing to the user. The loading
                        // indicator is still hidden below.
                        if (status != null) {
                            if (status.equalsIgnoreCase("SUCCEED")) {
                                mRootView.showControlSucceed(code);
                            } else {
                                String errorCode = result.getErrCode();
                                // The server error code is mapped to a localized message. An
                                // unknown or empty mapping falls back to the generic failure text.
                                String errMsg = ExceptionItemConvertor.getExceptionMsgCN(errorCode);
                                if (TextUtils.isEmpty(errMsg)) {
                                    errMsg = "远程指令执行失败";
                                }
                                mRootView.showMessage(errMsg);

                            }
                        }
                        break;
                    }
                    case TURN_ASKING_WHAT_OUT_TIME:
                        mRootView.showMessage("远程指令下发超时");
                        break;
                }
                // Every handled message ends the command. Setting mTimer to null here is what
                // makes a later non-final poll result stop instead of rescheduling.
                mRootView.hideLoading();
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
            }
        }
    };

    public void getMessageUnReadCount(long createdTime) {
        if (mRootView != null) {
            // createdTime is passed through unchanged. The view receives the whole response and
            // sets the unread badge from it.
            mModel.getMessageUnReadCount(createdTime, new BaseResponseCallback<MessageUnReadCountResponse>() {
                @Override
                public void onNext(MessageUnReadCountResponse response) {
                    if (mRootView != null) {
                        mRootView.setMessageUnReadCountIcon(response);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if (mRootView != null) {
                        ExceptionHandler.handleException(t);
                    }
                }
            });
        }
    }


    public void geoToAddress(double lat, double lng) {
        if (mRootView != null) {
            // Reverse geocoding: the coordinates go to the model and the resulting address
            // response is handed to the view.
            mModel.geoToAddress(lat, lng, new BaseResponseCallback<AddressResponse>() {
                @Override
                public void onNext(AddressResponse response) {
                    if (mRootView != null) {
                        mRootView.showAddress(response);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if (mRootView != null) {
                        ExceptionHandler.handleException(t);
                    }
                }
            });
        }
    }

    public void getVehicleSnapshotData(String vin, String sort, String statusCode) {
        if (mRootView != null) {
            mModel.getVehicleSnapshotData(vin, sort, statusCode, new BaseResponseCallback<SnapshotResponse>() {
                @Override
                public void onNext(SnapshotResponse response) {
                    if (mRootView != null) {
                        // Loading is hidden on both outcomes even though this method does not show
                        // it itself.
                        mRootView.hideLoading();
                        mRootView.getCarSnapshotResult(response);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(t);
                        // Passing null on error lets the view clear or reset its snapshot display.
                        mRootView.getCarSnapshotResult(null);
                    }
                }
            });
        }
    }

    public void getVehicleDTCData(String vin, String sort, String statusCode) {
        if (mRootView != null) {
            mModel.getVehicleDTCData(vin, sort, statusCode, new BaseResponseCallback<EcuDatasResponse>() {
                @Override
                public void onNext(EcuDatasResponse response) {
                    if (mRootView != null) {
                        mRootView.getVehicleDTCData(response);
                    }
                }


                // Errors are dropped without a message and without notifying the view.
                @Override
                public void onError(Throwable t) {
                }
            });
        }
    }

    public void getVehicleLocation(String vin) {
        if (mRootView != null) {
            mModel.getVehicleLocation(vin, new BaseResponseCallback<CarLocationResponse>() {
                @Override
                public void onNext(CarLocationResponse response) {
                    if (mRootView != null) {
                        mRootView.getVehicleLocation(response);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if (mRootView != null) {
                        ExceptionHandler.handleException(t);
                        // As with the snapshot, a null location tells the view the lookup failed
                        // after the error was reported.
                        mRootView.getVehicleLocation(null);
                    }
                }
            });
        }
    }

    public void bindToMqttServer(Context context) {//绑定到MQTT推送服务
        if (mRootView != null) {
            mModel.bindToMqttServer(new BaseResponseCallback<BindMqttServerResponse>() {
                @Override
                public void onNext(BindMqttServerResponse bindMqttServerResponse) {
                    if (mRootView != null) {

                        Map<String, String> params = new HashMap<>();
                        // The signature is computed over the bind path and a single appkey
                        // parameter with the push secret. It is then passed to MqttHelper together
                        // with the same appkey.
                        params.put("appkey", HttpContext.push_appkey);
                        String sign = SignUtils.sign("push-router/router/bind", params, HttpContext.push_secretKey);
                        // The given context is captured by the callback and used only when the
                        // bind succeeds.
                        MqttHelper.start(context, HttpContext.mqttIp, HttpContext.mqttPort, HttpContext.push_appkey, sign, "JMC", true);

                    }

                }

                @Override
                public void onError(Throwable t) {
                    if (mRootView != null) {
                        ExceptionHandler.handleException(t);
                    }
                }
            });
        }
    }

    /**
     * 轮询获取车辆全部状态
     *
     * @param vin
     * @param modelCode
     *
     */
    public void getVehicleAllSnapshotByTurnsAsking(String vin, String modelCode) {
        if (mRootView != null) {
            // Cancelling the previous timer ensures only one polling task runs at a time.
            if (mTimerVS != null) {
                mTimerVS.cancel();
            }
            mTimerVS = new Timer();
            // A delay of 0 makes the first request run at once on the timer thread. Later runs
            // come every 10,000 ms, so counts 0, 1, 2 fall at 0 s, 10 s and 20 s.
            mTimerVS.scheduleAtFixedRate(new VehicleStatusTask(vin, modelCode), 0, 10 * 1000);//10秒一次
        }

    }

    /**
     * Runs on the Timer's background thread and passes its run count to each request. Count 0
     * marks the first, user-visible request.
     */
    class VehicleStatusTask extends TimerTask {
        private int count = 0;//请求次数
        private String vin;
        private String modelCode;

        public VehicleStatusTask(String vin, String modelCode) {
            this.vin = vin;
            this.modelCode = modelCode;
        }

        @Override
        public void run() {
            if (mRootView != null) {
                // The count is passed before incrementing, so the first request sees 0 and every
                // later run sees a value above 0.
                getVehicleAllSnapshotOnce(vin, modelCode, count);
                count++;
            }

        }
    }

    private void getVehicleAllSnapshotOnce(String vin, String modelCode, int count) {
        if (mRootView != null) {
            mModel.getVehicleAllSnapshot(vin, modelCode, new BaseResponseCallback<VehicleStatusResponse>() {
                @Override
                public void onNext(VehicleStatusResponse response) {
                    if (mRootView != null) {
                        // The count lets the view tell the initial load (0) from a background
                        // refresh.
                        mRootView.showVehicleStatus(response, count);
                    }
                }

                @Override
                public void onError(Throwable t) {

                    if (mRootView != null) {
                        // Only the first request shows errors to the user. Later failed refreshes
                        // are silent, except for the session-expiry check below.
                        if (count == 0) {//代表首次请求，抛给用户错误提示
                            ExceptionHandler.handleException(t);
                        } else {//代表轮询请求，不抛给用户错误提示,只检测错误码
                            if (t instanceof ApiException) {
                                // The current activity is taken from the app's activity stack. It
                                // is the context for the toast and for starting the login screen.
                                Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
                                if (currentActivity != null) {
                                    String errorCode = ((ApiException) t).getErrorCode();
                                    if (ExceptionItemConvertor.ERROR_CODE_USER_0032.equals(errorCode)) {//令牌过期或账号在其他手机上登录
                                        if (!currentActivity.getClass().equals(LoginActivity.class)) {
                                            // runOnUiThread is needed because the toast must be
                                            // shown on the main thread. The toast is skipped when
                                            // the login screen is already on top.
                                            currentActivity.runOnUiThread(new Runnable() {

                                                @Override
                                                public void run() {
                                                    Toast.makeText(currentActivity, "您的登录信息已过期或账号在其他手机上登录", Toast.LENGTH_LONG).show();
                                                }
                                            });
                                        }
                                        Intent intent = new Intent(currentActivity, LoginActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);//登录页已在栈顶时复用
                                        // The login screen is started before the other activities
                                        // are popped, so the stack is never left empty.
                                        // LoginActivity remains at its bottom.
                                        currentActivity.startActivity(intent);
                                        //移除所有activity,让登录成为栈底
                                        ActivityStackManager.getInstance().popAllActivityExceptOne(LoginActivity.class);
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
     * @param killTimer 是否关闭车辆全部状态轮询Task
     */
    public void getVehicleAllSnapshot(boolean killTimer, String vin, String modelCode) {
        // One-shot status fetch. With killTimer true it also stops the 10-second polling. mTimerVS
        // is cancelled but not set to null; a later getVehicleAllSnapshotByTurnsAsking replaces
        // it.
        if (mRootView != null) {
            if (mTimerVS != null && killTimer) {
                mTimerVS.cancel();
            }
            mModel.getVehicleAllSnapshot(vin, modelCode, new BaseResponseCallback<VehicleStatusResponse>() {
                @Override
                public void onNext(VehicleStatusResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        LogUtils.debugInfo(response.toString());
                        // Count 0 is passed so the view treats this like an initial load.
                        mRootView.showVehicleStatus(response, 0);
                    }
                }

                @Override
                public void onError(Throwable t) {

                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(t);
                        // A null status with count 0 lets the view show its failed initial-load
                        // state after the error message.
                        mRootView.showVehicleStatus(null, 0);
                    }

                }
            });
        }
    }

    public void getVehiclesByToken() {
        if (mRootView != null) {
            mModel.getVehiclesByToken(new BaseResponseCallback<VehicleListResponse>() {
                @Override
                public void onNext(VehicleListResponse response) {
                    if (mRootView != null) {
                        // This placeholder never reaches the view. For a non-empty list it is
                        // always replaced by a matched vehicle or by the first vehicle.
                        VehicleInfo defaultVehicleInfo = new VehicleInfo();//要抛给首页的默认车
                        List<VehicleInfo> vehicleInfos = response.getVehicleInfos();
                        boolean hasDefault = false;
                        if (vehicleInfos != null && vehicleInfos.size() > 0) {
                            for (int i = 0; i < vehicleInfos.size(); i++) {

                                // In mock mode the match is on series code, compared
                                // case-insensitively with the current UserContext.seriesCode,
                                // which is read here before being overwritten below.
                                if (UserContext.loginType.equals(UserContext.LoginType.MOCK))
                                {
                                    String code = vehicleInfos.get(i).getVehicleVo().getModelInfo().getSeriesCode();
                                    // The loop does not break, so when several vehicles match, the
                                    // last match becomes the default.
                                    if (code.equalsIgnoreCase(UserContext.seriesCode.name()))
                                    {
                                        defaultVehicleInfo = vehicleInfos.get(i);
                                        hasDefault = true;
                                    }
                                }
                                else
                                {
                                    // The same last-match rule holds when more than one vehicle is
                                    // flagged as default.
                                    if (vehicleInfos.get(i).getDefaultVehicle()){//默认车辆字段为true则判定为默认车
                                        hasDefault = true;
                                        defaultVehicleInfo = vehicleInfos.get(i);
                                    }
                                }
                            }
                            if (!hasDefault) {//如果车辆列表中没有默认车，直接选取第一辆车作为默认车
                                defaultVehicleInfo = vehicleInfos.get(0);
                            }

                            // The series string is compared case-sensitively against fixed codes.
                            // Several spellings can map to one enum value: "330PHEV" gives
                            // N330PHEV, "N800BEV" gives N800, and three JH625 variants give JH625.
                            // Any unlisted code gives Default.
                            String serisCode = defaultVehicleInfo.getVehicleVo().getModelInfo().getSeriesCode();
                            if (serisCode.equals("N520EV")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N520EV;
                            } else if (serisCode.equals("N352")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N352;
                            } else if (serisCode.equals("S350")) {
                                UserContext.seriesCode = UserContext.SeriesCode.S350;
                            } else if (serisCode.equals("N356KS")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N356KS;
                            } else if (serisCode.equals("330PHEV")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N330PHEV;
                            } else if (serisCode.equals("N352_PK")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N352_PK;
                            } else if (serisCode.equals("N352_PK_CLASSIC")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N352_PK_CLASSIC;
                            } else if (serisCode.equals("N600")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N600;
                            } else if (serisCode.equals("N800BEV")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N800;
                            } else if (serisCode.equals("N800HPBEV")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N800HPBEV;
                            } else if (serisCode.equals("N800HP")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N800HP;
                            } else if (serisCode.equals("N356_VI_PK_2")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N356_VI_PK_2;
                            } else if (serisCode.equals("N356_VI_SUV_2")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N356_VI_SUV_2;
                            } else if (serisCode.equals("N806_2")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N806_2;
                            } else if (serisCode.equals("JH625") || serisCode.equals("JH625PH1.5") || serisCode.equals("JH625P1.5_2")) {
                                UserContext.seriesCode = UserContext.SeriesCode.JH625;
                            } else if (serisCode.equals("T500EV")) {
                                UserContext.seriesCode = UserContext.SeriesCode.T500EV;
                            } else if (serisCode.equals("L500EV")) {
                                UserContext.seriesCode = UserContext.SeriesCode.L500EV;
                            }else if (serisCode.equals("L500EVICA")) {
                                UserContext.seriesCode = UserContext.SeriesCode.L500EVICA;
                            } else if (serisCode.equals("N620YN")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N620YN;
                            }else if (serisCode.equals("JX493")) {
                                UserContext.seriesCode = UserContext.SeriesCode.JX493;
                            } else if (serisCode.equals("V348MCA2")) {
                                UserContext.seriesCode = UserContext.SeriesCode.V348MCA2;
                            }else if (serisCode.equals("N356_2")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N356_2;
                            }else if (serisCode.equals("N356_VALUE_2")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N356_VALUE_2;
                            }else if (serisCode.equals("N800HP3_2")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N800HP3_2;
                            }else if (serisCode.equals("N800HP3_2YN")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N800HP3_2YN;
                            }else if (serisCode.equals("H803NG")) {
                                UserContext.seriesCode = UserContext.SeriesCode.H803NG;
                            } else if (serisCode.equals("N801EV")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N801EV;
                            } else if (serisCode.equals("JH476")) {
                                UserContext.seriesCode = UserContext.SeriesCode.JH476;
                                // Only the JH476 series updates modelShortCode and modelShortName.
                                // For every other series these two fields keep their previous
                                // values.
                                String modelShortCode = defaultVehicleInfo.getVehicleVo().getModelInfo().getModelShortCode();//车型简码，如4X2、6X4、8X4
                                String modelShortName = defaultVehicleInfo.getVehicleVo().getModelInfo().getModelShortName();//车辆分类名称：牵引、载货、自卸
                                // The substring checks run in the order 4X2, 6X4, 8X4 and the
                                // first hit wins. For example, "6X4" gives MT6X4, and a code with
                                // none of the three gives Default.
                                if (modelShortCode.contains("4X2"))
                                {
                                    UserContext.modelShortCode = UserContext.ModelShortCode.MT4X2;
                                }
                                else if (modelShortCode.contains("6X4"))
                                {
                                    UserContext.modelShortCode = UserContext.ModelShortCode.MT6X4;
                                }
                                else if (modelShortCode.contains("8X4"))
                                {
                                    UserContext.modelShortCode = UserContext.ModelShortCode.MT8X4;
                                }
                                else
                                {
                                    UserContext.modelShortCode = UserContext.ModelShortCode.Default;
                                }

                                // The category name is matched by Chinese keyword: tractor gives
                                // TRACTOR, cargo gives RGID, and dump gives DUMPER. Anything else
                                // gives Default.
                                if (modelShortName.contains("牵引"))
                                {
                                    UserContext.modelShortName = UserContext.ModelShortName.TRACTOR;
                                }
                                else if (modelShortName.contains("载货"))
                                {
                                    UserContext.modelShortName = UserContext.ModelShortName.RGID;
                                }
                                else if (modelShortName.contains("自卸"))
                                {
                                    UserContext.modelShortName = UserContext.ModelShortName.DUMPER;
                                }
                                else
                                {
                                    UserContext.modelShortName = UserContext.ModelShortName.Default;
                                }

                            } else if (serisCode.equals("H802")) {
                                UserContext.seriesCode = UserContext.SeriesCode.H802;
                            }else if (serisCode.equals("H501N")) {
                                UserContext.seriesCode = UserContext.SeriesCode.H501N;
                            } else {
                                UserContext.seriesCode = UserContext.SeriesCode.Default;
                            }
                            String vin = defaultVehicleInfo.getVehicleVo().getVin();
                            UserContext.vin = vin;
                            // The VIN is kept both in memory and in the persistent store under the
                            // key "UserContext.vin", so it is still there after the static field
                            // is lost.
                            TimaSpUtils.getInstance(App.INSTANCE).putString("UserContext.vin", vin);
                            String vehicleEnergyType = defaultVehicleInfo.getVehicleVo().getVehicleEnergyType();
                            // The energy type must equal an enum name exactly. Null or any other
                            // text gives Default.
                            if (UserContext.VehicleEnergyType.FUEL.name().equals(vehicleEnergyType)) {
                                UserContext.vehicleEnergyType = UserContext.VehicleEnergyType.FUEL;
                            } else if (UserContext.VehicleEnergyType.ELECTRIC.name().equals(vehicleEnergyType)) {
                                UserContext.vehicleEnergyType = UserContext.VehicleEnergyType.ELECTRIC;
                            } else if (UserContext.VehicleEnergyType.HYBRID.name().equals(vehicleEnergyType)) {
                                UserContext.vehicleEnergyType = UserContext.VehicleEnergyType.HYBRID;
                            } else {
                                UserContext.vehicleEnergyType = UserContext.VehicleEnergyType.Default;
                            }
                            // The view is told about the default vehicle only after every
                            // UserContext field above has been updated.
                            mRootView.getDefaultVehicle(defaultVehicleInfo);
                        } else {
                            // An empty or null vehicle list shows a message instead of choosing a
                            // vehicle.
                            mRootView.showMessage("当前账号没有车辆信息");
                        }

                    }

                }

                @Override
                public void onError(Throwable t) {
                    if (mRootView != null) {
                        ExceptionHandler.handleException(t);
                    }
                }
            });
        }
    }

    /**
     * 根据VIN获取车型服务
     *
     * @param vin
     */
    public void getModelServicebyVin(String vin) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.getModelServicebyVin(vin, new BaseResponseCallback<ModelServicesResponse>() {
                @Override
                public void onNext(ModelServicesResponse response) {
                    if (mRootView != null) {
                        // Mock mode delays delivery by 2 seconds and does not re-check mRootView
                        // inside the delayed task.
                        if (UserContext.loginType.equals(UserContext.LoginType.MOCK)) {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    mRootView.showModelServicebyVin(response);
                                }
                            }, 2000);
                        } else {
                            mRootView.showModelServicebyVin(response);
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if (mRootView != null) {
                        // Loading is hidden only on error here. The success path hands the
                        // response to the view and leaves the indicator to it.
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(t);
                    }
                }
            });
        }
    }

    /**
     * 获取T服务创建时间
     * @param vin
     */
    public void getTServiceCreatedTime(String vin) {
        // Both callbacks are empty, so the request is made but its result and errors are
        // discarded. It also runs without the mRootView check.
        mModel.getTServiceCreatedTime(vin, new BaseResponseCallback<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {

            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

    /**
     * 开通车服务前检查账务是否到期
     */
    public void serviceAccountingCheck(String vin, CarRemoteServiceItem carRemoteServiceItem) {
        if (mRootView != null) {
            mRootView.showLoading();
            // carRemoteServiceItem must not be null, because its code is read here. The item is
            // turned into a string by concatenation and handed back with the response so the view
            // knows which service was checked.
            mModel.serviceAccountingCheck(vin, "" + carRemoteServiceItem.getCode(), new BaseResponseCallback<ServiceAccountingResponse>() {
                @Override
                public void onNext(ServiceAccountingResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.serviceAccountingSuccess(response, carRemoteServiceItem);

                    }
                }

                @Override
                public void onError(Throwable t) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(t);
                    }
                }
            });
        }
    }

    /**
     * 获取车辆配置
     *
     * @param vin
     */
    public void getVehicleConfig(String vin) {
        if (mRootView != null) {
            mModel.getVehicleConfig(vin, new BaseResponseCallback<VehicleConfigVoResponse>() {
                @Override
                public void onNext(VehicleConfigVoResponse response) {
                    // A null response is ignored, as is any error, so the view only ever gets a
                    // real configuration.
                    if (mRootView != null && response != null) {
                        mRootView.getVehicleConfig(response);
                    }
                }

                @Override
                public void onError(Throwable t) {//失败时不做处理
                }
            });
        }
    }

    /**
     * 输入pin码
     *
     * @param context
     */
    public void inputPinCode(Context context, CarRemoteServiceItem item) {
        if (mRootView != null) {
            // The remote service item travels to the PIN screen as an intent extra under the key
            // "item". The view starts the activity.
            Intent intent = new Intent(context, PinActivity.class);
            intent.putExtra("item", item);
            mRootView.launchActivity(intent);
        }
    }

    public void launchActivity(Intent intent) {
        if (mRootView != null) {
            mRootView.launchActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        // Both timers are cancelled before the base teardown, so neither the status polling nor a
        // pending command timeout runs after the presenter is destroyed.
        if (mTimerVS != null) {
            mTimerVS.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

}
