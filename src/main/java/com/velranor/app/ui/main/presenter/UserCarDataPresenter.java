/*
 * Loads the logged-in user's cars for the main screen through UserCarDataModel and passes them to
 * the view as a list. Nothing is requested when the user is logged out. Errors either show a
 * message or are only logged, without a view update.
 */
package com.velranor.app.ui.main.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.CarMainBean;
import com.velranor.app.ui.main.iview.IUserCarDataView;
import com.velranor.app.ui.main.model.UserCarDataModel;
import com.velranor.app.ui.main.model.iml.IUserCarDataModel;
import com.velranor.app.ui.main.presenter.iml.IUserCarDataPresenter;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

public class UserCarDataPresenter implements IUserCarDataPresenter {

	private IUserCarDataView view;
	private Context mContext;
	private IUserCarDataModel model;

	public UserCarDataPresenter(Context context, IUserCarDataView userCarDataView) {
		this.view = userCarDataView;
		this.mContext = context;
		this.model = new UserCarDataModel();
	}

	@Override
	public void loadUserData() {

		// When the user is logged out, only a log line is written and the view is not called.
		if (UserManage.isLogin(mContext)) {
			model.loadUserData(mContext, new ICallBack<String>() {

				@Override
				public void onResult(String result, boolean isOk) {
					if (isOk) {
						// 请求返回成功
						if (Tools.isSuccess(result)) {
							// "total" and "rows" sit inside a nested "data" object here, so both
							// lookups run on that extracted string, not on the whole response.
							String data = Tools.getJsonStr(result, "data");
							if (Tools.isThereData(data, "total")) {
								List<CarMainBean> list_car = new Gson().fromJson(
										Tools.getJsonStr(data, "rows"),
										new TypeToken<List<CarMainBean>>() {
										}.getType());
								view.loadUserData(list_car);
							} else {
								// An empty list, not null, tells the view the user has no cars.
								view.loadUserData(new ArrayList<CarMainBean>());
							}
						} else {
							// A non-success result only shows the server's error, and the view
							// keeps its previous list.
							Tools.showErrMsg(mContext, result);
						}
					} else {
						LogUtil.e("加载首页车辆信息，请求失败");
					}
				}
			});
		} else {
			LogUtil.e("加载首页车辆信息，用户未登陆");
		}
	}

}
