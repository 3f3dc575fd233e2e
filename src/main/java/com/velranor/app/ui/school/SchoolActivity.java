/*
 * Shows the maintenance courses of one dealer shop and lets the user page through them, open a
 * course, call the shop, follow or unfollow it, or pick another shop. Startup runs onCreate, then
 * initViews, then getLoction; LocationBase calls getLocation back, which stores lat/lng and calls
 * getData, or getCacheData when there is no network. getData picks an endpoint by whether
 * nowDianId is empty, fills the header views from the first dealer row, and appends course rows to
 * list_ke, which backs the adapter. Paging state (pageNo, pageTotal, mLoadTotal, mDateTotal) is
 * shared by onLoadMore, onRestart and the response parsers. The shared Http instance has its
 * parameters cleared before each request is built.
 */
package com.velranor.app.ui.school;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.R;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.base.LocationBase;
import com.velranor.app.entity.CourseBean;
import com.velranor.app.entity.DealerBean;
import com.velranor.app.entity.MyCourseBean;
import com.velranor.app.entity.ShopBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.NetManager;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.XListView;
import com.lidroid.xutils.util.LogUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

/**
 * Acts as its own click listener, its own XListView pull listener (onRefresh/onLoadMore) and its
 * own location receiver (getLocation).
 */
public class SchoolActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener, LocationBase.LocationMap {

    @BindView(R.id.btn_back2)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title2)
    TextView tv_title;                       //标题文本
    @BindView(R.id.tal_school)
    LinearLayout tal_linear;             //拨打店铺电话
    /**
     * Set to this in onCreate; every request, preference read, toast and adapter uses it.
     */
    private Context mContext;
    @BindView(R.id.btn_menu2)
    RelativeLayout btnMenu;                  //标题menu
    @BindView(R.id.tv_new_school_tag)
    TextView tv_tag;                 //店铺标签
    @BindView(R.id.tv_name_jms)
    TextView tvSchoolName;             //开课店名字

    @BindView(R.id.tv_addr_jms)
    TextView tvShcooleAddr;      //开课店地址
    @BindView(R.id.tel_new)
    TextView tel_new;   //店的电话
    @BindView(R.id.rb_star)
    RatingBar ratingBar;   //评分星星

    @BindView(R.id.tv_ss)
    TextView textView_fenshu;
    @BindView(R.id.tv_jvli)
    TextView textView_jvli;//距离
    /**
     * Created in initViews over list_ke, so any change to list_ke shows only after
     * notifyDataSetChanged.
     */
    private XListAdapter<CourseBean> adapter;
    private XListView lv_shcool;
    private NetManager netManager;
    /**
     * Latitude and longitude are held as strings and stay null until getLocation gets a fix with a
     * city; every course list request sends them.
     */
    private String lat; //纬度
    private String lng; //经度
    /**
     * When true, the next successful course list response is saved under "sp_cache_school" and the
     * flag is reset; getLocation and onRefresh set it.
     */
    private boolean isCache;
    /**
     * Shown while locating; both branches of getLocation dismiss it.
     */
    private ProgressDialog pro;

    /**
     * Header tag text as last built by getData or getdatanew; concern appends "关注店" to it after a
     * follow.
     */
    private String dian_tag;

    /**
     * Rows shown by the adapter; getData appends to it, so callers clear it first when they start
     * again from page 0.
     */
    private List<CourseBean> list_ke = new ArrayList<>();
    /**
     * Replaced on each parse of dealerRow; only element 0 is ever read.
     */
    private List<DealerBean> list_dian = new ArrayList<>();

    /**
     * The singleton carries the parameters for every request except my-course list, which uses the
     * separate http2 instance.
     */
    private Http http = Http.getInstance();
    private Http http2 = new Http();
    private Gson gson = new Gson();

    /**
     * Zero-based page sent as pageNo; reset to 0 on refresh and on shop switch.
     */
    private int pageNo = 0; //要加载的页数
    /**
     * courseListTotal / 10 with integer division, e.g. 25 courses gives 2, so onLoadMore requests
     * pages 1 and 2 before refusing.
     */
    private int pageTotal = 0;//返回总页数
    /**
     * Empty selects the default courseListInfo endpoint; a non-empty value selects changeDealer.
     * Each dealer response overwrites it with DEALER_CODE.
     */
    private String nowDianId = "";//当前店id
    /**
     * Starts as an empty bean and becomes the first dealer row of a response; concern and
     * getCourseDetails read its DEALER_CODE.
     */
    private DealerBean dian = new DealerBean();

    /**
     * Set from the dealer's STATUS when a response is parsed and flipped by concern after a
     * successful call.
     */
    private boolean isConcern = false; //初始状态为未关注
    /**
     * While true, the next menu tap builds a new popup so the follow label matches the new shop.
     */
    private boolean isonAcitivtyConcern = false; //从换一家返回后需重建菜单

    /**
     * The user's enrolled courses; their CLASS_SEQ values go into myCLASS_SEQ as strings so
     * getCourseDetails can check enrolment with contains.
     */
    private List<MyCourseBean> myCourseBeanList = new ArrayList<>();
    private List<String> myCLASS_SEQ = new ArrayList<>();

    /**
     * One Intent is reused for every launch, so extras put for one screen stay on the object for
     * later launches too.
     */
    private Intent it = new Intent();

    private View contentView;//整个Activity的顶层view

    /**
     * Created while the activity is constructed, so the delayed load runnables run on the main
     * thread.
     */
    private Handler mHandler = new Handler();
    private int pageSize = Integer.parseInt("10"); //一次能加载的最大条数

    /**
     * Counts rows requested so far: it starts at one page (10) and grows by 10 on every load-more.
     * onRestart uses it as the page size to reload everything at once.
     */
    private int mLoadTotal = pageSize; //已加载总条数
    private int mDateTotal = 0; //返回的总条数

    /**
     * Set true on item click and false after a shop switch; a shop switch already requests new
     * data itself.
     */
    private boolean tag = true; //返回时是否重新加载课程

    /**
     * One decimal place with no forced leading zero, e.g. 4.56 becomes "4.6" and 0.3 becomes ".3";
     * Float.parseFloat accepts both.
     */
    private DecimalFormat dFormat2=new DecimalFormat("#.0");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root view is inflated with no parent and kept in the field before it becomes the
        // content view.
        contentView= getLayoutInflater().inflate(R.layout.activity_school_new, null);
        setContentView(contentView);
        // Binding must follow setContentView because ButterKnife looks the annotated ids up in the
        // content view.
        ButterKnife.bind(this);
        mContext = this;
        // The adapter must exist before getLoction, because the location callback can lead
        // straight to getData and notifyDataSetChanged.
        initViews();
        getLoction();
    }

    private void initViews() {
        btnMenu.setVisibility(View.VISIBLE);
        tv_title.setText("养护学堂");

        // The list is looked up by hand rather than through @BindView.
        lv_shcool = (XListView) findViewById(R.id.lv_shcool);
        lv_shcool.setXListViewListener(this);
        lv_shcool.setPullLoadEnable(true);
        // Only pull-up loading is on, so onLoadMore is the list gesture that fetches pages.
        lv_shcool.setPullRefreshEnable(false);
        lv_shcool.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks that returning from the detail screen should reload the list in onRestart.
                tag = true;
                // The click position is one past the data index, so position 1 maps to list_ke[0];
                // the course's CLASS_SEQ is passed as the course id.
                getCourseDetails("" + list_ke.get(position - 1).getCLASS_SEQ(),list_ke.get(position-1));


            }
        });
        adapter = new XListAdapter<CourseBean>(mContext, list_ke, R.layout.school_item) {
            @Override
            public void convert(XLViewHolder helper, CourseBean item) {
                  helper.setText(R.id.tv_school_item_title, item.getCOURSE_NAME());
                helper.setText(R.id.tv_school_item_num, "" + item.getSURPLUS_COUNT());
                // Drops the last three characters of CALSS_START_TIME before joining it to the
                // formatted end time; a value shorter than three characters would throw here.
                helper.setText(R.id.tv_school_item_time, "开课时间: " + item.getCALSS_START_TIME().substring(0,item.getCALSS_START_TIME().length()-3)+"-"+Tools.getTime(item.getCLASS_END_TIME()));

            }
        };
        lv_shcool.setAdapter(adapter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Keeps the reload size within the known total, e.g. three load-mores raise mLoadTotal
        // from 10 to 40, and a total of 34 clamps it to 34.
        if (mDateTotal != 0 && mLoadTotal > mDateTotal) {
            mLoadTotal = mDateTotal;
        }

        // Clears and reloads from page 0 with mLoadTotal rows in one request, so the list comes
        // back to the length it had; pageNo is left as it was.
        if (tag) {

            list_ke.clear();
            adapter.notifyDataSetChanged();
            getData(nowDianId, 0, "" + mLoadTotal);
        }
        // Refreshes enrolment so the isBaoMing flag passed to the detail screen reflects sign-ups
        // made meanwhile.
        if (UserManage.isLogin(mContext)) {
            getMyCourseListInfo();
        }
        // Load-more may have been disabled at the last page; the reload makes paging possible
        // again.
        lv_shcool.setPullLoadEnable(true);
    }

    @OnClick({R.id.btn_back2,  R.id.tal_school, R.id.btn_menu2})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_menu2:
                // The popup is built lazily on the first tap; later taps toggle it, unless a shop
                // switch requires a rebuild.
                if (popMenu!=null) {
                    if (popMenu.isShowing()){
                        popMenu.dismiss();
                    }else if(isonAcitivtyConcern){
                        showPopupWindow(btnMenu);
                        isonAcitivtyConcern=false;
                    }else{
                        popMenu.showAsDropDown(btnMenu);
                    }
                }else{
                    showPopupWindow(btnMenu);
                }
                break;

            case R.id.btn_back2:
                finish();
                break;

            case R.id.tal_school:
                // Dials whatever hotline text the header currently shows, which is filled from the
                // dealer's SERVICE_HOTLINE.
                String telNumber = "" + tel_new.getText(); //获取电话号码
                Tools.TELCall(mContext, telNumber);          //点击拨打电话
                break;
        }
    }

    private PopupWindow popMenu;
    private void showPopupWindow(final View view){
        // This local view shadows the contentView field; only the popup uses it.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_window_new, null);

        final TextView  guanzhu=(TextView) contentView.findViewById(R.id.text_guanzhucidian);//是否关注此店
        LinearLayout linguanzhu=(LinearLayout) contentView.findViewById(R.id.pop_guanzhucidian);
        LinearLayout linwodeyanghu=(LinearLayout) contentView.findViewById(R.id.pop_wodeyanghu);
        LinearLayout linhuanyijia=(LinearLayout) contentView.findViewById(R.id.pop_huanyijia);


        LogUtils.e("是否关注店:"+ isConcern);
        // The label is fixed when the popup is built; a reused popup shows it only as concern last
        // updated it.
        if(isConcern){
            guanzhu.setText("已关注");
        }else{
            guanzhu.setText("关注此店");
        }
        linguanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManage.isLogin(mContext)) {
                    // The label view is handed over so concern can change its text once the server
                    // confirms.
                    concern(guanzhu);
                } else {
                    UserManage.loginPage(mContext);
                }

            }
        });
        //我的养护
        linwodeyanghu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManage.isLogin(mContext)) {
                    popMenu.dismiss();
                    it.setClass(mContext, MySchoolActivity.class);
                    startActivity(it);
                } else {
                    UserManage.loginPage(mContext);
                }
            }
        });
        //换一家  - 店铺搜索
        linhuanyijia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popMenu.dismiss();
                // Resets paging before leaving, since the chosen shop's list starts again at page
                // 0.
                pageNo = 0;
                it.setClass(mContext, ShopSearchActivity.class);
                it.putExtra("intent_type", "school");
                // 10086 is the request code that onActivityResult matches to read the chosen shop.
                startActivityForResult(it, 10086);
            }
        });

        // A focusable popup takes touch and key events until it is dismissed.
        popMenu = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popMenu.setFocusable(true);
        popMenu.setOutsideTouchable(true);
        popMenu.setTouchable(true);
        // A non-null background is what lets outside touches dismiss the popup on older platform
        // versions.
        popMenu.setBackgroundDrawable(new BitmapDrawable());
        popMenu.showAsDropDown(view);
    }


    @Override
    public void onRefresh() {
        //下拉刷新
        isCache = true;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stops the header and footer animations and stamps the refresh time before the
                // new request starts.
                onLoad();
                pageNo = 0;
                list_ke.clear();
                // Refresh always reloads only the first 10 rows, unlike onRestart, which reloads
                // mLoadTotal rows.
                getData(nowDianId, pageNo, "10");
                getMyCourseListInfo();
                onLoad();
                lv_shcool.setPullLoadEnable(true);
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        //上拉加载
        ++pageNo;   //从0开始，0、1、2、3...
        mLoadTotal = mLoadTotal + pageSize;
        LogUtils.e("当前第" + pageNo + "页 --- 一共" + pageTotal + "页 --- 已加载" + mLoadTotal + "条 --- 一共" + mDateTotal + "条");

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onLoad();
                // With 25 courses pageTotal is 2: pages 1 and 2 load, then page 3 shows the toast
                // and turns load-more off.
                if (pageNo <= pageTotal) {
                    getData(nowDianId, pageNo, "10");
                } else {
                    Tools.showToast(mContext, "已经是最后一页了");
                    lv_shcool.setPullLoadEnable(false);
                }
            }
        }, 1000);
    }

    private void onLoad() {
        // Formats the current time as the list's last-refresh text.
        String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));     //得到系统时间
        lv_shcool.stopRefresh(); //刷新加载结束
        lv_shcool.stopLoadMore();
        lv_shcool.setRefreshTime(currentTime); //刷新成功时间
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as backing out of the search, leaves the current shop
        // unchanged.
        if (data != null) {
            switch (requestCode) {
                case 10086:
                    adapter.notifyDataSetChanged();
                    isonAcitivtyConcern=true;
                    tag = false;
                    pageNo = 0;
                    list_ke.clear();
                    // The search screen returns the chosen shop as a serializable ShopBean under
                    // "data".
                    shopBean = (ShopBean) data.getSerializableExtra("data"); //shopBean为从换一家 店铺搜索页面回来的数据
                    // DEALER_ID selects the changeDealer endpoint; the response then replaces
                    // nowDianId with that dealer's DEALER_CODE.
                    nowDianId = shopBean.getDEALER_ID();
                    getData(nowDianId, 0, "10");
                    break;
            }

        }
    }


    private void getData(String dealerID, int pageNo, String pageSize) {

        // Params live on the shared Http object and are cleared first so values from an earlier
        // request are not sent again.
        Http.ClearParams();
        String url;
        // With no shop chosen, the server picks the shop for this user; otherwise the given
        // dealer's courses are asked for.
        if ("".equals(dealerID)) {
            url = Constants.HTTP_URL + "mcaf/MaintenanceClassRegistrationAndFeedbackAPP/courseListInfo.json";
            http.addParams("userId", SharedPreferencesUtils.getValue(mContext  , "userId"));

        } else {
            url = Constants.HTTP_URL + "mcaf/MaintenanceClassRegistrationAndFeedbackAPP/changeDealer.json";
            http.addParams("dealerId", dealerID);
            http.addParams("userId", SharedPreferencesUtils.getValue(mContext  , "userId"));

        }

        http.addParams("pageSize", pageSize);
        http.addParams("pageNo", pageNo + "");
        http.addParams("lat", lat);
        http.addParams("lng", lng);

        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                LogUtils.e(result);
                if (Tools.isSuccess(result)) {

                    if (isCache) {
                        SharedPreferencesUtils.saveValue(mContext, "sp_cache_school", result);
                        isCache = false;
                    }

                    try {
                        JSONObject obj = new JSONObject(result);
                        // The totals change only when the response carries courseListTotal;
                        // otherwise the old paging bounds remain.
                        if (obj.has("courseListTotal")) {
                            mDateTotal = obj.getInt("courseListTotal");
                            pageTotal = mDateTotal / Integer.parseInt("10"); //得到总页数
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // An empty dealerTotal, or a count below 1, skips both the header and the
                    // course rows; the adapter is still notified.
                    if (!"".equals(Tools.getJsonStr(result, "dealerTotal"))) { //取得店总数
                        if (Integer.parseInt(Tools.getJsonStr(result, "dealerTotal")) >= 1) {  //如果有店


                            list_dian = gson.fromJson(Tools.getJsonStr(result, "dealerRow"), new TypeToken<List<DealerBean>>() {
                            }.getType());

                            if (list_dian.size() > 0) {
                                dian = list_dian.get(0);
                                //获取当前店铺编码
                                nowDianId = dian.getDEALER_CODE();
                                tvSchoolName.setText(dian.getDEALER_NAME());
                                tvShcooleAddr.setText(dian.getDETAIL_ADDRESS());
                                tel_new.setText(dian.getSERVICE_HOTLINE());

                                // The rating needs both a non-empty and a non-null STAR_RATING;
                                // otherwise the stars are zeroed and "暂无评分" is shown.
                                if (!"".equals(dian.getSTAR_RATING())&&dian.getSTAR_RATING()!=null) {
                                    // Stars take the value rounded to one decimal, while the text
                                    // keeps the first three characters, e.g. "4.56" gives 4.6
                                    // stars and the text "4.5分".
                                    String roundedScore = dFormat2.format(Double.parseDouble(dian.getSTAR_RATING()));
                                    String scoreText = dian.getSTAR_RATING();
                                    if (scoreText.length()>3) {
                                        scoreText = scoreText.substring(0, 3);
                                    }
                                    ratingBar.setRating(Float.parseFloat(roundedScore));
                                    textView_fenshu.setText(scoreText+"分");
                                    LogUtils.e("有评分"+scoreText);
                                }else{
                                    LogUtils.e("没有评分"+dian.getSTAR_RATING());
                                    ratingBar.setRating(0);
                                    textView_fenshu.setText("暂无评分");
                                }
                                String pingfen=textView_fenshu.getText()+"";
                                // A rating of "0" produces "0分" above, and this check turns it
                                // into "暂无评分".
                                if ("0.".equals(pingfen)||
                                        "0".equals(pingfen)||
                                        "0.0".equals(pingfen)||
                                        ".0".equals(pingfen)||
                                        "".equals(pingfen)||
                                        "0分".equals(pingfen)){
                                    pingfen="暂无评分";
                                }
                               textView_fenshu.setText(pingfen);

                                // A DSTANCE above zero is shown as DSTANCE / 1000 followed by
                                // "km"; zero or less clears the text.
                                if (!"".equals(dian.getDSTANCE())&&dian.getDSTANCE()>0) {
                                    textView_jvli.setText("距离： "+dian.getDSTANCE() / 1000 + "km");
                                }else{
                                    textView_jvli.setText("");
                                }

                                // This local shadows the reload flag field. Each flag equal to "1"
                                // adds a label joined by "/", e.g. IS_MIN and IS_BUY give
                                // "最近店/购车店".
                                String tag = "";
                                if ("1".equals(dian.getIS_MIN())) {
                                    tag += "最近店";
                                }
                                if ("1".equals(dian.getSTATUS())) {
                                    if ("".equals(tag)) {
                                        tag += "关注店";
                                    } else {
                                        tag += "/关注店";
                                    }
                                    // Follow state comes from STATUS "1" only; any other value
                                    // counts as not followed.
                                    isConcern=true;
                                }else {
                                    isConcern=false;
                                }
                                if ("1".equals(dian.getIS_LAST())) {
                                    if ("".equals(tag)) {
                                        tag += "曾来过";
                                    } else {
                                        tag += "/曾来过";
                                    }
                                }
                                if ("1".equals(dian.getIS_BUY())) {
                                    if ("".equals(tag)) {
                                        tag += "购车店";
                                    } else {
                                        tag += "/购车店";
                                    }
                                }
                                tv_tag.setText(tag);
                                dian_tag=tag;
                            }

                            // A missing or empty courseListRow parses to null and shows the
                            // no-courses toast instead of changing the list.
                            List<CourseBean> data = gson.fromJson(Tools.getJsonStr(result, "courseListRow"), new TypeToken<List<CourseBean>>() {
                            }.getType());

                            if (data != null) {
                                list_ke.addAll(data);
                            } else {
                                Tools.showToast(mContext, "该店还没有养护课程");
                            }
                        }

                    }
                    // Runs on every successful response, so the list also redraws after list_ke
                    // was cleared but nothing was appended.
                    adapter.notifyDataSetChanged();
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }


    private ShopBean shopBean;


    private void getLoction() {
        pro = ProgressDialog.show(mContext, "", "定位中");
        // The activity passes itself as the receiver, so the location result arrives in
        // getLocation.
        new LocationBase(mContext, this);
        pro.show();
    }


    /**
     * COURSE_ID carries the class's CLASS_SEQ, which is also the value myCLASS_SEQ holds.
     */
    private void getCourseDetails(final String COURSE_ID, final CourseBean courseBean) {
        Http.ClearParams();
        String url = Constants.HTTP_URL + "mcaf/MaintenanceClassRegistrationAndFeedbackAPP/courseDetailInfo.json";
        http.addParams("courseId", COURSE_ID);
        http.send(url, new Http.MyCallBack() {

            @Override
            public void callback(String result) {
                LogUtils.e(result);
                if (Tools.isSuccess(result)) {
                    it.setClass(mContext, SchoolContentActivity.class);

                    System.out.println("" + myCLASS_SEQ.size() + "个 ---- " + COURSE_ID + " ---- " + myCLASS_SEQ.contains(COURSE_ID));

                    // Enrolment is checked against the list loaded by getMyCourseListInfo; before
                    // that request finishes, or when logged out, the list is empty and the flag is
                    // false.
                    if (myCLASS_SEQ.contains(COURSE_ID)) {
                        it.putExtra("isBaoMing", true); //已报名

                    } else {
                        it.putExtra("isBaoMing", false);
                    }

                    // The detail screen receives the raw detail response together with the shop
                    // codes, so it can render without asking again.
                    it.putExtra("result", result);
                    it.putExtra("dealerCode", dian.getDEALER_CODE());
                    it.putExtra("courseId", COURSE_ID);
                    it.putExtra("nowDianId", nowDianId);
                    startActivity(it);
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }


    private void concern(final TextView tv) {
        Http.ClearParams();
        LogUtils.e("isConcern" +isConcern );
        final String type;
        // The type is chosen from the current state, so one button both follows ("1") and
        // unfollows ("0").
        if (isConcern) {
            type = "0"; //已经关注，传 0
        } else {
            type = "1";
        }
        String url = Constants.HTTP_URL + "StoreManager/concernStore.json";
        http.addParams("uid", SharedPreferencesUtils.getValue(mContext  , "userId"));
        http.addParams("id", dian.getDEALER_CODE());
        http.addParams("type", type);   //0 取消   1 关注

        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                LogUtils.e(result);
                if (Tools.isSuccess(result)) {
                    // After unfollowing, the header is reloaded through getdatanew so the tag
                    // loses "关注店", while the course list is left alone.
                    if (isConcern) {
                        isConcern = false;
                        tv.setText("关注此店");
                        Tools.showToast(mContext, "取消关注成功");
                        getdatanew(nowDianId, pageNo, "10");
                    } else {
                        isConcern = true;
                        tv.setText("已关注");
                        Tools.showToast(mContext, "关注成功");
                        // After following, "关注店" is appended locally to the saved tag, with a "/"
                        // unless the tag is empty; dian_tag itself is not changed.
                        if("".equals(dian_tag)){
                            tv_tag.setText(dian_tag+"关注店");
                        }else{
                            tv_tag.setText(dian_tag+"/关注店");
                        }
                    }
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }

    /**
     * Sends the same request as getData but only refreshes the header views; list_ke and the
     * adapter are not touched, and isConcern is left as concern set it.
     */
    private void getdatanew(String dealerID, int pageNo, String pageSize) {

        Http.ClearParams();
        String url;
        if ("".equals(dealerID)) {
            url = Constants.HTTP_URL + "mcaf/MaintenanceClassRegistrationAndFeedbackAPP/courseListInfo.json";
            http.addParams("userId", SharedPreferencesUtils.getValue(mContext  , "userId"));
            LogUtils.e("------------------1-----------------");
        } else {
            url = Constants.HTTP_URL + "mcaf/MaintenanceClassRegistrationAndFeedbackAPP/changeDealer.json";
            http.addParams("dealerId", dealerID);
            http.addParams("userId", SharedPreferencesUtils.getValue(mContext  , "userId"));
            LogUtils.e("------------------2-----------------");
        }

        http.addParams("pageSize", pageSize);
        http.addParams("pageNo", pageNo + "");
        http.addParams("lat", lat);
        http.addParams("lng", lng);
        LogUtils.i(dealerID + "   " + pageSize + "   " + pageNo);
        LogUtils.e("dealerId+:"+ dealerID+"---"+pageSize+"---"+pageNo+"---"+SharedPreferencesUtils.getValue(mContext  , "userId"));
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                LogUtils.e(result);
                if (Tools.isSuccess(result)) {

                    if (isCache) {
                        SharedPreferencesUtils.saveValue(mContext, "sp_cache_school", result);
                        isCache = false;
                    }

                    try {
                        JSONObject obj = new JSONObject(result);
                        // Unlike getData there is no has check; a missing courseListTotal throws,
                        // is caught, and leaves the old totals.
                        mDateTotal = obj.getInt("courseListTotal");
                        pageTotal = mDateTotal / Integer.parseInt("10"); //得到总页数
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (!"".equals(Tools.getJsonStr(result, "dealerTotal"))) {
                        if (Integer.parseInt(Tools.getJsonStr(result, "dealerTotal")) >= 1) {


                            list_dian = gson.fromJson(Tools.getJsonStr(result, "dealerRow"), new TypeToken<List<DealerBean>>() {
                            }.getType());

                            if (list_dian.size() > 0) {
                                dian = list_dian.get(0);
                                //获取当前店铺编码
                                nowDianId = dian.getDEALER_CODE();
                                tvSchoolName.setText(dian.getDEALER_NAME());
                                tvShcooleAddr.setText(dian.getDETAIL_ADDRESS());
                                tel_new.setText(dian.getSERVICE_HOTLINE());
                                // Here the rating text is the raw STAR_RATING, without the "分"
                                // suffix or the zero replacement used in getData.
                                textView_fenshu.setText(dian.getSTAR_RATING());
                                if (!"".equals(dian.getSTAR_RATING())&&dian.getSTAR_RATING()!=null) {
                                    String roundedScore =dFormat2.format(Double.parseDouble(dian.getSTAR_RATING()));
                                    ratingBar.setRating(Float.parseFloat(roundedScore));
                                    LogUtils.e("有评分"+ Float.parseFloat(roundedScore));
                                }else{
                                    LogUtils.e("没有评分"+dian.getSTAR_RATING());
                                    ratingBar.setRating(0);
                                }


                                if (!"".equals(dian.getDSTANCE())&&dian.getDSTANCE()>0) {
                                    textView_jvli.setText("距离： "+dian.getDSTANCE() / 1000 + "km");
                                }else{
                                    textView_jvli.setText("");
                                }
                                String tag = "";
                                if ("1".equals(dian.getIS_MIN())) {
                                    tag += "最近店";
                                }
                                if ("1".equals(dian.getSTATUS())) {
                                    if ("".equals(tag)) {
                                        tag += "关注店";
                                    } else {
                                        tag += "/关注店";
                                    }
                                }
                                if ("1".equals(dian.getIS_LAST())) {
                                    if ("".equals(tag)) {
                                        tag += "曾来过";
                                    } else {
                                        tag += "/曾来过";
                                    }
                                }
                                if ("1".equals(dian.getIS_BUY())) {
                                    if ("".equals(tag)) {
                                        tag += "购车店";
                                    } else {
                                        tag += "/购车店";
                                    }
                                }
                                tv_tag.setText(tag);
                                dian_tag=tag;
                            }
                        }

                    }
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }

    private void getMyCourseListInfo() {
        // Both lists are emptied before the request, so enrolment reads as false until the
        // response arrives.
        myCourseBeanList.clear();
        myCLASS_SEQ.clear();
        Http.ClearParams();
        String url = Constants.HTTP_URL + "mcaf/MaintenanceClassRegistrationAndFeedbackAPP/myCourseListInfo.json";
        http2.addParams("userId", SharedPreferencesUtils.getValue(mContext  , "userId"));
        http2.addParams("isCourseStart", "0");
        // Fetches up to 1000 enrolled courses as one page.
        http2.addParams("pageSize", "1000");               //每页条数
        http2.addParams("pageNo", "0");                   //当前第几页

        http2.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                LogUtils.e(result);
                if (Tools.isSuccess(result)) {
                    if (Tools.isThereData(result)) {
                        myCourseBeanList.addAll(gson.fromJson(Tools.getJsonStr(result, "rows"), new TypeToken<List<MyCourseBean>>() {
                        }.getType()));

                        if (myCourseBeanList.size() > 0) {
                            for (int i = 0; i < myCourseBeanList.size(); i++) {
                                // CLASS_SEQ is turned into a string so contains in
                                // getCourseDetails compares like with like.
                                myCLASS_SEQ.add("" + myCourseBeanList.get(i).getCLASS_SEQ());
                            }
                        }
                    }
                } else {
                    Tools.showErrMsg(mContext, result);
                }

            }
        }, mContext, false);
    }



    /**
     * Offline path: reads the response last saved by getData or getdatanew and fills the same
     * views from it without a network request.
     */
    private void getCacheData() {
        String result = SharedPreferencesUtils.getValue(mContext, "sp_cache_school");
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject obj = new JSONObject(result);
                if (obj.has("courseListTotal")) {
                    mDateTotal = obj.getInt("courseListTotal");
                    pageTotal = mDateTotal / Integer.parseInt("10"); //得到总页数
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (!"".equals(Tools.getJsonStr(result, "dealerTotal"))
                    && Integer.parseInt(Tools.getJsonStr(result, "dealerTotal")) >= 1) {


                list_dian = gson.fromJson(Tools.getJsonStr(result, "dealerRow"), new TypeToken<List<DealerBean>>() {
                }.getType());

                if (list_dian.size() > 0) {
                    dian = list_dian.get(0);
                    //获取当前店铺编码
                    nowDianId = dian.getDEALER_CODE();
                    // Unlike the live path, the cached name is shown with a "开课店: " prefix, and
                    // rating, distance and tag are not filled.
                    tvSchoolName.setText("开课店: " + dian.getDEALER_NAME());
                    tvShcooleAddr.setText(dian.getDETAIL_ADDRESS());
                    tel_new.setText(dian.getSERVICE_HOTLINE());


                }

                List<CourseBean> data = gson.fromJson(Tools.getJsonStr(result, "courseListRow"), new TypeToken<List<CourseBean>>() {
                }.getType());

                if (data != null) {
                    list_ke.addAll(data);
                    // Here any non-empty STATUS counts as followed, while getData requires "1"; it
                    // is set only when the cached courses parse to a non-null list.
                    isConcern = !"".equals(dian.getSTATUS());
                } else {
                    Tools.showToast(mContext, "该店还没有养护课程");
                }

            }
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void getLocation(BDLocation bdLocation) {
        // A fix counts only when it has a non-empty city; otherwise the dialog closes and nothing
        // is requested, so the list stays empty.
        if (bdLocation.getCity() != null && !"".equals(bdLocation.getCity())) {
            lat = "" + bdLocation.getLatitude();
            lng = "" + bdLocation.getLongitude();
            LogUtil.e("定位成功" + lat + "=====" + lng);
            pro.dismiss();
            netManager = new NetManager(this);
            // The first successful response after locating is written to the offline cache.
            isCache = true;
            if (netManager.isOpenNetwork()) {
                if (UserManage.isLogin(mContext)) {
                    // A missing car count is treated as "0"; a non-numeric stored value would make
                    // parseInt throw.
                    String carNub = SharedPreferencesUtils.getValue(mContext, "sp_carNumber");
                    if ("".equals(carNub)) {
                        carNub = "0";
                    }
                    int count = Integer.parseInt(carNub);
                    // Users with cars keep nowDianId as it is (empty at start, so the server picks
                    // the shop) and also load their enrolments; others use the "dianId" extra from
                    // the launching intent.
                    if (count > 0) {
                        getData(nowDianId, pageNo, "10");//请求网络数据
                        getMyCourseListInfo();
                    } else {
                        nowDianId = getIntent().getStringExtra("dianId");
                        getData(nowDianId, pageNo, "10");//请求网络数据
                    }
                } else {
                    nowDianId = getIntent().getStringExtra("dianId");
                    getData(nowDianId, pageNo, "10");//请求网络数据
                }
            } else {
                // Without a network the last cached response is shown instead.
                getCacheData();
            }
        } else {
            LogUtil.e("定位失败");
            pro.dismiss();
        }
    }
}
