/*
 * Handles the home screen's school entry. A logged-in user opens SchoolActivity directly, while a
 * logged-out user first gets a dealer search from SchoolModel and opens SchoolActivity for the
 * first dealer it returns. onCreate does nothing.
 */
package com.velranor.app.ui.main.presenter;

import android.content.Context;
import android.content.Intent;

import com.velranor.app.base.ICallBack;
import com.velranor.app.ui.main.iview.IHomeView;
import com.velranor.app.ui.main.model.SchoolModel;
import com.velranor.app.ui.main.presenter.iml.IHomePresenter;
import com.velranor.app.ui.school.SchoolActivity;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Tools;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomePresenter implements IHomePresenter {

	private IHomeView view;
	private Context mContext;
	private SchoolModel schoolModel;

	public HomePresenter(Context mContext, IHomeView view) {
		this.view = view;
		this.mContext = mContext;
		this.schoolModel = new SchoolModel();

	}

	@Override
	public void onCreate() {

	}

	/**
	 * Unlike FunctionPresenter.goSchool, no saved car count is checked here, so every logged-in
	 * user opens SchoolActivity without a dealer id.
	 */
	@Override
	public void goSchool() {
		if (UserManage.isLogin(mContext)) {
			Intent it = new Intent(mContext, SchoolActivity.class);
			mContext.startActivity(it);
		} else {
			schoolModel.searchInit(mContext, new ICallBack<String>() {

						@Override
						public void onResult(String result, boolean isOk) {
							if (isOk) {
								if (Tools.isSuccess(result)) {
									// With total at least 1, the first row's DEALER_ID becomes the
									// "dianId" extra. A total of 0, a JSON error or a transport
									// failure opens nothing, and an unsuccessful response shows
									// the server message.
									if (Integer.parseInt(Tools.getJsonStr(result, "total")) >= 1) {
										try {
											JSONArray jarray = new JSONObject(result).getJSONArray("rows");
											JSONObject obj = jarray.getJSONObject(0);
											Intent it = new Intent(mContext, SchoolActivity.class);
											it.putExtra("dianId", obj.getString("DEALER_ID"));
											mContext.startActivity(it);
										} catch (JSONException e) {
											e.printStackTrace();
										}
									}
								} else {
									Tools.showErrMsg(mContext, result);
								}
							}
						}

					});

		}
	}

}
