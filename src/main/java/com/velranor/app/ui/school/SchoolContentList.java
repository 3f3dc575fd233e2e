/*
 * Shows a dealer's activity groups in a pull-to-refresh list and opens the matching detail screen
 * when a row is tapped. The first rows come from the starting Intent's "list_huodong" extra. Each
 * pull-to-refresh replaces them with the dealer's activities, which Data3 fetches using the "id"
 * extra. Tapping a FLAG "1" item checks the login, sends a detail request and then opens
 * SaleDetailsActivity. Tapping a FLAG "2" item fetches marketing data and opens MarketingActivity,
 * and both paths hand the raw server response to the next screen.
 */
package com.velranor.app.ui.school;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.ShopDetailBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.huodong.MarketingActivity;
import com.velranor.app.ui.huodong.SaleDetailsActivity;
import com.velranor.app.ui.jiuyuan.ActivityBean;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.JsonParseUtlis;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.XListView;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SchoolContentList extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {
	@BindView(R.id.lv_school_content_listview)
	XListView listView;
	@BindView(R.id.btn_menu2)
	RelativeLayout btnmenu2;
	@BindView(R.id.tv_title2)
	TextView tv_title;
	@BindView(R.id.shop_shouqi)
	LinearLayout shouqi;

	private Intent intent;
	/**
	 * Dealer code read from the "id" extra; Data3 sends it as dealerCode on every refresh.
	 */
	private String id_2;
	private View contentView;
	/**
	 * Backing list shared by the adapter, the click handler and Data3; it is changed in place, so
	 * the adapter always holds this same instance.
	 */
	private List<ActivityBean> list_huodong = new ArrayList<>();
	private XListAdapter<ActivityBean> adapter;
	/**
	 * Shared Http instance used by the sale detail request and by Data3; both call
	 * Http.ClearParams before adding their own parameters.
	 */
	private Http http = Http.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contentView = getLayoutInflater().inflate(R.layout.activity_shop_content_listview, null);
		setContentView(contentView);
		ButterKnife.bind(this);
		mContext = this;
		btnmenu2.setVisibility(View.GONE);
		tv_title.setText("查找销售店");
		intent = getIntent();
		id_2 = intent.getStringExtra("id");
		// The extra may be absent, and then the list stays empty until the first refresh.
		List<ActivityBean> data = intent.getParcelableArrayListExtra("list_huodong");
		if (data != null) {
			list_huodong.addAll(data);
		}
		LogUtils.e(list_huodong.size() + "list数量");
		adapter = new XListAdapter<ActivityBean>(mContext, list_huodong, R.layout.item_shop_content_listview) {
			@Override
			public void convert(XLViewHolder helper, ActivityBean item) {
				helper.setText(R.id.school_item_title, item.getACTIVITY_GROUP_NAME());
				// Keeps the first ten characters of the start and end dates and joins them with 至;
				// a null date or one shorter than ten characters throws while the row is drawn.
				helper.setText(R.id.item_school_time, item.getGROUP_START_DATE().substring(0, 10) + "至"
						+ item.getGROUP_END_DATE().substring(0, 10));
				helper.setImageByUrl(R.id.image_item_school, item.getPHOTH_ADDRESS());
				LogUtils.e("FLAG：" + item.getFLAG());
				// Any FLAG other than "2", null included, is labelled 服务套餐.
				if ("1".equals(item.getFLAG())) {
					helper.setText(R.id.school_item_tag, "服务套餐");
				} else if ("2".equals(item.getFLAG())) {
					helper.setText(R.id.school_item_tag, "优惠活动");
				} else {
					helper.setText(R.id.school_item_tag, "服务套餐");
				}

			}
		};

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// The row position is reduced by one before list_huodong is indexed, so position 1
				// maps to element 0. Items whose FLAG is neither "1" nor "2" do nothing when
				// tapped, though they are labelled 服务套餐.
				if ("1".equals(list_huodong.get(position - 1).getFLAG())) {
					getSaletailsActivity(list_huodong.get(position - 1).getACTIVITY_GROUP_CODE(), position - 1);

				} else if ("2".equals(list_huodong.get(position - 1).getFLAG())) {

					ActivityBean activityBean = list_huodong.get(position - 1);
					gotoMarketing(activityBean.getACTIVITY_GROUP_CODE(), activityBean.getACTIVITY_GROUP_NAME(),
							activityBean.getPHOTH_ADDRESS());
				}
			}
		});
		// Only pull-to-refresh is switched on; pull-up loading stays off, and onLoadMore is empty.
		listView.setPullLoadEnable(false);
		listView.setXListViewListener(this);
		listView.setPullRefreshEnable(true);
		listView.setAdapter(adapter);
	}

	/** 销售 活动前往详情界面 */
	private void getSaletailsActivity(final String activityGroupCode, final int position) {
		// Without a login, only the login page opens and no request is sent, so the user has to
		// tap the item again afterwards.
		if (!UserManage.isLogin(mContext)) {
			UserManage.loginPage(mContext);
		} else {
			Http.ClearParams();
			// The image URL is read at tap time, so a refresh that replaces list_huodong before
			// the response arrives does not change the value passed on.
			final String shareTitleImgUrl = list_huodong.get(position).getPHOTH_ADDRESS();
			String url = Constants.HTTP_URL + "DiscountActivity/showActivityGroupDetail.json";
			http.addParams("activityGroupCode", activityGroupCode);
			http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
			http.send(url, new Http.MyCallBack() {
				@Override
				public void callback(String result) {
					// On success, the raw response, the group code, the image URL and a detail
					// page URL built from the code go to SaleDetailsActivity; otherwise the error
					// text is shown and nothing opens.
					if (Tools.isSuccess(result)) {
						Intent it = new Intent(mContext, SaleDetailsActivity.class);
						it.putExtra("result", result);
						it.putExtra("NAV_ID", activityGroupCode);
						it.putExtra("shareTitleImgUrl", shareTitleImgUrl);
						it.putExtra("url", Constants.HTTP_URL + "activity/Detail/goSaledActivity.do?NAI_ID="
								+ activityGroupCode + "&RS=APP");
						startActivity(it);
					} else {
						Tools.showErrMsg(mContext, result);
					}
				}
			}, mContext, true);
		}
	}

	@Override
	@OnClick({ R.id.btn_back2, R.id.shop_shouqi })
	public void onClick(View v) {
		// The back button and the collapse area both just close the screen.
		switch (v.getId()) {
		case R.id.btn_back2:
			finish();
			break;
		case R.id.shop_shouqi:
			finish();
			break;
		}

	}

	/** 其他活动 */
	private void gotoMarketing(final String id, final String shareTitle, final String shareTitleImgUrl) {
		// Builds a separate Http object instead of using the shared instance, and this path has no
		// login check before the request.
		final Http http_Marketing = new Http();
		String url = Constants.HTTP_URL + "activity/MarketingActivtiy/searchOne.json";
		http_Marketing.addParams("NAV_ID", id);
		http_Marketing.addParams("USER_ID", SharedPreferencesUtils.getValue(mContext, "userId"));
		http_Marketing.send(url, new Http.MyCallBack() {
			@Override
			public void callback(String result) {
				// Splits success and error the same way as the sale detail path, but the Intent
				// also carries the group name as shareTitle and uses a different detail URL.
				if (Tools.isSuccess(result)) {
					Intent it = new Intent(mContext, MarketingActivity.class);
					it.putExtra("result", result);
					it.putExtra("NAV_ID", id);
					it.putExtra("shareTitle", shareTitle);
					it.putExtra("shareTitleImgUrl", shareTitleImgUrl);
					it.putExtra("url", Constants.HTTP_URL + "activity/Detail/go.do?NAI_ID=" + id + "&RS=APP");
					mContext.startActivity(it);
				} else {
					Tools.showErrMsg(mContext, result);
				}
			}
		}, mContext, true);
	}

	/** data3取本店数据 */
	private void Data3() {
		// Called only from onRefresh; it fetches the activities for dealer id_2 and swaps them
		// into the list.
		Http.ClearParams();
		String url = Constants.HTTP_URL + "StoreManager/searchDealerActive.json";
		http.addParams("dealerCode", id_2);
		LogUtils.e("本店的ID：" + id_2);
		http.send(url, new Http.MyCallBack() {
			@Override
			public void fail(String errStr) {
				// The refresh indicator is stopped on failure as well as on success, so the header
				// does not keep showing a refresh.
				super.fail(errStr);
				listView.stopRefresh();
				listView.stopLoadMore();
			}

			@Override
			public void callback(String result) {
				listView.stopRefresh();
				listView.stopLoadMore();
				LogUtils.e("本店更多活动" + result);

				// A parse exception shows a toast and leaves the bean null. A null bean or a
				// missing activity list keeps the old rows, but the adapter is still notified.
				ShopDetailBean shopDetailBean = null;
				if (Tools.isSuccess(result)) {
					try {
						shopDetailBean = JsonParseUtlis.getShopBeanList2(result);
					} catch (Exception e) {
						Tools.showToast(mContext, "解析错误");
						e.printStackTrace();
					}

					if (shopDetailBean != null && shopDetailBean.getACTIVITYS() != null) {
						LogUtils.e("添加进去了shopbean");
						// Clearing and refilling the same list keeps the adapter's reference to it
						// valid.
						list_huodong.clear();
						list_huodong.addAll(shopDetailBean.getACTIVITYS());
					}
					adapter.notifyDataSetChanged();
				} else {
					Tools.showErrMsg(mContext, result);
				}
			}
		}, mContext, false);
	}

	@Override
	public void onRefresh() {
		Data3();
	}

	@Override
	public void onLoadMore() {
	}

}
