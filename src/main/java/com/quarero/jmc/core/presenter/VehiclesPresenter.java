/*
 * Loads the user's vehicle list, sets the default vehicle and renames vehicles through the model,
 * updating the view from each callback after a null check on mRootView. Choosing a default also
 * writes the vin into the static UserContext.vin and into shared preferences under
 * "UserContext.vin". When UserContext.loginType is MOCK, a Handler holds back the success report
 * for two seconds before the view is told.
 */
package com.quarero.jmc.core.presenter;

import android.os.Handler;

import com.quarero.arms.base.App;
import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.app.EventBusTag;
import com.quarero.jmc.core.contract.VehiclesContract;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.VehicleListResponse;
import com.quarero.jmc.core.util.TimaSpUtils;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class VehiclesPresenter extends BasePresenter<VehiclesContract.Model, VehiclesContract.View> {

	@Inject
	public VehiclesPresenter(VehiclesContract.Model model, VehiclesContract.View rootView, RxErrorHandler handler) {
		super(model, rootView);
	}
	
	public void getVehiclesByToken() {
		if (mRootView != null){
			mRootView.showLoading();
		mModel.getVehiclesByToken(new BaseResponseCallback<VehicleListResponse>() {
			@Override
			public void onNext(VehicleListResponse vehicleListResponse) {
				if (mRootView != null){
					mRootView.hideLoading();
					// The whole response goes to the view without a status check here.
					mRootView.showContent(vehicleListResponse);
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
	
	public void setDefaultVehicleByVin(final String vin) {
		if (mRootView != null){
			mRootView.showLoading();
		mModel.setDefaultVehicleByVin(vin, new BaseResponseCallback<BaseResponse>() {
			@Override
			public void onNext(BaseResponse response) {
				if (mRootView != null){
					mRootView.hideLoading();
					//更新SP存储
					UserContext.vin = vin;
					TimaSpUtils.getInstance(App.INSTANCE).putString("UserContext.vin", vin);

					if (UserContext.loginType.equals(UserContext.LoginType.MOCK)) {
						// The delayed Runnable checks mRootView again because the view can be
						// released during the two-second wait.
						new Handler().postDelayed(new Runnable() {
							public void run() {
								if (mRootView == null) return;
								mRootView.hideLoading();
								mRootView.setDefaultVehicleSuccess();
							}
						}, 2000);
					} else {
						mRootView.setDefaultVehicleSuccess();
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
	 * Quiet variant with no loading indicator, no view callback and errors dropped; success only
	 * updates UserContext.vin and its stored copy.
	 */
	public void setDefaultVehicleByVin2(final String vin) {
		if (mRootView != null){
		mModel.setDefaultVehicleByVin(vin, new BaseResponseCallback<BaseResponse>() {
			@Override
			public void onNext(BaseResponse response) {
				//更新SP存储
				UserContext.vin = vin;
				TimaSpUtils.getInstance(App.INSTANCE).putString("UserContext.vin", vin);
			}

			@Override
			public void onError(Throwable e) {

			}
		});
		}
	}
	
	public void setNickNameByVin(final String vin, final String nickname, final int position) {
		if (mRootView != null){
			mRootView.showLoading();
		mModel.setNickNameByVin(vin, nickname, new BaseResponseCallback<BaseResponse>() {
			@Override
			public void onNext(BaseResponse response) {
				if (mRootView != null){
					// Both branches do the same work; the MOCK branch only delays it by 2000 ms.
					if (UserContext.loginType.equals(UserContext.LoginType.MOCK)) {
						new Handler().postDelayed(new Runnable() {
							public void run() {
								if (mRootView == null) return;
								mRootView.hideLoading();
								mRootView.showMessage("修改昵称成功！");

								// The SET_NICKNAME event carries the list position and the new
								// nickname for any EventBus subscriber, and it is posted before
								// killMyself closes the view.
								EventBusTag eventBusTag = new EventBusTag("SET_NICKNAME", position, nickname);
								EventBus.getDefault().post(eventBusTag);
								//关闭该Activity
								mRootView.killMyself();
							}
						}, 2000);
					} else {
						mRootView.hideLoading();
						mRootView.showMessage("修改昵称成功！");

						EventBusTag eventBusTag = new EventBusTag("SET_NICKNAME", position, nickname);
						EventBus.getDefault().post(eventBusTag);
						//关闭该Activity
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
}
