/*
 * Shows a searchable, sortable list of service shops. It locates the device, maps the located city
 * to a region code through the area list, and asks ShopPresenter to search by region, keyword,
 * recommendation, followed shops or night service. Results come back through refreshListView,
 * which merges them into the single list behind the RecyclerView adapter. Every new query first
 * clears that list and resets pageNo to 1, while bottom-pull paging raises pageNo and repeats the
 * presenter's last search. Sort toggles, a city picker, a filter popup and a full-screen search
 * popup with a ten-entry history in SharedPreferences all feed that same list. Tapping a row
 * returns the shop to the caller, opens a recommendation screen, or loads and opens the shop's
 * detail, whose result updates that row's follow status.
 */
package com.velranor.app.ui.school;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.Interface.GalnoVexManage;
import com.velranor.Interface.appoint.AppointModelRequestParam;
import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.adapter.CommonAdapter;
import com.velranor.app.adapter.ViewHolder;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.base.LocationBase;
import com.velranor.app.entity.AreaBean;
import com.velranor.app.entity.ShopBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.recommendchannel.RecommendShopActivity;
import com.velranor.app.ui.school.presenter.ShopPresenter;
import com.velranor.app.ui.school.view.IShopView;
import com.velranor.app.ui.set.CityActivity;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.NetManager;
import com.velranor.app.utils.PermissionUtils;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.MaterialDialog;
import com.velranor.app.views.Sort.SortAdapter;
import com.velranor.app.views.Sort.SortModel;
import com.velranor.app.views.XListView;
import com.lidroid.xutils.util.LogUtils;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Implements IShopView so ShopPresenter can read lat, lng, page and sort type and push results
 * into refreshListView. LocationBase.LocationMap delivers the location fix to getLocation.
 */
public class ShopSearchActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener, LocationBase.LocationMap, IShopView {
	@BindView(R.id.btn_back2)
	RelativeLayout btnBack;
	@BindView(R.id.btn_menu2)
	RelativeLayout btn_menu2;
	@BindView(R.id.rv_shopswarch)
	RecyclerView rv_shopswarch;
	@BindView(R.id.edt_school_search)
	LinearLayout edt_school_search;
    @BindView(R.id.jvli)
	LinearLayout jvli;
    @BindView(R.id.pingjia)
	LinearLayout pingjia;
	private MaterialDialog materialDialog;
	//下拉推荐
	@BindView(R.id.tv_tuijian)
	TextView tv_tuijian;
	@BindView(R.id.srl_shopSearch)
	SwipyRefreshLayout srl_shopSearch;
	@BindView(R.id.pop_setDown)
	View pop_setDown;
	@BindView(R.id.img_left)
	ImageView img_left;
	@BindView(R.id.shop_sousuo_textview)
	TextView shop_sousuo_textview;
	@BindView(R.id.img_close)
	ImageView img_close;
	@BindView(R.id.text_jvli)
	TextView text_jvli;
	@BindView(R.id.text_pingfen)
	TextView text_pingfen;
	@BindView(R.id.imageView_jvli)
	ImageView imageView_jvli;
	@BindView(R.id.text_dingwei)
	TextView text_dingwei;
	@BindView(R.id.imageView_pingjia)
	ImageView imageView_pingjia;

	@BindView(R.id.ly_diqu)
	LinearLayout ly_diqu;
	/**
	 * Created only in startLocate and dismissed in getLocation when a fix arrives.
	 */
	private ProgressDialog progressDialog;
	/**
	 * Raw city name from the last successful fix, suffix kept. getArea2 matches it exactly against
	 * AreaBean.getCITY().
	 */
	private String chengshiname;

	private TextView tvTitle;//标题

	private View parentView;

	private Intent intent;

	/**
	 * The adapter is built over the list field below. Code edits that list directly, so each
	 * change must be followed by a notify call before rows update.
	 */
	private BaseQuickAdapter<ShopBean, BaseViewHolder> mAdapter;
	private List<ShopBean> list = new ArrayList<>();

	private Http http = Http.getInstance();
	private Gson gson = new Gson();
	/**
	 * "#.00" writes no leading zero below 1, so 0.5 formats as ".50". That is why the distance
	 * text adds its own "0" prefix for values under one kilometre.
	 */
	private DecimalFormat dFormat = new DecimalFormat("#.00");
	/**
	 * Rounds the grade to one decimal before it is mapped to whole stars.
	 */
	private DecimalFormat dFormat2 = new DecimalFormat("#.0");

	/**
	 * One-based. Every new query resets it to 1 and bottom-pull loading raises it; getPageNo()
	 * reports it.
	 */
	private int pageNo = 1; // 当前页数

	private PopupWindow popupWindow;

	/**
	 * isanniu starts false and isanniu2 starts true. Each flag picks which of two sort codes its
	 * header tap sends next.
	 */
	private boolean isanniu = false;
	private boolean isanniu2 = true;

	private NetManager netManager;
	private boolean isCache;

	/**
	 * Holds whichever popup was built last. Later dismiss() calls act on that latest instance.
	 */
	private PopupWindow pop_tuijian;

	private boolean isCityBack = false;

	private LocationBase locationBase;
	//*************3级联动*******************
	private List<AreaBean> list_area = new ArrayList<>();
	private List<AreaBean> list_area2 = new ArrayList<>();

	private List<String> list_one = new ArrayList<>();
	private List<AreaBean_a> list_two = new ArrayList<>();

	/**
	 * Set to "1" for "baoyang" and to "0" for "recommendchannel" or a missing extra. Any other
	 * non-empty value leaves code null. The value is passed to every searchForArea call.
	 */
	private String intent_type;// 判断是否来自保养
	private String code;
	/**
	 * Region code of the current city. It is set by getArea2 or by the city picker result and
	 * stays null until one of them runs.
	 */
	private String citycode;

	private RecyclerView rlv_hot;
	private XListView rlv_lishi;
	private CommonAdapter<String> adapter_hot;
	private XListAdapter<String> xListAdapter_lishi;

	/**
	 * Stored as strings and null until a fix succeeds. They are exposed to the presenter and
	 * forwarded to the detail screen.
	 */
	private String lat, lng;
	/**
	 * Defaults to 3, the same code the distance toggle sends on its second tap. The presenter
	 * reads and writes it through the accessors below.
	 */
	private int lastSortType = 3;//上次排序的类型

	private ShopPresenter shopPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parentView = getLayoutInflater().inflate(R.layout.activity_school_search, null);
		setContentView(parentView);
		// Binding must come before any use of the @BindView fields, including those in initViews
		// and initAdapter.
		ButterKnife.bind(this);
		// Location starts at once if coarse location is already granted. Otherwise the permission
		// is requested and onRequestPermissionsResult starts location on grant.
		if (PermissionUtils.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
			startLocate();
		} else {
			PermissionUtils.requestPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
		}
		// initViews reads extras from this intent, so it is assigned first.
		intent = getIntent();
		initViews();
		// The adapter must exist before getCacheData, which notifies it.
		initAdapter();
		materialDialog = new MaterialDialog(this);
		netManager = new NetManager(this);
		isCache = true;

		// The presenter must exist before getCacheData, which may call sortData.
		shopPresenter = new ShopPresenter(mContext, this);

		//没网络则加载缓存
		if (!(netManager.isOpenNetwork())) {
			// Offline, the cached shop list is shown and sorted with code 1 when it holds more
			// than one shop.
			getCacheData(1);
		}

		shop_sousuo_textview.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean result = false;

				// IME_NULL also covers the enter key of a hardware keyboard. A search clears the
				// list and asks for page 1 of the keyword query.
				if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
					list.clear();
					mAdapter.notifyDataSetChanged();
					pageNo = 1;
					shopPresenter.searchFordWord("" + shop_sousuo_textview.getText(), "" + pageNo);
					result = true;
				}
				return result;
			}
		});
		shop_sousuo_textview.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The clear icon is visible only while the box holds text.
				if (s.length() > 0) {
					img_close.setVisibility(View.VISIBLE);
				} else {
					img_close.setVisibility(View.GONE);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		DataAcquisitionPresenter.addPageRecord(CodeConstants.SHOP, mContext);

	}

	private void initViews() {
		tvTitle = (TextView) findViewById(R.id.tv_title2);
		tvTitle.setText("维修站查询");
		btn_menu2.setVisibility(View.VISIBLE);
		intent_type = intent.getStringExtra("intent_type");
		// A null or empty intent_type falls to the else branch and searches with code "0".
		if (intent_type != null && !"".equals(intent_type)) {
			if ("baoyang".equals(intent_type)) {
				code = "1";
			} else if ("recommendchannel".equals(intent_type)) {
				code = "0";
			}
		} else {
			code = "0";
		}
		//保存bizType到sp中
		int bizType = intent.getIntExtra("bizType",0);
		SharedPreferencesUtils.saveValue(mContext,"bizType",""+bizType);

	}

	/**
	 * ButterKnife routes clicks on these ids here, so the method switches on the view id.
	 */
	@OnClick({R.id.btn_back2, R.id.ly_diqu, R.id.jvli,
			R.id.pingjia, R.id.img_close, R.id.btn_menu2,
			R.id.edt_school_search, R.id.shop_sousuo_textview})
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_back2:// 返回
				finish();
				break;
			case R.id.ly_diqu:
				showpopnew();
				break;
			case R.id.img_close:// 清空
				shop_sousuo_textview.setText("");
				break;

			case R.id.jvli://距离最近
				// Each tap alternates between sort codes 0 and 3, and the first tap sends 0. Both
				// branches highlight the distance header and reset the rating header; only the
				// arrow icon differs. sortData is handed the shared list, and the adapter is
				// notified afterwards.
				if (isanniu) {
					isanniu = false;
					imageView_jvli.setImageResource(R.mipmap.galnovex_btn_czxsd_openred);
					text_jvli.setTextColor(getResources().getColor(R.color.theme_text));
					text_pingfen.setTextColor(Color.parseColor("#000000"));
					imageView_pingjia.setImageResource(R.mipmap.galnovex_btn_czxsd_openblack);
					shopPresenter.sortData(3, list);
					mAdapter.notifyDataSetChanged();
				} else {
					isanniu = true;
					imageView_jvli.setImageResource(R.mipmap.galnovex_btn_czxsd_openred2);
					text_jvli.setTextColor(getResources().getColor(R.color.theme_text));
					text_pingfen.setTextColor(Color.parseColor("#000000"));
					imageView_pingjia.setImageResource(R.mipmap.galnovex_btn_czxsd_openblack);
					shopPresenter.sortData(0, list);
					mAdapter.notifyDataSetChanged();
				}

				break;
			case R.id.pingjia://评分最高
				// Each tap alternates between sort codes 1 and 4, and the first tap sends 1. The
				// rating header is highlighted and the distance header is reset.
				if (isanniu2) {
					isanniu2 = false;
					imageView_pingjia.setImageResource(R.mipmap.galnovex_btn_czxsd_openred);
					imageView_jvli.setImageResource(R.mipmap.galnovex_btn_czxsd_openblack);
					text_pingfen.setTextColor(getResources().getColor(R.color.theme_text));
					text_jvli.setTextColor(Color.parseColor("#000000"));
					shopPresenter.sortData(1, list);
					mAdapter.notifyDataSetChanged();
				} else {
					isanniu2 = true;
					imageView_pingjia.setImageResource(R.mipmap.galnovex_btn_czxsd_openred2);
					imageView_jvli.setImageResource(R.mipmap.galnovex_btn_czxsd_openblack);
					text_pingfen.setTextColor(getResources().getColor(R.color.theme_text));
					text_jvli.setTextColor(Color.parseColor("#000000"));
					shopPresenter.sortData(4, list);
					mAdapter.notifyDataSetChanged();
				}
				break;
			case R.id.edt_school_search:
				// When the saved history is empty, an empty set is stored under the key and read
				// back, so the popup always receives a set.
				HashSet<String> old_set = SharedPreferencesUtils.getValueSet(mContext, "sp_Historical_Search");
				if (old_set.size() == 0) {
					old_set = new HashSet<String>();
					SharedPreferencesUtils.saveValue(mContext, "sp_Historical_Search", old_set);
					old_set = SharedPreferencesUtils.getValueSet(mContext, "sp_Historical_Search");
				}
				showPop_Search(old_set);
				break;
			case R.id.shop_sousuo_textview:
				HashSet<String> old_set2 = SharedPreferencesUtils.getValueSet(mContext, "sp_Historical_Search");
				if (old_set2.size() == 0) {
					old_set2 = new HashSet<String>();
					SharedPreferencesUtils.saveValue(mContext, "sp_Historical_Search", old_set2);
					old_set2 = SharedPreferencesUtils.getValueSet(mContext, "sp_Historical_Search");
				}
				showPop_Search(old_set2);
				break;
			case R.id.btn_menu2://选择城市
				// Request code 21. The reply is recognised in onActivityResult by its result code
				// SortAdapter.RESULT_CODE, not by this request code.
				Intent intent = new Intent(mContext, CityActivity.class);
				intent.putExtra("intent_type", "shop");
				startActivityForResult(intent, 21);
				break;
		}

	}

	/**
	 * 下拉推荐
	 */
	private void showPop_tuijian() {
		img_left.setImageResource(R.mipmap.galnovex_ico_sq_xx);

		View contentView = LayoutInflater.from(mContext).inflate(
				R.layout.pop_twoji, null);
		ListView lv_one = (ListView) contentView.findViewById(R.id.lv_one);
		ListView lv_two = (ListView) contentView.findViewById(R.id.lv_two);
		list_two.clear();
		list_two.add(new AreaBean_a("全部", null));
		list_two.add(new AreaBean_a("推荐", null));
		list_two.add(new AreaBean_a("关注店", null));

		lv_one.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				if (position == 0 || position == 1 || position == 2) {
					tv_tuijian.setText(list_two.get(position).getP());
					pop_tuijian.dismiss();
					list.clear();
					mAdapter.notifyDataSetChanged();

					if (position == 0) {
						list.clear();
						isCache = true;
						pageNo = 1;
						shopPresenter.searchForArea(citycode, "" + pageNo, code);
						LogUtils.e("===:" + citycode + "      ==:" + pageNo);

					} else if (position == 1) {
						list.clear();
						pageNo = 1;
						shopPresenter.searchInit(0);
					}else if (position == 2) {
						list.clear();
						isCache = true;
						pageNo = 1;
						shopPresenter.searchConcern();
					}
				}
			}

		});

		lv_one.setAdapter(new XListAdapter<AreaBean_a>(mContext, list_two, R.layout.item_shop_city) {

			@Override
			public void convert(XLViewHolder helper, AreaBean_a item) {
				helper.setTextColor(R.id.text, Color.WHITE);
				helper.setBackgroundColor(R.id.text, getResources().getColor(R.color.shop_pop_bg));
				helper.setText(R.id.text, item.getP());

			}
		});

		pop_tuijian = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		pop_tuijian.setFocusable(true);
		pop_tuijian.setOutsideTouchable(true);// 这里点击区域外，pop会消失
		pop_tuijian.setTouchable(true);
		pop_tuijian.setBackgroundDrawable(new BitmapDrawable());
		pop_tuijian.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				img_left.setImageResource(R.mipmap.galnovex_ico_zk_xx);
			}
		});
		pop_tuijian.showAsDropDown(pop_setDown);

	}

	/**
	 * 下拉刷新，上拉加载完成
	 */
	private void onLoad() {
		// Only stops the swipe spinner. Each delayed refresh or load runnable calls it first.
		srl_shopSearch.setRefreshing(false);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//*********************** 返回的城市信息*************************
		if (resultCode == SortAdapter.RESULT_CODE) {
			isCityBack = true;
			isCache = true;
			pageNo = 1;
			list.clear();
			mAdapter.notifyDataSetChanged();
			getIntent().getExtras();
			// 获得传递的数据  
			SortModel ared = (SortModel) data.getSerializableExtra("area");
			final String chengshi = ared.getName();//城市名字  
			final String chengshiid = ared.getId();//城市Id  
			LogUtils.e("返回城市信息" + chengshiid);
			tv_tuijian.setText("全部");

			// replace removes every occurrence of that character from the displayed name, not only
			// a trailing one.
			String formatChengshi = chengshi.replace("市", "");
			text_dingwei.setText(formatChengshi);
			pageNo = 1;
			list.clear();
			mAdapter.notifyDataSetChanged();
			// Kept so later "all" and night-service filters query the picked city.
			citycode = chengshiid;
			shopPresenter.searchForArea(chengshiid, "" + pageNo, code);
		}
		else if(resultCode == 1001){
			String gztype = data.getExtras().getString("gztype");
			int posion = data.getExtras().getInt("posion");
			LogUtils.e("gztype:" + gztype + "=====posion:" + posion);
			ShopBean shopBean = list.get(posion);
			shopBean.setSTATUS(gztype);

			list.get(posion).setSTATUS(gztype);
			mAdapter.notifyItemChanged(posion);
		}
	}

	@Override
	public void onRefresh() {

		// After a one-second delay it stops the spinner, clears the list and reruns the
		// presenter's last search from page 1.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				onLoad();
				pageNo = 1;
				list.clear();
				mAdapter.notifyDataSetChanged();
				isCache = true;
				shopPresenter.lastSearch();

			}
		}, 1000);
	}

	@Override
	public void onLoadMore() {
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				onLoad();
				// No further page is requested when lastSearchType is 1 or 2. Otherwise pageNo is
				// raised before lastSearch, and duplicate shops are merged by DEALER_ID in
				// refreshListView.
				if (shopPresenter.lastSearchType != 1 && shopPresenter.lastSearchType != 2) {
					pageNo += 1;
					shopPresenter.lastSearch();
				}
			}
		}, 1000);
	}

	/**
	 * Fetches one shop's detail by id and, on success, opens ShopContentActivity for result 1001.
	 * It passes the raw JSON, the row position, location and label data, so onActivityResult can
	 * later update that row.
	 */
	private void getOneData(final int posion, final String id, final String biaoqian, final String addr, final boolean isConcern, final String jvli, final ShopBean shopBean) {

		// Http is a shared singleton, so earlier parameters are cleared before this request's id
		// is added.
		http.ClearParams();
		String url = Constants.HTTP_URL + "StoreManager/searchOne.json";
		http.addParams("id", id);

		http.send(url, new Http.MyCallBack() {

			@Override
			public void callback(String result) {
				// On success the raw response goes to the detail screen; otherwise Tools shows the
				// error from the response.
				if (Tools.isSuccess(result)) {

					Intent it = new Intent(mContext, ShopContentActivity.class);
					it.putExtra("result", result);
					it.putExtra("posion", posion);
					it.putExtra("id", id);
					it.putExtra("lat", lat);
					it.putExtra("lng", lng);
					it.putExtra("biaoqian", biaoqian);
					it.putExtra("addr", addr);
					it.putExtra("isConcern", isConcern);
					it.putExtra("jvli", jvli);
					it.putExtra("ShopBean", shopBean);
					startActivityForResult(it, 1001);
				} else {
					Tools.showErrMsg(mContext, result);
				}
			}
		}, mContext, true);

	}

	/**
	 * True until getArea2 succeeds once. Until then each location fix requests the area list
	 * again.
	 */
	private boolean isFrist = true;

	//获取城市放入list_Area2  用于根据定位城市去查询门店
	private void getArea2() {
		http.ClearParams();
		String url = Constants.HTTP_URL + "AreaAction/getArea.json";
		http.send(url, new Http.MyCallBack() {
			@Override
			public void callback(String result) {
				if (Tools.isSuccess(result)) {
					// Cleared only on success, so a failed area request is retried on the next
					// fix.
					isFrist = false;
					String rows = Tools.getJsonStr(result, "rows");
					// Rows are appended to list_area2, and the loop below stops at the first
					// matching city.
					list_area2.addAll(gson.fromJson(rows, new TypeToken<List<AreaBean>>(){}.getType()));

					LogUtils.e("0000" + chengshiname);

					for (AreaBean areaBean :list_area2){

						// Compares the full city name from the fix, suffix kept, not the trimmed
						// display text. When no city matches, no search is started.
						if (chengshiname != null && chengshiname.equals(areaBean.getCITY())){
							pageNo = 1;
							list.clear();
							mAdapter.notifyDataSetChanged();
							citycode = areaBean.getREGION_CODE();
							LogUtils.e("11111");
							shopPresenter.searchForArea(areaBean.getREGION_CODE(), "" + pageNo, code);
							break;
						}
					}
				}
			}
		}, mContext, true);
	}

	/**
	 * Loads the cached shop response, sorts it with the given code, and shows it.
	 */
	private void getCacheData(int type) {
		String result = SharedPreferencesUtils.getValue(mContext, "sp_cache_shop");
		// Parsing runs only when the cached "total" is above zero. The adapter is notified and the
		// spinner stopped in every case, including a parse failure, which shows a toast.
		if (Tools.getDataTotal(result, "total") > 0) {
			try {
				list.addAll(gson.fromJson(Tools.getJsonStr(result, "rows"),
						new TypeToken<List<ShopBean>>(){}.getType()));
				// Sorting is skipped for zero or one shop.
				if (list.size() > 1){
					shopPresenter.sortData(type, list);
				}
			} catch (Exception e) {
				Tools.showToast(mContext, "解析错误");
				e.printStackTrace();
			}
		}
		mAdapter.notifyDataSetChanged();
		srl_shopSearch.setRefreshing(false);
	}

	@Override
	public void getLocation(BDLocation location) {//定位

		// Closes the "定位中" dialog opened by startLocate.
		progressDialog.dismiss();
		Log.e("dddddddd", "" + location.getAddress().address);
		Log.e("aaaa", "" + location.getAddrStr());
		// A null or empty city counts as a failed fix. The toast shows the location type, and lat
		// and lng keep their earlier values.
		if (location.getCity() == null || "".equals(location.getCity())){
			text_dingwei.setText("未知");
			Tools.showToast(this, "定位失败_" + location.getLocType());
		}else{//定位成功
			lat = "" + location.getLatitude();
			lng = "" + location.getLongitude();
			// Only the label drops one trailing 市, 县 or 区, so a five-character name ending in 区
			// shows its first four characters. chengshiname keeps the full name for getArea2.
			String didian = location.getCity();
			if(didian.endsWith("市") ||
					didian.endsWith("县") ||
					didian.endsWith("区")){
				didian = didian.substring(0, didian.length() - 1);
			}
			text_dingwei.setText(didian);
			String cityname = location.getCity();
			if (cityname != null) {
				chengshiname = cityname;
			} else {
				chengshiname = "";
			}

		}
		// Runs after both success and failure. After a failure chengshiname may still be null, and
		// then getArea2 matches no city.
		if (isFrist){//城市列表获取成功后不再查询
			getArea2();
		}

	}

	@Override
	public void refreshListView(List<ShopBean> list) {
		// The parameter shadows the field, so this.list is the displayed list. New shops are
		// appended in order. For shops already present only non-empty flags overwrite stored ones,
		// so a stored STATUS "1" survives an incoming STATUS "".
		for (ShopBean shopBean : list) {

			int _hasIndex = isHas(shopBean);
			if (-1 == _hasIndex) {
				this.list.add(shopBean);
			} else {
				if (shopBean.getIs_min() != null && !"".equals(shopBean.getIs_min())) {
					this.list.get(_hasIndex).setIs_min(shopBean.getIs_min());
				}
				if (shopBean.getIS_BUY() != null && !"".equals(shopBean.getIS_BUY())) {
					this.list.get(_hasIndex).setIS_BUY(shopBean.getIS_BUY());
				}
				if (shopBean.getIS_LAST() != null && !"".equals(shopBean.getIS_LAST())) {
					this.list.get(_hasIndex).setIS_LAST(shopBean.getIS_LAST());
				}
				if (shopBean.getSTATUS() != null && !"".equals(shopBean.getSTATUS())) {
					this.list.get(_hasIndex).setSTATUS(shopBean.getSTATUS());
				}
			}
		}
		mAdapter.notifyDataSetChanged();
		srl_shopSearch.setRefreshing(false);
	}

	/**
	 * Linear scan that returns the first index whose DEALER_ID equals the given shop's, or -1. The
	 * merge therefore costs one scan per incoming shop.
	 */
	private int isHas(ShopBean shop) {
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getDEALER_ID().equals(shop.getDEALER_ID())) {
				return i;
			}
		}
		return -1;
	};

	/**
	 * Accessors through which the presenter reads location, sort type and page and records the
	 * last sort type.
	 */
	@Override
	public String getLat() {
		return lat;
	}

	@Override
	public String getLng() {
		return lng;
	}

	@Override
	public int getLastSortType() {
		return lastSortType;
	}

	@Override
	public void setLastSortType(int lastSortType) {
		this.lastSortType = lastSortType;
	}

	@Override
	public int getPageNo() {
		return pageNo;
	}


	/**
	 * 搜索界面
	 */
	private List<String> list_hot = new ArrayList<>();
	private List<String> list_lishi = new ArrayList<>();

	/**
	 * Builds and shows a full-screen search popup with saved history. Searching, or tapping a
	 * history row, updates the history, clears the list and runs a keyword search for page 1.
	 */
	private void showPop_Search(final HashSet<String> old_set) {

		View contentView = LayoutInflater.from(mContext).inflate(
				R.layout.pop_search, null);
		RelativeLayout popBack = (RelativeLayout) contentView.findViewById(R.id.btn_back);
		TextView popTitle = (TextView) contentView.findViewById(R.id.tv_title);
		popTitle.setText("维修站查询");
		rlv_lishi = (XListView) contentView.findViewById(R.id.rlv_lishi);
		final EditText edt_pop_school_search = (EditText) contentView.findViewById(R.id.edt_pop_school_search);
		final LinearLayout pop_quxiao = (LinearLayout) contentView.findViewById(R.id.shop_pop_quxiao);
		final ImageView  item_clean = (ImageView)contentView.findViewById(R.id.shop_clean);
		LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

		edt_pop_school_search.requestFocus();

		InputMethodManager inputManager = (InputMethodManager) edt_pop_school_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(edt_pop_school_search, 0);

		LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
		rlv_lishi.setXListViewListener(ShopSearchActivity.this);
		rlv_lishi.setPullLoadEnable(false);
		rlv_lishi.setPullRefreshEnable(false);

		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
		list_hot.clear();
		list_lishi.clear();
		// History texts with their one-character index prefix removed, used to skip terms already
		// saved.
		final HashSet<String> set_check = new HashSet<>();
		// Saved entries have the form index plus text. The index is one digit because at most ten
		// entries are kept.
		for (String s : old_set) {
			list_lishi.add(s);
			set_check.add(s.substring(1, s.length()));
			LogUtils.e(s);
		}

		// A plain string sort restores the saved order because the prefixes are single digits, so
		// "0b" sorts before "1a".
		Collections.sort(list_lishi);
		// Unprefixed history, newest first. It is rebuilt and saved on each search.
		final List<String> list_xin = new ArrayList<String>();
		for (String s : list_lishi) {
			LogUtils.e(s);
			list_xin.add(s.substring(1, s.length()));
		}
		list_hot.add("店");
		list_hot.add("广州");
		list_hot.add("用有");
		list_hot.add("我");
		list_hot.add("柳州路店");

		//搜索框软键盘快捷键搜索
		edt_pop_school_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean result = false;

				if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
					tvTitle.setText("维修站查询");
					// At this point pop_tuijian is this search popup, assigned below.
					pop_tuijian.dismiss();
					LogUtils.e("点击了 搜索");
					list.clear();
					mAdapter.notifyDataSetChanged();
					pageNo = 1;
					// 记录搜索历史
					if (!set_check.contains(v.getText() + "")) {
						if (list_xin.size() >= 10) {
							list_xin.remove(9);
						}
						list_xin.add(0, v.getText() + "");
					}
					// Entries are re-prefixed by position, so ["b", "a"] is saved as {"0b", "1a"}.
					HashSet<String> set_xin = new HashSet<>();
					for (int k = 0; k < list_xin.size(); k++) {
						set_xin.add(k + list_xin.get(k));
					}

					SharedPreferencesUtils.saveValue(mContext, "sp_Historical_Search", set_xin);

					isCache = true;
					list.clear();
					mAdapter.notifyDataSetChanged();
					shopPresenter.searchFordWord(v.getText() + "", "" + pageNo);
					result = true;
				}
				return result;
			}
		});
		
		

		pop_quxiao.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
                edt_pop_school_search.setText("");
			}
		});
		
		item_clean.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Empties both in-memory history lists and removes the saved key, then redraws the
				// history view.
				list_lishi.clear();
				list_xin.clear();
				SharedPreferencesUtils.clearOne(mContext,"sp_Historical_Search");
				xListAdapter_lishi.notifyDataSetChanged();

			}
		});

		popBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				pop_tuijian.dismiss();
				
			}
		});

		adapter_hot = new CommonAdapter<String>(mContext, list_hot, R.layout.textview_item2) {
			@Override
			public void convert(ViewHolder helper, String item, int pos) {
				helper.setText(R.id.text, item);
			}
		};

		// Each history row shows its entry without the one-digit prefix.
		xListAdapter_lishi = new XListAdapter<String>(mContext, list_lishi, R.layout.item_text2_new) {
			@Override
			public void convert(XLViewHolder helper, String item) {
				helper.setText(R.id.text, item.substring(1, item.length()));
			}
		};
		LogUtils.e("历史信息数量" + list_lishi.size());
		adapter_hot.setOnItemClickLitener(new CommonAdapter.OnItemClickLitener() {
			@Override
			public void onItemClick(View view, int position) {
                edt_pop_school_search.setText("");
				edt_pop_school_search.setText("" + list_hot.get(position));
			}

			@Override
			public void onItemLongClick(View view, int position) {

			}
		});

		rlv_lishi.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

				// The click position minus one indexes list_lishi. An entry equal to "暂无" is
				// ignored. Otherwise it follows the same history-update and search flow as the
				// keyboard search.
				if (!list_lishi.get(position - 1).equals("暂无")) {
                    edt_pop_school_search.setText("");
					edt_pop_school_search.setText(list_lishi.get(position - 1).substring(1, list_lishi.get(position - 1).length()));

					
					pop_tuijian.dismiss();
					LogUtils.e("点击了 搜索");
					list.clear();
					mAdapter.notifyDataSetChanged();
					pageNo = 1;
					if (!set_check.contains(list_lishi.get(position - 1).substring(1, list_lishi.get(position - 1).length()) + "")) {
						if (list_xin.size() >= 10) {
							list_xin.remove(9);
						}
						list_xin.add(0, list_lishi.get(position - 1).substring(1, list_lishi.get(position - 1).length()) + "");
					}
					HashSet<String> set_xin = new HashSet<>();
					for (int k = 0; k < list_xin.size(); k++) {
						set_xin.add(k + list_xin.get(k));
					}
					
					SharedPreferencesUtils.saveValue(mContext, "sp_Historical_Search", set_xin);

					isCache = true;
					list.clear();
					mAdapter.notifyDataSetChanged();
					shopPresenter.searchFordWord(list_lishi.get(position - 1).substring(1, list_lishi.get(position - 1).length()) + "", "" + pageNo);

				}
			}
		});
		
		edt_pop_school_search.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length() > 0) {

				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		
		rlv_lishi.setAdapter(xListAdapter_lishi);
		// The background drawable set below is what lets older PopupWindow versions close on an
		// outside touch or the back key.
		pop_tuijian = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		pop_tuijian.setFocusable(true);
		pop_tuijian.setOutsideTouchable(true);// 这里点击区域外，pop会消失
		pop_tuijian.setTouchable(true);

		pop_tuijian.setBackgroundDrawable(new BitmapDrawable());
		pop_tuijian.showAtLocation(parentView, Gravity.CENTER, -1, -1);
	}



	/**
	 * 选择列表
	 */
	private void showpopnew() {
		View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_window_shop_new, null);


		LinearLayout btn_camera = (LinearLayout) contentView
				.findViewById(R.id.pop_tuijian);
		LinearLayout btn_selectimg = (LinearLayout) contentView
				.findViewById(R.id.pop_guanzhudian);
		LinearLayout btn_quanbu = (LinearLayout) contentView
				.findViewById(R.id.pop_quanbu);
		View nightservice = contentView
				.findViewById(R.id.nightservice);//夜间服务
		LinearLayout view_pop = (LinearLayout) contentView.findViewById(R.id.pop_window_shop_new);

		// initSelect runs first so the list is cleared and pageNo is 1 before searchForArea reads
		// it.
		btn_quanbu.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				initSelect("全部");
				shopPresenter.searchForArea(citycode, "" + pageNo, code);
				LogUtils.e("===:" + citycode + "      ==:" + pageNo);
			}
		});
		btn_camera.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				initSelect("推荐");
				shopPresenter.searchInit(0);
			}
		});
		
		btn_selectimg.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				initSelect("关注");
				shopPresenter.searchConcern();
			}
		});

		nightservice.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				initSelect("晚间");
				shopPresenter.searchForNight(citycode);
			}
		});
		// A tap on the popup's root layout closes it.
		view_pop.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				popupWindow.dismiss();
				
			}
		});

		popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setTouchable(true);
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * Closes the filter popup, clears the list, resets pageNo to 1 and shows the chosen label.
	 */
	private void initSelect(String title) {
		popupWindow.dismiss();
		list.clear();
		mAdapter.notifyDataSetChanged();
		pageNo = 1;
		tv_tuijian.setText(title);
	}
	
	public class AreaBean_a {

		private String p;
		private List<AreaBean_b> citys;

		public String getP() {
			return p;
		}

		public void setP(String p) {
			this.p = p;
		}

		public List<AreaBean_b> getCitys() {
			return citys;
		}

		public void setCitys(List<AreaBean_b> citys) {
			this.citys = citys;
		}

		public AreaBean_a(){
			
		};
		
		public AreaBean_a(String p,List<AreaBean_b> citys){
			this.p = p;
			this.citys = citys;
		};
	}
	
	public class AreaBean_b {
		
		private String ctiyName;
		
		private String cityCode;

		public String getCtiyName() {
			return ctiyName;
		}

		public void setCtiyName(String ctiyName) {
			this.ctiyName = ctiyName;
		}

		public String getCityCode() {
			return cityCode;
		}

		public void setCityCode(String cityCode) {
			this.cityCode = cityCode;
		}

	}

	/**
	 * Creates the row adapter, item click routing, swipe refresh handling and empty view, then
	 * attaches the adapter to the RecyclerView.
	 */
	private void initAdapter() {
		mAdapter = new BaseQuickAdapter<ShopBean, BaseViewHolder>(R.layout.shop_serch_item, list) {
			@Override
			protected void convert(BaseViewHolder baseViewHolder, final ShopBean bean) {

				// The booking button is shown only for dealer types "3" and "4".
				if(bean.getDEALER_TYPE().equals("3") || bean.getDEALER_TYPE().equals("4")){
					baseViewHolder.setVisible(R.id.school_item_yuyue,true);

				}else{
					baseViewHolder.setVisible(R.id.school_item_yuyue,false);
				}

				// DSTANCE is in metres and shown in kilometres. "850" gives 0.85, formatted ".85",
				// shown as 0.85 with the added zero. "2500" gives "2.50". An empty value shows a
				// blank.
				if ("".equals(bean.getDSTANCE())) {
					baseViewHolder.setText(R.id.tv_schoolsrarch_item_juli, " ");
				}else if (1.0 > Double.parseDouble(bean.getDSTANCE()) / 1000){
					baseViewHolder.setText(R.id.tv_schoolsrarch_item_juli, "距离: 0" + dFormat.format(Double.parseDouble(bean.getDSTANCE()) / 1000) + "千米");
				}else{
					baseViewHolder.setText(R.id.tv_schoolsrarch_item_juli, "距离: " + dFormat.format(Double.parseDouble(bean.getDSTANCE()) / 1000) + "千米");
				}

				RatingBar ratingBar = (RatingBar) baseViewHolder.getConvertView().findViewById(R.id.tv_schoolsrarch_item_xing);
				if(TextUtils.isEmpty(bean.getDEALER_GRADE())){
					ratingBar.setRating(0);
				}else{
					// The grade is rounded to one decimal and raised to the next whole star,
					// capped at 5. "3.24" becomes 3.2 and shows 4 stars, "5.8" shows 5, and "0"
					// shows none.
					String roundedScore = dFormat2.format(Double.parseDouble(bean.getDEALER_GRADE()));

					Float score = Float.parseFloat(roundedScore);
					Float fenshu = 0f;
					if (score > 0 && score <= 1) {
						fenshu = 1f;
					} else if (score > 1 && score <= 2) {
						fenshu = 2f;
					} else if (score > 2 && score <= 3) {
						fenshu = 3f;
					} else if (score > 3 && score <= 4) {
						fenshu = 4f;
					} else if (score > 4 && score <= 5) {
						fenshu = 5f;
					} else if (score > 5) {
						fenshu = 5f;
					}

					ratingBar.setRating(fenshu);
				}

				String biaoqian = getBQ(bean);

				// The label row is hidden when getBQ returns no flags.
				baseViewHolder.setText(R.id.tv_schoolsrarch_item_biaoqian,biaoqian);
				if ("".equals(biaoqian)) {
					baseViewHolder.setVisible(R.id.tv_schoolsrarch_item_biaoqian,false);
				}else{
					baseViewHolder.setVisible(R.id.tv_schoolsrarch_item_biaoqian,true);
				}

				String scoreText = "";
				// A one-character grade gains ".0", so "4" shows "4.0". An empty grade or "0.0"
				// shows the no-rating text, and "10." becomes "10". "分" is then appended.
				if (bean.getDEALER_GRADE() != null && !"".equals(bean.getDEALER_GRADE())) {

					scoreText = bean.getDEALER_GRADE();
					if (scoreText.length() == 1){
						scoreText = scoreText + ".0";
					}
				}else{
					scoreText = "暂无评";
				}
				if (scoreText.equals("0.0")) {
					scoreText = "暂无评";
				} else if ("10.".equals(scoreText)) {
					scoreText = "10";
				}

				baseViewHolder.setText(R.id.tv_fenshu, scoreText + "分");
				baseViewHolder.setText(R.id.tv_schoolsrarch_item_title,bean.getDEALER_NAME());
				baseViewHolder.setText(R.id.tv_schoolsrarch_item_addr,bean.getADDRESS());
				// Clicks on these two children reach onItemChildClick instead of onItemClick.
				baseViewHolder.addOnClickListener(R.id.school_item_yuyue);
				baseViewHolder.addOnClickListener(R.id.school_item_tel);
				// The night-service mark appears only when ISNIGHTSERVICE is "1".
				baseViewHolder.setVisible(R.id.night_service_flag,"1".equals(bean.getISNIGHTSERVICE()));

			}
		};
		rv_shopswarch.addOnItemTouchListener(new SimpleClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

				// The position indexes the shared list directly.
				final ShopBean shopBean = list.get(position);
				// From maintenance booking, dealer types "1" and "2" are refused with a toast. Any
				// other shop goes back with result code 1002 under the key "data", and the screen
				// closes.
				if ("baoyang".equals(intent_type)) { //返回预约保养界面
					if (shopBean.getDEALER_TYPE().equals("1") || shopBean.getDEALER_TYPE().equals("2")) {
						Tools.showToast(mContext, "该店属于销售店");
					} else {
						Intent data = new Intent();
						Bundle bundle = new Bundle();
						bundle.putSerializable("data",shopBean);
						data.putExtras(bundle);
						setResult(1002, data);
						finish();
					}
				} else if ("recommendchannel".equals(intent_type)) { //推荐渠道
					Intent intent = new Intent(mContext, RecommendShopActivity.class);
					intent.putExtra("data", shopBean);
					startActivity(intent);
				} else {  // 跳转到门店详情

					// Builds the same labels as getBQ. It also sets is to true when STATUS is "1"
					// and forwards it as isConcern.
					boolean is;
					String biaoqian = "";
					is = false;
					if ("1".equals(shopBean.getIS_BUY())) {
						biaoqian += "购车店|";
					}
					if ("1".equals(shopBean.getSTATUS())) {
						biaoqian += "关注店|";
						is = true;
					}
					if ("1".equals(shopBean.getIS_LAST())) {
						biaoqian += "进站店|";
					}
					if ("1".equals(shopBean.getIs_min())) {
						biaoqian += "最近店|";
					}
					if (biaoqian.length() != 0) {
						biaoqian = biaoqian.substring(0, biaoqian.length() - 1);
					}
					getOneData(position, shopBean.getDEALER_ID(), biaoqian, shopBean.getADDRESS(), is, shopBean.getDSTANCE(), shopBean);
				}
			}

			@Override
			public void onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

			}

			@Override
			public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {


				// The booking child opens toBaoYang. The phone child dials SERVICE_HOTLINE, or
				// shows a toast when it is empty.
				ShopBean bean = (ShopBean) baseQuickAdapter.getItem(position);
				switch (view.getId()){
					case R.id.school_item_yuyue:
						toBaoYang(bean);
						break;
					case R.id.school_item_tel:
						String tel = bean.getSERVICE_HOTLINE();
						if(!TextUtils.isEmpty(tel)){
							Tools.TELCall(mContext,tel);
						}else{
							Tools.showToast(mContext,"该店暂无联系方式");
						}
						break;
				}

			}

			@Override
			public void onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

			}
		});
		srl_shopSearch.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh(SwipyRefreshLayoutDirection direction) {
				// Top pull reruns the last search from page 1. Bottom pull loads the next page
				// unless lastSearchType is 1 or 2. Both wait one second and stop the spinner
				// first.
				if (direction == SwipyRefreshLayoutDirection.TOP) {
					new Handler().postDelayed(new Runnable() {

						@Override
						public void run() {
							onLoad();
							pageNo = 1;
							list.clear();
							mAdapter.notifyDataSetChanged();
							isCache = true;
							shopPresenter.lastSearch();

						}
					}, 1000);
				}else if(direction == SwipyRefreshLayoutDirection.BOTTOM){
					new Handler().postDelayed(new Runnable() {

						@Override
						public void run() {
							onLoad();
							if (shopPresenter.lastSearchType != 1 && shopPresenter.lastSearchType != 2) {
								pageNo += 1;
								shopPresenter.lastSearch();
							}
						}
					}, 1000);

				}
			}
		});


		// The adapter shows this view while the list is empty.
		View emptyView = getLayoutInflater().inflate(R.layout.lv_nodata,null);
		emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
		emptyView.setVisibility(View.VISIBLE);
		mAdapter.setEmptyView(emptyView);

		rv_shopswarch.setLayoutManager(new LinearLayoutManager(mContext));
		rv_shopswarch.setAdapter(mAdapter);

	}

	/**
	 * Requires login, otherwise the login page opens. With any non-null intent_type the shop is
	 * returned with result 1002, except that maintenance booking refuses dealer types "1" and "2".
	 * Without an intent_type the appointment flow is opened for this shop.
	 */
	private void toBaoYang(ShopBean bean) {
		if (UserManage.isLogin(mContext)) {
			if (intent_type != null) {
				if ("baoyang".equals(intent_type)) { //返回预约保养界面
					if (bean.getDEALER_TYPE().equals("1") || bean.getDEALER_TYPE().equals("2")) {
						Tools.showToast(mContext, "该店属于销售店");
						return;
					}
				} else if ("recommendchannel".equals(intent_type)) { //推荐渠道
				}
				Intent data = new Intent();
				Bundle bundle = new Bundle();
				bundle.putSerializable("data",bean);
				data.putExtras(bundle);
				setResult(1002, data);
				finish();
			} else {
				AppointModelRequestParam param = new AppointModelRequestParam();
				param.setShopBean(bean);
				GalnoVexManage.appoint().goAppoint(mContext, param);
			}
		}else{
			UserManage.loginPage(mContext);
		}
	}

	/**
	 * Joins the set flags in a fixed order (buy, follow, last visit, nearest) with "|" and trims
	 * the trailing separator. IS_BUY "1" with Is_min "1" gives "购车店|最近店", and no flags give "".
	 */
	private String getBQ(ShopBean shopBean) {
		String biaoqian = "";
		if ("1".equals(shopBean.getIS_BUY())) {
			biaoqian += "购车店|";
		}
		if ("1".equals(shopBean.getSTATUS())) {
			biaoqian += "关注店|";
		}
		if ("1".equals(shopBean.getIS_LAST())) {
			biaoqian += "进站店|";
		}
		if ("1".equals(shopBean.getIs_min())) {
			biaoqian += "最近店|";
		}
		if (biaoqian.length() != 0) {
			biaoqian = biaoqian.substring(0, biaoqian.length() - 1);
		}
		return biaoqian;
	}

	/**
	 * Shows a progress dialog and creates LocationBase with this activity as callback, so the fix
	 * arrives in getLocation.
	 */
	private void startLocate() {
		// ********** 定位显示 *************

		progressDialog = ProgressDialog.show(mContext, "", "定位中");
		locationBase = new LocationBase(mContext, this);
		progressDialog.show();
	}

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        switch (requestCode) {
            // Only request code 0x7F is handled. Location starts when the first result is granted;
            // otherwise a toast asks for the location permission.
            case 0x7F:
                if((grantResults.length > 0)
                        && (grantResults[0] == PackageManager.PERMISSION_GRANTED)){
                    startLocate();
                }else{
                	Tools.showToast(this,"需要开启定位权限");
                }
                break;
        }
    }
}
