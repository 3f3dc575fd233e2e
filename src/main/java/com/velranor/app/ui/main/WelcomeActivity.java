/*
 * Runs the launch screen's sequence: onCreate sets a full-screen layout, binds views and requests
 * permissions, and each onResume checks the network and imports the city table when it is empty.
 * Once online, a fade animation ends in inttImage, which chooses the ad or the default image from
 * the cached file and the SP_IS_AD preference. waitTime then either counts down through the
 * handler or moves on at once. toSkip opens the main screen and calls getAdvertisementInfo, which
 * stores the show time, click URL and image path in preferences and downloads the image. The flags
 * first, isOK and isSkip carry state between these steps.
 */
package com.velranor.app.ui.main;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.R;
import com.velranor.app.db.table.CityInfo;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.ImageLoad;
import com.velranor.app.utils.NetManager;
import com.velranor.app.utils.Tools;
import com.galnovex.cache.DBHelper;
import com.galnovex.lxp.lxp_utils.utils.SPUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.ex.DbException;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Splash screen. It checks the network, fades in, then shows either the cached ad image with a
 * countdown or the default image, and finally opens GalnoVexMainActivity. On leaving it fetches the
 * next ad's details, so a new ad only appears on a later launch.
 */
public class WelcomeActivity extends Activity implements View.OnClickListener {

    @BindView(R.id.tima_feedback1_sumword)
    ImageView img_welcome;
    @BindView(R.id.tima_feedback_offer)
    ImageView img_welcome2;
    @BindView(R.id.tima_feedback1_safe)
    TextView tv_second;
    @BindView(R.id.tima_feedback1_jmc)
    TextView tv_skip;

    private Context mContext;
    /**
     * Becomes true once into() finds a network and starts the fade.
     */
    private boolean first = false;
    private Animation animation;
    private Gson gson = new Gson();
    /**
     * Set by a click; the countdown loop in waitTime checks it each second and stops posting ticks
     * once it is true.
     */
    private boolean isOK;
    /**
     * Seconds left in the ad countdown, written only by the waitTime worker thread.
     */
    private int nowTime;
    private SharedPreferences shared;
    /**
     * Display time in milliseconds. It is static, so a value set by inttImage stays for later
     * instances in the same process.
     */
    private static int TIME = 200;
    /** Where the weather-city table is imported from (a setting). */
    public static String AREA_DATA_URL = "https://api-test.example/appservice/AreaAction/getAreaDate.json";
    private NetManager netManager;
    private String showADFlag;
    /*是否需要跳转到广告页面*/
    private boolean isSkip = false;
    private View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        view = View.inflate(this, R.layout.activity_welcome, null);
        setContentView(view);
        ButterKnife.bind(this);
        getPersimmions();
        JPushInterface.requestPermission(this);
        mContext = this;
        shared = getSharedPreferences("config", Context.MODE_PRIVATE);
        netManager = new NetManager(mContext);
    }

    @Override
    protected void onResume() {
        // This runs on every resume until the fade has started, so the network dialog shows again
        // each time the screen returns without a network.
        if (!first) {
            into();
        }
        super.onResume();
        // init() runs on every resume, not only the first, but it only makes a request while the
        // city table is empty.
        init();
    }

    private void init(){
        DbManager db = DBHelper.getHelper();
        List<CityInfo> citydata = new ArrayList<>();
        try {
            // A DbException here leaves citydata empty, which is handled like an empty table and
            // triggers a fresh import.
            List<CityInfo> data = db.findAll(CityInfo.class);
            if(data != null){
                citydata.addAll(data);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        if(citydata.size()<1){
            Http http = new Http();
            String url = AREA_DATA_URL;
            http.send(url, new Http.MyCallBack(){

                @Override
                public void fail(String errStr) {
                    super.fail(errStr);
                    LogUtil.e("导入天气城市数据失败");
                }

                @Override
                public void callback(String result) {
                    if(Tools.isSuccess(result)){
                        // Database writes run off the main thread, and the table is cleared first
                        // so the import replaces any existing rows instead of adding to them.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                db.delete(CityInfo.class);
                                String data = Tools.getJsonStr(result,"rows");
                                List<CityInfo> list = gson.fromJson(data,new TypeToken<List<CityInfo>>() {}.getType());
                                db.saveOrUpdate(list);
                                LogUtil.e("天气城市导入成功");
                                // Records the import time in milliseconds under sp_cityData.
                                SPUtils.put(mContext,"sp_cityData",System.currentTimeMillis());
                                } catch (DbException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }else{
                        LogUtil.e("导入天气城市数据失败");
                    }
                }
            },mContext,false);
        }
    }

    @OnClick({R.id.tv_skip, R.id.img_welcome2})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_skip:
                // Setting isOK before toSkip stops the countdown thread from posting further
                // ticks.
                isOK = true;
                toSkip();
                break;
            case R.id.img_welcome2:
                String url = (String) SPUtils.get(mContext,"IMG_URL","");
                // The ad tap does nothing unless the stored IMG_URL passes Tools.isUrl; in that
                // case the countdown keeps running.
                if(Tools.isUrl(url)){
                    // 去广告页面
                    isSkip = true;
                    isOK = true;
                    toSkip();
                }
                break;
        }
    }

    /**
     * 检查网络，有网络时播放动画后加载启动页面的图片
     */
    private void into() {
        // Without a network the dialog offers two exits, and both finish this screen: opening the
        // network settings or going straight to GalnoVexMainActivity. first stays false.
        if (!netManager.isOpenNetwork()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("没有可用的网络");
            builder.setMessage("是否对网络进行设置?");
            builder.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            try {
                                Intent intent = null;
                                // 判断手机系统的版本 即API大于10 就是3.0或以上版本
                                String sdkVersion = android.os.Build.VERSION.SDK;
                                if (Integer.valueOf(sdkVersion) > 10) {
                                    intent = new Intent(
                                            Settings.ACTION_WIRELESS_SETTINGS);
                                } else {
                                    intent = new Intent();
                                    ComponentName comp = new ComponentName(
                                            "com.android.settings",
                                            "com.android.settings.WirelessSettings");
                                    intent.setComponent(comp);
                                    intent.setAction("android.intent.action.VIEW");
                                }
                                // finish() runs only if startActivity does not throw; on failure
                                // the exception is printed and the splash stays on screen.
                                startActivity(intent);
                                finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
            builder.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            Intent intent = new Intent(WelcomeActivity.this,
                                    GalnoVexMainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
            builder.show();
        } else {
            first = true;
            animation = AnimationUtils.loadAnimation(this,
                    R.anim.alpha);
            view.startAnimation(animation);
            // onAnimationEnd is the only caller of inttImage, so the image choice waits for the
            // fade to finish.
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {

                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    inttImage();
                }
            });
        }
    }

    /***
     * android6.0 多了一个动态权限,这里mySDK 高于23 就是6.0动态获取权限
     */
    private final int SDK_PERMISSION_REQUEST = 127;
    private String permissionInfo;

    @TargetApi(23)
    public void getPersimmions() {
        // Below API 23 nothing is requested, since those permissions are granted at install time.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<String>();
            // 定位精确位置
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            /***
             * 定位权限为必须权限，用户如果禁止，则每次进入都会申请
             */
            // 读写权限
            if (addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionInfo += "Manifest.permission.WRITE_EXTERNAL_STORAGE Deny \n";
            }
            // 读取电话状态权限
            if (addPermission(permissions, Manifest.permission.READ_PHONE_STATE)) {
                permissionInfo += "Manifest.permission.READ_PHONE_STATE Deny \n";
            }
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            }
        }
    }

    /**
     * 获取权限集中需要申请的权限
     */
    @TargetApi(23)
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        // Returns false only when the permission was added to the list, meaning it is not granted
        // and there is no rationale to show.
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            } else {
                permissionsList.add(permission);
                return false;
            }
        }
        return true;
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results are only passed to the superclass; nothing here reacts to a grant or a denial.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void inttImage() {
        // downImage writes to this same path, and getAdvertisementInfo deletes it.
        File file = new File(Constants.PATH_CACHE + "/galnovex_welcome.png");
        // 获取sp中的信息
        String showAD = (String) SPUtils.get(mContext, "SP_IS_AD", "");

        // Both checks are needed. SP_IS_AD is cleared when a download starts and set to the image
        // URL only on success, so a non-empty value means the file finished downloading.
        if (file.isFile() && !"".equals(showAD)) {
            ImageLoad.loadUrlNoCache(mContext,img_welcome2,file.toURI().toString());
            Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.alpha);
            Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.alphawelcome);
            img_welcome.startAnimation(animation2);
            img_welcome2.startAnimation(animation1);
            img_welcome2.setVisibility(View.VISIBLE);
            img_welcome.setVisibility(View.INVISIBLE);
            tv_second.setVisibility(View.VISIBLE);
            tv_skip.setVisibility(View.VISIBLE);
            // 读取时间 如果报错则使用默认值
            try {
                // SP_SHOWTIME holds the server's SHOW_TIME with "000" appended, so "5" is stored
                // as "5000" and gives 5000 ms. An empty or non-numeric value throws, and the time
                // falls back to 3000.
                TIME = Integer.parseInt(((String) SPUtils.get(mContext, "SP_SHOWTIME", "")));
            } catch (Exception e) {
                TIME = 3000;
            }
            waitTime(true);
        } else {
            img_welcome.setImageResource(R.mipmap.galnovex_welcome);
            img_welcome.setVisibility(View.VISIBLE);
            img_welcome2.setVisibility(View.INVISIBLE);
            // waitTime(false) moves on to the main screen without any countdown.
            waitTime(false);
            TIME = 500;
        }
    }

    /**
     * 启动页面等待时间
     */
    private void waitTime(final boolean isAD) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (isAD) {
                    // Integer division drops leftover milliseconds: 3000 gives 3, and the ticks 3,
                    // 2, 1 and 0 are posted a second apart, so the ad shows for about four
                    // seconds. A value of 2500 gives 2.
                    nowTime = TIME / 1000;
                    // The loop exits after the 0 tick, or as soon as a click sets isOK. On 0 the
                    // handler calls toSkip, not this thread.
                    while (nowTime >= 0 && !isOK) {
                        Message msg = new Message();
                        msg.arg1 = nowTime;
                        handler.sendMessage(msg);
                        try {
                            Thread.sleep(1000);
                            nowTime = nowTime - 1;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } else {

                    // Called directly from the worker thread, with no delay, as soon as inttImage
                    // picks the default image.
                    toSkip();
                }
            }
        }).start();
    }

    /**
     * 下载图片
     */
    private void downImage(final String url) {
        RequestParams requestParams = new RequestParams(url);
        requestParams.setMethod(HttpMethod.GET);
        // Saves over the same cache file that inttImage checks.
        requestParams.setSaveFilePath(Constants.PATH_CACHE + "/galnovex_welcome.png");
        x.http().get(requestParams, new Callback.ProgressCallback<File>() {

            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {
                // Clearing SP_IS_AD at the start means a half-written file is not shown as the ad
                // on the next launch if the download fails.
                SPUtils.put(mContext, "SP_IS_AD", "");
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {

            }

            @Override
            public void onSuccess(File result) {
                // The stored URL is both the show-ad flag that inttImage reads and the value
                // getAdvertisementInfo compares against, so the same image is not downloaded
                // again.
                SPUtils.put(mContext, "SP_IS_AD", url);
                LogUtil.e("启动图下载成功");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // After an error SP_IS_AD stays empty, so the next launch shows the default image.
                ex.printStackTrace();
                LogUtil.e("启动图下载失败，请检查网络和SD卡");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Created during activity construction on the main thread, so handleMessage runs there and may
     * update views. arg1 is the number of seconds left.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            tv_second.setText(msg.arg1 + "");
            // A tick of 0 ends the countdown and leaves the screen.
            if (msg.arg1 <= 0) {
                toSkip();
            }
        }
    };

    /**
     * 请求广告图片接口
     */
    private void getAdvertisementInfo() {
        Http http = new Http();
        String url = Constants.HTTP_URL + "homePage/HomePageAction/queryHomePageImg.json";
        Http.ClearParams();
        http.addParams("type","1");
        http.addParams("model","1");
        http.send(url, new Http.MyCallBack() {

            @Override
            public void callback(String result) {
                if(Tools.isSuccess(result)){
                    LogUtil.e(result);
                    // SHOW_TIME is read as whole seconds and stored with three zeros appended, so
                    // inttImage can parse it as milliseconds.
                    SPUtils.put(mContext,"SP_SHOWTIME",Tools.getJsonStr(result,"SHOW_TIME")+"000");
                    SPUtils.put(mContext,"IMG_URL",Tools.getJsonStr(result,"IMG_URL"));
                    String url = Tools.getJsonStr(result,"IMG_PATH");
                    if(!"".equals(url)){
                        // Downloads only when the path differs from the one last downloaded or the
                        // cached file is missing. An unchanged image that is already present is
                        // kept.
                        if(!url.equals(SPUtils.get(mContext,"SP_IS_AD","")) ||
                                !new File(Constants.PATH_CACHE + "/galnovex_welcome.png").isFile()){
                            deletePic(new File(Constants.PATH_CACHE + "/galnovex_welcome.png"));
                            downImage(url);
                        }
                    }else {
                        // An empty IMG_PATH means no ad. Clearing the flag makes the next launch
                        // use the default image; any old file is ignored by inttImage.
                        SPUtils.put(mContext,"SP_IS_AD","");
                    }
                }else {
                    // On a failed response an error is shown, and the previous ad settings stay as
                    // they are.
                    Tools.showErrMsg(mContext,result);
                }
            }

        },mContext,false);
    }

    /**
     * Only logs the outcome; callers continue whether or not the delete worked.
     */
    private void deletePic(File file) {
        if (file.exists()) { // 判断文件是否存在
            if (file.delete()) { // 删除文件
                LogUtil.d("删除成功");
            } else {
                LogUtil.d("删除失败！！！");
            }
        } else {
            LogUtil.d("文件不存在！！！");
        }
    }

    private void toSkip(){
        Intent intent = new Intent(this, GalnoVexMainActivity.class);
        if(isSkip){
            // The ad's click URL is passed only when the user tapped the ad.
            intent.putExtra("IMG_URL",(String)SPUtils.get(mContext,"IMG_URL",""));
        }
        startActivity(intent);
        overridePendingTransition( R.anim.in_from_right,  R.anim.out_to_left);
        // Called on every exit through toSkip: the end of the countdown, a skip tap, an ad tap,
        // and the default-image path.
        getAdvertisementInfo();
        finish();
    }
}
