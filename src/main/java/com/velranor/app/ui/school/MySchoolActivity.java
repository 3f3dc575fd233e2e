/*
 * Lists the signed-in user's maintenance-school courses in a paged list with pull-to-refresh and
 * load-more. The list switches between two course types, "1" and "2", chosen by two tabs or by the
 * "type" intent extra. Each tab switch, refresh or load-more sets pageNo and calls getData, whose
 * callback appends the returned rows to the shared list the adapter renders. nowType is read by
 * the adapter, the item click handler and the network callback, so it is set before switchData
 * runs. Tapping a type "1" row fetches that course's details and opens SchoolContentActivity with
 * them.
 */
package com.velranor.app.ui.school;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.velranor.app.entity.MyCourseBean;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.XListView;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Registers itself as the list's refresh and load-more listener and as the click handler for the
 * two tabs and the back button.
 */
public class MySchoolActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {
    /**
     * Rows currently shown. The adapter is built over this same list object, so it is cleared and
     * appended in place and never reassigned.
     */
    private List<MyCourseBean> list = new ArrayList<>();
    private XListAdapter<MyCourseBean> adapter;
    private Context mContext;
    private Http http = Http.getInstance();
    private XListView xListView;
    /**
     * Page number sent with the next request, starting at 0. It is copied from pageNo_wei or
     * pageNo_yi before each getData call.
     */
    private int pageNo = 0;
    /**
     * Per-type page counters. Each is reset to 0 on a tab switch or refresh and incremented by
     * onLoadMore.
     */
    private int pageNo_yi = 0;
    private int pageNo_wei = 0;
    private boolean isYi = true;
    private boolean isWei = true;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_yikaike)
    TextView tvYikaike;
    @BindView(R.id.tv_weikaike)
    TextView tvWeikaike;
    @BindView(R.id.btn_menu2)
    RelativeLayout btnmenu;
    @BindView(R.id.btn_back2)
    RelativeLayout btnBack;

    /**
     * One Intent is reused for every detail launch, and its extras are overwritten each time.
     */
    private Intent it = new Intent();
    /**
     * 当前显示的数据类型
     */
    private String nowType;

    /**
     * Hold the last page parsed for each type; getData replaces them with each response.
     */
    private List<MyCourseBean> list_wei = new ArrayList<>();
    private List<MyCourseBean> list_yi = new ArrayList<>();

    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_school);

        mContext = this;
        ButterKnife.bind(this);
        initViews();
        String tag = getIntent().getStringExtra("type");

        // The empty-state view is added to the list's parent, so setEmptyView can show it whenever
        // the list has no rows.
        View view = getLayoutInflater().inflate(R.layout.lv_nodata, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.setVisibility(View.GONE);

        ((ViewGroup) xListView.getParent()).addView(view);
        xListView.setEmptyView(view);

        // Only an exact "msg" extra opens type "2"; a missing extra or any other value opens type
        // "1".
        if (TextUtils.isEmpty(tag) || !TextUtils.equals("msg", tag)) {
            nowType = "1";
            switchData(1);
        } else {
            nowType = "2";
            switchData(2);
        }
    }

    private void initViews() {
        tvTitle.setText("我的养护学堂");
        xListView = (XListView) findViewById(R.id.xlv_kecheng);
        btnmenu.setVisibility(View.GONE);

        xListView.setXListViewListener(this);
        xListView.setPullLoadEnable(true);
        xListView.setPullRefreshEnable(true);

        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            private long lastClickTime = 0;
            // Taps within 1000 ms of the last accepted tap are ignored. For example, a tap 600 ms
            // after an accepted one does nothing, while one 1001 ms after opens details.
            public static final int MIN_CLICK_DELAY_TIME = 1000;

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;

                    // Click positions are one ahead of list indices (position 1 is list.get(0)),
                    // so position 0 is skipped. Type "2" rows do not open details.
                    if (position < 1 || nowType.equals("2")) {
                        return;
                    }

                    // Like convert, a missing time gives an empty string; present times are
                    // assumed to be at least 16 characters long. A start of "yyyy-MM-dd 09:30:00" and an end of "yyyy-MM-dd
                    // 11:00:00" give "yyyy-MM-dd 09:30~11:00".
                    String time = "";
                    if (list.get(position - 1).getCALSS_START_TIME() != null && list.get(position - 1).getCLASS_END_TIME() != null) {
                        time = list.get(position - 1).getCALSS_START_TIME().substring(0, 16) + "~"
                                + list.get(position - 1).getCLASS_END_TIME().substring(11, 16);
                    }

                    // CLASS_SEQ is sent as the course id, with the dealer name and course name
                    // passed alongside.
                    getXingqing(list.get(position - 1).getCLASS_SEQ() + "", time, list.get(position - 1).getDEALER_NAME(),
                            list.get(position - 1).getCOURSE_NAME());
                }
            }
        });

        adapter = new XListAdapter<MyCourseBean>(mContext, list, R.layout.myschool_item) {

            @Override
            public void convert(XLViewHolder helper, MyCourseBean item) {
                helper.setText(R.id.tv_myschool_item_title, item.getCOURSE_NAME());
                String time = "";
                if (item.getCALSS_START_TIME() != null && item.getCLASS_END_TIME() != null) {
                    // Uses the same time range as the click handler, prefixed with a label. An
                    // item missing either time shows an empty time line.
                    time = "开课时间：" + item.getCALSS_START_TIME().substring(0, 16) + "~" + item.getCLASS_END_TIME().substring(11, 16);
                }
                helper.setText(R.id.tv_myschool_item_time, time);
                helper.setText(R.id.tv_myschool_item_name, item.getDEALER_NAME());

                // Type "2" rows show the time in gray and a joined or not-joined label from
                // IS_SIGN, where 0 means not joined and any other value means joined. Type "1"
                // rows show the time in red and hide the label.
                if (nowType.equals("2")) {
                    helper.setTextColor(R.id.tv_myschool_item_time, Color.GRAY);
                } else {
                    helper.setTextColor(R.id.tv_myschool_item_time, getResources().getColor(R.color.red_button));
                }

                if (nowType.equals("2")) {
                    String s = null;
                    if (item.getIS_SIGN() == 0) {
                        s = "未参加";
                    } else {
                        s = "已参加";
                    }
                    helper.setText(R.id.tv_myschool_item_iscanjia, s);
                    helper.setViewHide(R.id.tv_myschool_item_iscanjia, View.VISIBLE);
                } else {
                    helper.setViewHide(R.id.tv_myschool_item_iscanjia, View.GONE);
                }
            }
        };
        xListView.setAdapter(adapter);
    }

    /**
     * Requests one page of 10 courses of the given type for the stored userId, reading pageNo at
     * call time. http is a shared instance whose params are cleared first, so each request must
     * finish its setup before another one reuses it.
     */
    private void getData(final String isCourseStart) {
        String url = Constants.HTTP_URL + "mcaf/MaintenanceClassRegistrationAndFeedbackAPP/myCourseListInfo.json";
        http.ClearParams();
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.addParams("isCourseStart", isCourseStart);
        http.addParams("pageSize", "10");
        http.addParams("pageNo", pageNo + "");

        LogUtils.i(pageNo + "====================");

        http.send(url, new Http.MyCallBack() {

            @Override
            public void callback(String result) {
                // A response for a type the user has since switched away from is dropped, so it
                // cannot mix into the other type's rows.
                if (!isCourseStart.equals(nowType)) {
                    return;
                }
                if (Tools.isSuccess(result)) {
                    // Rows are parsed only when a "total" entry is present. An empty page shows a
                    // last-page toast and leaves the list unchanged.
                    if (Tools.isThereData(result, "total")) {
                        if ("1".equals(isCourseStart)) {
                            list_wei = gson.fromJson(Tools.getJsonStr(result, "rows"), new TypeToken<List<MyCourseBean>>() {
                            }.getType());
                            if (list_wei.size() > 0) {
                                list.addAll(list_wei);
                            } else {
                                Tools.showToast(mContext, "已经到最后一页了");
                            }
                        } else if ("2".equals(isCourseStart)) {
                            list_yi = gson.fromJson(Tools.getJsonStr(result, "rows"), new TypeToken<List<MyCourseBean>>() {
                            }.getType());
                            if (list_yi.size() > 0) {
                                list.addAll(list_yi);
                            } else {
                                Tools.showToast(mContext, "已经到最后一页了");
                            }
                        }
                    } else {
                        LogUtils.e("暂无数据");
                    }

                    // The list is refreshed even when nothing was added.
                    adapter.notifyDataSetChanged();
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, false);
    }

    /**
     * ButterKnife binds this to both tabs and the back button. tv_yikaike shows type "2" and
     * tv_weikaike shows type "1".
     */
    @Override
    @OnClick({R.id.tv_yikaike, R.id.tv_weikaike, R.id.btn_back2})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_yikaike) {
            nowType = "2";
            switchData(2);
        } else if (i == R.id.tv_weikaike) {
            nowType = "1";
            switchData(1);
        } else if (i == R.id.btn_back2) {
            finish();
        }
    }

    /**
     * Resets both tabs to their unselected backgrounds before switchData marks one as selected.
     */
    private void hideAll() {
        tvYikaike.setBackgroundResource(R.drawable.bg_myschool_button2);
        tvWeikaike.setBackgroundResource(R.drawable.bg_myschool_button);
    }

    /**
     * Clears the rows at once, highlights the chosen tab, resets that type's paging to page 0 and
     * fetches the first page. Values other than 1 or 2 only clear the list.
     */
    private void switchData(int which) {
        hideAll();
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        switch (which) {
            case 1:
                tvWeikaike.setBackgroundResource(R.drawable.bg_myschool_weikai);
                tvWeikaike.setTextColor(getResources().getColor(R.color.white));
                tvYikaike.setTextColor(getResources().getColor(R.color.black));
                pageNo_wei = 0;
                pageNo = 0;
                getData("1");

                break;
            case 2:
                tvYikaike.setBackgroundResource(R.drawable.bg_myschool_onebian);
                tvYikaike.setTextColor(getResources().getColor(R.color.white));
                tvWeikaike.setTextColor(getResources().getColor(R.color.black));
                pageNo_yi = 0;
                pageNo = 0;
                getData("2");

                break;

            default:
                break;
        }
    }

    /**
     * Ends both pull animations and stamps the header with the current refresh time.
     */
    private void onLoad() {
        xListView.stopRefresh();
        xListView.stopLoadMore();
        xListView.setRefreshTime(Tools.gettime());
    }

    @Override
    public void onRefresh() {
        // The reload runs one second after the pull, posted to the looper of the thread that
        // created the Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                list.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                if ("1".equals(nowType)) {
                    pageNo_wei = 0;
                    list_wei.clear();
                    pageNo = pageNo_wei;
                    getData("1");
                    // onLoad runs right after the request is sent, so the refresh indicator stops
                    // before the response arrives.
                    onLoad();
                } else {
                    pageNo_yi = 0;
                    list_yi.clear();
                    pageNo = pageNo_yi;
                    getData("2");
                    onLoad();
                }

            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        // Advances the current type's page counter and appends the next page. For example, after
        // the first page (0), the first load-more requests pageNo 1 and the second requests 2.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onLoad();

                if ("1".equals(nowType)) {
                    pageNo_wei++;
                    pageNo = pageNo_wei;
                    getData("1");
                } else {
                    pageNo_yi++;
                    pageNo = pageNo_yi;
                    getData("2");
                }
            }
        }, 1000);
    }

    /**
     * Fetches a course's details by id. On success it opens SchoolContentActivity with the raw
     * response, the given dealer name under "dealerCode", the course id and isBaoMing set to true;
     * on failure it shows the error message.
     */
    private void getXingqing(final String courseid, String time, final String dianming, final String keName) {
        http.ClearParams();
        final String url = Constants.HTTP_URL + "mcaf/MaintenanceClassRegistrationAndFeedbackAPP/courseDetailInfo.json";
        http.addParams("courseId", courseid);
        http.send(url, new Http.MyCallBack() {

            @Override
            public void callback(final String result) {
                if (Tools.isSuccess(result)) {
                    it.setClass(mContext, SchoolContentActivity.class);
                    it.putExtra("result", result);
                    it.putExtra("dealerCode", dianming);
                    it.putExtra("courseId", courseid);
                    it.putExtra("isBaoMing", true);
                    startActivity(it);
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }
}
