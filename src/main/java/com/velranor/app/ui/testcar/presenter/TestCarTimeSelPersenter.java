/*
 * Fetches a dealer's free time slots and splits them into two lists by hour before passing both to
 * ITestCarTimeSelView.
 */
package com.velranor.app.ui.testcar.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.base.ICallBack;
import com.velranor.app.ui.testcar.model.TestCarModel;
import com.velranor.app.ui.testcar.presenter.iml.ITestCarTimeSelPersenter;
import com.velranor.app.ui.testcar.view.ITestCarTimeSelView;
import com.velranor.app.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class TestCarTimeSelPersenter implements ITestCarTimeSelPersenter {
	private Context mContext;
	private TestCarModel model;
	private ITestCarTimeSelView view;
	private Gson gson = new Gson();

	public TestCarTimeSelPersenter(Context mContext, ITestCarTimeSelView view){
		this.mContext = mContext;
		this.model = new TestCarModel();
		this.view = view;
	}

	@Override
	public void getAvailableTime(String dealerCode) {
		model.getAvailableTime(this.mContext, dealerCode, new ICallBack<String>() {
			@Override
			public void onResult(String data, boolean isOk) {
				if(isOk){
					if(Tools.isSuccess(data)){
						List<String> timeData = gson.fromJson(Tools.getJsonStr(data,"time"), new TypeToken<List<String>>() {
						}.getType());

						List<String> shang = new ArrayList<String>();
						List<String> xia = new ArrayList<String>();
						for(String s :timeData){
							// The first two characters are read as the hour. "09:30" gives 9 and
							// goes to shang, while "12:00" gives 12 and goes to xia. Every entry
							// must start with two digits, or substring or parseInt throws.
							if(Integer.parseInt(s.substring(0,2))>11){
								xia.add(s);
							}else{
								shang.add(s);
							}
						}
						// shang is passed first and xia second, and each list keeps the server's
						// order.
						view.getAvailableTime(shang,xia);
					}else{
						Tools.showErrMsg(mContext,data);
					}
				}
			}
		});
	}

}
