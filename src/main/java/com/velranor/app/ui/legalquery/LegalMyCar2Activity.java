/*
 * Shows one vehicle's traffic violation results from JSON passed in the launching intent under
 * otherData: the rows are parsed into LegalBean objects, and the unprocessed ones (STATUS "N") are
 * counted and their points and fines summed into a single LegalMyCarBean. That bean is shown on a
 * one-page ViewPager through LegalMyCarFragment, while all rows fill the XListView below it.
 * onCreate runs initViews before initListMsg, so the list adapter is built over the already filled
 * lists collection. A query started from the lv_wz row returns with request code 10086, and
 * onActivityResult then rebuilds both the page and the rows from the returned data. getWzRult
 * appends detail rows fetched over HTTP to the same list.
 */
package com.velranor.app.ui.legalquery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.R;
import com.velranor.app.adapter.MyFragmentPageAdapter;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter2;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.LegalBean;
import com.velranor.app.entity.LegalMyCarBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.add_cars.AddCarActivity;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.ShapeLoadingDialog;
import com.velranor.app.views.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的车辆
 */
public class LegalMyCar2Activity extends BaseActivity implements View.OnClickListener{
	@BindView(R.id.btn_back)
	RelativeLayout btnBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.lv_imgdian)
	LinearLayout lvImgdian;
	private List<ImageView> tips = new ArrayList<>();
	private List<Fragment> list_fragment = new ArrayList<>();
	private MyFragmentPageAdapter adapter;
	private FragmentManager fragmentManager;
	@BindView(R.id.vp_legal_fragment)
	ViewPager vpLegalFragment;
	private Context mContext;
	@BindView(R.id.lv_wz)
	LinearLayout lv_wz;
	private int currentItem;// 也就是最前面显示的位置
	private Intent intent;
	/**已有车辆**/
	private List<LegalMyCarBean> list = new ArrayList<>();// 车辆信息
	private List<LegalBean> lists = new ArrayList<>();// 详情信息
	private LegalMyCarBean mParam1 = new LegalMyCarBean();
	private XListAdapter2<LegalBean> adapter_list;// 刷新和加载适配器
	@BindView(R.id.btn_add_other)
	Button btnLegalqueryOther;
	@BindView(R.id.xlv_illegal)
	XListView xlvIllegal;
	/**
	 * Adapter index of the single expanded row, or -1 when none is expanded; the item click
	 * listener sets it and convert reads it.
	 */
	private int wantedPosition = -1;// 展开wantedPosition
	PopupWindow popupWindow;// 提示
	private static final String ARG_PARAM1 = "param1";
	private Http http_details;
	/**
	 * When true, returning from a started activity without result data closes this screen.
	 */
	private boolean isNoCar = false;// 是否获取到车辆
	private boolean isOther = false;
	@BindView(R.id.showsmxin)
	TextView wzshowThi;
	@BindView(R.id.image_tishi)
	ImageView imageTishi;
	@BindView(R.id.tishi)
	TextView tishi;
	private ShapeLoadingDialog shapeLoadingDialog;
	private String type,pai_no,pic_url,vin;
	private ImageView img;
	private String otherData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_legal_my_car);
		// Binding must happen before initViews, which immediately uses lv_wz, tvTitle and the
		// other bound views.
		ButterKnife.bind(this);
		mContext = this;
		intent = getIntent();
		initViews();
		// adapter_list is created here; onActivityResult calls notifyDataSetChanged on it, so it
		// must exist before any result arrives.
		initListMsg();
	}

	public void initViews() {
		lv_wz.setVisibility(View.GONE);
		btnLegalqueryOther.setVisibility(View.GONE);
		otherData = getIntent().getStringExtra("otherData");
		type = intent.getStringExtra("type");
		pai_no = intent.getStringExtra("pai_no");
		pic_url = intent.getStringExtra("PIC_URL");
		vin = intent.getStringExtra("vin");
		fragmentManager = getSupportFragmentManager();
		tvTitle.setText("违章查询");
		shapeLoadingDialog = new ShapeLoadingDialog(mContext);
		shapeLoadingDialog.setCanceledOnTouchOutside(true);
		shapeLoadingDialog.setLoadingText("查询中...");

		//数据解析 并给与放在展示信息里面
		if (Tools.isThereData(otherData, "total")) {// 根据total判断是否有数据
			// Rows are parsed only when the total field reports data; otherwise lists stays empty
			// and the list later shows its empty view.
			lists.addAll(gson.fromJson(Tools.getJsonStr(otherData, "rows"),
					new TypeToken<List<LegalBean>>() {
					}.getType()));
		}

		//遍历集合 计算分数罚款等
		int count = 0;
		int totalScore = 0;
		int totalMoney = 0;
		// Only unprocessed rows count: rows (N, 5 pts, 200), (Y, 3, 100) and (N, "", 50) give
		// count 2, totalScore 5 and totalMoney 250. A null or empty FEN or MONEY adds nothing, and
		// a non-numeric one throws NumberFormatException.
		for(LegalBean lb:lists){
			if("N".equals(lb.getSTATUS())){
				count++;
				String fen = lb.getFEN();
				if(fen!=null&&!"".equals(fen)){
					totalScore += Integer.parseInt(fen);
				}
				String money = lb.getMONEY();
				if(money!=null&&!"".equals(money)){
					totalMoney += Integer.parseInt(money);
				}
			}
		}

		// The summary bean stores its totals as strings; PIC_URL is set only when a non-empty
		// value was passed.
		LegalMyCarBean ls=new LegalMyCarBean();
		ls.setREGIST_NO(pai_no);
		ls.setTOTAL_MONEY(""+totalMoney);
		ls.setTOTAL_SCORE(""+totalScore);
		ls.setCOUNT(""+count);
		if(pic_url != null && !"".equals(pic_url)){
			ls.setPIC_URL(pic_url);
		}
		list.add(ls);

		// Exactly one page is added, so the size check below is false and no indicator dots are
		// drawn.
		list_fragment.add(LegalMyCarFragment.newInstance(list.get(0), ""));
		if (list_fragment.size() > 1) {
			Tools.addSpot(mContext, tips, lvImgdian);// 添加小圆点
			Tools.setImageBackground(tips, 0);
		}
		vpLegalFragment.addOnPageChangeListener(FragmentPage);
		// The adapter keeps list_fragment, so later changes to that list appear after
		// notifyDataSetChanged.
		adapter = new MyFragmentPageAdapter(fragmentManager, list_fragment);
		vpLegalFragment.setAdapter(adapter);
	}

	/**
	 * 查询所有违章成功后添加数据
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result with data is handled by request code; with null data the screen closes only
		// when isNoCar is set.
		if (data != null) {
			switch (requestCode) {
			case 10086:
				isOther = true;

				// Rows, pages, dots and summaries are emptied and both adapters notified before
				// rebuilding, so no old entry is left beside the new ones.
				lists.clear();
				list_fragment.clear();
				tips.clear();
				lvImgdian.removeAllViews();
				adapter_list.notifyDataSetChanged();
				list.clear();
				adapter.notifyDataSetChanged();

				String otherData = data.getStringExtra("otherData");
				String pai_no = data.getStringExtra("pai_no");
				String appCar = data.getStringExtra("appCar");
				String pic_url = data.getStringExtra("PIC_URL");
				// The locals above shadow the fields, which keep their launch values, but vin
				// replaces the field and is used later by the btn_add_other click.
				vin = data.getStringExtra("vin");
				//数据解析 并给与放在展示信息里面
				if (Tools.isThereData(otherData, "total")) {// 根据total判断是否有数据
					// Parses the returned rows exactly as initViews parses the launch data.
					lists.addAll(gson.fromJson(Tools.getJsonStr(otherData,
							"rows"), new TypeToken<List<LegalBean>>() {
					}.getType()));
				}

				//遍历集合 计算分数罚款等
				int count = 0;
				int totalScore = 0;
				int totalMoney = 0;
				// Recomputes count, points and fines over the new rows with the same rules as
				// initViews.
				for(LegalBean lb:lists){
					if("N".equals(lb.getSTATUS())){
						count++;
						String fen = lb.getFEN();
						if(fen!=null&&!"".equals(fen)){
							totalScore += Integer.parseInt(fen);
						}
						String money = lb.getMONEY();
						if(money!=null&&!"".equals(money)){
							totalMoney += Integer.parseInt(money);
						}
					}
				}

				LegalMyCarBean ls=new LegalMyCarBean();
				ls.setREGIST_NO(pai_no);
				ls.setTOTAL_MONEY(""+totalMoney);
				ls.setTOTAL_SCORE(""+totalScore);
				ls.setCOUNT(""+count);
				if(pic_url != null && !"".equals(pic_url)){
					ls.setPIC_URL(pic_url);
				}
				list.add(ls);

				// The rebuilt pager again holds one page for the single new summary.
				list_fragment.add(LegalMyCarFragment.newInstance(list.get(0),
						""));

				adapter.notifyDataSetChanged();
				adapter_list.notifyDataSetChanged();
				if (list_fragment.size() > 1) {
					Tools.addSpot(mContext, tips, lvImgdian);// 添加小圆点
					Tools.setImageBackground(tips, 0);
				}

				if("0".equals(Tools.getJsonStr(otherData,"appCar"))){
					btnLegalqueryOther.setVisibility(View.GONE);
				}else{
					btnLegalqueryOther.setVisibility(View.GONE);
				}

				// An appCar of "0" shows the tishi text; any other value, including null, hides
				// it.
				if("0".equals(appCar)){
					btnLegalqueryOther.setVisibility(View.GONE);
					imageTishi.setVisibility(View.GONE);
					tishi.setVisibility(View.VISIBLE);


				}else{
					btnLegalqueryOther.setVisibility(View.GONE);
					imageTishi.setVisibility(View.GONE);
					tishi.setVisibility(View.GONE);
				}

				lv_wz.setVisibility(View.GONE);
				break;
			}
		} else {
			if (isNoCar) {
				finish();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 页面跳转
	 */
	@OnClick({R.id.btn_back,R.id.btn_add_other,R.id.lv_wz})
	@Override
	public void onClick(View v) {
		// Reached through the ButterKnife click bindings for the three views listed in @OnClick.
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_add_other:
			Intent it = new Intent(mContext, AddCarActivity.class);
			it.putExtra("type", "legal");
			// Only the last six VIN characters are passed on; a 17-character VIN sends characters
			// 11 to 16. A null, empty or shorter value sends an empty string.
			if(vin != null && !"".equals(vin) && vin.length() >= 6) {
				it.putExtra("vin", vin.substring(vin.length() - 6, vin.length()));
			}else{
				it.putExtra("vin", "");
			}
			startActivity(it);
			break;
			//新增违章查询
		case R.id.lv_wz:
				Intent intent = new Intent(mContext, LegalQueryActivity.class);
				// Request code 10086 routes the returned query into the rebuild branch of
				// onActivityResult.
				startActivityForResult(intent, 10086);
			break;
		}
	}

	/**
	 * viewpager滑动监听
	 */
	private ViewPager.OnPageChangeListener FragmentPage = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	};

	/**
	 * As an instance field initializer this runs before onCreate, so initViews can already use it.
	 */
	private Gson gson = new Gson();

	private void initListMsg() {
		// Message view shown by the list whenever lists is empty.
		TextView tv_list = new TextView(mContext);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		tv_list.setLayoutParams(lp);
		tv_list.setText("恭喜您，没有违章记录！");
		tv_list.setGravity(Gravity.CENTER);
		tv_list.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		tv_list.setVisibility(View.GONE);
		((ViewGroup) xlvIllegal.getParent()).addView(tv_list);
		xlvIllegal.setEmptyView(tv_list);
		adapter_list = new XListAdapter2<LegalBean>(mContext, lists,
				R.layout.item_illegal) {
			@Override
			public void convert(XLViewHolder helper, LegalBean item, int position) {
				// The second substring always starts at 10, since time.substring(0, 9).length() +
				// 1 is 10. A 19-character value becomes its first 10 characters, the week text,
				// then characters 10 to 15. A value shorter than 13 characters throws
				// StringIndexOutOfBoundsException.
				String time = ((LegalBean) item).getOCCUR_DATE();
				time = time.substring(0, 10) + " " + item.getREGULATIONS_WEEK()
						+ " "
						+ time.substring(time.substring(0, 9).length() + 1,
								time.length() - 3);
				helper.setText(R.id.tv_illegal_time, time);
				helper.setText(R.id.tv_illegal_money, ((LegalBean) item).getMONEY());
				helper.setText(R.id.tv_illegal_fen, ((LegalBean) item).getFEN());
				helper.setText(
						R.id.tv_illegal_state,
						"N".equals(((LegalBean) item).getSTATUS()) ? "未处理"
								: "已处理");
				helper.setText(R.id.tv_legalcontent_area,
						((LegalBean) item).getOCCUR_AREA());
				helper.setText(R.id.tv_legalcontent_info, ((LegalBean) item).getINFO());
				// The expanded row shows its detail block and an up arrow; every other row is
				// collapsed with a down arrow.
				if (position == wantedPosition && wantedPosition != -1) {
					helper.setViewHide(R.id.listzhankai, View.VISIBLE);
					helper.setImageResource(R.id.img_wzdown,
							R.mipmap.galnovex_wzcx_up);
				} else {
					helper.setViewHide(R.id.listzhankai, View.GONE);
					helper.setImageResource(R.id.img_wzdown,
							R.mipmap.galnovex_wzcx_down);
				}
				if (position - wantedPosition == 1) {
					helper.setViewHide(R.id.wzview, View.GONE);
				} else {
					helper.setViewHide(R.id.wzview, View.GONE);
				}
				if (position == 0) {
					helper.setViewHide(R.id.wzview, View.GONE);
				}
				// The button in each row opens LegalChuLiActivity without extras.
				helper.setOnlick(R.id.btn_wzyd, new XLViewHolder.OnClick() {
					@Override
					public void OnClick() {
						Intent intent=new Intent(mContext, LegalChuLiActivity.class);
						startActivity(intent);
					}
				});
			}
		};
		xlvIllegal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The click position is reduced by one before comparing; clicking the expanded row
				// collapses it, and clicking another row moves the expansion there.
				if (wantedPosition == position - 1) {
					wantedPosition = -1;
				} else {
					wantedPosition = position - 1;
				}
				adapter_list.notifyDataSetChanged();
			}
		});
		// With pull-to-refresh and load-more both off, the list changes only through code.
		xlvIllegal.setPullLoadEnable(false);
		xlvIllegal.setPullRefreshEnable(false);
		xlvIllegal.setAdapter(adapter_list);
	}

	/**
	 * 按违章ID查询违章详情并追加到列表
	 */
	public void getWzRult(String regulationsId) {
		// Results are appended, not swapped in, so calling again with the same id adds the rows
		// again; the list refreshes only when Tools.isSuccess accepts the response.
		String url = Constants.HTTP_URL + "AppRegulations/getRegulationsDetailList.json";
		http_details = new Http();
		http_details.ClearParams();
		http_details.addQueryStringParameter("regulationsId", regulationsId);
		http_details.send(url, new Http.MyCallBack() {
			@Override
			public void callback(String result) {
				if (Tools.isSuccess(result)) {
					if (Tools.isThereData(result, "total")) {
						lists.addAll(gson.fromJson(
								Tools.getJsonStr(result, "rows"),
								new TypeToken<List<LegalBean>>() {
								}.getType()));
					}
					adapter_list.notifyDataSetChanged();
				}
			}
		}, mContext, true);
	}
}
