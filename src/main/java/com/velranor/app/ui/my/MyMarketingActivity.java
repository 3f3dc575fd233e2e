/*
 * Shows the user's marketing activities in a paged, pull-to-refresh list with two tabs.
 * tv_weikaike requests status "1" and caches the pages in list_no, while tv_yikaike requests
 * status "0" and caches them in list_ok. The adapter draws list, which switchData and the request
 * callback refill from the cache of the tab named by nowType. isLoading lets only one list request
 * run at a time. A response for a tab that is no longer shown triggers a load for the shown tab if
 * its cache is empty. Tapping a row fetches that activity's details and opens MarketingActivity.
 */
package com.velranor.app.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.R;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.CheapBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.huodong.MarketingActivity;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的营销活动
 */
public class MyMarketingActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {

    @BindView(R.id.xlv_mymarketing)
    XListView xlvMymarketing;
    private XListAdapter<CheapBean> adapter;
    /**
     * Backing list of the adapter; it is cleared and refilled from list_no or list_ok and is never
     * filled straight from the network.
     */
    private List<CheapBean> list = new ArrayList<CheapBean>();
    /**
     * Per-tab caches: list_ok holds status "0" records and list_no status "1"; switchData reuses a
     * non-empty cache instead of requesting again.
     */
    private List<CheapBean> list_ok = new ArrayList<CheapBean>();
    private List<CheapBean> list_no = new ArrayList<CheapBean>();
    private Http http = Http.getInstance();
    /**
     * One page counter shared by both tabs; it is reset to 1 on refresh or when a tab's first page
     * is requested, and raised by onLoadMore.
     */
    private int pageIndex = 1;
    private Gson gson = new Gson();
    /**
     * Status of the tab shown, "1" or "0"; refresh, load-more and the callback use it to choose
     * which cache fills list.
     */
    private String nowType = "0";
    private Context mContext;
    /**
     * True while a list request is in flight; set in joinActivity and cleared first in its
     * callback.
     */
    private boolean isLoading = false;

    @BindView(R.id.tv_weikaike)
    TextView tvWeikaike;
    @BindView(R.id.tv_yikaike)
    TextView tvYikaike;
    @BindView(R.id.btn_back2)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_marketing);
        ButterKnife.bind(this);
        // The no-data view is added beside the list and registered as its empty view, so it takes
        // the list's place whenever the adapter has no rows.
        View mView = getLayoutInflater().inflate(R.layout.lv_nodata, null);
        mView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mView.setVisibility(View.GONE);
        ((ViewGroup) xlvMymarketing.getParent()).addView(mView);
        xlvMymarketing.setEmptyView(mView);
        mContext = this;
        initViews();
    }

    private void initViews() {
        tvTitle.setText("我参与的活动");
        adapter = new XListAdapter<CheapBean>(mContext, list, R.layout.item_cheap_new) {
                    @Override
                    public void convert(XLViewHolder helper, CheapBean item) {
                        String startTime = item.getSTART_TIME();
                        String endTime = item.getEND_TIME();
                        // Joins the first ten characters of each time with "~"; with only an end
                        // time the text starts with "~", and with neither it stays empty.
                        String time = "";
                        if (!"".equals(startTime) && startTime != null) {
                            time = startTime.substring(0, 10);
                        }
                        if (!"".equals(endTime) && endTime != null) {
                            time = time + "~" + endTime.substring(0, 10);
                        }

                        helper.setText(R.id.tv_cheap_item_time, time);
                        helper.setText(R.id.tv_cheap_item_title, item.getTITILE());
                        helper.setText(R.id.tv_cheap_item_name, item.getDEALER_NAME());
                        helper.setImageByUrl(R.id.img_cheap_item_head, item.getTITLE_IMAGE());
                    }

                }

        ;
        xlvMymarketing.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the list header
                if (position >= 1) {
                    // Rows are offset by the header, so position 3 reads list index 2.
                    getMarketingDetails("" + list.get(position - 1).getNAI_ID(), list.get(position - 1).getTITILE());
                }
            }
        });
        xlvMymarketing.setPullLoadEnable(true);
        xlvMymarketing.setPullRefreshEnable(true);
        xlvMymarketing.setXListViewListener(this);
        xlvMymarketing.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each return to the screen clears the rows and shows the "1" tab; the tab caches are
        // kept, so a cached tab reappears without a request.
        pageIndex = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        switchData(1);
    }

    @Override
    @OnClick({R.id.btn_back2, R.id.tv_weikaike, R.id.tv_yikaike})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back2:
                finish();
                break;
            case R.id.tv_weikaike:
                switchData(1);
                break;
            case R.id.tv_yikaike:
                switchData(2);
                break;
            default:
                break;
        }
    }

    /**
     * Resets both tabs to their unselected backgrounds; switchData then highlights one.
     */
    private void hideAll() {
        tvYikaike.setBackgroundResource(R.drawable.bg_myschool_button2);
        tvWeikaike.setBackgroundResource(R.drawable.bg_myschool_button);
    }

    private void switchData(int index) {
        hideAll();
        // Rows are cleared and redrawn before the tab's data is put back, so the other tab's rows
        // never show while a request runs.
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        switch (index) {
            case 1:
                tvWeikaike.setBackgroundResource(R.drawable.bg_myschool_weikai);
                tvWeikaike.setTextColor(getResources().getColor(R.color.white));
                tvYikaike.setTextColor(getResources().getColor(R.color.black));
                // Set before the request so the callback, which compares it with the request's
                // type, copies the result into list.
                nowType = "1";
                if (list_no.size() < 1) {
                    pageIndex = 1;
                    // If a request is already running, joinActivity returns at once, and that
                    // request's callback later sees the tab change and loads this tab.
                    joinActivity("1");
                } else {
                    list.addAll(list_no);
                }
                adapter.notifyDataSetChanged();
                break;
            case 2:
                tvYikaike.setBackgroundResource(R.drawable.bg_myschool_onebian);
                tvYikaike.setTextColor(getResources().getColor(R.color.white));
                tvWeikaike.setTextColor(getResources().getColor(R.color.black));
                nowType = "0";
                if (list_ok.size() < 1) {
                    pageIndex = 1;
                    joinActivity("0");
                } else {
                    list.addAll(list_ok);
                }
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Only the shown tab's cache is dropped; the other tab keeps its pages.
        if ("0".equals(nowType)) {
            list_ok.clear();
        } else {
            list_no.clear();
        }
        list.clear();
        adapter.notifyDataSetChanged();
        joinActivity(nowType);
    }

    @Override
    public void onLoadMore() {
        // Returning before the increment keeps pageIndex from advancing when no request will be
        // sent.
        if (isLoading) {
            return;
        }
        pageIndex++;
        joinActivity(nowType);
    }

    private void getMarketingDetails(final String id, final String shareTitle) {
        // http is a shared instance, so the parameters of an earlier request are cleared before
        // new ones are added.
        http.ClearParams();
        // On success, the raw result, the id, the share title and a detail URL for the same id go to
        // MarketingActivity.
        final String url = Constants.HTTP_URL + "activity/MarketingActivtiy/searchOne.json";
        http.addParams("type", "1");
        http.addParams("NAV_ID", id);
        http.addParams("USER_ID", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.send(url, new Http.MyCallBack() {

            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    Intent it = new Intent(mContext, MarketingActivity.class);
                    it.putExtra("result", result);
                    it.putExtra("NAV_ID", id);
                    it.putExtra("type", "my");
                    it.putExtra("shareTitle", shareTitle);
                    it.putExtra("url", Constants.HTTP_URL + "activity/Detail/go.do?NAI_ID=" + id);
                    startActivity(it);
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }

    private void joinActivity(final String type) {
        if (isLoading) {
            return;
        }
        // While this is true, any other call is dropped, including those from onLoadMore and tab
        // switches.
        isLoading = true;
        final String url = Constants.HTTP_URL + "activity/HotActivity/getMyMarkeActivityNew.json";
        http.ClearParams();
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        // pageSize is fixed at 10, so after onLoadMore moves pageIndex to 2 the request asks for
        // the second page of ten.
        http.addParams("pageIndex", pageIndex + "");
        http.addParams("pageSize", "10");
        http.addParams("mmastatus", type);
        http.send(url, new Http.MyCallBack() {

            @Override
            public void callback(String result) {
                // The spinners stop and the guard is released before parsing, so a failed or empty
                // response still lets the user pull again.
                xlvMymarketing.stopLoadMore();
                xlvMymarketing.stopRefresh();
                isLoading = false;
                if (Tools.isSuccess(result)) {
                    // Records sit under page.records; when that array has no data, nothing is
                    // added and the lists stay as they are.
                    String json = Tools.getJsonStr(result, "page");
                    if (Tools.isArrayThereData(json, "records")) {
                        json = Tools.getJsonStr(json, "records");
                        if ("1".equals(type)) {
                            // Records are appended to the tab's cache, so load-more pages add up;
                            // list is refilled from the whole cache only if this tab is still
                            // shown.
                            list_no.addAll(gson.fromJson(json, new TypeToken<List<CheapBean>>() {
                            }.getType()));
                            if (type.equals(nowType)) {
                                list.clear();
                                adapter.notifyDataSetChanged();
                                list.addAll(list_no);
                            }
                        }
                        if ("0".equals(type)) {
                            list_ok.addAll(gson.fromJson(json, new TypeToken<List<CheapBean>>() {
                            }.getType()));
                            if (type.equals(nowType)) {
                                list.clear();
                                adapter.notifyDataSetChanged();
                                list.addAll(list_ok);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                } else {
                    Tools.showErrMsg(mContext, result);
                }
                adapter.notifyDataSetChanged();
                // Handles a tab switch during this request: tapping the "0" tab while "1" loads
                // drops that tab's request, and here, with type "1", nowType "0" and list_ok
                // empty, it is sent.
                if (!type.equals(nowType) && ("1".equals(nowType) ? list_no : list_ok).isEmpty()) {
                    joinActivity(nowType);
                }
            }
        }, mContext, true);

    }
}
