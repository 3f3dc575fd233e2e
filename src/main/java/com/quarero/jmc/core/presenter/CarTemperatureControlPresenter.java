/*
 * Drives a remote temperature command screen through the model and the view, keeping the loading
 * indicator up while each network step is in flight. getVehicleAllSnapshot and
 * serviceAccountingCheck are single request-response calls. requestControl starts a command and,
 * outside mock mode, hands its operation id to pollingControlResult, which reschedules itself
 * through mHandler. The poll counter and mHandler are shared state: requestControl resets the
 * counter, each non-final poll increments it, and mHandler turns a final status or the timeout
 * into on-screen text. onDestroy clears mHandler's queue, so polls and result messages still
 * waiting there do not run afterward.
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
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.contract.CarTemperatureControlContract;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.exception.ExceptionItemConvertor;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;
import com.quarero.jmc.core.model.entity.response.VehicleStatusResponse;
import com.quarero.jmc.core.view.activity.PinActivity;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Inject;

/**
 * Presenter for temperature control. It reads vehicle status, runs the service accounting check,
 * sends a remote command and then polls until the command reaches SUCCEED or FAILED or times out.
 */
@ActivityScope
public class CarTemperatureControlPresenter extends BasePresenter<CarTemperatureControlContract.Model, CarTemperatureControlContract.View> {

    @Inject
    public CarTemperatureControlPresenter(CarTemperatureControlContract.Model model, CarTemperatureControlContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
    }

    public void getVehicleAllSnapshot(String vin, String statusCode) {

        // Returns before showing loading when no view is attached, so no indicator is left up with
        // nothing to hide it.
        if (null == mRootView) return;
        mRootView.showLoading();
        mModel.getVehicleAllSnapshot(vin, statusCode, new BaseResponseCallback<VehicleStatusResponse>() {
            @Override
            public void onNext(VehicleStatusResponse baseResponse) {
                if (null == mRootView) return;
                mRootView.hideLoading();
                // Only a SUCCESS status, compared ignoring case, updates the view; any other
                // status just ends the loading with nothing shown.
                if (baseResponse.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                    mRootView.showVehicleStatus(baseResponse);
                }
            }


            @Override
            public void onError(Throwable e) {
                if (null == mRootView) return;
                mRootView.hideLoading();
                ExceptionHandler.handleException(e);
            }
        });
    }

    /**
     * 远程鉴权
     * @param carRemoteServiceItem
     */
    public void serviceAccountingCheck(String vin, CarRemoteServiceItem carRemoteServiceItem) {
        if (mRootView == null) {
            return;
        }
        mRootView.showLoading();
        // The item's code is sent in its string form, and the same item object goes back to the
        // view on success, so the next step works on the same service.
        mModel.serviceAccountingCheck(vin, carRemoteServiceItem.getCode() + "", new BaseResponseCallback<ServiceAccountingResponse>() {
            @Override
            public void onNext(ServiceAccountingResponse serviceAccountingResponse) {
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
                // The response is passed on without checking its status, so the view decides
                // whether the check passed.
                mRootView.serviceAccountingSuccess(serviceAccountingResponse,carRemoteServiceItem);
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
     * Sends a remote command with the PIN. Loading stays visible until mock mode finishes, a poll
     * returns a final result or the polls time out (both through mHandler), the command is
     * rejected, or an error arrives.
     */
    public void requestControl(final String pin, String vin, final String opType, String op) {

        if (null == mRootView) return;
        mRootView.showLoading(R.string.str_tima_jmc_loading_vcontrol);

        mModel.requestControl(pin, vin, opType, op, new BaseResponseCallback<VehicleControlResponse>() {
            @Override
            public void onNext(VehicleControlResponse baseResponse) {

                if (null == mRootView) return;

                // Only an accepted command goes on; anything else hides loading and shows the
                // failure text without polling.
                if (baseResponse.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {

                    // In mock login the command is never polled: after 2000 ms the view gets the
                    // success text and showSucceed.
                    if (UserContext.loginType.equals(UserContext.LoginType.MOCK)) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Covers a view that went away during the 2000 ms delay.
                                if (null == mRootView) return;
                                mRootView.hideLoading();
                                mRootView.showMessage("远程指令执行成功");
                                mRootView.showSucceed();
                            }
                        }, 2000);
                        return;
                    }

                    // Captured as final so every delayed poll asks about the same command.
                    final String operationId = baseResponse.getOperationId();
                    // Resetting here gives each command its own budget of TURNS_ASKING_TIME polls,
                    // so a count left from an earlier command cannot cut this one short.
                    mPollCount = 0;
                    // The first poll goes through mHandler after 500 ms, so clearing mHandler in
                    // onDestroy also cancels it.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            pollingControlResult(operationId);
                        }
                    }, 500);
                } else {
                    mRootView.hideLoading();
                    mRootView.showMessage("远程指令执行失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null == mRootView) return;
                mRootView.hideLoading();
                ExceptionHandler.handleException(e);
            }
        });
    }

    /**
     * Repeats every 500 ms while the status is anything other than SUCCEED or FAILED, ignoring
     * case, up to TURNS_ASKING_TIME polls, then mHandler shows the timeout. If the result or its
     * status is null, no further poll is scheduled, loading is hidden and a failure message is
     * shown. Polling stops once the view is gone.
     */
    public void pollingControlResult(final String operationId) {
        if (null == mRootView) return;

        mModel.pollingControlResult(operationId, new BaseResponseCallback<VehicleControlResultResponse>() {
            @Override
            public void onNext(VehicleControlResultResponse response) {
                if (null == mRootView) return;
                VehicleControlResultResponse.Result result = response.getResult();
                if (result == null || result.getStatus() == null) {
                    mRootView.hideLoading();
                    mRootView.showMessage("远程指令执行失败");
                    return;
                }
                if (result != null) {
                    String status = result.getStatus();
                    if (status != null) {
                        // Both final states go to mHandler with the Result as the message object,
                        // so their display is handled in handleMessage together with the timeout.
                        if (status.equalsIgnoreCase("SUCCEED") || status.equalsIgnoreCase("FAILED")) {
                            Message message = mHandler.obtainMessage();
                            message.what = TURN_ASKING_WHAT_SUCCEED_FAILED;
                            message.obj = result;
                            mHandler.sendMessage(message);
                        } else {
                            // Worked count: after the reset to 0, the first non-final reply makes
                            // it 1 and schedules poll 2. The 240th non-final reply makes it 240,
                            // which meets the limit, so the timeout is sent and no poll 241 is
                            // scheduled.
                            if (++mPollCount >= TURNS_ASKING_TIME) {
                                mHandler.sendEmptyMessage(TURN_ASKING_WHAT_OUT_TIME);
                                return;
                            }
                            // The delay starts when this reply arrives, so polls are spaced by 500
                            // ms plus each request's round trip.
                            mHandler.postDelayed(new Runnable() {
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
                if (null == mRootView) return;
                mRootView.hideLoading();
                ExceptionHandler.handleException(e);
            }
        });
    }

    /**
     * Message.what values that handleMessage switches on: this one carries the final Result in
     * obj, while the timeout message below is sent empty.
     */
    public static final int TURN_ASKING_WHAT_SUCCEED_FAILED = 16;
    public static final int TURN_ASKING_WHAT_OUT_TIME = 32;
    // Pending polls allowed per command before the timeout text is shown (240 x 500 ms).
    private static final int TURNS_ASKING_TIME = 240;
    /**
     * Non-final replies seen for the current command; requestControl sets it back to 0 before the
     * first poll.
     */
    private int mPollCount;


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Drops the outcome when no view is attached, so nothing is shown after the view
            // detaches.
            if (null == mRootView) return;

            String message = null;

            switch (msg.what) {

                case TURN_ASKING_WHAT_SUCCEED_FAILED:
                    VehicleControlResultResponse.Result result = (VehicleControlResultResponse.Result) msg.obj;
                    String status = result.getStatus();
                    if (status != null) {

                        if (status.equalsIgnoreCase("SUCCEED")) {
                            message = "远程指令执行成功";

                            mRootView.showSucceed();

                        } else {

                            // A FAILED result is turned into text from its error code.
                            // TextUtils.isEmpty catches both a null and an empty mapping, which
                            // fall back to the generic failure text.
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

            // Both outcomes end here, taking down the loading shown by requestControl.
            mRootView.hideLoading();
            mRootView.showMessage(message);
        }

    };

    @Override
    public void onDestroy() {
        // Passing null removes every pending runnable and message on mHandler, which stops a
        // running poll chain and any queued result display; this is done before calling super.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    //--跳转pin码输入页面----
    public void inputPinCode(Context context, CarRemoteServiceItem item) {
        if (null == mRootView) return;
        // The item goes to PinActivity as the extra "item", so the receiving side must read that
        // same key.
        Intent intent = new Intent(context, PinActivity.class);
        intent.putExtra("item", item);
        mRootView.launchActivity(intent);
    }
}
