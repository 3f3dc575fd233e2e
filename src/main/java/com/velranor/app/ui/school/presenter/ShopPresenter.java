/*
 * Connects the shop-list screen to ShopModel. Each search records which query ran and with what
 * arguments, then calls the model with the view's current coordinates. The response's rows are
 * parsed into ShopBean objects, sorted by the view's remembered sort type and handed to
 * view.refreshListView. lastSearch replays the recorded query from those fields. A non-success
 * response is shown through Tools.showErrMsg without refreshing the list. When Tools.isThereData
 * finds no total, an empty list is passed to the view instead.
 */
package com.velranor.app.ui.school.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.ShopBean;
import com.velranor.app.ui.school.model.ShopModel;
import com.velranor.app.ui.school.presenter.iml.IShopPresenter;
import com.velranor.app.ui.school.view.IShopView;
import com.velranor.app.utils.Tools;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.xutils.common.util.LogUtil;

public class ShopPresenter implements IShopPresenter {

	private IShopView view;
	private Context mContext;
	private ShopModel model;
	/**
	 * -1 means no search has run yet, and in that case lastSearch does nothing.
	 */
	public int lastSearchType = -1;// 记录上一次查询类型 1 = 初次 2=关注门店 3 = 区域查询 4=关键字 5=夜间服务
	/**
	 * Used only when lastSearchType is 1; searchConcern, searchForArea and searchFordWord reset it
	 * to -1.
	 */
	private int lastParamsType = -1;// 记录上一次查询初次的type
	/**
	 * After a night search this field holds the city code, which lastSearch passes back to
	 * searchForNight.
	 */
	private String lastParamsName = "";// 记录上一次区域/关键字查询的name
	private String lastParamsPageNo = "";// 记录上一次区域/关键字查询的位置
	private Gson gson;
	/**
	 * Area code from the latest searchForArea, reused when lastSearch replays an area query.
	 */
	private String code="";//区域编码

	public ShopPresenter(Context mContext, IShopView view) {
		gson = new Gson();
		this.view = view;
		this.mContext = mContext;
		this.model = new ShopModel();
	}

	@Override
	public void searchInit(int type) {
		// The replay state is stored before the request goes out, so lastSearch repeats this query
		// even while its response is still pending.
		lastSearchType = 1;
		lastParamsType = type;
		lastParamsName = "";
		lastParamsPageNo = "";
		model.searchInit(mContext, type, view.getLat(), view.getLng(),
				new ICallBack<String>() {

					@Override
					public void onResult(String data, boolean isOk) {
						if (isOk) {
							if (Tools.isSuccess(data)) {
								List<ShopBean> list = new ArrayList<ShopBean>();
								// When no total is found, the empty list is still sent to
								// refreshListView below.
								if (Tools.isThereData(data, "total")) {
									try {
										list.addAll(gson
												.fromJson(
														Tools.getJsonStr(data,
																"rows"),
														new TypeToken<List<ShopBean>>() {
														}.getType()));
										// Sorting is skipped for 0 or 1 rows. sortData also writes
										// the sort type back to the view, here the same value that
										// was just read from it.
										if(list.size()>1){
											sortData(view.getLastSortType(),
													list);
										}
									} catch (Exception e) {
										// If parsing throws, the list stays empty. If sorting
										// throws, the parsed rows are still shown, in whatever
										// order the sort left them.
										LogUtil.e("searchInit，解析错误");
										e.printStackTrace();
									}
								}
								view.refreshListView(list);
							} else {
								// A non-success response only shows its error message;
								// refreshListView is not called.
								Tools.showErrMsg(mContext, data);
							}
						}
					}
				});
	}

	@Override
	public void searchConcern() {
		lastSearchType = 2;
		// No init type applies to this query, so the replay value is cleared.
		lastParamsType = -1;
		lastParamsName = "";
		lastParamsPageNo = "";
		model.searchConcern(mContext, view.getLat(), view.getLng(),
				new ICallBack<String>() {

					@Override
					public void onResult(String data, boolean isOk) {

						if (isOk) {
							if (Tools.isSuccess(data)) {
								List<ShopBean> list = new ArrayList<ShopBean>();
								if (Tools.isThereData(data, "total")) {
									try {
										list.addAll(gson.fromJson(
												Tools.getJsonStr(data, "rows"),
												new TypeToken<List<ShopBean>>() {
												}.getType()));
										if(list.size()>1){
											sortData(view.getLastSortType(),
													list);
										}
									} catch (Exception e) {
										LogUtil.e("我的关注店解析错误");
										e.printStackTrace();
									}
								}
								view.refreshListView(list);
							} else {
								Tools.showErrMsg(mContext, data);
							}
						}
					}
				});
	}

	@Override
	public void searchForArea(String name, String pageNo,String code) {
		lastSearchType = 3;
		lastParamsType = -1;
		lastParamsName = name;
		lastParamsPageNo = pageNo;
		// The code is kept in a field so that a replay sends the same area.
		this.code=code;
		model.searchForArea(mContext, name, view.getLat(), view.getLng(),
				pageNo,code, new ICallBack<String>() {

					@Override
					public void onResult(String data, boolean isOk) {
						if (isOk) {
							if (Tools.isSuccess(data)) {
								LogUtils.e("2222"+data);
								List<ShopBean> list = new ArrayList<ShopBean>();
								if (Tools.isThereData(data, "total")) {
									try {
										list.addAll(gson.fromJson(
												Tools.getJsonStr(data, "rows"),
												new TypeToken<List<ShopBean>>() {
												}.getType()));  
										if(list.size()>1){
											sortData(view.getLastSortType(),
													list);
										}
									} catch (Exception e) {
										LogUtil.e("");
										e.printStackTrace();
									}
								}
								view.refreshListView(list);
							} else {
								Tools.showErrMsg(mContext, data);
							}
						}
					}
				});
	}

	@Override
	public void searchFordWord(String name, String pageNo) {
		lastSearchType = 4;
		lastParamsType = -1;
		lastParamsName = name;
		lastParamsPageNo = pageNo;
		model.searchFordWord(mContext, name, view.getLat(), view.getLng(),
				pageNo, new ICallBack<String>() {

					@Override
					public void onResult(String data, boolean isOk) {
						if (isOk) {
							if (Tools.isSuccess(data)) {
								List<ShopBean> list = new ArrayList<ShopBean>();
								if (Tools.isThereData(data, "total")) {
									try {
										list.addAll(gson.fromJson(
												Tools.getJsonStr(data, "rows"),
												new TypeToken<List<ShopBean>>() {
												}.getType()));
										if(list.size()>1){
											sortData(view.getLastSortType(),
													list);
										}
									} catch (Exception e) {
										LogUtil.e("");
										e.printStackTrace();
									}
								}
								view.refreshListView(list);
							} else {
								Tools.showErrMsg(mContext, data);
							}
						}
					}
				});
	}

	@Override
	public void searchForNight(String cityCode) {
		lastSearchType = 5;
		// The city code goes into lastParamsName because lastSearch replays type 5 from that
		// field. lastParamsType and lastParamsPageNo keep their earlier values.
		lastParamsName = cityCode;
		model.searchForNight(mContext, cityCode, view.getLat(), view.getLng(),
				new ICallBack<String>() {

					@Override
					public void onResult(String data, boolean isOk) {
						if (isOk) {
							if (Tools.isSuccess(data)) {
								List<ShopBean> list = new ArrayList<ShopBean>();
								if (Tools.isThereData(data, "total")) {
									try {
										list.addAll(gson.fromJson(
												Tools.getJsonStr(data, "rows"),
												new TypeToken<List<ShopBean>>() {
												}.getType()));
										if(list.size()>1){
											sortData(view.getLastSortType(),
													list);
										}
										// Flags are set after sorting. If parsing throws first, no
										// bean is flagged.
										setNightServiceList(list);
									} catch (Exception e) {
										LogUtil.e("searchForNight，解析错误");
										e.printStackTrace();
									}
								}
								view.refreshListView(list);
							} else {
								Tools.showErrMsg(mContext, data);
							}
						}
					}
				});
	}

	@Override
	public void lastSearch() {
		// Area and keyword replays take the view's current page number, not the stored one, so
		// paging through lastSearch follows the view.
		if (lastSearchType == 1) {
			searchInit(lastParamsType);
		} else if (lastSearchType == 2) {
			searchConcern();
		} else if (lastSearchType == 3) {
			searchForArea(lastParamsName, view.getPageNo() + "",code);
		} else if (lastSearchType == 4) {
			searchFordWord(lastParamsName, view.getPageNo() + "");
		} else if (lastSearchType == 5) {
			searchForNight(lastParamsName);
		}
	}

	/**
	 * Marks each bean in place by setting ISNIGHTSERVICE to "1"; the order of the list is
	 * unchanged.
	 */
	public void setNightServiceList(List<ShopBean> list) {
		for (ShopBean bean : list) {
			bean.setISNIGHTSERVICE("1");
		}
	}

	/**
	 * Sorts in place by distance or dealer grade. Type 0 puts the largest distance first and 3 the
	 * smallest first; 1 puts the highest Tools.Grade value first and 4 the lowest first. Any other
	 * type leaves the order alone, but the type is still saved on the view. Example: distances
	 * "5", "", "12" come out as 12, 5, blank under 0, and as blank, 5, 12 under 3, because a blank
	 * counts as 0.
	 */
	public void sortData(int type, List<ShopBean> list_data) {
		view.setLastSortType(type);
		switch (type) {
		case 0:
			Collections.sort(list_data, new Comparator<ShopBean>() {

				@Override
				public int compare(ShopBean lhs, ShopBean rhs) {
					int index = getIntBean(lhs.getDSTANCE());
					int index2 = getIntBean(rhs.getDSTANCE());
					// Comparing the right side's distance to the left side's makes this
					// descending.
					return Integer.valueOf(index2).compareTo(Integer.valueOf(index));
				}
			});
			break;
		case 1:

			Collections.sort(list_data, new Comparator<ShopBean>() {

				@Override
				public int compare(ShopBean lhs, ShopBean rhs) {
					// rhs is read first, so the order is descending: a Grade value of 3 sorts
					// before 1.
					int index = Tools.Grade(rhs.getDEALER_GRADE());
					int index2 = Tools.Grade(lhs.getDEALER_GRADE());
					return Integer.valueOf(index).compareTo(
							Integer.valueOf(index2));
				}
			});
			break;
		case 3:
			Collections.sort(list_data, new Comparator<ShopBean>() {

				@Override
				public int compare(ShopBean lhs, ShopBean rhs) {
					int index = getIntBean(lhs.getDSTANCE());
					int index2 = getIntBean(rhs.getDSTANCE());
					return Integer.valueOf(index).compareTo(
							Integer.valueOf(index2));
				}
			});
			break;
		case 4:
			Collections.sort(list_data, new Comparator<ShopBean>() {

				@Override
				public int compare(ShopBean lhs, ShopBean rhs) {
					int index = Tools.Grade(rhs.getDEALER_GRADE());
					int index2 = Tools.Grade(lhs.getDEALER_GRADE());
					// Comparing lhs's grade to rhs's makes this ascending, the reverse of case 1.
					return Integer.valueOf(index2).compareTo(
							Integer.valueOf(index));
				}
			});
			break;
		}
	}

	/**
	 * A null or empty distance counts as 0. Any other text must be a whole number, or parseInt
	 * throws NumberFormatException, which the search callbacks catch and log.
	 */
	private int getIntBean(String str) {
		int d = 0;
		if (str != null && !"".equals(str)) {
			d = Integer.parseInt(str);
		}
		return d;
	}

}
