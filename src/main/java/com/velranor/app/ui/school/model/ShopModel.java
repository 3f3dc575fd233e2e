/*
 * Builds and sends the shop-list requests to the StoreManager endpoints and passes the raw
 * response text back through an ICallBack without parsing it. Each method creates its own Http
 * object and fills it with its arguments plus values stored in SharedPreferences (userId and
 * bizType). It then sends the request to Constants.HTTP_URL plus its endpoint path. A successful
 * body is always reported with true; the flag used for a failure differs between methods.
 */
package com.velranor.app.ui.school.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.pickcar.PickCarUtil;
import com.velranor.app.ui.school.model.iml.IShopModel;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;

public class ShopModel implements IShopModel {

	@Override
	public void searchInit(final Context mContext, int type, String lat,
			String lng, final ICallBack<String> iCallBack) {
		Http http = new Http();
		// ClearParams runs before any addParams, so each request starts with no parameters.
		http.ClearParams();
		// Type 2 sends an empty id instead of the stored userId, so the server receives no user
		// for that type.
		if (type == 2) {
			http.addParams("id", "");
		} else {
			http.addParams("id", SharedPreferencesUtils.getValue(mContext, "userId"));
		}
		http.addParams("type", type + "");//门店类型
		http.addParams("lat", lat);//Y
		http.addParams("lng", lng);//X
		http.addParams("bizType", SharedPreferencesUtils.getValue(mContext,"bizType"));//业务车型
		String url = Constants.HTTP_URL + "StoreManager/searchInit.json";
		http.send(url, new Http.MyCallBack() {

			@Override
			public void fail(String errStr) {
				// super.fail runs Http.MyCallBack's own failure handling before the error text is
				// forwarded.
				super.fail(errStr);
				iCallBack.onResult(errStr,true);
			}

			@Override
			public void callback(String result) {
				iCallBack.onResult(result,true);
			}
		}, mContext,true);
	}

	@Override
	public void searchConcern(final Context mContext, String lat, String lng,
			final ICallBack<String> iCallBack) {
		Http http = new Http();
		http.ClearParams();
		String url = Constants.HTTP_URL + "StoreManager/searchConcern.json";
		http.addParams("lat", lat);//Y
		http.addParams("lng", lng);//X
		// Unlike searchInit, this query always sends the stored userId.
		http.addParams("id", SharedPreferencesUtils.getValue(mContext, "userId"));
		http.addParams("bizType", SharedPreferencesUtils.getValue(mContext,"bizType"));//业务车型
		http.send(url, new Http.MyCallBack() {

			@Override
			public void fail(String errStr) {
				super.fail(errStr);
				iCallBack.onResult(errStr,true);
			}

			@Override
			public void callback(String result) {
				iCallBack.onResult(result,true);
			}
		}, mContext, true);
	}

	@Override
	public void searchForArea(final Context mContext, String name, String lat,
			String lng, String pageNo, String code,
			final ICallBack<String> iCallBack) {
		Http http = new Http();
		http.ClearParams();
		String url = Constants.HTTP_URL + "StoreManager/searchForArea.json";
		// This endpoint takes the user under the key userId, while the other searches use id.
		http.addParams("userId", SharedPreferencesUtils.getValue(mContext,"userId"));
		http.addParams("type", "0");
		http.addParams("name", name);//区域/关键字
		// Page size is fixed at 10 rows; the caller supplies only the page number.
		http.addParams("pageSize", "10");
		http.addParams("pageNo", pageNo);
		http.addParams("lat", lat);
		http.addParams("code", code);//区域编码
		http.addParams("lng", lng);
		// bizType is sent only when the shared PickCarUtil.isNeedBiz flag is set at the moment the
		// request is built.
		if (PickCarUtil.isNeedBiz) {
			http.addParams("bizType", SharedPreferencesUtils.getValue(mContext, "bizType"));//业务车型
		}
		http.send(url, new Http.MyCallBack() {

			@Override
			public void fail(String errStr) {
				super.fail(errStr);
				// Failures are reported with isOk false, so ShopPresenter's callback drops them
				// without touching the list.
				iCallBack.onResult(errStr, false);
			}

			@Override
			public void callback(String result) {
				iCallBack.onResult(result,true);
			}
		}, mContext, true);
	}

	@Override
	public void searchFordWord(final Context mContext, String name, String lat,
			String lng, String pageNo, final ICallBack<String> iCallBack) {
		Http http = new Http();
		http.ClearParams();
		String url = Constants.HTTP_URL + "StoreManager/searchFordWord.json";
		http.addParams("id", SharedPreferencesUtils.getValue(mContext,"userId"));
		// Keyword search also sends type "0", the same as searchForArea.
		http.addParams("type", "0");
		http.addParams("name", name);//区域/关键字
		http.addParams("pageSize", "10");
		http.addParams("pageNo", pageNo);
		http.addParams("lat", lat);
		http.addParams("lng", lng);
		if (PickCarUtil.isNeedBiz) {
			http.addParams("bizType", SharedPreferencesUtils.getValue(mContext,"bizType"));//业务车型
		}
		http.send(url, new Http.MyCallBack() {

			@Override
			public void fail(String errStr) {
				super.fail(errStr);
				iCallBack.onResult(errStr, false);
			}

			@Override
			public void callback(String result) {
				iCallBack.onResult(result,true);
			}
		}, mContext, true);
	}

	@Override
	public void searchForNight(final Context mContext, String cityCode,
			String lat, String lng, final ICallBack<String> iCallBack) {
		Http http = new Http();
		http.ClearParams();
		String url = Constants.HTTP_URL + "StoreManager/searchNightOrder.json";
		// The city code travels in the name parameter, and this endpoint gets no user id.
		http.addParams("name", cityCode);//市编码
		http.addParams("lat", lat);//Y
		http.addParams("lng", lng);//X
		http.addParams("bizType", SharedPreferencesUtils.getValue(mContext,"bizType"));//业务车型
		http.send(url, new Http.MyCallBack() {

			@Override
			public void fail(String errStr) {
				super.fail(errStr);
				iCallBack.onResult(errStr, false);
			}

			@Override
			public void callback(String result) {
				iCallBack.onResult(result,true);
			}
		}, mContext, true);
	}


}
