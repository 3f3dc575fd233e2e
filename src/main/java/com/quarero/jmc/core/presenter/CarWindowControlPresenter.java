/*
 * Runs a remote window command and reads window status for a screen, passing each model call's
 * outcome to the view and keeping a loading indicator up while requests are in flight.
 * requestControl stores the caller's code in cCode, sends the command and, outside mock mode,
 * starts pollingControlResult with the returned operation id. Polling reschedules itself on new
 * Handler instances and counts non-final replies in mPollCount. A final status or the timeout is
 * passed to mHandler, whose handleMessage hides loading, shows the text and, on SUCCEED, hands
 * cCode back to the view.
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
import com.quarero.jmc.core.contract.CarWindowControlContract;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.exception.ExceptionItemConvertor;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.CarWindowResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;
import com.quarero.jmc.core.view.activity.PinActivity;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Inject;

/**
 * 车窗控制
 */

@ActivityScope
public class CarWindowControlPresenter extends BasePresenter<CarWindowControlContract.Model, CarWindowControlContract.View> {


    /**
     * Holds the code from the latest requestControl call so handleMessage can pass it to
     * successCode when that command succeeds; a newer call replaces it.
     */
    private String cCode = "";

    @Inject
    public CarWindowControlPresenter(CarWindowControlContract.Model model, CarWindowControlContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
    }

    /**
     * 控制远程指令
     * @param pin pin码
     * @param vin 车架号
     * @param opType 操作类型
     * @param op 操作
     */
    public void requestControl(final String pin, String vin, final String opType, String op,String code) {

        // Stored before the view check, so it is updated even when no view is attached and the
        // request is skipped.
        cCode = code;

        if (null == mRootView) return;
        mRootView.showLoading(R.string.str_tima_jmc_loading_vcontrol);

        mModel.requestControl(pin, vin, opType, op, new BaseResponseCallback<VehicleControlResponse>() {
            @Override
            public void onNext(VehicleControlResponse baseResponse) {

                if (null == mRootView) return;

                // Only a SUCCESS status, ignoring case, goes on; otherwise loading is hidden and
                // the failure text shown without any poll.
                if (baseResponse.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {

                    // Mock login skips polling: the view is asked for window data at once, and
                    // 2000 ms later loading is hidden and the success text shown. successCode is
                    // not called on this path.
                    if (UserContext.loginType.equals(UserContext.LoginType.MOCK)) {

                        mRootView.getWindowData();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Covers a view that went away during the delay.
                                if (null == mRootView) return;
                                mRootView.hideLoading();
                                mRootView.showMessage("远程指令执行成功");
                            }
                        }, 2000);
                        return;
                    }

                    // Captured as final so every rescheduled poll asks about the same command.
                    final String operationId = baseResponse.getOperationId();
                    // Each command starts with a fresh budget of TURNS_ASKING_TIME polls.
                    mPollCount = 0;
                    // The first poll waits 500 ms on a new Handler bound to the current thread's
                    // looper, not on mHandler.
                    new Handler().postDelayed(new Runnable() {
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

    //--轮询控制结果----
    public void pollingControlResult(final String operationId) {

        // Repeats every 500 ms until the status is SUCCEED or FAILED, ignoring case, up to
        // TURNS_ASKING_TIME polls, then the timeout text. If the result or its status is null,
        // polling stops with the failure text. It stops too once the view is gone.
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
                        // Final states go to mHandler with the Result as the message object, so
                        // handleMessage deals with their display together with the timeout.
                        if (status.equalsIgnoreCase("SUCCEED") || status.equalsIgnoreCase("FAILED")) {
                            Message message = mHandler.obtainMessage();
                            message.what = TURN_ASKING_WHAT_SUCCEED_FAILED;
                            message.obj = result;
                            mHandler.sendMessage(message);
                        } else {
                            // Trace: counting up from 0, the 240th non-final reply raises it to
                            // 240, which meets the limit, so the timeout is sent instead of
                            // another poll.
                            if (++mPollCount >= TURNS_ASKING_TIME) {
                                mHandler.sendEmptyMessage(TURN_ASKING_WHAT_OUT_TIME);
                                return;
                            }
                            // The 500 ms delay starts after this reply arrives, so polls are
                            // spaced by 500 ms plus each request's round trip.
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
                if (null == mRootView) return;
                mRootView.hideLoading();
                ExceptionHandler.handleException(e);
            }
        });
    }

    //--返回结果显示处理
    public static final int TURN_ASKING_WHAT_SUCCEED_FAILED = 16;
    /**
     * Sent as an empty message with no object, which handleMessage turns into the timeout text.
     */
    public static final int TURN_ASKING_WHAT_OUT_TIME = 32;
    // Pending polls allowed per command before the timeout text is shown (240 x 500 ms).
    private static final int TURNS_ASKING_TIME = 240;
    /**
     * Non-final replies for the current command; requestControl resets it to 0.
     */
    private int mPollCount;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Drops the outcome when no view is attached.
            if (null == mRootView) return;

            String message = null;

            switch (msg.what) {

                case TURN_ASKING_WHAT_SUCCEED_FAILED:
                    VehicleControlResultResponse.Result result = (VehicleControlResultResponse.Result) msg.obj;
                    String status = result.getStatus();
                    if (status != null) {

                        if (status.equalsIgnoreCase("SUCCEED")) {

                            message = "远程指令执行成功";

                            // Hands back the code given to the most recent requestControl call,
                            // not one stored per operation.
                            mRootView.successCode(cCode);

                        } else {

                            String errorCode = result.getErrCode();

                            // An unmapped error code gives empty or null text, which
                            // TextUtils.isEmpty catches to fall back on the generic failure text.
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

            // Shared end of both outcomes, removing the loading shown by requestControl.
            mRootView.hideLoading();
            mRootView.showMessage(message);
        }

    };


    //--跳转pin码输入页面----
    public void inputPinCode(Context context, CarRemoteServiceItem item) {
        if (null == mRootView) return;
        Intent intent = new Intent(context, PinActivity.class);
        // Passed as the extra "item", so the receiving screen must read that key.
        intent.putExtra("item", item);
        mRootView.launchActivity(intent);
    }

    public void serviceAccountingCheck(String vin, CarRemoteServiceItem carRemoteServiceItem) {
        if (mRootView == null) {
            return;
        }
        mRootView.showLoading();
        // The item's code is sent in string form, and the same item goes back to the view with the
        // response so the next step keeps working on that service.
        mModel.serviceAccountingCheck(vin, carRemoteServiceItem.getCode() + "", new BaseResponseCallback<ServiceAccountingResponse>() {
            @Override
            public void onNext(ServiceAccountingResponse mServiceAccountingResponse) {
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
                // No status check here; the view judges the response.
                mRootView.serviceAccountingSuccess(mServiceAccountingResponse, carRemoteServiceItem);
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
     * 获取车辆状态快照
     * @param vin 车架号
     * @param statusCode 状态码
     */
    public void getVehicleSnapshotByCode(String vin, final String statusCode) {

        if (null == mRootView) return;
        mRootView.showLoading();
        mModel.getVehicleAllSnapshot(vin, statusCode, new BaseResponseCallback<CarWindowResponse>() {
            @Override
            public void onNext(CarWindowResponse mResponse) {

                if (null == mRootView) return;
                mRootView.hideLoading();
                // The response goes to the view whatever its status says.
                mRootView.showVehicleStatus(mResponse);
            }

            @Override
            public void onError(Throwable e) {
                if (null == mRootView) return;
                mRootView.hideLoading();
                ExceptionHandler.handleException(true,e);
            }
        });
    }



}
