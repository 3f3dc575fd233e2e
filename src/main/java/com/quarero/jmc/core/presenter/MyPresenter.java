/*
 * Drives a view's account and vehicle actions. Most public methods pass a request to the model
 * with a callback that hides loading and either updates the view or hands the error to
 * ExceptionHandler. Remote control is the stateful path: requestControl starts a two-minute
 * timeout in mTimer and, 500 ms later, pollingControlResult, which polls again every 500 ms while
 * mTimer is set. A final status and the timeout both reach mHandler, which shows the message and
 * clears mTimer. cancelTimer and onDestroy also clear it.
 */
package com.quarero.jmc.core.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.arms.utils.LogUtils;
import com.quarero.arms.utils.PermissionUtil;
import com.quarero.jmc.core.app.ActivityStackManager;
import com.quarero.jmc.core.contract.MyContract;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.exception.ExceptionItemConvertor;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.DownloadResponseCallback;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.request.VehicleConfigRequest;
import com.quarero.jmc.core.model.entity.response.AccountResponse;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.DownloadFileResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.UploadFileResponse;
import com.quarero.jmc.core.model.entity.response.VehicleConfigVoResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;
import com.quarero.jmc.core.util.TimaSpUtils;
import com.quarero.jmc.core.view.activity.LoginActivity;
import com.quarero.jmc.core.view.activity.PinActivity;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

@ActivityScope
public class MyPresenter extends BasePresenter<MyContract.Model, MyContract.View> {

    /**
     * Both are kept only for the camera permission request in setPermissionsCamera.
     */
    private RxErrorHandler mErrorHandler;
    private RxPermissions mRxPermissions;

    /**
     * These are the what codes for mHandler. 16 carries a final Result in msg.obj, and 32 signals
     * the polling timeout and carries nothing.
     */
    public static final int TURN_ASKING_WHAT_SUCCEED_FAILED = 16;
    public static final int TURN_ASKING_WHAT_OUT_TIME = 32;

    @Inject
    public MyPresenter(MyContract.Model model, MyContract.View rootView
            , RxErrorHandler handler, RxPermissions rxPermissions) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mRxPermissions = rxPermissions;
    }

    /**
     * Passes the permissions object, the view and the error handler to
     * PermissionUtil.launchCamera. When permission is granted, only a debug log line is written.
     */
    public void setPermissionsCamera() {
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                LogUtils.debugInfo("onRequestPermissionSuccess launchCamera");
            }

        }, mRxPermissions, mRootView, mErrorHandler);
    }

    /**
     * 加载头像
     *
     * @param fileUrl
     */
    public void downloadAvatar(String fileUrl) {
        // No loading indicator is shown for this download, and progress reported to onLoading is
        // discarded.
        if (mRootView != null) {
            mModel.downloadAvatar(fileUrl, new DownloadResponseCallback<DownloadFileResponse>() {
                @Override
                public void onNext(DownloadFileResponse downloadFileResponse) {
                    if (mRootView != null) {
                        // Only a SUCCESS status, in any letter case, passes the returned file path
                        // to loadAvatar. Any other status is dropped without a message.
                        if (downloadFileResponse.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                            mRootView.loadAvatar(downloadFileResponse.getFileInfo().getFilePath());
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        ExceptionHandler.handleException(e);
                    }
                }

                @Override
                public void onLoading(long bytesRead, long contentLength, boolean done) {
                }
            });
        }
    }

    /**
     * 上传头像
     *
     * @param avatar
     */
    public void uploadAvatar(File avatar) {
        // Any response that reaches onNext counts as a successful upload; its body is not read.
        mRootView.showLoading();
        mModel.uploadAvatar(avatar, new BaseResponseCallback<UploadFileResponse>() {
            @Override
            public void onNext(UploadFileResponse response) {
                if (mRootView != null) {
                    mRootView.hideLoading();
                    mRootView.showMessage("上传头像成功");
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mRootView != null) {
                    mRootView.hideLoading();
                    ExceptionHandler.handleException(e);
                }
            }
        });
    }

    /**
     * 加载账号信息
     */
    public void getAccountInfo() {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.getAccountInfo(new BaseResponseCallback<AccountResponse>() {
                @Override
                public void onNext(AccountResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        AccountResponse.AccountVo accountVo = response.getAccountVo();
                        // A response without an AccountVo only hides loading, so the view keeps
                        // what it already showed.
                        if (accountVo != null) {
                            mRootView.loadAccountVo(accountVo);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(e);
                    }
                }
            });
        }
    }

    /**
     * 注销
     */
    public void logout(String appId, final Context context) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.logout(appId, new BaseResponseCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        // Unlike the other status checks in this class, this comparison is
                        // case-sensitive. A non-success status only hides loading.
                        if (response.getStatus().equals(BaseResponse.Status.SUCCESS.getStatus())) {
                            // On success the stored password is set to "". LoginActivity is then
                            // started from the activity on top of ActivityStackManager's stack,
                            // and the manager is asked to pop all activities except LoginActivity.
                            TimaSpUtils.getInstance(context).putString("password", "");
                            Activity activity = ActivityStackManager.getInstance().currentActivity();
                            Intent intent = new Intent(activity, LoginActivity.class);
                            activity.startActivity(intent);
                            ActivityStackManager.getInstance().popAllActivityExceptOne((LoginActivity.class));
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(e);
                    }
                }
            });
        }
    }

    /**
     * 服务订购结果校验
     */
    public void serviceAccountingCheck(String vin, final CarRemoteServiceItem carRemoteServiceItem) {
        if (mRootView != null) {
            mRootView.showLoading();
            // The item's code goes to the model as a String. The captured item comes back to the
            // view with the response, so the view knows which service was checked.
            mModel.serviceAccountingCheck(vin, carRemoteServiceItem.getCode() + "", new BaseResponseCallback<ServiceAccountingResponse>() {
                @Override
                public void onNext(ServiceAccountingResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.serviceAccountingSuccess(response, carRemoteServiceItem);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(e);
                    }
                }
            });
        }
    }


    public void launchActivity(Intent intent) {
        // With no view attached the intent is dropped.
        if (mRootView != null) {
            mRootView.launchActivity(intent);
        }
    }


    /**
     * 远程控制设置
     *
     * @param pin
     * @param vin
     * @param opType
     * @param op
     * @param time
     */
    public void requestControl(String pin, String vin, String opType, String op, String time) {
        // A new Timer is assigned when polling starts. It is cancelled and set to null once an
        // outcome is shown.
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.requestControl(pin, vin, opType, op, time, new BaseResponseCallback<VehicleControlResponse>() {
                @Override
                public void onNext(VehicleControlResponse baseResponse) {
                    if (mRootView != null) {
                        // Only a SUCCESS status, in any letter case, leads to the mock delay or to
                        // polling.
                        if (baseResponse.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                            // In MOCK login mode there is no polling. After a fixed 2000 ms the
                            // view gets the same success text and showControlSucceed call as a
                            // real SUCCEED result.
                            if (UserContext.loginType.equals(UserContext.LoginType.MOCK)) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mRootView.hideLoading();
                                        mRootView.showMessage("设置发动机启动时长成功");
                                        mRootView.showControlSucceed();
                                    }
                                }, 2000);
                            } else {
                                // The operation id from this response identifies the command in
                                // every later poll.
                                final String operationid = baseResponse.getOperationId();
                                // The old timer is cancelled first, so a timeout left over from an
                                // earlier request cannot fire and end this one.
                                cancelTimer();
                                mTimer = new Timer();
                                // mTimer reports a timeout once polling has run for the capped
                                // number of turns at that interval.
                                mTimer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        // A TimerTask runs on the Timer's own thread, so it only
                                        // posts the timeout code to mHandler. The delay is
                                        // TURNS_ASKING_TIME × 500 ms = 240 × 500 = 120000 ms,
                                        // which is two minutes.
                                        mHandler.sendEmptyMessage(TURN_ASKING_WHAT_OUT_TIME);
                                    }
                                }, TurnsAskingTask.TURNS_ASKING_TIME * 500L);
                                // The first poll runs 500 ms after the command is accepted, the
                                // same gap that pollingControlResult keeps between later polls.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        pollingControlResult(operationid);
                                    }
                                }, 500);
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(e);
                    }
                }
            });
        }
    }

    /**
     * 轮询请求指令下发结果
     *
     * @param operationid
     */
    public void pollingControlResult(final String operationid) {
        // Polls again every 500 ms until the status is SUCCEED or FAILED, in any letter case, or
        // mTimer's timeout has cleared mTimer. The final result is then handed to mHandler. A null
        // result or null status ends polling with a failure message to the view.
        mModel.pollingControlResult(operationid, new BaseResponseCallback<VehicleControlResultResponse>() {
            @Override
            public void onNext(VehicleControlResultResponse response) {
                final VehicleControlResultResponse.Result result = response.getResult();
                if (result != null) {
                    String status = result.getStatus();
                    if (status != null) {
                        if (status.equalsIgnoreCase("SUCCEED") || status.equalsIgnoreCase("FAILED")) {
                            Message msg = mHandler.obtainMessage();
                            msg.what = TURN_ASKING_WHAT_SUCCEED_FAILED;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        } else if (mTimer != null) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    pollingControlResult(operationid);
                                }
                            }, 500);
                        }
                    } else {
                        endPollingWithoutResult();
                    }
                } else {
                    endPollingWithoutResult();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The timeout timer is cancelled on error too, so no timeout message follows the
                // error already reported.
                cancelTimer();
                if (mRootView != null) {
                    mRootView.hideLoading();
                    ExceptionHandler.handleException(e);
                }
            }
        });
    }

    /**
     * Shared by requestControl, pollingControlResult, mHandler and cancelTimer. It is non-null
     * only while a command is being polled, and it doubles as the flag that keeps polling going.
     */
    private Timer mTimer;

    /**
     * Cancels and then clears the timer, so a second call finds null and does nothing.
     */
    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the pending two-minute timeout before the base class tears the presenter down.
        cancelTimer();
        super.onDestroy();
    }

    /**
     * Common exit for a poll whose result or status reads null. The timer is cleared first so its
     * timeout cannot post a second message later.
     */
    private void endPollingWithoutResult() {
        cancelTimer();
        if (mRootView != null) {
            mRootView.hideLoading();
            mRootView.showMessage("远程指令执行失败");
        }
    }

    /**
     * 获取车辆配置
     */
    public void getVehicleConfig(String vin) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.getVehicleConfig(vin, new BaseResponseCallback<VehicleConfigVoResponse>() {
                @Override
                public void onNext(VehicleConfigVoResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        // In MOCK login mode the response is discarded after loading is hidden;
                        // otherwise any non-null response goes to the view.
                        if (!UserContext.loginType.equals(UserContext.LoginType.MOCK)) {
                            if (response != null) {
                                mRootView.getVehicleConfig(response);
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(e);
                    }
                }
            });
        }
    }

    /**
     * 设置车辆配置
     */
    public void setVehicleConfig(VehicleConfigRequest request) {
        if (mRootView != null) {
            // No loading indicator is shown before this request. Both callbacks still call
            // hideLoading, and a successful response is not read.
            mModel.setVehicleConfig(request, new BaseResponseCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(e);
                    }
                }
            });
        }
    }


    /**
     * A TimerTask that counts its runs and polls on each one, posting TURN_ASKING_WHAT_OUT_TIME
     * instead once the count reaches TURNS_ASKING_TIME. Its own mHandler field, passed in through
     * the constructor, hides the presenter's mHandler.
     */
    class TurnsAskingTask extends TimerTask {
        private Handler mHandler;
        private int time;
        private String operationid;
        /**
         * 4 × 60 = 240 turns. requestControl also uses this constant to size its timeout.
         */
        private static final int TURNS_ASKING_TIME = 4 * 60;

        public TurnsAskingTask(String operationid, Handler handler) {
            this.mHandler = handler;
            this.operationid = operationid;
            this.time = 0;
        }

        @Override
        public void run() {
            time++;
            // time is incremented before the test, so runs 1 to 239 poll and run 240 posts the
            // timeout instead: 239 polls in all.
            if (time >= TURNS_ASKING_TIME) {
                Message msg = mHandler.obtainMessage();
                msg.what = TURN_ASKING_WHAT_OUT_TIME;
                mHandler.sendMessage(msg);
            } else {
                pollingControlResult(operationid);
            }
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it delivers messages on the Looper of the
     * thread that creates the presenter. The Timer thread posts here, which keeps view updates off
     * that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mRootView != null) {
                String message = null;
                switch (msg.what) {
                    case TURN_ASKING_WHAT_SUCCEED_FAILED:
                        VehicleControlResultResponse.Result result = (VehicleControlResultResponse.Result) msg.obj;
                        String statusString = result.getStatus();
                        if (statusString != null) {
                            // SUCCEED in any letter case shows the success text and calls
                            // showControlSucceed. Any other status, which can only be FAILED when
                            // the message comes from pollingControlResult, maps errCode through
                            // ExceptionItemConvertor. When that mapping gives null or an empty
                            // string, the generic failure text is used instead.
                            if (statusString.equalsIgnoreCase("SUCCEED")) {
                                message = "设置发动机启动时长成功";
                                mRootView.showControlSucceed();
                            } else {
                                String errorCode = result.getErrCode();
                                message = ExceptionItemConvertor.getExceptionMsgCN(errorCode);
                                if (TextUtils.isEmpty(message)) {
                                    message = "远程指令执行失败";
                                }
                            }
                        }
                        break;
                    case TURN_ASKING_WHAT_OUT_TIME:
                        message = "远程指令下发超时";
                        break;
                }
                // For both codes the handler hides loading, shows the text and clears mTimer in
                // the same way as cancelTimer. Clearing mTimer also stops pending retries in
                // pollingControlResult. When no view is attached, all of this is skipped, timer
                // clearing included.
                mRootView.hideLoading();
                mRootView.showMessage(message);
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
            }
        }
    };

    /**
     * 进入PIN输入界面
     */
    public void inputPinCode(Context context, CarRemoteServiceItem carRemoteServiceItem) {
        // Starts PinActivity through the view rather than through the context, with the service
        // item stored under the extra key "item".
        if (mRootView != null) {
            Intent intent = new Intent(context, PinActivity.class);
            intent.putExtra("item", carRemoteServiceItem);
            mRootView.launchActivity(intent);
        }
    }
}
