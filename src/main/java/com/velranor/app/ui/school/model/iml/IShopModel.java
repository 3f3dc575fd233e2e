/*
 * Declares the five shop searches that the presenter drives. Each takes a Context for reading
 * stored settings plus the query values, and delivers the raw response string through an ICallBack
 * rather than returning it.
 */
package com.velranor.app.ui.school.model.iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;

public interface IShopModel {
	// 初次查询
	public void searchInit(Context mContext, int type, String lat, String lng,
			ICallBack<String> iCallBack);

	// 关注门店
	public void searchConcern(Context mContext, String lat, String lng,
			ICallBack<String> iCallBack);

	// 区域查询
	public void searchForArea(Context mContext, String name, String lat,
			String lng, String pageNo,String code, ICallBack<String> iCallBack);

	// 关键字查询
	public void searchFordWord(Context mContext, String name, String lat,
			String lng, String pageNo, ICallBack<String> iCallBack);

	// 夜间服务查询
	public void searchForNight(Context mContext, String cityCode,
			String lat, String lng, ICallBack<String> iCallBack);
}
