/*
 * Shows a member-center web portal in a WebView and links it to native login, navigation and
 * sharing. initView picks a portal route from the "status" intent extra and sets up the WebView,
 * and init() loads that route. After each page finishes, enterUserId calls the page's
 * getClubberInfo function with the uid, device id, token and mobile, but only when the page has
 * the portal URL's scheme, host and port. Page scripts call back through the JavaScriptInterface
 * bridge to change the title, share, open native screens, go back or read login data. The isOrder
 * and isOrders flags make back navigation reload the portal route and then clear history once that
 * load finishes.
 */
package com.velranor.apppro.window.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.beans.SuperLoginSuccessBean;
import com.velranor.apppro.window.supercontract.WindowWebViewContract;
import com.velranor.apppro.window.supermodel.beans.MutualLoginBeansEvent;
import com.velranor.apppro.window.superpresenter.WindowWebViewPresenterImpl;
import com.velranor.apppro.window.utils.DbUtil;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperDeviceUtils;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperViewUtil;
import com.velranor.common.TimaCommonManage;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 会员中心 WebView
 */
public class WindowWebViewMemberActivity
        extends
        BaseActivity
        implements
        WindowWebViewContract.View {
    private static final String TAG = "WindowWebViewActivity";
    /**
     * When true, initWebView turns on page zoom but keeps the built-in zoom controls hidden.
     */
    private boolean enableZoom = true;
    @BindView(R.id.tima_webview_text)
    TextView timaWebviewText;
    @BindView(R.id.tima_webview_error)
    View timaWebviewError;
    @BindView(R.id.tima_webview_ui)
    WebView timaWebviewUi;
    @BindView(R.id.tima_newcommon_title)
    TextView timaCommonTitle;
    @BindView(R.id.tima_newcommon_back)
    ImageView timaCommonBackBtn;
    @BindView(R.id.tima_common_share_btn)
    View timaCommonShareBtn;
    /**
     * Base portal origin. createInit appends one hash route to it. isPortalPage compares pages
     * only against its scheme, host and port, which the appended fragment does not change.
     */
    private String url = "https://portal.example";
    private WindowWebViewContract.Presenter presenter;
    private PopupWindow mpopupWindow;
    private UMShareAPI umShareAPI;
    /**
     * Route selector read from the "status" intent extra in createInit; defaults to 0.
     */
    private int status=0;
    /**
     * Last title the page sent through setTitle. showPop2 picks its share link from this value. It
     * stays null until the page first calls setTitle.
     */
    private String currenttitle;
    /**
     * Set by page script through the bridge. While true, back() and the back key reload the portal
     * route instead of stepping back through history.
     */
    private boolean isOrder= false;
    /**
     * Set when such a reload starts. When both flags are true, onPageFinished clears history and
     * resets both flags.
     */
    private boolean isOrders= false;
    /**
     * Written in onPageStarted on the UI thread and read by the bridge getters, which run on a
     * WebView background thread, so it is volatile. Those getters use it instead of calling
     * WebView.getUrl() off the UI thread.
     */
    private volatile String currentPageUrl;

    /**
     * Status-bar spacer; onStart sets its height to the status bar height.
     */
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;
    @BindView(R.id.tima_common_actionbarui)
    View timaCommonActionbarUi;

    public static final String SHAREBTN = "WebViewShareBtn";

    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_timanet_webview;
    }

    @Override
    public void initView() {
        timaCommonTitle.setText("会员中心");
        timaCommonShareBtn.setVisibility(View.GONE);
        // The presenter receives this activity as its view; clicks and lifecycle calls are routed
        // through it.
        presenter = new WindowWebViewPresenterImpl(this);
        createInit();
    }

    private void createInit() {
        initWebView();
        // Status 0 appends the memberCenter route. A value outside 0–5, such as 6, leaves url as
        // the bare origin, so the portal root is loaded.
        status =getIntent().getIntExtra("status", 0);
        if (0 == status) {
            url = url + "/#/memberCenter";
        } else if (1 == status) {
            url = url + "/#/integralCity";
        } else if (2 == status) {
            url = url + "/#/myCoiling";
        } else if (3 == status){
            url = url + "/#/mypoint";
        }else if (4 == status){
            url = url + "/#/mylevel";
        }else if (5 == status){
            url = url + "/#/pointTast";
        }
        // url must be final by this point, because init() loads whatever url holds when it is
        // called.
        presenter.onCreate(0);
        // The share popup uses umShareAPI to check whether the target app is installed.
        umShareAPI=UMShareAPI.get(getApplicationContext());
    }

    private void initWebView() {
        //设置WebView属性 webSettings
        WebSettings webSettings = timaWebviewUi.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        //设置自适应屏幕 两者合用 wideViewPort
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);                   //将图片调整到适合webView的大小
        //设置在overview model
        webSettings.setLoadWithOverviewMode(true);
        //缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //如果访问网页包含javascript则必要设置
        webSettings.setJavaScriptEnabled(true);
        //设置插件的状态
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDatabaseEnabled(true);
        //启用地理定位
        webSettings.setGeolocationEnabled(true);
        //使用localSorage的时候必须打开此开关
        webSettings.setDomStorageEnabled(true);
        //开启图片加载
        webSettings.setBlockNetworkImage(false);
        //允许网络资源加载
        webSettings.setBlockNetworkLoads(false);
        //兼容模式：HTTPS 页面只加载部分 HTTP 资源（如图片）
        if (Build.VERSION.SDK_INT > 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //support zoom
        //是否支持网页缩放放大缩小
        if(enableZoom) {
            webSettings.setSupportZoom(true);
            // Pinch zoom stays enabled, but no on-screen zoom buttons are drawn.
            webSettings.setBuiltInZoomControls(false);
        }
        //设置WebViewClient网页事件监听
        timaWebviewUi.setWebViewClient(new WebViewClient() {
            // Every navigation, including link clicks, loads in this same WebView rather than in
            // another app, so each page also enters this WebView's back history.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // After each page, the loading dialog is dismissed and user data is injected
                // (enterUserId checks the origin). If a back-triggered reload is finishing,
                // history is also cleared. Example: isOrder is true and back is pressed, so init()
                // reloads and isOrders becomes true. This handler then clears history and resets
                // both flags, so the next back press finds no history and finishes.
                super.onPageFinished(view, url);
                TimaCommonManage.instance().loading().cancleLoading();
                enterUserId();
                if (isOrders&&isOrder) {
                    timaWebviewUi.clearHistory();
                    isOrder = false;
                    isOrders = false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recorded before super so the bridge getters judge the new page, not the previous
                // one.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
                // Skips the dialog when the activity is already finishing, so no dialog is
                // attached to a closing window.
                if (!isFinishing()) {
                    TimaCommonManage.instance().loading().showCanCancleLoading(WindowWebViewMemberActivity.this);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                SuperManage.instance().loading(WindowWebViewMemberActivity.this).loadingCancel();
                // Failed images, scripts or subframes only end the loading dialog. Only a failed
                // top-level page shows the error overlay.
                if (request.isForMainFrame()) {
                    webError();
                }
            }

            // Any certificate error aborts the load. This handler does not show the error overlay.
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                //证书错误时中止加载
                handler.cancel();
            }

        });

        //setWebChromeClient 处理javascript中对话框、title标题、加载进度
        timaWebviewUi.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        // Exposes the bridge to page script as the global TimanetWorkAndroid. Only methods marked
        // @JavascriptInterface can be called from the page.
        timaWebviewUi.addJavascriptInterface(
                new JavaScriptInterface(this),
                "TimanetWorkAndroid");
    }

    private boolean isPortalPage(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri portal = Uri.parse(url);
        return portal.getScheme() != null && portal.getScheme().equalsIgnoreCase(page.getScheme())
                && portal.getHost() != null && portal.getHost().equalsIgnoreCase(page.getHost())
                && portal.getPort() == page.getPort();
    }

    /**
     * Reads data.uid from the stored login JSON. Any failure, including missing JSON or a missing
     * data object, is caught and yields null.
     */
    private String getUided(){
        String uid = null;
        try {
            String loginJson = DbUtil.findJson().getSuperLoginJson();
            Gson gson = new Gson();
            SuperLoginSuccessBean superLoginSuccessBean = gson.fromJson(loginJson, SuperLoginSuccessBean.class);
            uid = superLoginSuccessBean.getData().getUid();
        }catch (Exception e){
            e.printStackTrace();
        }
        return uid;
    }

    /**
     * Prefers the uid from the current login info. Only when logged in with an empty uid does it
     * parse the stored JSON. A null result becomes "", so callers never receive null.
     */
    private String getUids(){
        String uid = SuperCommonImplUtils.getSuperCommon().getLoginInfo(this).getUid();
        if (SuperManage.mainMethodInstance().isLogin(this) && TextUtils.isEmpty(uid)) {
            uid = getUided();
        }
        uid = TextUtils.isEmpty(uid)? "":uid;
        return uid;
    }

    /**
     * Called on the UI thread from onPageFinished and the login event. It checks the WebView's
     * current URL, so data goes only to portal-origin pages.
     */
    private void enterUserId() {
        if (!isPortalPage(timaWebviewUi.getUrl())) {
            return;
        }
        String mobile = SuperCommonImplUtils.getSuperCommon().getLoginInfo(this).getMobile();
        //设备号
        String imei = SuperDeviceUtils.getDeviceId(this);
        //userId：唯一用户标识      （不可用mobile代替）
        String  uid= getUids();
        // An empty or null mobile or token becomes "", so the script literal never contains
        // "null". imei is inserted exactly as returned.
        mobile = TextUtils.isEmpty(mobile)? "":mobile;
        String token = SuperCommonImplUtils.getSuperCommon().getSuperAppToken(this);
        token =TextUtils.isEmpty(token)? "":token;
        SuperLogUtils.i(TAG, "userId="+uid+",imei="+imei);
        // Example: uid "42", imei "abc" and an empty token and mobile produce
        // javascript:getClubberInfo('42','abc','',''). This has an effect only if the page defines
        // getClubberInfo.
        timaWebviewUi.loadUrl("javascript:getClubberInfo('"+uid+"','"+imei+"','"+token+"','"+mobile+"')");
    }
    /**
     * Forces the action bar visible so the back button stays reachable, then shows the error
     * overlay above the WebView.
     */
    private void webError(){
        if(timaCommonActionbarUi.getVisibility()==View.GONE){
            timaCommonActionbarUi.setVisibility(View.VISIBLE);
        }
        timaWebviewError.setVisibility(View.VISIBLE);
    }

    @OnClick({
            R.id.tima_newcommon_back,
            R.id.tima_common_share_btn,
            R.id.tima_common_nonet_refresh})
    public void onClick(View view) {
        //点击事件
        int id = view.getId();
        // A second click on the same view within 2000 ms is ignored. The presenter decides what
        // each id does.
        boolean falstDouble = SuperControllerUtils
                .isFastDoubleClick(id, 2000L);
        //防暴击处理
        if (!falstDouble) {
            presenter.onClick(id);
        }
    }

    @Override
    public void init() {
        // Loads the portal route built in createInit. back() and onKeyDown also call this to
        // return to that route.
        timaWebviewUi.loadUrl(url);
    }

    /**
     * Three outcomes. If isOrder is set, it reloads the portal and marks isOrders so
     * onPageFinished clears history. Otherwise it steps back in WebView history. With no history
     * left, it finishes the activity.
     */
    @Override
    public void back() {
        if (isOrder){
            init();
            isOrders = true;
        }else {
            if (timaWebviewUi.canGoBack()) {
                timaWebviewUi.goBack();
            } else {
                finish();
            }
        }

    }

    @Override
    public void gotoMain() {
        // back() may finish this activity; the main activity is started either way.
        back();
        startActivity(new Intent(this, WindowMainActivity.class));
    }

    /**
     * Only the two titles for which setTitle shows the share button map to a share link; any other
     * title does nothing.
     */
    @Override
    public void showPop2(){
        if (currenttitle.equals("推荐购车")){
            showUmen("http://share.example/h5/#/recommendCar", "推荐购车","");
        }else if (currenttitle.equals("再次购车")){
            showUmen("http://share.example/h5/#/buyAgainCar", "老车主续购","");
        }
    }

    /**
     * Each call inflates a fresh full-screen popup and replaces mpopupWindow. Every share button
     * first dismisses it, then checks that the target app is installed. If not, it shows a toast;
     * otherwise it passes url, title (also used as the description) and imageUrl to shareQCode2.
     */
    public void showUmen(final String url, String shareTitle, String imageUrl) {
        View mView = LayoutInflater.from(this).inflate(com.velranor.apppro.window.R.layout.tima_fenxiang_ivfriend, null);

        //PopupWindow
        mpopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mpopupWindow.setFocusable(true);
        mpopupWindow.setOutsideTouchable(true);
        mpopupWindow.setTouchable(true);
        mpopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A background drawable lets outside touches dismiss the popup.
        mpopupWindow.setBackgroundDrawable(new BitmapDrawable());

        View weixin = mView.findViewById(com.velranor.apppro.window.R.id.weixin_new);
        View pengyouquan_new = mView.findViewById(com.velranor.apppro.window.R.id.pengyouquan_new);
        View qq_new = mView.findViewById(com.velranor.apppro.window.R.id.qq_new);
        View qzone_new = mView.findViewById(com.velranor.apppro.window.R.id.qzone_new);
        View qzone_new2 = mView.findViewById(com.velranor.apppro.window.R.id.qzone_new2);
        View weibo_new = mView.findViewById(com.velranor.apppro.window.R.id.weibo_new);
        View parent = mView.findViewById(com.velranor.apppro.window.R.id.parent);
        TextView quxiao_tv = (TextView) mView.findViewById(com.velranor.apppro.window.R.id.pop_quxiao);

        // Both qzone entries are hidden, so only the remaining share targets are offered.
        qzone_new.setVisibility(View.GONE);
        qzone_new2.setVisibility(View.GONE);

        // Tapping the full-screen background closes the popup; the cancel text below does the
        // same.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
            }
        });

        quxiao_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
            }
        });

        TextView tvOk = (TextView) mView.findViewById(com.velranor.apppro.window.R.id.tv_ok);
        // The confirm button is hidden in this share popup.
        tvOk.setVisibility(View.GONE);

        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
                // The same WEIXIN install check guards the circle button below; only the platform
                // passed to ShareAction differs.
                boolean WEIXIN = umShareAPI.isInstall(WindowWebViewMemberActivity.this, SHARE_MEDIA.WEIXIN);
                if (!WEIXIN) {
                    Toast.makeText(WindowWebViewMemberActivity.this, "抱歉！您的手机没有安装微信", Toast.LENGTH_SHORT).show();
                } else {
                    SuperCommonImplUtils.getSuperCommon().shareQCode2(new ShareAction(WindowWebViewMemberActivity.this).setPlatform(SHARE_MEDIA.WEIXIN), WindowWebViewMemberActivity.this, url,shareTitle ,imageUrl,shareTitle);
                }
            }

        });

        pengyouquan_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
                boolean WEIXIN = umShareAPI.isInstall(WindowWebViewMemberActivity.this, SHARE_MEDIA.WEIXIN);
                if (!WEIXIN) {
                    Toast.makeText(WindowWebViewMemberActivity.this, "抱歉！您的手机没有安装微信", Toast.LENGTH_SHORT).show();
                } else {
                    SuperCommonImplUtils.getSuperCommon().shareQCode2(new ShareAction(WindowWebViewMemberActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE), WindowWebViewMemberActivity.this, url,shareTitle ,imageUrl,shareTitle);
                }
            }
        });

        qq_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
                boolean QQ =  umShareAPI.isInstall(WindowWebViewMemberActivity.this, SHARE_MEDIA.QQ);
                if (!QQ){
                    Toast.makeText(WindowWebViewMemberActivity.this,"抱歉！您的手机没有安装QQ",Toast.LENGTH_SHORT).show();
                }else {


                    SuperCommonImplUtils.getSuperCommon().shareQCode2(new ShareAction(WindowWebViewMemberActivity.this).setPlatform(SHARE_MEDIA.QQ), WindowWebViewMemberActivity.this, url,shareTitle ,imageUrl,shareTitle);
                }
            }
        });

        qzone_new2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
                boolean SINA = umShareAPI.isInstall(WindowWebViewMemberActivity.this, SHARE_MEDIA.SINA);
                if (!SINA){
                    Toast.makeText(WindowWebViewMemberActivity.this,"抱歉！您的手机没有安装QQ空间",Toast.LENGTH_SHORT).show();
                }else {


                    SuperCommonImplUtils.getSuperCommon().shareQCode2(new ShareAction(WindowWebViewMemberActivity.this).setPlatform(SHARE_MEDIA.QZONE), WindowWebViewMemberActivity.this, url,shareTitle ,imageUrl,shareTitle);
                }
            }
        });

        weibo_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
                boolean SINA = umShareAPI.isInstall(WindowWebViewMemberActivity.this, SHARE_MEDIA.SINA);
                if (!SINA){
                    Toast.makeText(WindowWebViewMemberActivity.this,"抱歉！您的手机没有安装新浪微博",Toast.LENGTH_SHORT).show();
                }else {


                    SuperCommonImplUtils.getSuperCommon().shareQCode2(new ShareAction(WindowWebViewMemberActivity.this).setPlatform(SHARE_MEDIA.SINA), WindowWebViewMemberActivity.this, url,shareTitle ,imageUrl,shareTitle);
                }
            }

        });

        // Shown at the bottom of the activity's root view.
        mpopupWindow.showAtLocation(getRootView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start so the spacer always matches the status bar height.
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
        // onStart runs each time the activity returns to the foreground, but unregister happens
        // only in onDestroy, so this check prevents a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Reached from page script on the bridge thread. It sets only isOrder; back() and onKeyDown
     * set isOrders.
     */
    private void isOrders(boolean isOrder){
        this.isOrder = isOrder;

    }

    /**
     * Maps page codes 101–105 to native screens. 102 opens WindowMyInfoActivity directly, and the
     * others go through gotoGalnoVex with fixed codes. Unknown codes are ignored.
     */
    private void gotoPages(int index){
        switch (index){
            case 101://101: //消息中心 "messageCenter",
                SuperManage.mainMethodInstance().gotoGalnoVex(this, 10011001);
                break;
            case 102:
                //102: //个人中心 "personalCenter",
                startActivity(new Intent(this,WindowMyInfoActivity.class));
                break;
            case 103:
                //103: //个人信息 "personalInfo",
                SuperManage.mainMethodInstance().gotoGalnoVex(this, 10021001);
                break;
            case 104: //104: //我的关注"myAttention",
                SuperManage.mainMethodInstance().gotoGalnoVex(this, 10041001);
                break;
            case 105: //105://意见反馈 "feedback",
                SuperManage.mainMethodInstance().gotoGalnoVex(this, 10051001);
                break;
        }
    }


    //登录回收成功返回
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventLoginBeansEvent(MutualLoginBeansEvent loginBeansEvent) {
        // Sticky, so a login result posted while the activity is unregistered arrives at
        // registration in onStart. Code 1 re-injects user data into the current portal page; other
        // codes are only logged.
        if (loginBeansEvent.code == 1) {
            enterUserId();
        }
        // Removing the sticky event stops the same result from being delivered again at the next
        // registration.
        EventBus.getDefault().removeStickyEvent(loginBeansEvent);
        SuperLogUtils.i("MutualLoginBeansEvent", "" + loginBeansEvent.code);
    }

    @Override
    public void finish() {
        // Detaches all views, including the WebView, from the window before finishing.
        ViewGroup view = (ViewGroup) getWindow().getDecorView();
        view.removeAllViews();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Destroys the presenter, then the WebView, before super; EventBus is unregistered last.
        presenter.onDestroy();
        timaWebviewUi.destroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean onKeyDown;
        //处理返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isOrder){
                init();
                isOrders = true;
                onKeyDown= true;
            }else {
                if (timaWebviewUi.canGoBack()) {
                    timaWebviewUi.goBack();
                    onKeyDown = true;
                } else {
                    onKeyDown = super.onKeyDown(keyCode, event);
                }
            }

        } else {
            onKeyDown = super.onKeyDown(keyCode, event);
        }
        return onKeyDown;
    }

    //交互
    private class JavaScriptInterface {
        /**
         * Bridge calls run on a WebView background thread. Methods that touch views or start
         * activities post to runOnUiThread. The getters answer directly and check currentPageUrl
         * before returning login data.
         */
        Context mContext;

        JavaScriptInterface(Context c) {
            mContext = c;
        }

        public void quit(){
            back();
        }

        /**
         * 页面跳转登录
         */
        @JavascriptInterface
        public void gotoLogin() {
            // Opens the native login screen on the UI thread. The resulting login event re-injects
            // user data.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SuperManage.mainMethodInstance().gotoLogin(WindowWebViewMemberActivity.this);
                }
            });
        }

        /**
         * 原生返回
         */
        @JavascriptInterface
        public void backAction() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    back();
                }
            });
        }

        /**
         * 修改标题
         */
        @JavascriptInterface
        public void setTitle(final String title) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    timaCommonTitle.setText(title);
                    currenttitle = title;
                    // Only these two titles show the share button and every other title hides it,
                    // so the button tracks the current page.
                    if (title.equals("推荐购车")||title.equals("再次购车")){
                        timaCommonShareBtn.setVisibility(View.VISIBLE);
                    }else {
                        timaCommonShareBtn.setVisibility(View.GONE);
                    }
                }
            });
        }


        /**
         * 分享
         */
        @JavascriptInterface
        public void share(final String url, final String title) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Shares the page-supplied url and title with no image.
                    showUmen(url, title, "");
                }
            });
        }


        /**
         * 页面跳转
         */
        @JavascriptInterface
        public void gotoPage(final int code) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    gotoPages(code);
                }
            });
        }


        /**
         * 返回手机号
         */
        @JavascriptInterface
        public String getMobile() {
            // Returns "" for non-portal pages or when no mobile is stored, never null.
            if (!isPortalPage(currentPageUrl)) {
                return "";
            }
            String mobile = SuperCommonImplUtils.getSuperCommon().getLoginInfo(WindowWebViewMemberActivity.this).getMobile();
            mobile = TextUtils.isEmpty(mobile)? "":mobile;
            return mobile;
        }


        /**
         * 返回token
         */
        @JavascriptInterface
        public String getToken() {
            // Returns "" for non-portal pages or an empty token, never null.
            if (!isPortalPage(currentPageUrl)) {
                return "";
            }
            String token =  SuperCommonImplUtils.getSuperCommon().getSuperAppToken(WindowWebViewMemberActivity.this);
            return TextUtils.isEmpty(token)? "":token;
        }

        /**
         * 返回uid
         */
        @JavascriptInterface
        public String getUid() {
            // getUids already turns a missing uid into "".
            if (!isPortalPage(currentPageUrl)) {
                return "";
            }
            return getUids();
        }

        @JavascriptInterface
        public void isOrder(boolean isOrder){
            isOrders(isOrder);
        }

    }

}
