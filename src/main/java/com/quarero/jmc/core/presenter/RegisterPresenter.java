/*
 * Drives registration. Requesting a verification code shows loading; on success it tells the user
 * the code was sent and starts a 60 second countdown, which pushes the remaining seconds to the
 * view once a second. Registering shows loading and on success closes the screen. The single timer
 * field is replaced on every new countdown and cancelled in onDestroy, so only one countdown runs
 * at a time.
 */
package com.quarero.jmc.core.presenter;

import android.os.CountDownTimer;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.contract.RegisterContract;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.GetVerifyCodeResponse;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Inject;

/**
 * Requests the SMS code (then counts 60 seconds down on the view) and registers the account.
 */
@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {

    private static final int VERIFY_CODE_SECONDS = 60;

    /**
     * The running countdown, or null before the first code is sent; shared by startTick and
     * onDestroy.
     */
    private CountDownTimer mTimer;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
    }

    public void getVerifyCodeIgnoreMobile(String mobile, String smsType, String randomStr) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.getVerifyCodeIgnoreMobile(mobile, smsType, randomStr, new BaseResponseCallback<GetVerifyCodeResponse>() {
                @Override
                public void onNext(GetVerifyCodeResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.showMessage("验证码已发送");
                        // The countdown starts only after the server reports success; a failed
                        // request leaves any earlier countdown untouched.
                        startTick();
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

    public void doRegister(String mobile, String pwd, String verifyCode, String smsType, String rule, String userType) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.register(mobile, pwd, verifyCode, smsType, rule, userType, new BaseResponseCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.showMessage("注册成功");
                        mRootView.killMyself();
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

    private void startTick() {
        // Cancelling first stops two timers from writing to the view when a new code is requested
        // before the last countdown ends.
        if (mTimer != null) {
            mTimer.cancel();
        }
        // 60 * 1000L gives 60 000 ms, ticking every 1000 ms; the long literal keeps the product in
        // long arithmetic.
        mTimer = new CountDownTimer(VERIFY_CODE_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mRootView != null) {
                    // Integer division truncates, so 59 400 ms left is shown as 59; onFinish then
                    // sends 0, so the view always ends on zero.
                    mRootView.onGetVerifyCodeTick((int) (millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                if (mRootView != null) {
                    mRootView.onGetVerifyCodeTick(0);
                }
            }
        };
        mTimer.start();
    }

    @Override
    public void onDestroy() {
        // Cancelling before super.onDestroy stops further ticks from reaching the view once the
        // presenter is torn down.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
