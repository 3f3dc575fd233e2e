/*
 * Loads the user's test-drive appointments for IMyTestCarAppointmentView and cancels one on
 * request. A successful cancel chains straight into a new load, so the view then shows the list as
 * the server has it. Bodies that fail Tools.isSuccess show an error message, while a callback with
 * isOk false does nothing here.
 */
package com.velranor.app.ui.testcar.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.TestCarAppointmentInfo;
import com.velranor.app.ui.testcar.model.TestCarModel;
import com.velranor.app.ui.testcar.presenter.iml.IMyTestCarAppointmentPresenter;
import com.velranor.app.ui.testcar.view.IMyTestCarAppointmentView;
import com.velranor.app.utils.Tools;

import java.util.List;

public class MyTestCarAppointmentPresenter implements IMyTestCarAppointmentPresenter {
	private Context mContext;
	private TestCarModel model;
	private IMyTestCarAppointmentView view;
	Gson gson = new Gson();
	public MyTestCarAppointmentPresenter(Context mContext, IMyTestCarAppointmentView view){
		this.mContext = mContext;
		this.model = new TestCarModel();
		this.view = view;
	}

	@Override
	public void getUserAppointmentList() {
		// The view gets null before the request and only receives a list later if the server
		// reports success and appointmentList has entries. With an empty list, the null stands.
		view.getUserAppointmentList(null);
		model.getUserAppointmentList(this.mContext, new ICallBack<String>() {
			@Override
			public void onResult(String data, boolean isOk) {
				if(isOk){
					if(Tools.isSuccess(data)){
						if(Tools.isArrayThereData(data, "appointmentList")){
							// The TypeToken carries the generic List type so Gson can build
							// TestCarAppointmentInfo elements rather than untyped maps.
							List<TestCarAppointmentInfo> listData = gson.fromJson(Tools.getJsonStr(data,"appointmentList"), new TypeToken<List<TestCarAppointmentInfo>>() {
							}.getType());
							view.getUserAppointmentList(listData);
						}
					}else{
						Tools.showErrMsg(mContext,data);
					}
				}
			}
		});
	}

	@Override
	public void cancelDrivingTestAppointment(String TT_DRIVETEST_APPOINTMENT_ID) {
		model.cancelDrivingTestAppointment(this.mContext, TT_DRIVETEST_APPOINTMENT_ID, new ICallBack<String>() {
			@Override
			public void onResult(String data, boolean isOk) {
				if(isOk){
					if(Tools.isSuccess(data)){
						// The reload passes null to the view again before fetching.
						getUserAppointmentList();
					}else{
						Tools.showErrMsg(mContext,data);
					}
				}
			}
		});
	}

}
