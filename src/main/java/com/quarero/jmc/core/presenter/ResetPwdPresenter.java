/*
 * Drives password, PIN and verification-code requests for its view. Each public method shows
 * loading and calls the matching model method with a callback; when the reply arrives, the
 * callback hides loading and then either reports success or hands the error to ExceptionHandler. A
 * successful verification-code request starts a 60-second countdown whose ticks reach the view
 * through onGetVerifyCodeTick. The single mCountDownSubscription field keeps at most one countdown
 * alive, and onDestroy cancels it. Every callback checks mRootView first, since a reply may arrive
 * after the view is gone.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.contract.ResetPwdContract;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.GetVerifyCodeResponse;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@ActivityScope
public class ResetPwdPresenter extends BasePresenter<ResetPwdContract.Model, ResetPwdContract.View> {

	/**
	 * Countdown length in seconds; the view sees values from 60 down to 0.
	 */
	private static final int DELAY = 60;

	/**
	 * Handle to the running countdown; each startCountDownTimer call replaces it, and onDestroy
	 * releases it.
	 */
	private Subscription mCountDownSubscription;

	@Inject
	public ResetPwdPresenter(ResetPwdContract.Model model, ResetPwdContract.View rootView, RxErrorHandler handler) {
		super(model, rootView);
	}

	public void resetPassword(String mobile, String verifyCode, String newPassword, String useFlag, String ruleFlag) {
		// Nothing is sent when no view is attached, so no request starts with a loading indicator
		// that nobody can hide.
		if (mRootView != null){
			mRootView.showLoading();
		mModel.resetPassword(mobile,  verifyCode,  newPassword,  useFlag,  ruleFlag,
				new BaseResponseCallback<BaseResponse>() {
					@Override
					public void onNext(BaseResponse baseResponse) {
						if (mRootView != null){
							mRootView.hideLoading();
							// The status is matched case-insensitively here; on success the view
							// shows the message and is then asked to close itself.
							if (baseResponse.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())){
								mRootView.showMessage("重置密码成功，请重新登录");
								mRootView.killMyself();
							}
						}
					}

					@Override
					public void onError(Throwable e) {
						if (mRootView != null){
							mRootView.hideLoading();
							ExceptionHandler.handleException(e);
						}
					}
				});
		}
	}
	
	public void updatePassword(String verifyCode, String oldPassword, String newPassword, String useFlag, String ruleFlag) {
		if (mRootView != null){
			mRootView.showLoading();
		mModel.updatePassword(verifyCode, oldPassword,  newPassword,  useFlag,  ruleFlag,
				new BaseResponseCallback<BaseResponse>() {
					@Override
					public void onNext(BaseResponse baseResponse) {
						if (mRootView != null){
							mRootView.hideLoading();
							if (baseResponse.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())){
								mRootView.showMessage("修改密码成功，请重新登录");
								mRootView.killMyself();
							}
						}
					}

					@Override
					public void onError(Throwable e) {
						if (mRootView != null){
							mRootView.hideLoading();
							ExceptionHandler.handleException(e);
						}
					}
				});
		}
	}
	
	public void getVerifyCode(String mobile, String useFlag, String ruleFlag) {
		if (mRootView != null) {
			mRootView.showLoading();
		mModel.getVerifyCode(mobile, useFlag, ruleFlag, new BaseResponseCallback<GetVerifyCodeResponse>() {
			@Override
			public void onNext(GetVerifyCodeResponse getVerifyCodeResponse) {
				if (mRootView != null) {
					mRootView.hideLoading();
					// Unlike the password calls, this status match is case-sensitive, and only a
					// successful reply starts the countdown, so a failed request starts no timer.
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
	
	public void getVerifyCodeByPin(String useFlag, String ruleFlag) {
		if (mRootView != null) {
			mRootView.showLoading();
		mModel.getVerifyCodeByPin( useFlag, ruleFlag, new BaseResponseCallback<GetVerifyCodeResponse>() {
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
	
	public void resetPIN(String vin, String pin, String originalPin ,String verifyCode, String useFlag, String ruleFlag) {
		if (mRootView != null){
			mRootView.showLoading();
		mModel.resetPIN(vin, pin, originalPin , verifyCode, useFlag,  ruleFlag,
				new BaseResponseCallback<BaseResponse>() {
					@Override
					public void onNext(BaseResponse baseResponse) {
						if (mRootView != null){
							mRootView.hideLoading();
							if (baseResponse.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())){
								mRootView.showMessage("修改PIN码成功");
								// Once the server accepts the change, the view receives the new
								// pin, not originalPin.
								mRootView.saveNewPin(pin);
							}
						}
					}

					@Override
					public void onError(Throwable e) {
						if (mRootView != null){
							mRootView.hideLoading();
							ExceptionHandler.handleException(e);
						}
					}
				});
		}
	}
	
	/**
	 * Emits the remaining seconds: interval ticks 0, 1, 2 and so on are mapped to time minus tick,
	 * and take(time + 1) stops after the 0. For time 60 that is 61 values, with 60 emitted at once
	 * and 0 after sixty seconds. A negative time is clamped, so only a single 0 is emitted.
	 */
	private Observable<Integer> countdown(int time) {
		int countTime = time;
		if (countTime < 0)
			countTime = 0;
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
				.take(countTimeFinal +1);

	}

	private void startCountDownTimer() {
		// Cancelling the previous countdown first means a second code request restarts the timer
		// at 60, instead of running two timers that both update the view.
		if (mCountDownSubscription != null && !mCountDownSubscription.isUnsubscribed()) {
			mCountDownSubscription.unsubscribe();
		}
		mCountDownSubscription = countdown(DELAY)
				.subscribeOn(Schedulers.io())
				//在mainThread中执行
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<Integer>() {
					@Override
					public void onCompleted() {
						// Completion reports 0 again after the final onNext(0), and an error also
						// reports 0, so a countdown that finishes or fails leaves the view at
						// zero.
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
					public void onNext(Integer remainTime) {
						if (mRootView != null) {
							mRootView.onGetVerifyCodeTick(remainTime);
						}
					}
				});
	}

	@Override
	public void onDestroy() {
		// Stops the timer before the base teardown so that no later tick reaches a destroyed view.
		if (mCountDownSubscription != null && !mCountDownSubscription.isUnsubscribed()) {
			mCountDownSubscription.unsubscribe();
		}
		super.onDestroy();
	}
}
