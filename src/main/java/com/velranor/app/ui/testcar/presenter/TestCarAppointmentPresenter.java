/*
 * Drives the booking screen: it loads the cars and routes a dealer offers, then submits the chosen
 * appointment. On a successful booking it opens TestCarAppointmentSuccessActivity with the booking
 * details and finishes the current Activity, which is why it holds an Activity rather than a plain
 * Context. The shop name and address are not passed in. They are read from the view's getShopBean
 * when the response arrives.
 */
package com.velranor.app.ui.testcar.presenter;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.TestCarRouteInfo;
import com.velranor.app.entity.TestCatModelInfo;
import com.velranor.app.ui.testcar.TestCarAppointmentSuccessActivity;
import com.velranor.app.ui.testcar.model.TestCarModel;
import com.velranor.app.ui.testcar.presenter.iml.ITestCarAppointmentPresenter;
import com.velranor.app.ui.testcar.view.ITestCarAppointmentView;
import com.velranor.app.utils.Tools;
import com.velranor.app.utils.VeDate;

import java.util.List;

public class TestCarAppointmentPresenter implements ITestCarAppointmentPresenter {
	private Activity mContext;
	private TestCarModel model;
	private ITestCarAppointmentView view;
	Gson gson = new Gson();
	public TestCarAppointmentPresenter(Activity mContext, ITestCarAppointmentView view){
		this.mContext = mContext;
		this.model = new TestCarModel();
		this.view = view;
	}

	@Override
	public void getAvailableCarsAndRouteList(String dealerCode) {
		model.getAvailableCarsAndRouteList(this.mContext, dealerCode, new ICallBack<String>() {
			@Override
			public void onResult(String data, boolean isOk) {
				if(isOk){
					// A body that fails Tools.isSuccess is dropped here without any message,
					// unlike the booking call below.
					if(Tools.isSuccess(data)){
						List<TestCatModelInfo> carList = gson.fromJson(Tools.getJsonStr(data,"carList"), new TypeToken<List<TestCatModelInfo>>() {
						}.getType());
						List<TestCarRouteInfo> routeList = gson.fromJson(Tools.getJsonStr(data,"routeList"), new TypeToken<List<TestCarRouteInfo>>() {
						}.getType());

						// Both lists are parsed from the same response and handed over in one
						// call.
						view.getAvailableCarsAndRouteList(carList,routeList);
					}
				}
			}
		});
	}

	@Override
	public void sendDrivingTestAppointment(final String dealerCode, final String startTime, String routeCode, final String carNo, final String carName, String carNum, final String gradeName) {
		model.sendDrivingTestAppointment(this.mContext, dealerCode, startTime, routeCode, carNo, carName,carNum,gradeName, new ICallBack<String>() {
			@Override
			public void onResult(String data, boolean isOk) {
				if(isOk){
					if(Tools.isSuccess(data)){
						Intent it = new Intent(mContext,TestCarAppointmentSuccessActivity.class);
						// The extra named dealerId carries the dealerCode value.
						it.putExtra("dealerId",dealerCode);
						// Only the displayed time is reformatted through VeDate.get12CustomTime;
						// the request itself was sent with the raw startTime.
						it.putExtra("startTime",VeDate.get12CustomTime(startTime));
						it.putExtra("dealerName",view.getShopBean().getDEALER_NAME());
						it.putExtra("gradeName",gradeName);
						it.putExtra("dealerAddr",view.getShopBean().getADDRESS());
						// The phone number comes from the response's salesTel field, not from
						// anything the user entered.
						it.putExtra("tel",Tools.getJsonStr(data,"salesTel"));
						// The success screen is started before finish, and finish then removes the
						// booking screen, so going back from the success screen does not return to
						// it.
						mContext.startActivity(it);
						mContext.finish();
					}else{
						Tools.showErrMsg(mContext,data);
					}
				}
			}
		});
	}

}
