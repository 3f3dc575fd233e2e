/*
 * Connects the appointment screen to its model. Each method starts one model request with the
 * stored context and an anonymous callback, then turns the string reply into one view call. A
 * reply counts only when the callback reports isOk and Tools.isSuccess accepts it. If the server
 * rejects it, the message is shown with Tools.showErrMsg, and every method except the edit lookup
 * also passes null or false to the view. A transport failure shows no message.
 */
package com.velranor.app.ui.baoyang.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.ApplyInfo;
import com.velranor.app.entity.YuYueInfo;
import com.velranor.app.ui.baoyang.contract.AppointmentContract;
import com.velranor.app.ui.baoyang.model.AppointmentModel;
import com.velranor.app.utils.Tools;

import java.util.List;

public class AppointmentPresenter implements AppointmentContract.Presenter {

	private Context mContext;
	private AppointmentContract.View mView;
	private AppointmentContract.Model mModel;
	private Gson gson = new Gson();

	public AppointmentPresenter(Context mContext, AppointmentContract.View mView) {
		this.mContext = mContext;
		this.mView = mView;
		this.mModel = new AppointmentModel();
	}

	@Override
	public void toEditAppointForApplyInfo(final String applyId, final int type){
		// When isOk is false neither the view nor the user hears back. On success the view
		// receives the unparsed reply string together with the applyId and type given here.
		mModel.toEditAppointForApplyInfo(mContext, applyId, new ICallBack<String>() {
			@Override
			public void onResult(String result, boolean isOk) {
				if (isOk) {
					if(Tools.isSuccess(result)){
						mView.getAppointForApplyInfo(result, applyId, type);
					}else{
						Tools.showErrMsg(mContext, result);
					}
				}
			}
		});
	}

	@Override
	public void detailApplyInfo(String applyId, final int type) {
		mModel.detailApplyInfo(mContext, applyId, new ICallBack<String>() {
			@Override
			public void onResult(String result, boolean isOk) {
				if (isOk) {
					if (Tools.isSuccess(result)) {
						// Only the applyInfo member of the reply is deserialised into ApplyInfo;
						// other top-level members are not read.
						ApplyInfo info = gson.fromJson(Tools.getJsonStr(result, "applyInfo"), ApplyInfo.class);
						mView.detailApplyInfo(info);
					} else {
						Tools.showErrMsg(mContext, result);
						mView.detailApplyInfo(null);
					}
				} else {
					mView.detailApplyInfo(null);
				}
			}
		});
	}

	@Override
	public void checkAppointMessage(String queryType) {
		mModel.checkAppointMessage(mContext, queryType, new ICallBack<String>() {
			@Override
			public void onResult(String result, boolean isOk) {
				if (isOk) {
					if (Tools.isSuccess(result)) {
						// A successful reply without data and a failed one both reach the view as
						// null, so the argument alone does not tell them apart; rows is read as a
						// list of YuYueInfo.
						if (Tools.isThereData(result)) {
							List<YuYueInfo> yuYueInfos = gson.fromJson(Tools.getJsonStr(result, "rows"), new TypeToken<List<YuYueInfo>>() {}.getType());
							mView.checkAppointMessage(yuYueInfos);
						} else {
							mView.checkAppointMessage(null);
						}
					} else {
						mView.checkAppointMessage(null);
						Tools.showErrMsg(mContext, result);
					}
				} else {
					mView.checkAppointMessage(null);
				}
			}
		});
	}

	@Override
	public void cancelAppoint(String applyNum, String dealerCode) {
		mModel.cancelAppoint(mContext, applyNum, dealerCode, new ICallBack<String>() {

			@Override
			public void onResult(String result, boolean isOk) {
				if (isOk) {
					if(Tools.isSuccess(result)){
						mView.cancelAppoint(true);
					} else{
						Tools.showErrMsg(mContext, result);
						mView.cancelAppoint(false);
					}
				} else {
					mView.cancelAppoint(false);
				}
			}
		});
	}
}
