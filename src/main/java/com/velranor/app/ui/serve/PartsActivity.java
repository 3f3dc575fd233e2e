/*
 * Shows a paged list of parts for a chosen car model, first filled from the JSON string passed in
 * the launching intent under "result" and then extended through the presenter. Two paging modes
 * share pageNo: type 1 asks the presenter for plain pages, and type 2 pages a search filtered by
 * car code and query text. A submitted search or a pick in the model popup resets pageNo to 0,
 * switches to type 2, clears the list and sends a new request. Presenter callbacks append rows and
 * stop the load-more footer, while a failure steps pageNo back so the next load-more asks for the
 * same page again.
 */
package com.velranor.app.ui.serve;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.adapter.MyArrayAdapter;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter;
import com.velranor.app.adapter.XListAdapter2;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.CarTypeBean;
import com.velranor.app.entity.PartsBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.huodong.NewsActivity;
import com.velranor.app.ui.serve.parts.contract.PartsContract;
import com.velranor.app.ui.serve.parts.presenter.PartsPresenterImpl;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.MaterialDialog;
import com.velranor.app.views.XListView;
import com.lidroid.xutils.util.LogUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 精品&零件页
 */
public class PartsActivity extends BaseActivity implements View.OnClickListener,
		XListView.IXListViewListener, PartsContract.View {
	@BindView(R.id.btn_back)
	RelativeLayout btnBack;
	@BindView(R.id.tv_title)
	TextView tv_title;
	private Context mContext;
	private TextView tvTitle;
	private Gson gson = new Gson();
	private XListAdapter2<CarTypeBean> typeAdapter;
	private List<CarTypeBean> list_carType = new ArrayList<CarTypeBean>();
	private List<PartsBean> list = new ArrayList<PartsBean>();
	private List<String> list_type = new ArrayList<String>();
	/**
	 * Name and code of the first entry in the intent JSON's "carType" array; they stay null when
	 * that array is absent or empty.
	 */
	private String nowCarType;
	private String nowCarCode;
	private int nowType;
	private String result;

	/**
	 * Latest text in the search box, updated on every keystroke, so load-more and model picks
	 * filter by what is typed even if it was never submitted.
	 */
	public String text = "";

	@BindView(R.id.xlv_parts)
	XListView xlvParts;
	@BindView(R.id.tv_pinpai)
	TextView tvPinpai;
	private XListAdapter<PartsBean> adapter;
	private PopupWindow popupWindow;
	private Intent intent;
	private PartsContract.Presenter partsPresenterImpl;
	private View parentView;
	MaterialDialog dialog;
	private MyArrayAdapter arrayAdapter;
	private MyArrayAdapter arrayAdapter1;
	private MyArrayAdapter arrayAdapter2;
	@BindView(R.id.sv)
	SearchView sv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated by hand so parentView can later anchor the model popup in showpopnew.
		parentView = getLayoutInflater().inflate(R.layout.activity_parts, null);
		setContentView(parentView);
		ButterKnife.bind(this);
		partsPresenterImpl = new PartsPresenterImpl(this, this);
		mContext = this;
		tv_title.setText("精品&零件");
		intent = getIntent();
		DataAcquisitionPresenter.addPageRecord(CodeConstants.PARTS, mContext);
		// initViews must run before getData, because getData calls notifyDataSetChanged on the
		// adapter that initViews creates.
		initViews();
		getData();
	}

	private Http http = Http.getInstance();
	/**
	 * Page index sent to the presenter as a string: it starts at 0, rises in onLoadMore, resets to
	 * 0 on a new search and drops back by one in interfaceFail.
	 */
	private int pageNo = 0;
	/**
	 * 1 means plain paging and 2 means search paging; onLoadMore picks its request by this value.
	 */
	private int type = 1;
	/**
	 * Supplies the "carCode" for every search request; getData fills it from the intent and popup
	 * picks overwrite it.
	 */
	private CarTypeBean nowCarTypebean = new CarTypeBean();

	private void initViews() {
		tvTitle = (TextView) findViewById(R.id.tv_title2);
		// Only load-more paging is used, since onRefresh does nothing.
		xlvParts.setPullRefreshEnable(false);
		xlvParts.setPullLoadEnable(true);
		xlvParts.setXListViewListener(this);
		if (null != sv) {
			sv.setQueryHint("搜索");
			try {
				//设置整个SearchView控件的颜色。
				Field ownField = sv.getClass().getDeclaredField("mSearchPlate");
				ownField.setAccessible(true);
				View view = (View)ownField.get(sv);
				view.setBackgroundColor(Color.TRANSPARENT);
				
			    ImageView search_mag_icon = (ImageView)sv.findViewById(android.support.v7.appcompat.R.id.search_mag_icon);
			    ImageView search_close_btn = (ImageView) sv.findViewById(android.support.v7.appcompat.R.id.search_close_btn);
			    search_close_btn.setImageResource(R.mipmap.galnovex_inputclose);
			    search_mag_icon.setImageResource(R.mipmap.galnovex_icon_search);
			    //强制搜索框默认一直都是搜索样式。
			    sv.setIconifiedByDefault(false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

			@Override
			public boolean onQueryTextSubmit(String query) {
				System.out.println("选择的是---" + query);
				text = query;
				// A new search restarts at page 0 and empties the list at once, so the rows later
				// appended by listViewRefresh replace the old results instead of following them.
				pageNo = 0;
				type = 2;
				Map<String, String> map = new HashMap<>();
				map.put("carCode", nowCarTypebean.getVHC_CODE());
				map.put("partCodeOrName", query);
				getPinpaiDeal(map);
				list.clear();
				adapter.notifyDataSetChanged();
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				text = newText;
				LogUtils.e("++++++++++++++" + newText);
				return false;
			}
		});
		// The empty view is added to the list's own parent so that setEmptyView has an attached
		// view to show while the adapter is empty.
		View emptyView = getLayoutInflater().inflate(R.layout.lv_nodata, null);
		emptyView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		emptyView.setVisibility(View.GONE);
		((ViewGroup) xlvParts.getParent()).addView(emptyView);
		xlvParts.setEmptyView(emptyView);
		// adapter
		adapter = new XListAdapter<PartsBean>(mContext, list,
				R.layout.item_parts) {

			@Override
			public void convert(XLViewHolder helper, PartsBean item) {
				helper.setText(R.id.tv_name, item.getPARTS_NAME());
				helper.setText(R.id.tv_money, "￥" + item.getPARTS_PRICE());

				helper.setImageByUrl(R.id.img_parts, item.getPARTS_IMAGE());

				helper.setText(R.id.tv_leixing, item.getPARTS_CODE());

			}
		};

		xlvParts.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				// Position 0 is ignored and rows are offset by one, for example position 3 opens
				// list index 2.
				if (position >= 1) {
					getPartsDetail(list.get(position - 1).getPARTS_ID() + "");
				}
			}
		});
		xlvParts.setAdapter(adapter);
	}

	@Override
	@OnClick({ R.id.btn_back, R.id.ly_pinpai })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.ly_pinpai:
			showpopnew();
			break;

		default:
			break;
		}
	}

	public void getData() {
		// The same JSON string is parsed twice: Gson reads the "allCarType" and "partListRow"
		// arrays through Tools.getJsonStr, and JSONObject reads "carType". A null list is skipped
		// rather than added.
		result = intent.getStringExtra("result");
		LogUtils.e("======================" + result);

		List<CarTypeBean> data_carType = gson.fromJson(
				Tools.getJsonStr(result, "allCarType"),
				new TypeToken<List<CarTypeBean>>() {
				}.getType());

		List<PartsBean> data_partBean = gson.fromJson(
				Tools.getJsonStr(result, "partListRow"),
				new TypeToken<List<PartsBean>>() {
				}.getType());

		if (data_carType != null) list_carType.addAll(data_carType);

		if (data_partBean != null) list.addAll(data_partBean);

		adapter.notifyDataSetChanged();

		// 给车型编码赋值
		try {
			// A missing "carType" key makes getJSONArray throw a JSONException, which is caught
			// below and leaves the current model and label unchanged.
			JSONObject object = new JSONObject(result);
			if (object.getJSONArray("carType") != null && object.getJSONArray("carType").length() > 0) {
				nowCarType = object.getJSONArray("carType").getJSONObject(0)
						.getString("VHC_NAME");
				nowCarCode = object.getJSONArray("carType").getJSONObject(0)
						.getString("VHC_CODE");
				nowCarTypebean.setVHC_NAME(nowCarType);
				nowCarTypebean.setVHC_CODE(nowCarCode);
				nowType = 0;
				// The "全部" (all) entry shows the generic "品牌" label instead of a model name.
				if ("全部".equals(nowCarType)) {
						tvPinpai.setText("品牌");
				} else {
					tvPinpai.setText(nowCarType);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
    /**
     * 跳转并加载零件详情
     */
	private void getPartsDetail(String partsCode) {
		// The detail page is opened as a URL in NewsActivity, and a visit record is logged before
		// launch.
		String url = Constants.HTTP_URL
				+ "rpq/PartsApp/partsDetail.do?partsID="
				+ partsCode;
		DataAcquisitionPresenter.addPageRecord(CodeConstants.PARTS_DETAILED, mContext);
		Intent it = new Intent(mContext, NewsActivity.class);
		it.putExtra("parts_url", url);
		it.putExtra("type", "Parts");
		startActivity(it);
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {
		// Incremented before the request, so the first load-more after the intent data asks for
		// page 1, and after a search that started at page 0 it also asks for page 1.
		pageNo++;
		if (type == 1) {
			partInfo(pageNo);
		} else {
			Map<String, String> map = new HashMap<>();
			map.put("carCode", nowCarTypebean.getVHC_CODE());
			map.put("partCodeOrName", text);
			getPinpaiDeal(map);
		}
	}

	private void partInfo(int pageNo) {
		partsPresenterImpl.partsInfo(pageNo + "");
	}

	private void showpopnew() {
		View contentView = LayoutInflater.from(mContext).inflate(
				R.layout.pop_window_lingjian, null);
		XListView xListView = (XListView) contentView
				.findViewById(R.id.xlv_pinpais);

		xListView.setPullRefreshEnable(false);
		xListView.setPullLoadEnable(false);
		xListView.setXListViewListener(this);
		// A fresh adapter over list_carType is built each time the popup opens; the divider
		// (R.id.light) is hidden only on the last row, e.g. position 3 of 4 models.
		typeAdapter = new XListAdapter2<CarTypeBean>(mContext, list_carType,
				R.layout.item_pinpai) {

			@Override
			public void convert(XLViewHolder helper, CarTypeBean item,
					int position) {
				helper.setText(R.id.tv_pinpai, item.getVHC_NAME());

				if (list_carType.size() - 1 == position) {

					helper.setViewHide(R.id.light, View.GONE);
				} else {

					helper.setViewHide(R.id.light, View.VISIBLE);
				}

			}
		};

		xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// One map per popup, reused across picks, with both keys overwritten on each pick.
			Map<String, String> map = new HashMap<>();
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				if (position >= 1) {
					// Picking a model updates the shared car code before the search, so later
					// load-more requests page through that model.
					nowCarTypebean.setVHC_CODE(list_carType.get(position - 1).getVHC_CODE());
					nowCarTypebean.setVHC_NAME(list_carType.get(position - 1).getVHC_NAME());
					map.put("carCode", list_carType.get(position - 1).getVHC_CODE()+"");
					map.put("partCodeOrName", text);
					tvPinpai.setText(list_carType.get(position - 1).getVHC_NAME());
					pageNo = 0;
					type = 2;
					getPinpaiDeal(map);
					list.clear();
					adapter.notifyDataSetChanged();
					popupWindow.dismiss();
				}
			}
		});

		xListView.setAdapter(typeAdapter);

		contentView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (popupWindow != null && popupWindow.isShowing()) {
					popupWindow.dismiss();
				}
			}
		});
		// A full-screen, focusable popup: tapping its own background dismisses it, and the
		// BitmapDrawable background lets outside touches and the back key dismiss it on older
		// Android versions.
		popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setTouchable(true);
		//防止虚拟软键盘被弹出菜单遮住
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());

		popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);

	}

	private void getPinpaiDeal(Map<String, String> map) {
		partsPresenterImpl.searchPart(map, pageNo + "");
	}

	@Override
	public void listViewRefresh(List<PartsBean> data) {
		// Appends one search page; for a new search the list was already cleared, so page 0
		// becomes the whole list.
		xlvParts.stopLoadMore();
		list.addAll(data);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void partsInfoRefresh(List<CarTypeBean> data_carType,
			List<PartsBean> data_partBean, CarTypeBean nowCarTypebean) {
		// Appends only the parts page; the car type list and the nowCarTypebean parameter, which
		// shadows the field, are not used here.
		xlvParts.stopLoadMore();
		
		if (data_partBean != null)
			list.addAll(data_partBean);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void interfaceFail(String errMsg) {
		Tools.showErrMsg(mContext, errMsg);
		xlvParts.stopLoadMore();
		// Undoes onLoadMore's increment so a retry asks for the same page; after a failed page-0
		// search it becomes -1, and the next load-more asks for page 0.
		pageNo--;
	}
}
