/*
 * Runs the hotspot screen's remote commands and vehicle lookups through the injected model and
 * reports each outcome to mRootView. After a command is accepted, its operationId goes to one of
 * three polling methods. Each poll asks again until it gets a final status or until mPollCount
 * reaches TURNS_ASKING_TIME. Final results and timeouts are handed to mHandler, which turns them
 * into view calls and hides the loading view. mPollCount is one field shared by every polling
 * chain and is reset to 0 each time a command is accepted. The other methods fetch or save vehicle
 * config and SIM data, or pass intents to the view.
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

import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.app.ActivityStackManager;
import com.quarero.jmc.core.contract.HotSpotContract;
import com.quarero.jmc.core.exception.ApiException;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.exception.ExceptionItemConvertor;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.request.VehicleConfigRequest;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.SimFlowDataResponse;
import com.quarero.jmc.core.model.entity.response.VehicleConfigVoResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlWifiResultResponse;
import com.quarero.jmc.core.view.activity.PinActivity;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Inject;

/**
 * Presenter for the WIFI hotspot screen. A remote command is acknowledged first, then its result
 * is polled every 500 ms under the returned operationId until the status is SUCCEED or FAILED, or
 * the polls run out. The final result or the timeout goes through mHandler to the view.
 */
@ActivityScope
public class HotSpotPresenter extends BasePresenter<HotSpotContract.Model, HotSpotContract.View>{

    /**
     * Created with no Looper argument, so it dispatches on the thread that builds the presenter.
     * Each message carries a final result in obj, typed by what, and optional Flag and State
     * values in its Bundle.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {

            // Messages that arrive after the view has detached are dropped without any view call.
            if(mRootView != null) {
                Bundle data = msg.getData();
                // Missing keys read back as false and null. The one-argument polling methods and
                // the plain timeout send an empty Bundle, so for them showControlFailed is never
                // called and state is null.
                boolean flag = data.getBoolean("Flag");
                String state = data.getString("State");
                String errMsg = null;
                VehicleControlResultResponse.Result result;
                VehicleControlWifiResultResponse.Result wifiResult;
                String status;

                switch (msg.what) {
                    case TURN_ASKING_WHAT_SUCCEED_FAILED:
                        // What 16 comes from both pollingControlResult overloads, and obj is a
                        // VehicleControlResultResponse.Result.
                        result = (VehicleControlResultResponse.Result) msg.obj;
                        status = result.getStatus();
                        if(status != null){
                            // This break only leaves the switch, so hideLoading at the end still
                            // runs after a success.
                            if(status.equalsIgnoreCase("SUCCEED")){
                                mRootView.showControlSucceed(state);
                                break;
                            }else {
                                String errCode = result.getErrCode();
                                // A known errCode maps to its own message. When the mapping is
                                // empty, a text is chosen by state. For example, state "CLOSE"
                                // with an unmapped code gives the close-failed text, and a null
                                // state from the one-argument poll gives the generic failure text.
                                errMsg = ExceptionItemConvertor.getExceptionMsgCN(errCode);
                                if(TextUtils.isEmpty(errMsg)){
                                    if("OPEN".equals(state)){
                                        errMsg = "WIFI热点开启失败";
                                    }else if("CLOSE".equals(state)){
                                        errMsg = "WIFI热点关闭失败";
                                    }else if("UPDATE".equals(state)){
                                        errMsg = "WIFI热点修改失败";
                                    }else{
                                        errMsg = "远程指令执行失败";
                                    }
                                }
                                // flag is only set by the state/flag polling path, and it tells
                                // the view to show its failed control state before the message.
                                if(flag){
                                    mRootView.showControlFailed();
                                }

                                mRootView.showMessage(errMsg);
                            }
                        }
                        break;
                    case TURN_ASKING_WHAT_SUCCEED_FAILED_2:
                        // What 18 comes only from the T2 chain started by the four-argument
                        // requestControl, and on success the whole result is passed to
                        // onWifiInfoSucceed.
                        wifiResult = (VehicleControlWifiResultResponse.Result) msg.obj;
                        status = wifiResult.getStatus();
                        if(status != null){
                            if(status.equalsIgnoreCase("SUCCEED")){
                                mRootView.onWifiInfoSucceed(wifiResult);
                                break;
                            }else{
                                String errCode = wifiResult.getErrCode();
                                errMsg = ExceptionItemConvertor.getExceptionMsgCN(errCode);
                                // Unlike case 16 there is no fallback by state, so errMsg is
                                // whatever the converter returns for errCode.
                                mRootView.showMessage(errMsg);
                            }
                        }
                        break;
                    case TURN_ASKING_WHAT_OUT_TIME:
                        // This timeout can come from any polling chain, and flag is only true when
                        // the state/flag chain put it in the Bundle.
                        errMsg = "远程指令下发超时";
                        mRootView.showMessage(errMsg);
                        if(flag){
                            mRootView.showControlFailed();
                        }
                        break;
                    default:
                        break;
                }

                // Runs after every case, including SUCCEED and unknown what values, so each
                // message handled while the view is attached ends the loading view.
                mRootView.hideLoading();
            }
        }
    };


    //异步超时
    public static final int TURN_ASKING_WHAT_OUT_TIME = 32;
    /**
     * mHandler uses these what codes: 16 carries a general control result, 18 a T2 result and 32 a
     * timeout.
     */
    public static final int TURN_ASKING_WHAT_SUCCEED_FAILED = 16;
    public static final int TURN_ASKING_WHAT_SUCCEED_FAILED_2 = 18;
    // Pending polls allowed per command before the timeout text is shown (240 x 500 ms).
    private static final int TURNS_ASKING_TIME = 240;
    /**
     * Counts polls for the current command and is increased before each check. With
     * TURNS_ASKING_TIME at 240, the 240th pending reply sends the timeout after 239 re-polls,
     * which is about 120 s after the first poll.
     */
    private int mPollCount;

    /**
     * RxErrorHandler and RxPermissions are accepted for injection but not kept.
     */
    @Inject
    public HotSpotPresenter(HotSpotContract.Model model, HotSpotContract.View rootView, RxErrorHandler handler, RxPermissions rxPermissions) {
        super(model, rootView);
    }


    /**
     * 下发远程控制指令
     * @param pin
     * @param vin
     * @param controlType
     * @param controlAttr
     */
    public void requestControl(String pin,  String vin, String controlType, String controlAttr){

        // Nothing is sent when the view is gone, so no loading view is opened that nobody will
        // close.
        if(mRootView != null){
            mRootView.showLoading(R.string.str_tima_jmc_loading_vcontrol);
            // The four-argument form starts the T2 polling chain once the command is accepted, so
            // its success reaches onWifiInfoSucceed, not showControlSucceed.
            mModel.requestControl(pin, vin, controlType, controlAttr, new BaseResponseCallback<VehicleControlResponse>() {
                @Override
                public void onNext(VehicleControlResponse baseResponse) {
                    String status = baseResponse.getStatus();
                    // The status is compared with the SUCCESS code without regard to case. Any
                    // other status ends the flow here with the generic failure text and no
                    // polling.
                    if(status.equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())){
                        final String operationId = baseResponse.getOperationId();
                        // Reset before the first poll, so the 240-poll budget starts fresh for
                        // this operationId.
                        mPollCount = 0;
                        // The first poll waits 500 ms. This new Handler uses the looper of the
                        // thread that runs onNext.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pollingControlResultT2(operationId);
                            }
                        }, 500);
                    }else if(mRootView != null){
                        mRootView.hideLoading();
                        mRootView.showMessage("远程指令执行失败");
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if(mRootView != null) {
                        mRootView.hideLoading();
                        // An error on the request itself ends the flow without polling, and the
                        // shared ExceptionHandler decides what the user sees.
                        ExceptionHandler.handleException(t);
                    }
                }
            });
        }
    }


    /**
     * 下发远程控制指令
     * @param pin
     * @param vin
     * @param controlType
     * @param controlAttr
     */
    public void requestControl(final String state, final boolean flag, String pin,  String vin,
                               String controlType,  String childControlType,
                               String controlAttr,  String wifiName,
                               String wifiPassword,  String wifiType){

        if(mRootView != null){
            mRootView.showLoading(R.string.str_tima_jmc_loading_vcontrol);
            // state and flag are captured by the callbacks and passed through every poll. This
            // lets the final message pick a text for the state and tell the view to show the
            // failed control state.
            mModel.requestControl(pin, vin, controlType, controlAttr, childControlType, wifiName,
                    wifiPassword, wifiType, new BaseResponseCallback<VehicleControlResponse>() {
                        @Override
                        public void onNext(VehicleControlResponse baseResponse) {
                            String status = baseResponse.getStatus();
                            if(status.equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())){
                                final String operationId = baseResponse.getOperationId();
                                mPollCount = 0;
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        pollingControlResult(state, flag, operationId);
                                    }
                                }, 500);
                            }else if(mRootView != null){
                                mRootView.hideLoading();
                                // When the request is rejected, flag also triggers
                                // showControlFailed before the generic text is shown.
                                if(flag){
                                    mRootView.showControlFailed();
                                }
                                mRootView.showMessage("远程指令执行失败");
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            if(mRootView != null) {
                                mRootView.hideLoading();
                                if(flag){
                                    mRootView.showControlFailed();
                                }
                                ExceptionHandler.handleException(t);
                            }
                        }
                    });
        }
    }



    /**
     * 轮询异步操作结果
     * @param operationId
     */
    public void pollingControlResult(final String operationId){
        // The guard is on mModel, not mRootView, so a poll is still sent after the view detaches.
        // The view calls below check mRootView themselves.
        if(mModel != null){
            mModel.pollingControlResult(operationId, new BaseResponseCallback<VehicleControlResultResponse>() {
                @Override
                public void onNext(VehicleControlResultResponse response) {

                    VehicleControlResultResponse.Result result = response.getResult();
                    // When the view is gone, nothing is shown, but a null result or status still
                    // ends the chain, because no branch below schedules another poll.
                    if((result == null || result.getStatus() == null) && mRootView != null){
                        mRootView.hideLoading();
                        mRootView.showMessage("远程指令执行失败");
                    }
                    if(result != null){
                        String status = result.getStatus();
                        if(status != null){
                            // Only SUCCEED and FAILED end the loop. Any other status polls again
                            // after 500 ms, up to TURNS_ASKING_TIME polls, then the timeout is
                            // sent. A null result or status stops polling with the failure text.
                            if(status.equalsIgnoreCase("SUCCEED") || status.equalsIgnoreCase("FAILED")){
                                // obtainMessage takes a pooled Message already aimed at mHandler.
                                // SUCCEED and FAILED both go this way and are told apart in
                                // handleMessage.
                                Message msg = mHandler.obtainMessage();
                                msg.what = TURN_ASKING_WHAT_SUCCEED_FAILED;
                                Bundle bundle = new Bundle();
                                msg.setData(bundle);
                                msg.obj = result;
                                mHandler.sendMessage(msg);

                            }else{
                                if(++mPollCount >= TURNS_ASKING_TIME){
                                    // A message with only a what code: the handler shows the
                                    // timeout text and hides loading, but never calls
                                    // showControlFailed.
                                    mHandler.sendEmptyMessage(TURN_ASKING_WHAT_OUT_TIME);
                                    // Returning here ends the chain, and no further poll is
                                    // scheduled.
                                    return;
                                }
                                // Each re-poll is a new request for the same operationId, and the
                                // count lives in mPollCount, not in the closure.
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
                public void onError(Throwable t) {
                    // A network or API error on any poll ends the chain at once, with no retry.
                    if(mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(t);
                    }
                }
            });
        }
    }


    /**
     * 轮询异步操作结果 T2
     * @param operationId
     */
    public void pollingControlResultT2(final String operationId){
        if(mModel != null){
            // The same loop as pollingControlResult(operationId), but it calls the T2 endpoint
            // with its own result type and ends in message 18 instead of 16.
            mModel.pollingControlResultT2(operationId, new BaseResponseCallback<VehicleControlWifiResultResponse>() {
                @Override
                public void onNext(VehicleControlWifiResultResponse response) {

                    VehicleControlWifiResultResponse.Result result = response.getResult();
                    if((result == null || result.getStatus() == null) && mRootView != null){
                        mRootView.hideLoading();
                        mRootView.showMessage("远程指令执行失败");
                    }
                    if(result != null){
                        String status = result.getStatus();
                        if(status != null){
                            if(status.equalsIgnoreCase("SUCCEED") || status.equalsIgnoreCase("FAILED")){
                                Message msg = mHandler.obtainMessage();
                                msg.what = TURN_ASKING_WHAT_SUCCEED_FAILED_2;
                                Bundle bundle = new Bundle();
                                msg.setData(bundle);
                                msg.obj = result;
                                mHandler.sendMessage(msg);

                            }else{
                                // This count is the same mPollCount the other chains use, and the
                                // timeout sent below carries no Flag.
                                if(++mPollCount >= TURNS_ASKING_TIME){
                                    mHandler.sendEmptyMessage(TURN_ASKING_WHAT_OUT_TIME);
                                    return;
                                }
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        pollingControlResultT2(operationId);
                                    }
                                }, 500);
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if(mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(t);
                    }
                }
            });
        }
    }


    /**
     * Used by the ten-argument requestControl. The loop is the same as the one-argument version,
     * but state and flag go with each final or timeout message, and flag also triggers
     * showControlFailed on a null result or an error.
     */
    public void pollingControlResult(final String state, final boolean flag, final String operationId){
        if(mModel != null){
            mModel.pollingControlResult(operationId, new BaseResponseCallback<VehicleControlResultResponse>() {
                @Override
                public void onNext(VehicleControlResultResponse response) {

                    VehicleControlResultResponse.Result result = response.getResult();
                    if((result == null || result.getStatus() == null) && mRootView != null){
                        mRootView.hideLoading();
                        if(flag){
                            mRootView.showControlFailed();
                        }
                        mRootView.showMessage("远程指令执行失败");
                    }
                    if(result != null){
                        String status = result.getStatus();
                        if(status != null){
                            if(status.equalsIgnoreCase("SUCCEED") || status.equalsIgnoreCase("FAILED")){
                                Message msg = mHandler.obtainMessage();
                                msg.what = TURN_ASKING_WHAT_SUCCEED_FAILED;
                                Bundle bundle = new Bundle();
                                // "Flag" and "State" are the keys handleMessage reads, and any
                                // other key would read back as false or null.
                                bundle.putBoolean("Flag", flag);
                                bundle.putString("State", state);
                                msg.setData(bundle);
                                msg.obj = result;
                                mHandler.sendMessage(msg);

                            }else{
                                if(++mPollCount >= TURNS_ASKING_TIME){
                                    // Flag goes with the timeout, so the view undoes its switch.
                                    Message msg = mHandler.obtainMessage(TURN_ASKING_WHAT_OUT_TIME);
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("Flag", flag);
                                    msg.setData(bundle);
                                    mHandler.sendMessage(msg);
                                    return;
                                }
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        pollingControlResult(state, flag, operationId);
                                    }
                                }, 500);
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if(mRootView != null) {
                        mRootView.hideLoading();
                        if(flag){
                            mRootView.showControlFailed();
                        }
                        ExceptionHandler.handleException(t);
                    }
                }
            });
        }
    }



    /**
     * 根据VIN号查询车辆配置信息
     * @param showLoadingView
     * @param vin
     */
    public void getVehicleConfig(final boolean showLoadingView, String vin){
        // showLoadingView decides whether the loading view is shown and hidden, and it is passed
        // back unchanged to the view with the result.
        if(mRootView != null){
            if(showLoadingView) {
                mRootView.showLoading();
            }
            mModel.getVehicleConfig(vin, new BaseResponseCallback<VehicleConfigVoResponse>() {
                @Override
                public void onNext(VehicleConfigVoResponse response) {
                    if(mRootView != null) {
                        if(showLoadingView) {
                            mRootView.hideLoading();
                        }
                        mRootView.getVehicleConfig(showLoadingView, response);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if(mRootView != null) {
                        if(showLoadingView) {
                            mRootView.hideLoading();
                        }
                        // On error the view still gets getVehicleConfig, with a null response,
                        // before the shared error handling runs.
                        mRootView.getVehicleConfig(showLoadingView, null);
                        ExceptionHandler.handleException(t);
                    }
                }
            });
        }
    }


    /**
     * 保存车辆配置信息
     * @param vehicleConfigRequest
     */
    public void setVehicleConfig(VehicleConfigRequest vehicleConfigRequest){
        // This method never calls showLoading, but hideLoading in both callbacks closes any
        // loading view the caller opened. A successful response is not checked for status and
        // nothing is passed to the view.
        if(mRootView != null){
            mModel.setVehicleConfig(vehicleConfigRequest, new BaseResponseCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse response) {
                    if(mRootView != null) {
                        mRootView.hideLoading();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if(mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(t);
                    }
                }
            });
        }
    }


    /**
     * 根据VIN号查询SIM卡用量数据
     * @param vin
     * @param showLoadingView
     */
    public void getFlowDataByVin(String vin, final boolean showLoadingView){
        if(mRootView != null){
            if(showLoadingView) {
                mRootView.showLoading();
            }
            mModel.getFlowDataByVin(vin, new BaseResponseCallback<SimFlowDataResponse>() {
                @Override
                public void onNext(SimFlowDataResponse response) {
                    if(mRootView != null) {
                        if(showLoadingView) {
                            mRootView.hideLoading();
                        }

                        // A null response is skipped without any message, after loading has been
                        // hidden.
                        if(response != null){
                            mRootView.getFlowDataByVin(response);
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if(mRootView != null) {
                        if(showLoadingView) {
                            mRootView.hideLoading();
                        }
                        // Visible loads report every error through the shared handler. Silent
                        // loads ignore every error except an ApiException with
                        // ERROR_CODE_USER_0032, which logs the user out.
                        if(showLoadingView) {
                            ExceptionHandler.handleException(t);
                        }else {
                            if (t instanceof ApiException) {
                                // The current activity from the stack manager hosts the toast and
                                // the login call, and when there is none the error is dropped.
                                final Activity activity = ActivityStackManager.getInstance().currentActivity();
                                if (activity != null) {
                                    String errorCode = ((ApiException) t).getErrorCode();
                                    if (ExceptionItemConvertor.ERROR_CODE_USER_0032.equals(errorCode)) {
                                        // Only the toast is posted to the activity's UI thread.
                                        // The exit, login and stack-clearing calls below run
                                        // directly on the callback's thread.
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(activity, "您的登录信息已过期或账号在其他手机上登录", Toast.LENGTH_LONG).show();
                                            }
                                        });

                                        // The order is: close all activities, open login with the
                                        // given argument, then empty the stack manager's list.
                                        SuperCommonImplUtils.getSuperCommon().exitAllActivity(activity);
                                        SuperCommonImplUtils.getSuperCommon().gotoLogin(2, activity);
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
     * 跳转至输入PIN码页面
     * @param activity
     * @param carRemoteServiceItemBean
     */
    public void inputPinCode(Context activity, CarRemoteServiceItem carRemoteServiceItemBean){
        if(mRootView != null){
            // The service item goes in the "item" extra, so CarRemoteServiceItem must be a type an
            // Intent can hold.
            Intent intent = new Intent(activity, PinActivity.class);
            intent.putExtra("item", carRemoteServiceItemBean);
            mRootView.launchActivity(intent);
        }
    }


    /**
     * Passes the intent to the view and does nothing once the view has detached.
     */
    public void launchActivity(Intent intent) {
        if(mRootView != null){
            mRootView.launchActivity(intent);
        }
    }
}
