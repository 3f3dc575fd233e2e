/*
 * Loads one page of the user's drive records and hands the parsed rows to ITestCarView.
 */
package com.velranor.app.ui.testcar.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.TestCarBean;
import com.velranor.app.ui.testcar.model.TestCarModel;
import com.velranor.app.ui.testcar.presenter.iml.ITestCarPresenter;
import com.velranor.app.ui.testcar.view.ITestCarView;
import com.velranor.app.utils.Tools;

import java.util.List;

public class TestCarPresenter implements ITestCarPresenter {
	private Context mContext;
	private TestCarModel model;
	private ITestCarView view;

	public TestCarPresenter(Context mContext, ITestCarView view){
		this.mContext = mContext;
		this.model = new TestCarModel();
		this.view = view;
	}

	@Override
	public void SearchMyDriveInfo(String pageNo) {

			model.SearchMyDriveInfo(this.mContext, new ICallBack<String>() {
				@Override
				public void onResult(String data, boolean isOk) {
					// Loading is switched off first, after both success and failure, because this
					// runs before any check and isOk is never read.
					view.setIsLoading(false);
					// The rows array is parsed only when the body has a total field. On failure,
					// data holds the error text and goes through the same check.
					if(Tools.isThereData(data, "total")){
						List<TestCarBean> list = new Gson().fromJson(Tools.getJsonStr(data,"rows"), new TypeToken<List<TestCarBean>>() {
						}.getType());
						view.SearchMyDriveInfo(list);
					}
				}
			},pageNo);

	}
}
