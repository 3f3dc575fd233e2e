/*
 * Runs a remote vehicle command and the car-status query for one screen. checkPin verifies the
 * PIN, then getTboxOnlinebyVin either sends the command through requestControl when the onboard
 * unit reports online or falls back to a plain snapshot fetch. requestControl polls the operation
 * result every 500 ms through pollingControlResult, which counts pending answers in mPollCount and
 * hands a final status or a timeout to mHandler. On SUCCEED, and after a fixed delay for mock
 * logins, the view's getVehicleSnapshotData is called instead. Most callbacks first check
 * mRootView, so answers that arrive after the view is detached are dropped.
 */
package com.quarero.jmc.core.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.app.ActivityStackManager;
import com.quarero.jmc.core.contract.AutoQueryContract;
import com.quarero.jmc.core.exception.ApiException;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.exception.ExceptionItemConvertor;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.SnapshotResponse;
import com.quarero.jmc.core.model.entity.response.TboxOnLineResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;
import com.quarero.jmc.core.view.activity.LoginActivity;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class AutoQueryPresenter extends BasePresenter<AutoQueryContract.Model, AutoQueryContract.View> {
    /**
     * What code for a terminal SUCCEED or FAILED answer; msg.obj carries the
     * VehicleControlResultResponse.Result.
     */
    public static final int TURN_ASKING_WHAT_SUCCEED_FAILED = 16;
    /**
     * What code for reaching MAX_POLL_COUNT pending answers; it is sent as an empty message.
     */
    public static final int TURN_ASKING_WHAT_OUT_TIME = 32;

    // Pending polls allowed per command before the timeout text is shown (240 x 500 ms, as the
    // other presenters' polling cap).
    private static final int MAX_POLL_COUNT = 240;
    /**
     * Number of pending answers seen for the current command. It is reset to 0 in requestControl
     * before the first poll and raised only when a status is neither SUCCEED nor FAILED. A single
     * counter is shared by every command this presenter sends.
     */
    private int mPollCount;

    /**
     * Created during field initialisation, so it is bound to the Looper of the thread that builds
     * the presenter. pollingControlResult routes terminal outcomes through it rather than calling
     * the view from the network callback.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mRootView == null) {
                return;
            }
            switch (msg.what) {
                case TURN_ASKING_WHAT_SUCCEED_FAILED:
                    // msg.obj is the Result that pollingControlResult attached for this what code.
                    VehicleControlResultResponse.Result result = (VehicleControlResultResponse.Result) msg.obj;
                    String status = result.getStatus();

                    if (status != null) {
                        if (status.equalsIgnoreCase("SUCCEED")) {
                            //status=SUCCEED
                            //请求car snapshot
                            mRootView.getVehicleSnapshotData();
                        } else {
                            // Any other terminal status (FAILED in practice) maps the error code
                            // to text through ExceptionItemConvertor. A null or empty lookup falls
                            // back to the generic failure text, and the view's snapshot is cleared
                            // with null.
                            mRootView.hideLoading();
                            String errorCode = result.getErrCode();
                            String errMsg = ExceptionItemConvertor.getExceptionMsgCN(errorCode);
                            if (TextUtils.isEmpty(errMsg)) {
                                errMsg = "远程指令执行失败";
                            }
                            mRootView.getCarSnapshotResult(null);
                            mRootView.showMessage(errMsg);
                        }
                    }

                    break;
                // Unlike the failure branch, the timeout only hides loading and shows its text;
                // the view's snapshot result is not reset.
                case TURN_ASKING_WHAT_OUT_TIME:
                    String message = "远程指令下发超时";
                    mRootView.hideLoading();
                    mRootView.showMessage(message);
                    break;
            }
        }
    };

    @Inject
    public AutoQueryPresenter(AutoQueryContract.Model model, AutoQueryContract.View rootView
            , RxErrorHandler handler, RxPermissions rxPermissions) {
        super(model, rootView);
    }

    public void requestControl(final String pin, final String vin, final String opType, final String op) {
        if (mRootView == null) {
            return;
        }

        // The loading shown here stays up across the whole command-and-poll chain. It is hidden by
        // the failure, error and timeout branches in this class or by getVehicleSnapshotData's
        // callbacks.
        mRootView.showLoading(R.string.str_tima_jmc_loading_vcontrol);
        mModel.requestControl(pin, vin, opType, op, new BaseResponseCallback<VehicleControlResponse>() {

            @Override
            public void onNext(VehicleControlResponse response) {
                if (mRootView == null) {
                    return;
                }
                // The status is compared case-insensitively with the string of
                // BaseResponse.Status.SUCCESS.
                if (response.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                    // Mock logins skip polling entirely: after a fixed 2000 ms the view is asked
                    // for the snapshot directly.
                    if (UserContext.loginType.equals(UserContext.LoginType.MOCK)) {
                        // A Handler built with no argument binds to the current thread's Looper,
                        // so this callback must run on a thread that has one.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mRootView == null) {
                                    return;
                                }
                                mRootView.getVehicleSnapshotData();
                            }
                        }, 2000);
                    } else {
                        final String operationId = response.getOperationId();
                        // Resetting before the first poll gives each command the full
                        // MAX_POLL_COUNT budget. The first poll also waits 500 ms, like the later
                        // ones.
                        mPollCount = 0;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pollingControlResult(operationId);
                            }
                        }, 500);

                    }
                } else {
                    mRootView.hideLoading();
                    mRootView.getCarSnapshotResult(null);
                    mRootView.showMessage("远程指令执行失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mRootView == null) {
                    return;
                }
                // Error text is left to ExceptionHandler; passing null resets the view's snapshot.
                mRootView.hideLoading();
                ExceptionHandler.handleException(e);
                mRootView.getCarSnapshotResult(null);
            }
        });
    }

    /**
     * Re-polls every 500 ms until the status is SUCCEED or FAILED (case-insensitive), the
     * request errors or the poll limit is reached. A null result or null status ends polling
     * with the failure text.
     */
    public void pollingControlResult(final String operationId) {
        if (mRootView == null) {
            return;
        }

        mModel.pollingControlResult(operationId, new BaseResponseCallback<VehicleControlResultResponse>() {
            @Override
            public void onNext(VehicleControlResultResponse response) {
                // A missing result or status ends the chain at once with the generic failure text
                // instead of polling again.
                VehicleControlResultResponse.Result result = response.getResult();
                if (result == null || result.getStatus() == null) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.getCarSnapshotResult(null);
                        mRootView.showMessage("远程指令执行失败");
                    }
                    return;
                }
                if (result != null) {
                    String status = result.getStatus();
                    if (status != null) {
                        // Both terminal statuses go through mHandler, which chooses between the
                        // snapshot request and the failure text.
                        if (status.equalsIgnoreCase("SUCCEED") || status.equalsIgnoreCase("FAILED")) {
                            final Message msg = mHandler.obtainMessage();
                            msg.what = TURN_ASKING_WHAT_SUCCEED_FAILED;
                            msg.obj = result;
                            mHandler.sendMessage(msg);

                        } else {
                            // Pre-increment trace: answers 1 to 239 raise mPollCount to at most
                            // 239 and schedule another poll. The 240th pending answer makes it
                            // 240, sends the timeout message and stops.
                            if (++mPollCount >= MAX_POLL_COUNT) {
                                mHandler.sendEmptyMessage(TURN_ASKING_WHAT_OUT_TIME);
                                return;
                            }
                            // Still pending: poll again shortly
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Re-entering through pollingControlResult means the mRootView
                                    // check at its top ends polling once the view is gone.
                                    pollingControlResult(operationId);
                                }
                            }, 500);
                        }
                    }

                }

            }

            @Override
            public void onError(Throwable e) {
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
                ExceptionHandler.handleException(e);
                mRootView.getCarSnapshotResult(null);
            }
        });
    }


    /**
     * identifier and statusCode are passed straight to the model; getTboxOnlinebyVin calls this
     * with empty strings for both.
     */
    public void getVehicleSnapshotData(String vinNumber, String identifier, String statusCode) {
        if (mRootView == null) {
            return;
        }

        mRootView.showLoading();
        mModel.getVehicleSnapshotData(vinNumber, identifier, statusCode, new BaseResponseCallback<SnapshotResponse>() {
            @Override
            public void onNext(SnapshotResponse snapshotResponse) {
                if (mRootView == null) {
                    return;
                }

                mRootView.hideLoading();

                mRootView.showMessage("获取车况信息成功");

                // The view receives the response even when it is null. Only a non-null snapshot is
                // posted on the default EventBus for other subscribers.
                mRootView.getCarSnapshotResult(snapshotResponse);

                if (snapshotResponse != null) {
                    EventBus.getDefault().post(snapshotResponse);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (mRootView == null) {
                    return;
                }

                mRootView.hideLoading();
                ExceptionHandler.handleException(t);
                mRootView.getCarSnapshotResult(null);
            }
        });
    }

    /**
     * Shows no loading of its own; it relies on the loading started by checkPin and hides it on
     * error.
     */
    public void getTboxOnlinebyVin(final String vinNumber, final CarRemoteServiceItem item, final String pin) {
        if (mRootView == null) {
            return;
        }
        mModel.getTboxOnlinebyVin(vinNumber,new BaseResponseCallback<TboxOnLineResponse>() {

            @Override
            public void onNext(TboxOnLineResponse tboxOnLineResponse) {
                if (mRootView == null) {
                    return;
                }

                // A null response or a false result counts as offline. No command is sent, and
                // only the snapshot is fetched, with an empty identifier and status code.
                if (tboxOnLineResponse == null || !tboxOnLineResponse.isResult()) {
                    getVehicleSnapshotData(vinNumber, "", "");
                } else {
                    // Online: the command is built from the item's opType and op and sent with the
                    // already verified pin.
                    requestControl(pin, vinNumber, item.getOpType(), item.getOp());
                }
            }            

            @Override
            public void onError(Throwable t) {
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();

				if (t instanceof ApiException) {
					String errorCode = ((ApiException) t).getErrorCode();
					// USER_0032 ends the session. A toast is shown unless the current activity is
					// already LoginActivity; then LoginActivity is started with SINGLE_TOP and
					// every other activity is popped. ActivityStackManager must report a current
					// activity for this path.
					if (ExceptionItemConvertor.ERROR_CODE_USER_0032.equals(errorCode)) {
						final Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
						if (!currentActivity.getClass().equals(LoginActivity.class)) {
							// Posting to runOnUiThread keeps the Toast on the UI thread, whichever
							// thread delivers onError.
							currentActivity.runOnUiThread(new Runnable() {
								public void run() {
									Toast.makeText(currentActivity, "您的登录信息已过期或账号在其他手机上登录", Toast.LENGTH_LONG).show();
								}
							});
						}
						Intent intent = new Intent(currentActivity, LoginActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
						currentActivity.startActivity(intent);
						ActivityStackManager.getInstance().popAllActivityExceptOne(LoginActivity.class);
					} else {
						mRootView.showMessage("未检测到车辆是否在线，请稍后再试！");
					}
				} else {
					mRootView.showMessage("未检测到车辆是否在线，请稍后再试！");
				}
			}
        });
    }


    /**
     * Entry point of the command flow: it shows loading, verifies the PIN for this VIN and then
     * moves on to the online check.
     */
    public void checkPin(final String vinNumber , final CarRemoteServiceItem item, final String pin) {
        if (mRootView == null) {
            return;
        }

        mRootView.showLoading();
        mModel.checkPin(vinNumber,pin,new BaseResponseCallback<BaseResponse>() {

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (mRootView == null) {
                    return;
                }
                // The response body is not inspected here; delivery through onNext alone continues
                // the chain, and loading stays visible for the next step.
                getTboxOnlinebyVin(vinNumber, item, pin);
            }

            @Override
            public void onError(Throwable t) {
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
                // On error the chain stops here and the view's snapshot result is left as it was.
                ExceptionHandler.handleException(t);
            }
        });
    }

    public void launchActivity(Intent intent) {
        if (mRootView != null) {
            mRootView.launchActivity(intent);
        }
    }
}
