/*
 * Declares asynchronous requests for maintenance booking: a price lookup by car code, two
 * submissions built from a key-value map, an adviser list by dealer and employ type, and two
 * parameterless lookups, each returning a raw string through ICallBack.
 */
package com.velranor.app.ui.baoyang.model.iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;

import java.util.Map;

/**
 * 预约保养，预约取送车Model接口
 */
public interface IBaoYanModel {
	void getBaoYangPrice(Context context, String carCode, ICallBack<String> callBack);
	void doAppoint(Context context, Map<String, String> dataMap, ICallBack<String> callBack);
	void doQuSongCarAppoint(Context context, Map<String, String> dataMap, ICallBack<String> callBack);
	void getAdviserList(Context context, String dealerCode, String employType, ICallBack<String> callBack);
	void getResData(Context context, ICallBack<String> callBack);
	void getOrderContrlDay(Context context, ICallBack<String> callBack);
}
