/*
 * Shows a web page inside the activity, choosing its address from intent extras, configuring the
 * WebView and attaching a JavaScript bridge, with a title-bar button that opens a share popup.
 * onCreate picks the url and share data for news, Parts or buycaring requests, then inits may
 * override them for luckdraw before loading. The share bean is built only after that, from the
 * resulting fields. In luckdraw mode the activity also registers with EventBus, and a message with
 * code "1" makes the page run shareSuccess(). getUserInfoFromApp returns a hashed value built from
 * login data, or sends the user to log in.
 */
package com.velranor.app.ui.huodong;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.UmengshareBean;
import com.velranor.app.entity.even.MessageSendEBean;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.NativeJavaScriptInterface;
import com.velranor.app.utils.NativeJavaScriptVote;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.utils.UmengSharePopUtil;
import com.lidroid.xutils.util.LogUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMWeb;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新闻资讯页面
 */

public class NewsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_menu)
    RelativeLayout btnMenu;
    @BindView(R.id.img_titletype)
    ImageView imgTitleType;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.webview)
    WebView webView;
    private Context mContext;
    private PopupWindow popupWindow;
    private Intent intent;
    private String url;
    private String type;
    private String shareTitle, shareTitleImgUrl;//分享的标题和图片
    /**
     * Set to "4" for news pages and "16" for luckdraw pages; it stays null for Parts and
     * buycaring.
     */
    private String modle_type;//分享模块类型参数
    private String key;//分享key
    private String value;//分享 value
    private UmengshareBean umengshareBean;//分享参数基类
    //本地模拟分享用的使用的View
    private View view;
    private String activity_ID;//活动ID
    private String type_it;

    // 发送消息到主线程,更新UI
    private Handler mHandler = new Handler();
    private ProgressDialog dialog;
    private UMWeb web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand so the root view can be kept in the view field.
        view = getLayoutInflater().inflate(R.layout.activity_news, null);
        setContentView(view);
        ButterKnife.bind(this);
        tv_title.setText("新闻资讯");
        btnMenu.setVisibility(View.VISIBLE);
        imgTitleType.setImageResource(R.mipmap.galnovex_new_fenxiang_jl);
        mContext = this;
        intent = getIntent();
        url = intent.getStringExtra("news_url");
        LogUtils.e(url + "");
        // Without news_url, only the Parts and buycaring types set url here, and the share fields
        // stay null; luckdraw replaces url later in inits.
        if (url == null) {
            String type = intent.getStringExtra("type");
            if ("Parts".equals(type)) {
                url = intent.getStringExtra("parts_url");
                btnMenu.setVisibility(View.GONE);
                tv_title.setText("详情");
            }else if ("buycaring".equals(type)) {
                url = intent.getStringExtra("buycar_url");
                btnMenu.setVisibility(View.GONE);
                tv_title.setText("生产运输");
            }
        } else {
            String urltype = intent.getStringExtra("urltype");
            // A urltype of "0" marks a relative path: "/a.html" becomes Constants.HTTP_URL +
            // "/a.html". Any other or missing value uses news_url as given.
            if ("0".equals(urltype)) {
                url = Constants.HTTP_URL + url;
            } else {
                url = url;
            }
            value = intent.getStringExtra("nai_id");
            shareTitle = intent.getStringExtra("shareTitle");
            shareTitleImgUrl = intent.getStringExtra("shareTitleImgUrl");
            // The share key/value pair identifies the news item by its nai_id extra.
            key = "nai_id";
            modle_type = "4";
        }
        inits();

        // Built after inits because luckdraw mode rewrites url, modle_type and the share title
        // there; the share link therefore includes any ?actid= suffix.
        UmengshareBean.Builder builder = new UmengshareBean.Builder();
        umengshareBean = builder.url(url)
                .title(shareTitle)
                .imgurl(shareTitleImgUrl)
                .modle_type(modle_type)
                .key(key)
                .value(value)
                .dealerCode("")
                .msg("")
                .build();
        LogUtils.e(url + "");
    }

    private void inits() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setBlockNetworkImage(false);
        // LOAD_NO_CACHE makes every load fetch from the network instead of the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Together with overview mode, the page is laid out at its own viewport width and zoomed
        // out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
        webSettings.setDomStorageEnabled(true);
        webView.requestFocus();

        // 保存intent传过来的Type数据
        String type = intent.getStringExtra("type");

        // 如果加载的是 抽奖H5页面
        if ("luckdraw".equals(type)) {
            url = intent.getStringExtra("luck_url");
            // Registering only in this mode means only luckdraw pages receive share-success
            // events.
            EventBus.getDefault().register(this);
            btnMenu.setVisibility(View.VISIBLE);
            tv_title.setText("抽奖活动");
            modle_type = "16";
            shareTitle = intent.getStringExtra("shareTitle");
            shareTitleImgUrl = intent.getStringExtra("shareTitleImgUrl");
            activity_ID = intent.getStringExtra("activity_ID");
            // For example, a luck_url of L with activity_ID 12 loads L + "?actid=12".
            url += "?actid=" + activity_ID;
            // The activity id is stored both in preferences and in the static Constants.luckDrawId
            // so code outside this activity can read it.
            SharedPreferencesUtils.saveValue(mContext, "sp_activityID", activity_ID);
            //给静态属性luckDrawId赋值为ActivityID
            Constants.luckDrawId = activity_ID;
            DataAcquisitionPresenter.addPageRecord(CodeConstants.CHOUJIANG_XQ, mContext);
        }

        type_it = type;

        // 如果是抽奖页面就添加这个JS交互
        if ("luckdraw".equals(type)) {
            // The bridge captures the share fields as they are at this point, so they must already
            // be set. Pages see it as window.NativeJavaScriptInterface in luckdraw mode and as
            // NativeJavaScriptVote, with the WebView in place of the root view, otherwise.
            webView.addJavascriptInterface(new NativeJavaScriptInterface(this, shareTitle, shareTitleImgUrl, url, modle_type, value, view), "NativeJavaScriptInterface");
        } else {
            webView.addJavascriptInterface(new NativeJavaScriptVote(this, shareTitle, shareTitleImgUrl, url, modle_type, value, webView), "NativeJavaScriptVote");
        }
        // MIXED_CONTENT_NEVER_ALLOW stops an https page from loading http subresources; the method
        // exists only from Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This setting is static, so it applies to every WebView in the process.
            WebView.setWebContentsDebuggingEnabled(true);
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {

                pb.setProgress(newProgress);
                // The bar is hidden once loading reaches 100, and this class does not show it
                // again.
                if (newProgress == 100) {
                    pb.setVisibility(View.GONE);
                }
                super.onProgressChanged(webView, newProgress);
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            /**
             * 这个方法,让WebView知道如何处理SSL证书.
             */
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler
                    sslErrorHandler, SslError sslError) {
                // cancel() aborts loading of a page whose certificate failed validation.
                sslErrorHandler.cancel();
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            /**
             * 这个方法, 获取错误信息.
             */
            @Override
            public void onReceivedError(WebView webView,int errorCode, String description, String failingUrl) {
                String data = "Page NO FOUND！";
                // Replaces the page body with a plain message through a javascript: URL.
                webView.loadUrl("javascript:document.body.innerHTML=\""+data+"\"");
            }


        });
        // The load starts only after both clients are set, so this load's progress and errors are
        // reported.
        webView.loadUrl(url);
    }


    @Override
    @OnClick({R.id.btn_back, R.id.btn_menu})
    public void onClick(View v) {
        // Bound to both ids through ButterKnife's @OnClick; the class also implements
        // View.OnClickListener with this same method.
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_menu:
                    // Uses the share bean built in onCreate, with the root view as the popup
                    // anchor.
                    UmengSharePopUtil.UmengSharePopView(mContext, view, umengshareBean);
                break;

        }
    }

    // EventBus 在主线程执行的任务
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageSendEBean event) {
        LogUtils.e("分享成功调用JS方法");
        // Only code "1" triggers the call; posting through mHandler runs the JavaScript after the
        // current event dispatch finishes.
        if ("1".equals(event.getCode())) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:shareSuccess()");
                }

            });
        }
    }

    /**
     * Returns null when no user is logged in, after opening the login page. Otherwise it returns
     * shaEncrypt of mobile + random (0 to 99999) + token + formatted time + token, so each call
     * gives a different value.
     */
    public String getUserInfoFromApp() {
        String results = null;
        if (UserManage.isLogin(mContext)) {
            String ipone = UserManage.getPersonInfo(mContext).getMobile();
            SharedPreferencesUtils.getValue(mContext,
                    "userId");
            String token = UserManage.getToken(mContext);
            int randoms = new Random().nextInt(100000);
            SimpleDateFormat formatter = new SimpleDateFormat(
                    "yyyy-MM-dd hh:mm:ss");
            Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
            String str = formatter.format(curDate);
            String encipherment = ipone + randoms + token + str + token;
            String sourceNewsId = NativeJavaScriptInterface.shaEncrypt(encipherment);
            results = sourceNewsId;
        } else {
            Tools.showToast(mContext, "请先登录");
            UserManage.loginPage(mContext);
        }
        return results;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and releases the share SDK's resources held for this activity.
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the share SDK can complete flows that return from other apps.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
