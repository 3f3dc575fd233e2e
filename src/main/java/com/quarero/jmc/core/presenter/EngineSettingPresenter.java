/*
 * Sends the remote command that sets the engine start duration and follows it through to a final
 * result. It also loads the vehicle list, reads and saves a vehicle's extended configuration, and
 * opens the PIN screen. requestControl sends the command; on a SUCCESS reply it either fakes
 * success after 2 s in MOCK login or starts pollingControlResult with the returned operationId.
 * Each poll re-posts itself every 500 ms while the status is pending, and hands SUCCEED/FAILED or
 * the timeout to mHandler, which hides loading and shows the message. mPollCount is the shared
 * counter, reset only when a new command is accepted.
 */
package com.quarero.jmc.core.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.contract.EngineSettingContract;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.exception.ExceptionItemConvertor;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.request.VehicleConfigRequest;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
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

/**
* 类描述：发动机启动时长设置presenter
*/
@ActivityScope
public class EngineSettingPresenter extends BasePresenter<EngineSettingContract.Model, EngineSettingContract.View> {

    /**
     * Message.what codes for mHandler: 16 carries the final Result in msg.obj, while 32 marks the
     * timeout and carries no payload.
     */
    public final static int TURN_ASKING_WHAT_SUCCEED_FAILED = 16;
    public final static int TURN_ASKING_WHAT_OUT_TIME = 32;
    // Pending polls allowed per command before the timeout text is shown (240 x 500 ms).
    private static final int TURNS_ASKING_TIME = 240;
    /**
     * Counts pending replies for the current operationId and is compared with TURNS_ASKING_TIME;
     * with 500 ms between polls, 240 pending replies take roughly 120 s plus network time.
     */
    private int mPollCount;

    /**
     * Created without an explicit Looper, so it handles messages on the Looper of the thread that
     * constructs the presenter, not on the thread of the network callback that sends them.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mRootView != null) {
                // text stays null when the status is null or the what code is unknown, and that
                // null is still passed to showMessage below.
                String text = null;
                switch (msg.what) {
                case TURN_ASKING_WHAT_SUCCEED_FAILED:
                    VehicleControlResultResponse.Result result =
                            (VehicleControlResultResponse.Result) msg.obj;
                    String status = result.getStatus();
                    if (status != null) {
                        // The comparison ignores case; only this branch tells the view that the
                        // command took effect.
                        if (status.equalsIgnoreCase("SUCCEED")) {
                            text = "设置发动机启动时长成功";
                            mRootView.showControlSucceed();
                        } else {
                            // Failure text is looked up from the error code; when the lookup gives
                            // null or an empty string, the generic remote-command failure text is
                            // used instead.
                            String errorCode = result.getErrCode();
                            text = ExceptionItemConvertor.getExceptionMsgCN(errorCode);
                            if (TextUtils.isEmpty(text)) {
                                text = "远程指令执行失败";
                            }
                        }
                    }
                    break;

                case TURN_ASKING_WHAT_OUT_TIME:
                    text = "远程指令下发超时";
                    break;

                default:
                    break;
                }
                // Every handled message ends the wait, so loading is hidden even when text is
                // null.
                mRootView.hideLoading();
                mRootView.showMessage(text);
            }
        }
    };

    @Inject
    public EngineSettingPresenter(EngineSettingContract.Model model,
            EngineSettingContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
    }

    /**
     * Shows the loading indicator and leaves it up until a final poll result, the timeout, the
     * mock delay, a non-SUCCESS reply or an error hides it.
     */
    public void requestControl(String pin, String vin, String opType,
            String op, String time) {
        if (mRootView != null) {
            mRootView.showLoading(com.quarero.jmc.core.R.string.str_tima_jmc_loading_vcontrol);
            mModel.requestControl(pin, vin, opType, op, time,
                    new BaseResponseCallback<VehicleControlResponse>() {

                        @Override
                        public void onNext(VehicleControlResponse t) {
                            if (mRootView != null) {
                                // SUCCESS here only means the command was accepted; its outcome is
                                // still unknown and has to be polled.
                                if (t.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                                    // In MOCK login no real command runs, so success is simulated
                                    // after 2000 ms.
                                    if (UserContext.loginType.equals(UserContext.LoginType.MOCK)) {
                                        new Handler().postDelayed(new Runnable() {

                                                @Override
                                                public void run() {
                                                    // The view may be gone by the time the delay ends.
                                                    if (mRootView == null) return;
                                                    mRootView.hideLoading();
                                                    mRootView.showMessage("设置发动机启动时长成功");
                                                    mRootView.showControlSucceed();
                                                }
                                            }, 2000);
                                    } else {
                                        // Captured as final so the delayed runnable and every
                                        // later poll query the same operation.
                                        final String operationId = t.getOperationId();
                                        // Reset before the first poll, so that a previous
                                        // command's count cannot shorten this command's timeout
                                        // window.
                                        mPollCount = 0;
                                        new Handler().postDelayed(new Runnable() {

                                                @Override
                                                public void run() {
                                                    pollingControlResult(operationId);
                                                }
                                            }, 500);
                                    }
                                } else {
                                    // Any other status ends the flow with the generic failure
                                    // text, and no polling is started.
                                    mRootView.hideLoading();
                                    mRootView.showMessage("远程指令执行失败");
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                                // Showing the error is left to ExceptionHandler; this callback
                                // only clears the loading state.
                                ExceptionHandler.handleException(e);
                            }
                        }
                    });
        }
    }

    /**
     * Polls with the same operationId until the status is SUCCEED or FAILED, checking again every
     * 500 ms, up to TURNS_ASKING_TIME polls, then mHandler shows the timeout. Polling stops once the
     * view is gone.
     */
    public void pollingControlResult(final String operationId) {
        if (mRootView == null) return;
        mModel.pollingControlResult(operationId, new BaseResponseCallback<VehicleControlResultResponse>() {

                @Override
                public void onNext(VehicleControlResultResponse t) {
                    VehicleControlResultResponse.Result result = t.getResult();
                    // A reply with no result or no status counts as a final failure rather than a
                    // pending one, so polling stops here.
                    if (result == null || result.getStatus() == null) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.showMessage("远程指令执行失败");
                        }
                        return;
                    }
                    if (result != null) {
                        String status = result.getStatus();
                        if (status != null) {
                            // Only these two statuses are final; any other non-null value falls
                            // through to the retry branch.
                            if (status.equalsIgnoreCase("SUCCEED") ||
                                    status.equalsIgnoreCase("FAILED")) {
                                // Final results go through mHandler rather than to the view
                                // directly, so mapping the status to text and hiding loading both
                                // happen in handleMessage.
                                Message msg = mHandler.obtainMessage();
                                msg.what = TURN_ASKING_WHAT_SUCCEED_FAILED;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            } else {
                                // The pre-increment counts this pending reply before the check.
                                // With the limit at 240, replies 1 to 239 schedule another poll,
                                // and reply 240 sends the timeout message instead.
                                if (++mPollCount >= TURNS_ASKING_TIME) {
                                    mHandler.sendEmptyMessage(TURN_ASKING_WHAT_OUT_TIME);
                                    return;
                                }
                                // Each retry is a single delayed post made only after a reply, so
                                // a chain never has more than one poll outstanding at a time.
                                new Handler().postDelayed(new Runnable() {

                                        @Override
                                        public void run() {
                                            pollingControlResult(operationId);
                                        }
                                    }, 500);
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A network error ends the polling; no retry is scheduled.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(e);
                    }
                }
            });
    }

    /**
     * Loads the user's vehicles; on SUCCESS with a non-empty list it picks a default and stores
     * the list through DefaultVehicleUtils. Apart from the loading state, nothing reaches the
     * view.
     */
    public void getVehiclesByToken() {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.getVehiclesByToken(new BaseResponseCallback<VehicleListResponse>() {

                    @Override
                    public void onNext(VehicleListResponse t) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            if (t.getStatus().equals(BaseResponse.Status.SUCCESS.getStatus())) {
                                VehicleInfo defaultVehicleInfo = new VehicleInfo();
                                List<VehicleInfo> vehicleInfoList = t.getVehicleInfos();
                                if (vehicleInfoList != null && vehicleInfoList.size() > 0) {
                                    boolean hasDefaultVehicle = false;
                                    // The loop does not break, so if several entries are flagged
                                    // as default the last one wins; when none is flagged, the
                                    // first entry is taken.
                                    for (int i = 0; i < vehicleInfoList.size(); i++) {
                                        if (vehicleInfoList.get(i).getDefaultVehicle()) {
                                            defaultVehicleInfo = vehicleInfoList.get(i);
                                            hasDefaultVehicle = true;
                                        }
                                    }
                                    if (!hasDefaultVehicle) {
                                        defaultVehicleInfo = vehicleInfoList.get(0);
                                    }
                                    // The whole list is stored, not the chosen entry.
                                    DefaultVehicleUtils.setDefaultVehicleInfo(vehicleInfoList);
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
    * 根据VIN获取车辆扩展配置
    */
    public void getVehicleConfig(String vin) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.getVehicleConfig(vin,
                    new BaseResponseCallback<VehicleConfigVoResponse>() {

                        @Override
                        public void onNext(VehicleConfigVoResponse responseInfo) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                                // In MOCK login the loaded configuration is not passed to the
                                // view, and a null response is ignored in every mode.
                                if (!UserContext.loginType.equals(UserContext.LoginType.MOCK)) {
                                    if (responseInfo != null) {
                                        mRootView.getVehicleConfig(responseInfo);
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
    * 保存车辆扩展配置
    */
    public void setVehicleConfig(final VehicleConfigRequest request) {
        // Closes the screen after the save whether it succeeds or fails; the response status is
        // not checked, so any onNext counts as done.
        if (mRootView != null) {
            mModel.setVehicleConfig(request, new BaseResponseCallback<BaseResponse>() {

                    @Override
                    public void onNext(BaseResponse t) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            ExceptionHandler.handleException(e);
                            // The exception is reported first, and the screen is closed anyway.
                            mRootView.killMyself();
                        }
                    }
                });
        }
    }

    /**
    * 输入pin码
    */
    public void inputPinCode(Context context, CarRemoteServiceItem item) {
        if (mRootView != null) {
            // putExtra requires CarRemoteServiceItem to be Parcelable or Serializable; the item
            // reaches PinActivity under the key "item", and the view starts the activity.
            Intent intent = new Intent(context, PinActivity.class);
            intent.putExtra("item", item);
            mRootView.launchActivity(intent);
        }
    }
}
