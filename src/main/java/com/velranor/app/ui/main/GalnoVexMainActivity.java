/*
 * Hosts the app's four bottom tabs and runs start-up work for the main screen. On creation it
 * binds the tab views and shows tab 1. It starts a one-shot location fix whose result is written
 * to shared preferences and posted on EventBus. It downloads city data when the local table is
 * empty and opens a news page when launched with an image URL. Tab switches go through setSelect,
 * which begins the shared transaction field, lets hideAll reset every tab, and then highlights and
 * shows or adds one fragment. A version check on each start stores the forced-update flag that the
 * update popups read.
 */
package com.velranor.app.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.db.table.CityInfo;
import com.velranor.app.entity.ToHome;
import com.velranor.app.entity.even.LocationInfo;
import com.velranor.app.https.Http;
import com.velranor.app.ui.message.InsuranceActivity;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.MaterialDialog;
import com.velranor.app.ui.main.presenter.UserPresenter;
import com.velranor.app.young.main.CheapYoungFragment;
import com.velranor.app.young.main.HomeYoungFragment;
import com.velranor.app.young.main.MyYoungFragment;
import com.velranor.app.young.main.ServiceYoungFragment;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.galnovex.cache.DBHelper;
import com.galnovex.lxp.lxp_utils.utils.SPUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.DbManager;
import org.xutils.common.util.LogUtil;
import org.xutils.ex.DbException;

/**
 * 主页面，底部标签切换首页、服务、优惠、我的
 */

@SuppressLint("InflateParams")
public class GalnoVexMainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Four tab groups follow, each a layout, a label and an icon; hideAll resets every label and
     * icon to the unselected look and setSelect highlights one group.
     */
    @BindView(R.id.viewpagertab)
    RelativeLayout homeLayout;
    @BindView(R.id.item_ic_goods_image)
    TextView homeText;
    @BindView(R.id.item_tv_order_type)
    ImageView homeImage;
    @BindView(com.velranor.apppro.R.id.activity_app_share)
    RelativeLayout messageLayout;
    @BindView(R.id.tima_home_deap)
    TextView messageText;
    @BindView(R.id.tima_homecar_countheight)
    ImageView messageImage;
    @BindView(R.id.tima_appmg_time_electric_icon)
    RelativeLayout noticeLayout;
    @BindView(R.id.tima_appmg_carcard)
    TextView noticeText;
    @BindView(R.id.tima_appmg_time)
    ImageView noticeImage;
    @BindView(com.velranor.apppro.R.id.tv_title_total_mileage)
    ImageView settingImage;
    @BindView(com.velranor.apppro.R.id.tv_title_total_mileage2)
    TextView settingText;
    @BindView(R.id.tima_home_card3view)
    RelativeLayout settingLayout;
    @BindView(R.id.tima_appmg_timelayout)
    TextView tvwMsgTip;

    /**
     * Fragment tags; inits looks fragments up by these tags so that after a restore the existing
     * fragments are reused instead of new copies being added to R.id.content.
     */
    public static final String HOMEPAGE_MAIN = "HOMEPAGE_MAIN";
    public static final String HOMEPAGE_SERVICE = "HOMEPAGE_SERVICE";
    public static final String HOMEPAGE_CHEAP = "HOMEPAGE_CHEAP";
    public static final String HOMEPAGE_MY = "HOMEPAGE_MY";
    private Boolean isFirstIn = true;
    private String sp_Currentpage = "home";

    /**
     * Bundle key under which onSaveInstanceState stores false, so any restored instance counts as
     * not a first start.
     */
    private static final String IS_FRIST_START = "IS_FRIST_START";
    /**
     * True only for a fresh launch; it gates the news redirect in toNews and stops onResume from
     * reselecting mIndex on the first resume.
     */
    private boolean isFristStart = true;
    /**
     * Currently selected tab, 1 to 4; setSelect updates it and it is saved and restored under the
     * "index" key.
     */
    private int mIndex = 1;
    /**
     * fragment 布局管理器
     */
    private FragmentManager fragmentManager;
    /**
     * 首页
     */
    private Fragment homeFragment;
    /**
     * 优惠页面
     */
    private Fragment cheapFragment;
    /**
     * 我的
     */
    private Fragment myFragment;
    /**
     * 服务
     */
    private Fragment serviceFragment;
    /**
     * Shared between setSelect and hideAll: setSelect opens a new transaction here before calling
     * hideAll, which only queues hides on it.
     */
    private FragmentTransaction transaction;


    private Gson gson = new Gson();

    private long exitTimeMillis = System.currentTimeMillis();
    private View view;
    /**
     * One request object reused for every version check; its parameters are added again on each
     * call.
     */
    private Http http_AppVersion = new Http();
    /**
     * Stays true until a version check returns success, so onStart repeats the check on each start
     * until one succeeds.
     */
    private boolean isfristversin = true;
    HttpUtils httpUtils_download;
    private MaterialDialog materialDialog;
    private MaterialDialog versionDialog;
    private PopupWindow popupWindow;
    private ProgressBar progressBar;
    private String themeName;

    /**
     * 初始化城市数据
     */
    private void init() {
        // Cities are read from the local database; a DbException is only logged, leaving the list
        // empty so a download is tried.
        final DbManager db = DBHelper.getHelper();
        List<CityInfo> citydata = new ArrayList<CityInfo>();
        try {
            List<CityInfo> data = db.findAll(CityInfo.class);
            if (data != null) {
                citydata.addAll(data);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Download only when no CityInfo rows exist; a stored table is never refreshed here.
        if (citydata.size() < 1) {
            Http http = new Http();
            String url = Constants.HTTP_URL + "AreaAction/getAreaDate.json";
            http.send(url, new Http.MyCallBack() {

                @Override
                public void fail(String errStr) {
                    super.fail(errStr);
                    LogUtil.e("导入天气城市数据失败");
                }

                @Override
                public void callback(final String result) {
                    if (Tools.isSuccess(result)) {
                        // The database rewrite runs on a new thread. The table is cleared first,
                        // so the parsed "rows" array fully replaces any old rows.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    db.delete(CityInfo.class);
                                    String data = Tools.getJsonStr(result, "rows");
                                    List<CityInfo> list = gson.fromJson(data, new TypeToken<List<CityInfo>>() {
                                    }.getType());
                                    db.saveOrUpdate(list);
                                    LogUtil.e("天气城市导入成功");

                                    // Records when the import finished. The location client is
                                    // then started again, so a fix can follow a successful import.
                                    SPUtils.put(mContext, "sp_cityData", System.currentTimeMillis());
                                    if(mLocationClient!=null){
                                        mLocationClient.start();
                                    }
                                } catch (DbException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    } else {
                        LogUtil.e("导入天气城市数据失败");
                    }

                }
            }, mContext, false);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The main layout is inflated into the view field, but the field is reassigned to the
        // dialog_version layout below, and the popups later use that layout as their anchor.
        view = getLayoutInflater().inflate(R.layout.galnovex_activity_main, null);

        setContentView(view);
        ButterKnife.bind(this);
        // The client and options must exist before getLocation registers the listener; the import
        // thread in init also checks the client for null before starting it.
        mLocationClient = new LocationClient(this);
        option = new LocationClientOption();
        startService();
        themeName = (String) SPUtils.get(mContext,"SP_THEME_NAME","AppTheme");//默认YOUNG主题

        view = getLayoutInflater().inflate(R.layout.dialog_version, null);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar2);
        // Shows tab 1 at once. A restored tab index read below is applied later by onResume,
        // because isFristStart is then false.
        inits();
        EventBus.getDefault().register(this);
        getLocation();


        if (savedInstanceState != null) {
            isFristStart = (boolean) savedInstanceState.get(IS_FRIST_START);
            if (fragmentManager == null) {
                fragmentManager = getSupportFragmentManager();
            }
            mIndex = (int) savedInstanceState.get("index");
        }
        // Order: the fragments and location client are already set up, so a completed city import
        // can start the client.
        init();

        DataAcquisitionPresenter.addAppUser(mContext);
        new UserPresenter(mContext).validateUserLoginInfo();
        toNews();

    }

    /**
     * Only on a fresh launch: a non-empty IMG_URL extra opens InsuranceActivity with that URL and
     * a fixed title.
     */
    private void toNews() {
        if (isFristStart) {
            String url = getIntent().getStringExtra("IMG_URL");
            if (url != null && !"".equals(url)) {
                Intent it = new Intent(this, InsuranceActivity.class);
                it.putExtra("url", url);
                it.putExtra("title", "新闻资讯");
                startActivity(it);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // False is always written, so a recreated activity skips toNews and lets onResume reselect
        // the saved tab.
        outState.putBoolean(IS_FRIST_START, false);
        outState.putInt("index", mIndex);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApplication app = (MyApplication) getApplicationContext();
        // A non-zero tab number stored on the application object takes priority and is reset to 0,
        // so it is applied only once; otherwise a restored activity reselects mIndex.
        if (app.getFragment() != 0) {
            setFragment(app.getFragment());
            app.setFragment(0);
        } else if (!isFristStart) {
            setSelect(mIndex);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start until one check succeeds, because checkNewAppVersion is gated by
        // isfristversin.
        checkNewAppVersion();
    }

    @Override
    protected void onPause() {
        // Cancels the shared toast from Tools so it does not stay on screen after the activity
        // leaves the foreground.
        if (Tools.toast != null) {
            Tools.toast.cancel();
        }
        super.onPause();
    }




    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //停止定位
        if (mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
    }

    private void startService() {

        // Requests permissions only when READ_PHONE_STATE is denied; getLocation repeats the same
        // check before applying the location options.
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED) {
            getPersimmions();
        }
    }


    /**
     * Delivered on the main thread because it changes fragments and views. A ToHome event selects
     * tab 4, the HOMEPAGE_MY tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ToHome toHome) {
        setFragment(4);
    }

    /**初始化并显示首页*/
    private void inits() {
        // Any fragment already re-attached under its tag after a restore is picked up here; the
        // others stay null and setSelect creates them on first selection.
        fragmentManager = getSupportFragmentManager();
        homeFragment = fragmentManager.findFragmentByTag(HOMEPAGE_MAIN);
        serviceFragment = fragmentManager.findFragmentByTag(HOMEPAGE_SERVICE);
        cheapFragment = fragmentManager.findFragmentByTag(HOMEPAGE_CHEAP);
        myFragment = fragmentManager.findFragmentByTag(HOMEPAGE_MY);
        setSelect(1);
    }

    /**
     * 隐藏所有
     */
    private void hideAll() {

        // Only fragments that have been created are hidden. It must run after setSelect has opened
        // the transaction, or the hides have no transaction to go into.
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (serviceFragment != null) {
            transaction.hide(serviceFragment);
        }
        if (cheapFragment != null) {
            transaction.hide(cheapFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }
        homeText.setTextColor(getResources().getColor(R.color.home_bottom));
        messageText.setTextColor(getResources().getColor(R.color.home_bottom));
        noticeText.setTextColor(getResources().getColor(R.color.home_bottom));
        settingText.setTextColor(getResources().getColor(R.color.home_bottom));
        homeImage.setImageResource(Tools.getAttr(this, R.attr.navigation_home_un));
        messageImage.setImageResource(Tools.getAttr(this, R.attr.navigation_service_un));
        noticeImage.setImageResource(Tools.getAttr(this, R.attr.navigation_cheap_un));
        settingImage.setImageResource(Tools.getAttr(this, R.attr.navigation_me_un));
    }


    /**
     * The tab index is 1 to 4; any other value hides everything and selects nothing. Each branch
     * records a page visit, stores the page tag under sp_Currentpage, highlights its icon and
     * label, and then adds the fragment on first use or shows the existing one.
     */
    public void setSelect(int index) {

        // The theme name is read on each call, and fragment creation depends on it; only
        // "AppTheme" creates a fragment in these branches.
        String tn = (String) SPUtils.get(mContext,"SP_THEME_NAME","AppTheme");
        transaction = fragmentManager.beginTransaction();
        hideAll();

        switch (index) {
            case 1:
                mIndex = 1;
                // 一级页面添加行为记录
                DataAcquisitionPresenter.addPageRecord(CodeConstants.HOME, mContext);

                SPUtils.put(mContext, "sp_Currentpage", HOMEPAGE_MAIN);

                homeImage.setImageResource(Tools.getAttr(this, R.attr.navigation_home));
                homeText.setTextColor(getResources().getColor(R.color.hongse));

                if (homeFragment == null) {
                    if("AppTheme".equals(tn)){
                        homeFragment = new HomeYoungFragment();
                    }else if("Commerce".equals(tn)){
                    }else if("Technology".equals(tn)){
                    }
                    transaction.add(R.id.content, homeFragment, HOMEPAGE_MAIN);
                } else {
                    transaction.show(homeFragment);
                    // When the home fragment is shown again, its onStart is called directly,
                    // outside the framework lifecycle, so it runs on every reselection under
                    // AppTheme.
                    if("AppTheme".equals(tn)){
                        homeFragment.onStart();
                    }
                }
                LogUtils.e("首页");
                break;
            case 2:
                mIndex = 2;
                // 一级页面添加行为记录
                DataAcquisitionPresenter.addPageRecord(CodeConstants.SERVICE, mContext);
                SPUtils.put(mContext, "sp_Currentpage", HOMEPAGE_SERVICE);
                messageImage.setImageResource(Tools.getAttr(this, R.attr.navigation_service));
                messageText.setTextColor(getResources().getColor(R.color.hongse));

                if (serviceFragment == null) {
                    if("AppTheme".equals(tn)){
                        serviceFragment = ServiceYoungFragment.newInstance("", "");
                    }
                    transaction.add(R.id.content, serviceFragment, HOMEPAGE_SERVICE);
                } else {
                    transaction.show(serviceFragment);
                }
                LogUtils.e("服务");
                break;
            case 3:
                mIndex = 3;
                // 一级页面添加行为记录
                DataAcquisitionPresenter.addPageRecord(CodeConstants.NEWS, mContext);
                SPUtils.put(mContext, "sp_Currentpage", HOMEPAGE_CHEAP);
                noticeImage.setImageResource(Tools.getAttr(this, R.attr.navigation_cheap));
                noticeText.setTextColor(getResources().getColor(R.color.hongse));

                if (cheapFragment == null) {
                    if("AppTheme".equals(tn)){
                        // The cheap fragment receives the last saved location string from
                        // sp_LastLocation, read once when the fragment is created.
                        cheapFragment = CheapYoungFragment.newInstance("", "", SharedPreferencesUtils.getValue(mContext, "sp_LastLocation"));
                    }
                    transaction.add(R.id.content, cheapFragment, HOMEPAGE_CHEAP);
                } else {

                    transaction.show(cheapFragment);
                }
                LogUtils.e("找优惠");
                break;
            case 4:
                mIndex = 4;
                DataAcquisitionPresenter.addPageRecord(CodeConstants.ME, mContext);
                SPUtils.put(mContext, "sp_Currentpage", HOMEPAGE_MY);
                settingImage.setImageResource(Tools.getAttr(this, R.attr.navigation_me));
                settingText.setTextColor(getResources().getColor(R.color.hongse));

                if (myFragment == null) {
                    if("AppTheme".equals(tn)){
                        myFragment = MyYoungFragment.newInstance("", "");
                    }
                    transaction.add(R.id.content, myFragment, HOMEPAGE_MY);
                } else {
                    transaction.show(myFragment);
                    if("AppTheme".equals(tn)){
                        // As with the home tab, onResume is called directly each time the existing
                        // "my" fragment is shown again.
                        myFragment.onResume();
                    }
                }
                LogUtils.e("我");
                break;
        }

        // The transaction commits even after state has been saved, so a switch made then can be
        // lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * ButterKnife routes clicks on the four tab layouts here, and each one maps to the tab index
     * used by setSelect.
     */
    @OnClick({R.id.home_layout, R.id.message_layout, R.id.notice_layout, R.id.setting_layout})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_layout:

                setSelect(1);
                break;
            case R.id.message_layout:

                setSelect(2);
                break;
            case R.id.notice_layout:
                setSelect(3);
                break;
            case R.id.setting_layout:

                setSelect(4);
                break;
        }
    }


    private LocationClient mLocationClient;
    private LocationClientOption option;

    /**
     * 获取Location
     */
    public void getLocation(){

        // Readings without an address or with a zero latitude or longitude are ignored. The first
        // valid reading is saved to shared preferences, posted as a LocationInfo event and then
        // stops the client, so each start yields at most one accepted fix.
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if(bdLocation.getAddrStr()!=null && !bdLocation.getAddrStr().equals("") && bdLocation.getLatitude()!=0 && bdLocation.getLongitude()!=0){
                    LogUtils.i(bdLocation.getAddrStr()+" ---- "+bdLocation.getLatitude()+" ---- "+bdLocation.getLongitude()+" ---- "+bdLocation.getCity());
                    SharedPreferencesUtils.saveValue(GalnoVexMainActivity.this,"sp_location",bdLocation.getAddrStr());
                    SharedPreferencesUtils.saveValue(GalnoVexMainActivity.this,"sp_lat",""+bdLocation.getLatitude());
                    SharedPreferencesUtils.saveValue(GalnoVexMainActivity.this,"sp_lng",""+bdLocation.getLongitude());
                    SharedPreferencesUtils.saveValue(GalnoVexMainActivity.this,"sp_nowcity",bdLocation.getCity());
                    SharedPreferencesUtils.saveValue(GalnoVexMainActivity.this,"sp_District",bdLocation.getDistrict());
                    SharedPreferencesUtils.saveValue(GalnoVexMainActivity.this,"sp_Province",bdLocation.getProvince());
                    EventBus.getDefault().post(new LocationInfo(bdLocation.getCity(),bdLocation.getProvince()));
                    if(mLocationClient.isStarted()){
                        mLocationClient.stop();
                    }
                }
            }
        });


        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度定位模式
        option.setCoorType("bd09ll");//定位结果坐标系
        // With a 1000 ms scan span the client keeps reporting every second until the listener
        // accepts a reading and stops it.
        int span=1000;
        option.setScanSpan(span);//定位请求间隔1000ms
        option.setIsNeedAddress(true);//需要地址信息
        option.setAddrType("all");//返回的定位结果包含地址信息
        option.setOpenGps(true);//使用gps



        // When READ_PHONE_STATE is denied, the options are applied only in
        // onRequestPermissionsResult, but start is still called right away with whatever options
        // the client has.
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED) {
            getPersimmions();
        } else {
            //设置定位参数
            mLocationClient.setLocOption(option);
        }
        //开始定位
        mLocationClient.start();


    }

    //权限申请回调，requestCode即是申请的标示
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The options are applied for the matching request code whatever grantResults contains;
        // any other request code is only logged.
        if (requestCode == SDK_PERMISSION_REQUEST) {
            //设置定位参数
            mLocationClient.setLocOption(option);
        }else {
            LogUtil.e("权限被拒绝了");
        }
    }





    /**
     * 检查版本
     */
    private void checkNewAppVersion() {
        if (isfristversin) {
            String ip = Constants.HTTP_URL + "appVersion/AppVersionManager/checkNewAppVersion.json";
            // Static parameters on Http are cleared before this instance adds type, the current
            // app version and the interface version.
            Http.ClearParams();
            http_AppVersion.addParams("type", "2");
            http_AppVersion.addParams("VERSION", Tools.getVersion(mContext));
            LogUtils.e(Tools.getVersion(mContext));
            http_AppVersion.addParams("IF_VERSION", "1.0");
            http_AppVersion.send(ip, new Http.MyCallBack() {
                @Override
                public void callback(String result) {
                    // Any success response ends further checks. The forced-update flag is read
                    // only when IFLASTVERSION is "1"; otherwise FORCING_UPDATE keeps its earlier
                    // value.
                    if (Tools.isSuccess(result)) {
                        isfristversin = false;
                        String IFLASTVERSION = Tools.getJsonStr(result, "IFLASTVERSION");
                        if ("1".equals(IFLASTVERSION)) {
                            FORCING_UPDATE = Tools.getJsonStr(result, "FORCING_UPDATE");
                            String URL = Tools.getJsonStr(result, "URL");
                            String lASTVERSION = Tools.getJsonStr(result, "lASTVERSION");
                        }
                    } else {
                        Tools.showErrMsg(mContext, result);
                    }

                }
            }, mContext, false);

        }
    }



    private HttpHandler handler;

    /**
     * 进行下载
     */
    private void download(String url, final TextView tv) {
        String PATH = Tools.getPath();
        httpUtils_download = new HttpUtils();
        httpUtils_download.configSSLSocketFactory(Tools.getSSL());
        RequestParams params = new RequestParams();
        // The APK is written to a fixed file name under Constants.PATH_CACHE, and the same path is
        // passed to the installer when the download succeeds.
        handler = httpUtils_download.download(url, Constants.PATH_CACHE + "gtmc_app.apk", false, true, new RequestCallBack<File>() {


            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {//下载成功在本地
                LogUtils.e(responseInfo.result.toString());
                Tools.installApk(mContext, Constants.PATH_CACHE + "gtmc_app.apk");
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
                // The fraction is computed in float, so a total of 0 gives Infinity or NaN rather
                // than an exception; for example, 512 of 2048 bytes gives 0.25 before
                // Tools.getTwoNum turns it into the percentage shown.
                float fraction = 1.0f * current / total;
                int num = Tools.getTwoNum(fraction);
                LogUtils.e(Math.round(num) + "==================");
                progressBar.setProgress(Math.round(num));
                tv.setText(" " + num + "%");
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Tools.showToast(mContext, "下载异常");
                LogUtils.e(s);
            }
        });
    }

    /**
     * Type 1 hides the cancel button and makes any dismissal end the process. Any other type lets
     * cancel simply dismiss. OK opens the download URL in an external viewer when it is non-empty.
     */
    private void showVersionDialog(int type, final String downUrl) {
        View contentView = getLayoutInflater().inflate(R.layout.pop_version2, null);
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        Button btn_cansel = (Button) contentView.findViewById(R.id.btn_cansel);
        Button btn_ok = (Button) contentView.findViewById(R.id.btn_ok);
        tv_title.setText("您有新版本可以升级。");
        btn_cansel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (downUrl != null && !"".equals(downUrl)) {
                    Uri uri = Uri.parse(downUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    popupWindow.dismiss();
                } else {
                    Tools.showToast(mContext, "下载地址错误");
                }
            }
        });
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);

        if (type == 1) {
            btn_cansel.setVisibility(View.GONE);
            // The popup is focusable and closes on outside touches, so under type 1 a back press
            // or an outside tap also reaches onDismiss and ends the process.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    finish();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }
            });
        } else {
            btn_cansel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
        }
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Anchored on the view field, which after onCreate holds the dialog_version layout rather
        // than the main layout.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * "1" marks a forced update. It is set by checkNewAppVersion and read by showPop_paixu to
     * decide what the cancel button may do.
     */
    private String FORCING_UPDATE;

    /**
     * Type "1" asks whether to update, and confirming reopens this popup with "2", which starts
     * the download. Under a forced update the first step offers no cancel button.
     */
    private void showPop_paixu(String type, final String url) {
        View contentView = getLayoutInflater().inflate(R.layout.pop_version, null);
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        TextView tv_jindu = (TextView) contentView.findViewById(R.id.tv_jindu);
        View lv_jindu = contentView.findViewById(R.id.lv_jindu);
        // Replaces the progress bar taken from dialog_version, so download progress is drawn in
        // this popup's bar.
        progressBar = (ProgressBar) contentView.findViewById(R.id.progressBar2);
        Button btn_no = (Button) contentView.findViewById(R.id.btn_no);
        Button btn_ok = (Button) contentView.findViewById(R.id.btn_ok);


        if ("1".equals(type)) {
            tv_title.setText("有新版本可以更新");
            lv_jindu.setVisibility(View.INVISIBLE);
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    showPop_paixu("2", url);
                }
            });
            if ("1".equals(FORCING_UPDATE)) {//有更新强制更新
                btn_no.setVisibility(View.GONE);
            } else {
                btn_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();

                    }
                });
            }
        } else {
            btn_ok.setVisibility(View.GONE);
            tv_title.setText("正在下载请稍后...");
            // The download starts before the cancel listeners are set, and those listeners use the
            // handler that download has just assigned.
            download(url, tv_jindu);
            btn_ok.setVisibility(View.GONE);
            if ("1".equals(FORCING_UPDATE)) {
                // During a forced update, cancelling stops the download and ends the process;
                // otherwise it only stops the download and closes the popup.
                btn_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.cancel();
                        popupWindow.dismiss();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }
                });

            } else {
                btn_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.cancel();
                        popupWindow.dismiss();
                    }
                });
            }
        }
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

    }







    /**
     * Public entry used by onResume and the ToHome event; it selects the tab through setSelect
     * with the same index range of 1 to 4.
     */
    public void setFragment(int index) {
        setSelect(index);
    }
}
