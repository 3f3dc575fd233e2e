/*
 * Binds this device to an account with an SMS code and then signs in. getVerifyCode requests a
 * code and, on success, starts a 60-second countdown whose ticks go to the view. bindDevice
 * submits the code and on success calls doLogin, which fills the static UserContext, saves the
 * username and an AES-encrypted password through TimaSpUtils, and calls getVehiclesByToken. That
 * last step picks the vehicle to use, derives series, model and energy-type values from it, stores
 * its VIN and opens MainActivity. Loading shown by bindDevice stays up through the login and is
 * hidden by the vehicle-list answer or by an error callback.
 */
package com.quarero.jmc.core.presenter;

import android.content.Intent;

import com.quarero.arms.base.App;
import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.app.ActivityStackManager;
import com.quarero.jmc.core.contract.BindDeviceContract;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.GetVerifyCodeResponse;
import com.quarero.jmc.core.model.entity.response.LoginResponse;
import com.quarero.jmc.core.model.entity.response.VehicleInfo;
import com.quarero.jmc.core.model.entity.response.VehicleListResponse;
import com.quarero.jmc.core.util.AESUtils;
import com.quarero.jmc.core.util.DeviceUtils;
import com.quarero.jmc.core.util.TimaSpUtils;
import com.quarero.jmc.core.view.activity.MainActivity;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@ActivityScope
public class BindDevicePresenter extends BasePresenter<BindDeviceContract.Model, BindDeviceContract.View> {
    /**
     * Countdown length in seconds after a code is sent; countdown(60) emits 60 down to 0, which is
     * 61 values.
     */
    private static final int DELAY = 60;

    @Inject
    public BindDevicePresenter(BindDeviceContract.Model model, BindDeviceContract.View rootView,
                               RxErrorHandler handler) {
        super(model, rootView);
    }

    /**
     * randNumber and uuid go to the model together with the mobile number. The countdown starts
     * only when the status equals SUCCESS exactly, a case-sensitive match, unlike the check in
     * doLogin.
     */
    public void getVerifyCode(String mobile, String randNumber, String uuid) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.getVerifyCode(mobile, randNumber, uuid, new BaseResponseCallback<GetVerifyCodeResponse>() {

                @Override
                public void onNext(GetVerifyCodeResponse getVerifyCodeResponse) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        if (getVerifyCodeResponse.getStatus().equals(BaseResponse.Status.SUCCESS.getStatus())) {
                            mRootView.showMessage("获取验证码成功");
                            startCountDownTimer();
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
     * password is not sent with the bind request; it is held for doLogin once binding succeeds.
     */
    public void bindDevice(final String mobile, final String password, String verifyCode, String randNumber, String uuid) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.bindDevice(mobile, verifyCode, randNumber, uuid, new BaseResponseCallback<BaseResponse>() {

                @Override
                public void onNext(BaseResponse baseResponse) {
                    // On success the loading stays visible, because doLogin and getVehiclesByToken
                    // take over and hide it later.
                    if (baseResponse.getStatus().equals(BaseResponse.Status.SUCCESS.getStatus())) {
                        doLogin(mobile, password);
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
     * Works without a view: only the error branch touches mRootView, and it checks for null first.
     */
    public void doLogin(String username, String password) {
        mModel.login(username, password, new BaseResponseCallback<LoginResponse>() {

            @Override
            public void onNext(LoginResponse loginResponse) {
                // This check is case-insensitive, unlike the exact checks in the other callbacks.
                // The session fields go into the static UserContext before the vehicle list is
                // requested.
                if (loginResponse.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                    LoginResponse.AccountVo accountVo = loginResponse.getAccountVo();
                    UserContext.aid = accountVo.getAid();
                    UserContext.accType = accountVo.getAccType();
                    UserContext.headPicPath = accountVo.getHeadPicPath();
                    UserContext.token = accountVo.getToken();

                    // Saved credentials are the username as given and the password run through
                    // AESUtils.encrypt, with the device id from DeviceUtils as its first argument.
                    TimaSpUtils.getInstance(App.INSTANCE).putString("username", username);
                    TimaSpUtils.getInstance(App.INSTANCE).putString("password", AESUtils.encrypt(DeviceUtils.getDeviceId(App.INSTANCE), password));

                    // Called only after UserContext.token and the other session fields above have
                    // been set.
                    getVehiclesByToken(username, password);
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

    public void getVehiclesByToken(String username, String password) {
        mModel.getVehiclesByToken(new BaseResponseCallback<VehicleListResponse>() {
            @Override
            public void onNext(VehicleListResponse response) {
                if (mRootView == null) {
                    return;
                }


                // Loading is hidden before the status check, so every answer that reaches onNext
                // while a view exists ends the loading.
                mRootView.hideLoading();
                if (response.getStatus().equals(BaseResponse.Status.SUCCESS.getStatus())) {
                    VehicleInfo info = new VehicleInfo();
                    List<VehicleInfo> vehicleInfos = response.getVehicleInfos();
                    boolean hasLastUseImei = false;
                    // Selection rule: the loop has no break, so the last vehicle flagged as
                    // default wins, and with none flagged the first is used. Example: flags
                    // [false, true, true] pick index 2, while [false, false] pick index 0. A null
                    // or empty list shows the no-vehicle message instead.
                    if (vehicleInfos != null && vehicleInfos.size() > 0) {
                        for (int i = 0; i < vehicleInfos.size(); i++) {
                            if (vehicleInfos.get(i).getDefaultVehicle()) {
                                hasLastUseImei = true;
                                info = vehicleInfos.get(i);
                            }
                        }

                        if (!hasLastUseImei) {
                            info = vehicleInfos.get(0);
                        }

                        // The series code must match one of the known codes exactly
                        // (case-sensitive); any other code maps to SeriesCode.Default. The code
                        // "330PHEV" maps to N330PHEV.
                        String seriesCode = info.getVehicleVo().getModelInfo().getSeriesCode();
                        if (seriesCode.equals("N520EV")) {
                            UserContext.seriesCode = UserContext.SeriesCode.N520EV;
                        } else if (seriesCode.equals("S350")) {
                            UserContext.seriesCode = UserContext.SeriesCode.S350;
                        } else if (seriesCode.equals("330PHEV")) {
                            UserContext.seriesCode = UserContext.SeriesCode.N330PHEV;
                        } else if (seriesCode.equals("N356KS")) {
                            UserContext.seriesCode = UserContext.SeriesCode.N356KS;
                        } else if (seriesCode.equals("N352_PK")) {
                            UserContext.seriesCode = UserContext.SeriesCode.N352_PK;
                        } else if (seriesCode.equals("N352_PK_CLASSIC")) {
                            UserContext.seriesCode = UserContext.SeriesCode.N352_PK_CLASSIC;
                        } else if (seriesCode.equals("N600")) {
                            UserContext.seriesCode = UserContext.SeriesCode.N600;
                        } else if (seriesCode.equals("T500EV")) {
                            UserContext.seriesCode = UserContext.SeriesCode.T500EV;
                        } else if (seriesCode.equals("L500EV")) {
                            UserContext.seriesCode = UserContext.SeriesCode.L500EV;
                        } else if (seriesCode.equals("L500EVICA")) {
                            UserContext.seriesCode = UserContext.SeriesCode.L500EVICA;
                        } else if (seriesCode.equals("JH476")) {
                            UserContext.seriesCode = UserContext.SeriesCode.JH476;
                            // Only JH476 sets modelShortCode, by substring in the order MT4X2,
                            // MT6X4, MT8X4, otherwise Default. Other series leave modelShortCode
                            // unchanged here.
                            String mshortCode = info.getVehicleVo().getModelInfo().getModelShortCode();
                            if (mshortCode.contains("MT4X2")) {
                                UserContext.modelShortCode = UserContext.ModelShortCode.MT4X2;
                            } else if (mshortCode.contains("MT6X4")) {
                                UserContext.modelShortCode = UserContext.ModelShortCode.MT6X4;
                            } else if (mshortCode.contains("MT8X4")) {
                                UserContext.modelShortCode = UserContext.ModelShortCode.MT8X4;
                            } else {
                                UserContext.modelShortCode = UserContext.ModelShortCode.Default;
                            }
                        } else if (seriesCode.equals("N620YN")) {
                            UserContext.seriesCode = UserContext.SeriesCode.N620YN;
                        }else if (seriesCode.equals("JX493")) {
                            UserContext.seriesCode = UserContext.SeriesCode.JX493;
                        }else if (seriesCode.equals("V348MCA2")) {
                            UserContext.seriesCode = UserContext.SeriesCode.V348MCA2;
                        }else {
                            UserContext.seriesCode = UserContext.SeriesCode.Default;
                        }

                        String vin = info.getVehicleVo().getVin();                        
                        UserContext.vin = vin;
                        // The VIN is kept both in UserContext and in TimaSpUtils under the key
                        // "UserContext.vin".
                        TimaSpUtils.getInstance(App.INSTANCE).putString("UserContext.vin",vin);



                        // The value is compared with the enum constant names, so it must equal
                        // FUEL, ELECTRIC or HYBRID exactly; null or any other value gives Default.
                        String energyType = info.getVehicleVo().getVehicleEnergyType();
                        if (UserContext.VehicleEnergyType.FUEL.name().equals(energyType)){
                            UserContext.vehicleEnergyType = UserContext.VehicleEnergyType.FUEL;
                        }else if (UserContext.VehicleEnergyType.ELECTRIC.name().equals(energyType)){
                            UserContext.vehicleEnergyType = UserContext.VehicleEnergyType.ELECTRIC;
                        }else if (UserContext.VehicleEnergyType.HYBRID.name().equals(energyType)){
                            UserContext.vehicleEnergyType = UserContext.VehicleEnergyType.HYBRID;
                        }else {
                            UserContext.vehicleEnergyType = UserContext.VehicleEnergyType.Default;
                        }

                        // The chosen VehicleInfo travels as an intent extra under "VehicleInfo".
                        // After the launch, every activity except MainActivity is popped from
                        // ActivityStackManager.
                        Intent mainIntent = new Intent(App.INSTANCE, MainActivity.class);
                        mainIntent.putExtra("VehicleInfo", info);
                        launchActivity(mainIntent);
                        ActivityStackManager.getInstance().popAllActivityExceptOne(MainActivity.class);
                    } else {
                        mRootView.showMessage("当前账户没有车辆信息");
                    }
                } else {
                    mRootView.showMessage("获取车辆信息失败");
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
    public void launchActivity(Intent intent) {
        if (mRootView != null) {
            mRootView.launchActivity(intent);
        }
    }

    /**
     * Emits countTime, countTime - 1, and so on down to 0, one value per second, the first at
     * once. interval(0, 1 s) counts 0, 1, 2 and so on, map subtracts that count from the start,
     * and take(countTime + 1) stops after the 0. A negative time is clamped to 0 and gives a
     * single 0.
     */
    private Observable<Integer> countdown(final int time) {
        int countTime = time;
        if (countTime < 0) {
            countTime = 0;
        }
        final int countTimeFinal = countTime;
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long increaseTime) {
                        return countTimeFinal - increaseTime.intValue();
                    }
                })
                .take(countTime + 1);
    }

    /**
     * Each remaining second goes to the view's onGetVerifyCodeTick on the main thread. Completion
     * and error both send 0, so the view receives 0 again right after the final tick. Each
     * callback checks mRootView, so ticks after the view is detached are dropped.
     */
    private void startCountDownTimer() {
        countdown(DELAY)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        if (mRootView != null) {
                            mRootView.onGetVerifyCodeTick(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mRootView != null) {
                            mRootView.onGetVerifyCodeTick(0);
                        }
                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (mRootView != null) {
                            mRootView.onGetVerifyCodeTick(integer);
                        }
                    }
                });
    }
}
