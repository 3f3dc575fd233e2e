/*
 * Loads bookable time slots and labels each one with a type code for the view: 1 before noon, 3
 * from noon on, 2 for night slots, and 4 set only by filterTimes. getMrFreeTime builds the slot
 * list from the reply, and checkTime gates a single slot on its isUse flag. filterTimes later
 * relabels afternoon slots in place against an HHMM range. getNightTimeWeek forwards a list of
 * integers from the model to the view unchanged.
 */
package com.velranor.app.ui.baoyang.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.Timeinfo;
import com.velranor.app.https.JsonCallBack;
import com.velranor.app.ui.baoyang.contract.AppointmentSelectTimeContract;
import com.velranor.app.ui.baoyang.entity.GetMyFreeTimeInfo;
import com.velranor.app.ui.baoyang.model.AppointmentSelectTimeModel;
import com.velranor.app.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

public class AppointmentSelectTimePresenter implements AppointmentSelectTimeContract.Presenter {

	private Context mContext;
	private AppointmentSelectTimeContract.Model mModel;
	private AppointmentSelectTimeContract.View mView;
	private Gson gson = new Gson();

	public AppointmentSelectTimePresenter(Context mContext, AppointmentSelectTimeContract.View mView) {
		this.mContext = mContext;
		this.mView = mView;
		this.mModel = new AppointmentSelectTimeModel();
	}


	@Override
	public void getMrFreeTime(final GetMyFreeTimeInfo info) {
		mModel.getMrFreeTime(mContext, info, new ICallBack<String>() {
			@Override
			public void onResult(String result, boolean isOk) {
				// A transport failure reaches the view as (null, false) and is only logged; after
				// that the reply is judged by Tools.isThereData alone, without Tools.isSuccess.
				if (!isOk) {
					mView.getMrFreeTime(null, false);
					LogUtil.e(result);
					return;
				}
				if (Tools.isThereData(result)) {
					try {
						boolean hasNightTiem = false;

						// rows 按小时分为上午(1)和下午(3)，nightrows 为夜间时间段(2)
						JSONObject obj = new JSONObject(result);
						JSONArray data = obj.getJSONArray("rows");
						// nightrows is read before nightflag is checked. If the key is missing,
						// an empty array is used so the day rows are still delivered.
						JSONArray nightrows = obj.has("nightrows") ? obj.getJSONArray("nightrows") : new JSONArray();
						List<Timeinfo> showTimes = new ArrayList<>();
						for (int i = 0; i < data.length(); i++) {
							JSONObject info = data.getJSONObject(i);
							Timeinfo time = new Timeinfo();
							// The hour is the first two characters of timeInfo, so times must be
							// zero-padded: "09:30" gives 9 and type 1, "14:00" gives 14 and type
							// 3.
							int hour = Integer.parseInt(info.getString("timeInfo").substring(0, 2));
							if (hour < 12) {
								time.setTimeInfo(info.getString("timeInfo"));
								time.setFreeFlag(info.getString("freeFlag"));
								time.setBookingNum(info.getString("bookingNum"));
								time.setIsUse(info.getString("isUse"));
								time.setTimeType(1);

							} else {
								time.setTimeInfo(info.getString("timeInfo"));
								time.setFreeFlag(info.getString("freeFlag"));
								time.setBookingNum(info.getString("bookingNum"));
								time.setIsUse(info.getString("isUse"));
								time.setTimeType(3);
							}
							showTimes.add(time);
						}


						// Night slots are appended after all day slots in nightrows order. With a
						// nightflag other than "1" they are dropped and hasNightTiem stays false
						// even when nightrows is non-empty.
						if("1".equals(Tools.getJsonStr(result, "nightflag"))){
							hasNightTiem = true;
							for (int i = 0; i < nightrows.length(); i++) {
								JSONObject info = nightrows.getJSONObject(i);
								Timeinfo time = new Timeinfo();
								time.setTimeInfo(info.getString("timeInfo"));
								time.setFreeFlag(info.getString("freeFlag"));
								time.setBookingNum(info.getString("bookingNum"));
								time.setIsUse(info.getString("isUse"));
								time.setTimeType(2);
								showTimes.add(time);
							}
						}
						mView.getMrFreeTime(showTimes, hasNightTiem);

					} catch (JSONException e) {
						mView.getMrFreeTime(null, false);
						e.printStackTrace();
					}
				} else {
					mView.getMrFreeTime(null, false);
					Tools.showErrMsg(mContext, result);
					LogUtil.e(result);
				}
			}
		});
	}


	/**
	 * @return false 该时间段不可使用（isUse 为 "0"）；否则 true
	 */
	@Override
	public boolean checkTime(String time, Timeinfo timeinfo) {

		if("0".equals(timeinfo.getIsUse())){
			return false;
		}
		return true;
	}

	@Override
	public void getNightTimeWeek(Context mContext, String dealerID) {
		// The context argument, not the stored field, is passed to the model; only the success
		// callback is overridden here.
		mModel.getNightTimeWeek(mContext, dealerID, new JsonCallBack<List<Integer>>() {
			@Override
			public void onGetDataSuccess(List<Integer> data) {
				mView.getNightTimeWeek(data);
			}
		});
	}

	// 下午时间段中落在 [min, max] 的改为夜间(2)，晚于 max 的标为 4
	public boolean filterTimes(int max, int min, List<Timeinfo> showTimes) {
		boolean hasNightTiem = false;
		for (Timeinfo info : showTimes) {
			if (info.getTimeType() == 3) {
				// Colons are stripped before parsing, so "19:30" becomes 1930. With min 1800 and
				// max 2100 it becomes type 2, "17:00" (1700) stays 3 and "21:30" (2130) becomes 4.
				// Slots of any other type are left untouched.
				String time = info.getTimeInfo().replace(":", "");
				int hhmm = Integer.parseInt(time);
				if (hhmm >= min && hhmm <= max) {
					info.setTimeType(2);
					hasNightTiem = true;
				} else if (hhmm < min) {
					info.setTimeType(3);
				} else {
					info.setTimeType(4);
				}
			}
		}
		return hasNightTiem;
	}

}
