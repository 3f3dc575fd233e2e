/*
 * Drives the maintenance booking screen. Each public method fires one BaoYanModel request with the
 * stored context and maps the string reply onto one IBaoYangView callback. Replies are parsed with
 * Gson, org.json or the Tools helpers. Four of the six methods show a rejected request's message
 * through Tools.showErrMsg. The two appointment submissions and the adviser lookup return silently
 * on a transport failure, while getResData and getOrderContrlDay pass null to the view.
 */
package com.velranor.app.ui.baoyang.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.AdviserInfo;
import com.velranor.app.entity.MaintainBean;
import com.velranor.app.entity.MultiCheckInfo;
import com.velranor.app.ui.baoyang.entity.AppointSelTiemRequestParam;
import com.velranor.app.ui.baoyang.model.BaoYanModel;
import com.velranor.app.ui.baoyang.presenter.iml.IBaoYangPresenter;
import com.velranor.app.ui.baoyang.view.IBaoYangView;
import com.velranor.app.utils.JsonParseUtlis;
import com.velranor.app.utils.Tools;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

/**
 *         查询保养价格，预约Presenter
 */
public class BaoYangPresenter implements IBaoYangPresenter {

	private BaoYanModel model;
	private IBaoYangView view;
	private Context mContext;
	private Gson gson = new Gson();

	public BaoYangPresenter(Context mContext, IBaoYangView view) {
		model = new BaoYanModel();
		this.view = view;
		this.mContext = mContext;
	}

	@Override
	public void searchProject(final String carCode) {
		model.getBaoYangPrice(mContext, carCode, new ICallBack<String>() {
			@Override
			public void onResult(String result, boolean isOk) {
				if (isOk) {
					if (Tools.isSuccess(result)) {
						// The price list comes from the partListRow member and is handed to the
						// view as MaintainBean objects.
						List<MaintainBean> maintainList = gson.fromJson(Tools.getJsonStr(result, "partListRow"),
								new TypeToken<List<MaintainBean>>() {}.getType());
						view.searchProject(maintainList);
					} else {
						Tools.showErrMsg(mContext, result);
					}
				} else {
					// On a network failure, the user is told and the query is not sent again.
					Tools.showToast(mContext, "网络连接失败");
				}
			}
		});
	}

	@Override
	public void doAppoint(Map<String, String> dataMap) {
		model.doAppoint(mContext, dataMap, new ICallBack<String>() {

			@Override
			public void onResult(String result, boolean isOk) {
				if (!isOk) {
					return;
				}
				if (Tools.isSuccess(result)) {
					// The appointment code and coupon count sit under rows, while the service
					// hotline is at the top level. If any of the three is missing, the
					// JSONException is only printed and the view is not called.
					try {
						JSONObject obj = new JSONObject(result);
						JSONObject rows = obj.getJSONObject("rows");
						String appointCode = rows.getString("appointCode");
						String couponCount = rows.getString("count");
						String tel = obj.getString("SERVICE_HOTLINE");
						view.doAppoint(appointCode, tel, couponCount);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					Tools.showErrMsg(mContext, result);
				}
			}
		});
	}

	@Override
	public void doQuSongCarAppoint(Map<String, String> dataMap) {
		model.doQuSongCarAppoint(mContext, dataMap, new ICallBack<String>() {

			@Override
			public void onResult(String result, boolean isOk) {
				if (!isOk) {
					return;
				}
				if (Tools.isSuccess(result)) {
					// The data member is forwarded as a string without further parsing.
					String dataStr = Tools.getJsonStr(result, "data");
					view.doQuSongCarAppoint(dataStr);
				} else {
					Tools.showErrMsg(mContext, result);
				}
			}
		});
	}

	@Override
	public void getAdviserList(String dealer_code, final String employ_type) {
		model.getAdviserList(mContext, dealer_code, employ_type, new ICallBack<String>() {
			@Override
			public void onResult(String result, boolean isOk) {
				if (!isOk) {
					return;
				}
				if (Tools.isSuccess(result)) {
					// Emptiness is judged by the total member. employ_type "1" selects the
					// no-service-adviser toast and any other value the no-technician toast; in
					// both cases the view is not called.
					if (Tools.isThereData(result, "total")) {
						List<AdviserInfo> list = gson.fromJson(Tools.getJsonStr(result, "rows"),
								new TypeToken<List<AdviserInfo>>() {}.getType());
						view.getAdviserList(list, employ_type);
					} else {
						if ("1".equals(employ_type)) {
							Tools.showToast(mContext, "暂无服务顾问");
						} else {
							Tools.showToast(mContext, "暂无技师");
						}
						LogUtil.e("技师服务顾问无数据");
					}
				} else {
					Tools.showErrMsg(mContext, result);
				}
			}
		});
	}

	@Override
	public void getResData() {
		model.getResData(mContext, new ICallBack<String>() {
			@Override
			public void onResult(String result, boolean isOk) {
				if (isOk) {
					if (Tools.isSuccess(result)) {
						// Both lists come from the same reply, read from its content and fault
						// members.
						List<MultiCheckInfo> contentItems = JsonParseUtlis.getResData(result, "content");
						List<MultiCheckInfo> faultItems = JsonParseUtlis.getResData(result, "fault");
						view.getResData(contentItems, faultItems);
					} else {
						view.getResData(null, null);
					}
				} else {
					view.getResData(null, null);
				}
			}
		});
	}

	@Override
	public void getOrderContrlDay(final String dealerId, final int appointType) {
		model.getOrderContrlDay(mContext, new ICallBack<String>() {
			@Override
			public void onResult(String result, boolean isOk) {
				if (isOk) {
					if (Tools.isSuccess(result)) {
						// The day member must hold a decimal integer. A reply with day "7" yields
						// a parameter with canSelTimeCount 7 plus the dealerId and appointType
						// captured from the call.
						String count = Tools.getJsonStr(result, "day");
						AppointSelTiemRequestParam param = new AppointSelTiemRequestParam();
						param.setDealerId(dealerId);
						param.setAppointType(appointType);
						param.setCanSelTimeCount(Integer.parseInt(count));
						view.getOrderContrlDay(param);
					} else {
						view.getOrderContrlDay(null);
					}
				} else {
					view.getOrderContrlDay(null);
				}
			}
		});
	}
}
