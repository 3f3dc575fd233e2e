/*
 * Shows a paged, pull-to-refresh list of car-knowledge articles fetched from the server by
 * catalog, and opens KnowledgeDetailsActivity with the tapped article's ID, title and image URL.
 * The fields catalogId, pageNo and pageTotal are shared state. The popup menu, onRefresh and
 * onLoadMore each change this state and then call carKnowledger. Its callback appends rows to
 * carKnowledgeList, the list the adapter reads, then sets pageTotal or rolls back pageNo on
 * failure. Any path that starts again from page 1 clears the list first, because responses only
 * ever append.
 */
package com.velranor.app.ui.serve;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.R;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.CarKnowledgeBean;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.XListView;
import com.lidroid.xutils.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CarKnowledgeActivity extends BaseActivity implements
		XListView.IXListViewListener {

	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.btn_menu)
	RelativeLayout btn_menu;
	@BindView(R.id.btnBack)
	RelativeLayout btnBack;
	@BindView(R.id.listView)
	XListView listView;
	private Context mContext;
	private XListAdapter mAdapter;
	private Handler mHandler;
	private PopupWindow popupWindow;
	private List<CarKnowledgeBean> carKnowledgeList = new ArrayList<CarKnowledgeBean>();
	TextView tv1, tv2, tv3, tv4;
	private Http http = new Http();
	private Gson gson = new Gson();
	/**
	 * Sent as the catalogId request parameter. Each popup item sets it, and refresh and load-more
	 * reuse it.
	 */
	private String catalogId = "0";// 0:全部1.保养2.理赔3.车生活

	/**
	 * Page to request next. It starts at 1, is raised by onLoadMore and is reset to 1 by refresh
	 * or a catalog change.
	 */
	private int pageNo = 1;// 页码
	/**
	 * Computed from the server's total in each successful callback. It stays 0 until the first
	 * success, so load-more before then finds pageNo above it.
	 */
	private int pageTotal = 0;// 总页数

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_car_knowledge);
		ButterKnife.bind(this);

		mHandler = new Handler();
		mContext = this;
		initView();
		// The first fetch runs after initView because its callback uses mAdapter and listView.
		carKnowledger(catalogId, pageNo);
	}

	private void initView() {
		tv_title.setText("用车知识");
		btn_menu.setVisibility(View.VISIBLE);

		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		btn_menu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The menu popup is built on the first tap and then only toggled, so the item text
				// colours persist between openings.
				if (popupWindow != null) {
					if (popupWindow.isShowing()) {
						popupWindow.dismiss();
					} else {
						popupWindow.showAsDropDown(btn_menu);
					}
				} else {
					showPopupWindow(btn_menu);

				}
			}
		});
		// The adapter wraps carKnowledgeList itself, so appending to or clearing that list and
		// calling notifyDataSetChanged is how the rows change.
		mAdapter = new XListAdapter<CarKnowledgeBean>(mContext,
				carKnowledgeList, R.layout.item_car_knowledge) {
			@Override
			public void convert(XLViewHolder helper, CarKnowledgeBean item) {
				// 给helper对应的item设置数据
				helper.setImageByUrl(R.id.imageView, item.getLIST_IMAGE());
				helper.setText(R.id.tv_title, item.getTITLE());
				helper.setText(R.id.tv_carknowledge_time,
						item.getPUBLISH_DATE());
			}
		};
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);
		listView.setAdapter(mAdapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Row 0 is treated as the list's header, so position 1 maps to element 0.
				// Concatenating "" turns each value, including null, into a String for the extras.
				String CK_ID = carKnowledgeList.get(position - 1).getCK_ID()
						+ "";
				String shareTitle = carKnowledgeList.get(position - 1)
						.getTITLE() + "";
				String shareTitleImgUrl = carKnowledgeList.get(position - 1)
						.getLIST_IMAGE() + "";
				Intent intent = new Intent(CarKnowledgeActivity.this,
						KnowledgeDetailsActivity.class);
				intent.putExtra("CK_ID", CK_ID);
				intent.putExtra("shareTitle", shareTitle);
				intent.putExtra("shareTitleImgUrl", shareTitleImgUrl);
				startActivity(intent);
			}

		});
	}

	/**
	 * Each of the four items highlights itself in red, greys the other three, empties the list,
	 * sets its catalog, restarts at page 1, fetches and closes the popup.
	 */
	private void showPopupWindow(View parent) {

		View contentView = LayoutInflater.from(mContext).inflate(
				R.layout.pop_menu, null);
		tv1 = (TextView) contentView.findViewById(R.id.pop_all);
		tv2 = (TextView) contentView.findViewById(R.id.pop_baoyang);// 保养
		tv3 = (TextView) contentView.findViewById(R.id.pop_lipei);// 理赔
		tv4 = (TextView) contentView.findViewById(R.id.pop_car_life);// 车生活

		tv1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				TextView textView = (TextView) v.findViewById(R.id.pop_all);
				textView.setTextColor(Color.RED);

				tv2.setTextColor(Color.GRAY);
				tv3.setTextColor(Color.GRAY);
				tv4.setTextColor(Color.GRAY);

				// Clearing before the fetch removes the previous catalog's rows at once, so the
				// new page is not appended after them.
				carKnowledgeList.clear();
				mAdapter.notifyDataSetChanged();

				catalogId = "0";
				pageNo = 1;
				carKnowledger(catalogId, pageNo);
				popupWindow.dismiss();
			}

		});

		tv2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				TextView textView = (TextView) v.findViewById(R.id.pop_baoyang);
				textView.setTextColor(Color.RED);

				tv1.setTextColor(Color.GRAY);
				tv3.setTextColor(Color.GRAY);
				tv4.setTextColor(Color.GRAY);

				carKnowledgeList.clear();
				mAdapter.notifyDataSetChanged();

				catalogId = "1";
				pageNo = 1;
				carKnowledger(catalogId, pageNo);

				popupWindow.dismiss();
			}

		});

		tv3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				TextView textView = (TextView) v.findViewById(R.id.pop_lipei);
				textView.setTextColor(Color.RED);

				tv2.setTextColor(Color.GRAY);
				tv1.setTextColor(Color.GRAY);
				tv4.setTextColor(Color.GRAY);

				carKnowledgeList.clear();
				mAdapter.notifyDataSetChanged();

				catalogId = "2";
				pageNo = 1;
				carKnowledger(catalogId, pageNo);

				popupWindow.dismiss();

			}

		});

		tv4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				TextView textView = (TextView) v.findViewById(R.id.pop_car_life);
				textView.setTextColor(Color.RED);

				tv2.setTextColor(Color.GRAY);
				tv3.setTextColor(Color.GRAY);
				tv1.setTextColor(Color.GRAY);

				carKnowledgeList.clear();
				mAdapter.notifyDataSetChanged();

				catalogId = "3";
				pageNo = 1;
				carKnowledger(catalogId, pageNo);
				popupWindow.dismiss();
			}

		});

		popupWindow = new PopupWindow(contentView,

		ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setTouchable(true);
		// The background drawable is set together with outside-touchable so a touch outside the
		// popup can dismiss it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.showAsDropDown(parent);
	}

	/**
	 * 知识资讯
	 */
	private void carKnowledger(String catalogId_, int pageNo_) {
		// Parameters left from the previous request are cleared before this one's three are added.
		Http.ClearParams();
		String url = Constants.HTTP_URL
				+ "kl/loreLibrary/getKnowLedgesByCatalogId.json";
		http.addParams("catalogId", catalogId_);
		http.addParams("pageNo", pageNo_ + "");
		http.addParams("pageSize", "10");
		// A first-page request turns load-more back on, undoing the disable done in onLoadMore
		// once the last page was passed.
		if (pageNo_ == 1)
			listView.setPullLoadEnable(true);
		http.send(url, new Http.MyCallBack() {
			@Override
			public void callback(String result) {
				if (Tools.isSuccess(result)) {
					if (Tools.isThereData(result)) {

						JSONObject obj;
						try {
							obj = new JSONObject(result);
							// 总页数向上取整
							int pageSize = Integer.parseInt("10");
							// This is ceiling division. For example, total 25 gives (25 + 9) / 10
							// = 3 pages, total 20 gives 2 and total 0 gives 0.
							pageTotal = (obj.getInt("total") + pageSize - 1)
									/ pageSize;

							// The parsed rows are appended, not replaced, so pages accumulate as
							// the user loads more.
							carKnowledgeList.addAll((Collection<CarKnowledgeBean>) gson.fromJson(
									Tools.getJsonStr(result, "rows"),
									new TypeToken<List<CarKnowledgeBean>>() {
									}.getType()));
						} catch (JSONException e) {
							e.printStackTrace();
						}

					} else
						Tools.showToast(mContext, "暂无数据");

					mAdapter.notifyDataSetChanged();
				} else {
					// The page increment from onLoadMore is undone, but only if no refresh or
					// catalog change has moved pageNo since. For example, if page 3 fails while
					// pageNo is still 3, it drops to 2, so the next pull asks for page 3 again.
					if (pageNo_ > 1 && pageNo == pageNo_)
						pageNo--;
					Tools.showErrMsg(mContext, result);
				}
			}

			@Override
			public void fail(String errStr) {
				if (pageNo_ > 1 && pageNo == pageNo_)
					pageNo--;
			}
		}, mContext, true);
	}

	/**
	 * Stops both the refresh and the load-more indicators and stamps the current time as the last
	 * refresh time.
	 */
	private void onLoad() {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String date = df.format(new Date(System.currentTimeMillis()));
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(date);
	}

	@Override
	public void onRefresh() {
		// The page is reset at once, but the clear and the fetch run 1500 ms later on the main
		// thread.
		pageNo = 1;
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {

				LogUtils.e("下拉刷新 ...");
				onLoad();
				carKnowledgeList.clear();
				mAdapter.notifyDataSetChanged();
				carKnowledger(catalogId, pageNo);
			}
		}, 1500);
	}

	@Override
	public void onLoadMore() {
		// The increment happens before the delayed check. For example, with pageTotal 3, a pull
		// from page 3 makes pageNo 4, and the check then turns load-more off instead of fetching.
		pageNo++;

		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				if (pageNo <= pageTotal) {
					onLoad();
					LogUtils.e("加载更多 ...");
					carKnowledger(catalogId, pageNo);

				} else {
					listView.setPullLoadEnable(false);

				}
			}
		}, 1000);
	}

}
