/*
 * Shows a web page in an embedded WebView under a custom action bar, and lets both the page and
 * the user open bottom share panels. Launch extras are read first, then the WebView is configured,
 * and the presenter's onCreate receives the manage flag. The presenter drives the screen back
 * through the contract methods init, showPop2, back and gotoMain. After each page finishes loading
 * on the same host as the launch URL, the page's getAppParames function is called with the user id
 * and device id, and a sticky login event with code 1 repeats that call. The three popup builders
 * share one popup field, which onDestroy dismisses.
 */
package com.velranor.apppro.window.activity;

import android.annotation.TargetApi;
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

/**
 * View side of the web view contract; taps and lifecycle decisions are forwarded to the presenter,
 * and the presenter calls the public contract methods back.
 */
public class WindowWebViewActivity extends BaseActivity implements WindowWebViewContract.View {
    private static final String TAG = "WindowWebViewActivity";
    @BindView(R.id.tima_newcommon_back)
    ImageView timaCommonBackBtn;
    @BindView(R.id.tima_common_share_btn)
    View timaCommonShareBtn;
    @BindView(R.id.tima_webview_text)
    TextView timaWebviewText;
    /**
     * Error overlay; only webError makes it visible, and nothing in this class hides it again.
     */
    @BindView(R.id.tima_webview_error)
    View timaWebviewError;
    @BindView(R.id.tima_webview_ui)
    WebView timaWebviewUi;
    @BindView(R.id.tima_newcommon_title)
    TextView timaCommonTitle;
    /**
     * Spacer above the action bar; initView and onStart both size it to the status bar height.
     */
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;
    /**
     * Visible action bar row; createInit hides it for one fixed title, and webError shows it again
     * after a load failure.
     */
    @BindView(R.id.tima_common_actionbarui)
    View timaCommonActionbarUi;
    /**
     * Created in initView before createInit runs, because createInit calls presenter.onCreate.
     */
    private WindowWebViewContract.Presenter presenter;
    /**
     * Never reassigned in this class, so the zoom block in initView always runs.
     */
    private boolean enableZoom = true;
    /**
     * Launch URL from the intent. init loads it, enterUserId compares hosts against it, and
     * showPop2 shares it. It stays null when the extra is absent, and enterUserId then does
     * nothing.
     */
    private String url = null;
    private String title = null;
    /**
     * Image for shared links; an empty value hides the share button in createInit.
     */
    private String imageUrl = null;
    private String shareTitle = null;
    public static final String SHAREBTN = "WebViewShareBtn";
    /**
     * Defaults to 0 when the extra is missing; a value of 1 makes the back key open the main
     * screen (see onKeyDown).
     */
    private int manage = 0;

    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_timanet_webview;
    }

    @Override
    public void initView() {
        // Applies the status bar height to the spacer; onStart repeats this every time the screen
        // returns.
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
        // Must come before createInit, which calls presenter.onCreate.
        presenter = new WindowWebViewPresenterImpl(this);
        createInit();
    }

    private void createInit() {
        // Extras are read before initWebView, because the text size choice there depends on title.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        shareTitle = getIntent().getStringExtra("shareTitle");
        imageUrl = getIntent().getStringExtra("imageUrl");
        manage = getIntent().getIntExtra("manage", 0);
        // The share button is only useful when there is an image to share, so a null or empty
        // imageUrl removes it from layout.
        if (TextUtils.isEmpty(imageUrl)) {
            timaCommonShareBtn.setVisibility(View.GONE);
        }

        // For this one fixed title the whole action bar row is hidden, leaving only the page.
        if ("分享".equals(title)) {
            timaCommonActionbarUi.setVisibility(View.GONE);
        }
        initWebView();
        // The presenter gets the manage flag here; init, which sets the title and loads url, is
        // not called inside this class but is reached through the contract.
        presenter.onCreate(manage);
        // Popup click handlers use this reference to check whether a share target app is
        // installed.
        umShareAPI = UMShareAPI.get(getApplicationContext());
    }

    private void initWebView() {
        WebSettings settings = timaWebviewUi.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Every load goes to the network instead of the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Script must be on for the bridge object and for the getAppParames call made in
        // enterUserId.
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);
        // The largest text size is used only when the title equals one of two fixed strings.
        if ("关于".equals(title) || "个人信息保护政策".equals(title)) {
            settings.setTextSize(WebSettings.TextSize.LARGEST);
        }
        if (enableZoom) {
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(false);
        }
        timaWebviewUi.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("tbopen://m.taobao.com/")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return true;
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Each finished page dismisses the loader shown in onPageStarted and attempts the
                // user id handoff; enterUserId itself checks the host.
                super.onPageFinished(view, url);
                TimaCommonManage.instance().loading().cancleLoading();
                enterUserId();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shows a loader the user can cancel. The error callbacks cancel through
                // SuperManage's loader, while this one is dismissed in onPageFinished.
                TimaCommonManage.instance().loading().showCanCancleLoading(WindowWebViewActivity.this);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    SuperManage.instance().loading(WindowWebViewActivity.this).loadingCancel();
                    webError();
                }

            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                SuperManage.instance().loading(WindowWebViewActivity.this).loadingCancel();
                if (request.isForMainFrame()) {

                    webError();
                }
            }

            // 证书校验失败时中止加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Only cancel runs here, so this callback itself shows no error overlay.
                handler.cancel();
            }
        });
        // Only passes progress to the default client; no progress UI is driven from it.
        timaWebviewUi.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        // Page script reaches the bridge under the name TimanetWorkAndroid. On API 17 and above,
        // only methods marked @JavascriptInterface are callable from script.
        timaWebviewUi.addJavascriptInterface(new JavaScriptInterface(this), "TimanetWorkAndroid");
    }

    /**
     * Reads the stored login JSON, parses it with Gson and returns data.uid. Any exception is
     * caught and null is returned: a missing record, malformed JSON, or a null bean or data (Gson
     * returns null for null input, which then throws here). The local variable holds the raw JSON
     * first and the uid afterwards.
     */
    private String getUided() {
        String dRawJson = null;
        try {
            dRawJson = DbUtil.findJson().getSuperLoginJson();
            Gson gson = new Gson();
            SuperLoginSuccessBean successBean = gson.fromJson(dRawJson, SuperLoginSuccessBean.class);
            String uid = successBean.getData().getUid();
            dRawJson = uid;
        } catch (Exception e) {
            e.printStackTrace();
            dRawJson = null;
        }
        return dRawJson;
    }


    /**
     * Bridge methods are called by the WebView on a background thread, so each annotated method
     * posts its UI work with runOnUiThread.
     */
    private class JavaScriptInterface {
        Context mContext;

        JavaScriptInterface(Context c) {
            mContext = c;
        }

        public void quit() {
            WindowWebViewActivity.this.finish();
        }

        @JavascriptInterface
        public void shareAction() {
            runOnUiThread(new Runnable() {
                public void run() {
                    showUmenPop(getRootView());
                }
            });
        }

        @JavascriptInterface
        public void gotoLogin() {
            runOnUiThread(new Runnable() {
                public void run() {
                    SuperManage.mainMethodInstance().gotoLogin(WindowWebViewActivity.this);
                }
            });
        }

        @JavascriptInterface
        public void backAction() {
            runOnUiThread(new Runnable() {
                public void run() {
                    WindowWebViewActivity.this.finish();
                }
            });
        }
    }

    /**
     * Prefers the uid from the common login info. When the user counts as logged in but that uid
     * is empty, it falls back to the stored login JSON. Null or empty results become "". For
     * example, logged in with an empty info uid and a stored uid of 42 gives "42"; logged out with
     * an empty uid gives "". The getLoginInfo result is used without a null check.
     */
    private String getUid() {
        String uid = SuperCommonImplUtils.getSuperCommon().getLoginInfo(this).getUid();
        if (SuperManage.mainMethodInstance().isLogin(this) && TextUtils.isEmpty(uid)) {
            uid = getUided();
        }
        if (TextUtils.isEmpty(uid)) {
            uid = "";
        }
        return uid;
    }

    private void enterUserId() {
        String pageUrl = timaWebviewUi.getUrl();
        // Without a current page URL or a launch URL there is no host to compare, so nothing is
        // sent.
        if (pageUrl == null || url == null) {
            return;
        }
        String pageHost = Uri.parse(pageUrl).getHost();
        // Hosts are compared case-insensitively, so the ids are only sent while the page is on the
        // launch URL's host. A redirect to another host skips the call, and so does a page URL
        // with no host.
        if (pageHost == null || !pageHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
            return;
        }
        String imei = SuperDeviceUtils.getDeviceId(this);
        String uid = getUid();
        SuperLogUtils.i(TAG, "imei=" + imei + ",uid=" + uid);
        // Loading a javascript: URL runs the call inside the current page instead of navigating.
        // The page must define getAppParames globally to receive uid and device id, in that order.
        String myToken = "javascript:getAppParames('" + uid + "','" + imei + "')";
        timaWebviewUi.loadUrl(myToken);
    }

    /**
     * The action bar is brought back on failure so the user can still go back even when it was
     * hidden for the fixed title.
     */
    private void webError() {
        if (timaCommonActionbarUi.getVisibility() == View.GONE) {
            timaCommonActionbarUi.setVisibility(View.VISIBLE);
        }
        timaWebviewError.setVisibility(View.VISIBLE);
    }

    /**
     * Clicks are debounced per view id for 2000 ms: a second tap on the same view within two
     * seconds is ignored. The presenter chooses the action from the id.
     */
    @OnClick({R.id.tima_newcommon_back, R.id.tima_webview_text, R.id.tima_common_share_btn})
    public void onClick(View view) {
        int viewId = view.getId();
        if (!SuperControllerUtils.isFastDoubleClick(viewId, 2000L)) {
            presenter.onClick(viewId);
        }
    }

    @Override
    public void init() {
        // A null or empty title shows as an empty title, then the launch URL is loaded; this is
        // the only place in this class that loads url directly.
        if (TextUtils.isEmpty(title)) {
            timaCommonTitle.setText("");
        } else {
            timaCommonTitle.setText(title);
        }
        timaWebviewUi.loadUrl(url);
    }

    /**
     * Shared by showUmenPop, showPop2 and showFaceToFace. Each call replaces the reference, so
     * only the most recent popup is dismissed in onDestroy.
     */
    private PopupWindow mpopupWindow;
    private UMShareAPI umShareAPI;

    /**
     * Share panel opened from page script. Each target checks that its app is installed, shows a
     * toast if not, and otherwise calls shareQCode with only the action and this activity. The
     * face-to-face entry opens a second panel.
     */
    public void showUmenPop(View view) {
        View contentView = LayoutInflater.from(this).inflate(com.velranor.apppro.window.R.layout.tima_fenxiang_ivfriend, null);
        //设置window布局
        mpopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //设置弹出窗属性
        mpopupWindow.setFocusable(true);
        //外部是否可以触摸
        mpopupWindow.setOutsideTouchable(true);
        //设置可以接收触摸事件
        mpopupWindow.setTouchable(true);
        //设置软键盘的模式：SOFT_INPUT_ADJUST_RESIZE  这个属性表示Activity的主窗口总是会被调整大小，从而保证软键盘显示空间。
        //从而方便我们计算软件键盘的位置。
        mpopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置弹出窗口背景，这个是为了点击“返回Back”也能使其消失
        mpopupWindow.setBackgroundDrawable(new BitmapDrawable());
        View weixin = contentView.findViewById(com.velranor.apppro.window.R.id.weixin_new);
        View pengyouquan_new = contentView.findViewById(com.velranor.apppro.window.R.id.pengyouquan_new);
        View qq_new = contentView.findViewById(com.velranor.apppro.window.R.id.qq_new);
        View qzone_new = contentView.findViewById(com.velranor.apppro.window.R.id.qzone_new);
        View weibo_new = contentView.findViewById(com.velranor.apppro.window.R.id.weibo_new);
        // The full-screen background; tapping it dismisses the panel because the popup fills the
        // whole screen.
        View parent = contentView.findViewById(com.velranor.apppro.window.R.id.parent);
        TextView quxiao_tv = (TextView) contentView.findViewById(com.velranor.apppro.window.R.id.pop_quxiao);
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
        TextView tv_ok = (TextView) contentView.findViewById(com.velranor.apppro.window.R.id.tv_ok);
        // This panel uses per-target entries only, so the confirm button is removed.
        tv_ok.setVisibility(View.GONE);
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信
                mpopupWindow.dismiss();
                // Each handler dismisses the panel first, then checks installation, so the toast
                // appears over the page and not over the panel.
                boolean WEIXIN = umShareAPI.isInstall(WindowWebViewActivity.this, SHARE_MEDIA.WEIXIN);
                if (!WEIXIN) {
                    Toast.makeText(WindowWebViewActivity.this, "抱歉！您的手机没有安装微信", Toast.LENGTH_SHORT).show();
                } else {
                    SuperCommonImplUtils.getSuperCommon().shareQCode(new ShareAction(WindowWebViewActivity.this).setPlatform(SHARE_MEDIA.WEIXIN), WindowWebViewActivity.this);
                }
            }
        });
        pengyouquan_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //朋友圈
                mpopupWindow.dismiss();
                boolean WEIXIN = umShareAPI.isInstall(WindowWebViewActivity.this, SHARE_MEDIA.WEIXIN);
                if (!WEIXIN) {
                    Toast.makeText(WindowWebViewActivity.this, "抱歉！您的手机没有安装微信", Toast.LENGTH_SHORT).show();
                } else {
                    // The friends-circle target is checked against the same app install as the
                    // direct chat target above.
                    SuperCommonImplUtils.getSuperCommon().shareQCode(new ShareAction(WindowWebViewActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE), WindowWebViewActivity.this);
                }
            }
        });
        qq_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //qq好友
                mpopupWindow.dismiss();
                boolean QQ = umShareAPI.isInstall(WindowWebViewActivity.this, SHARE_MEDIA.QQ);
                if (!QQ) {
                    Toast.makeText(WindowWebViewActivity.this, "抱歉！您的手机没有安装QQ", Toast.LENGTH_SHORT).show();
                } else {
                    SuperCommonImplUtils.getSuperCommon().shareQCode(new ShareAction(WindowWebViewActivity.this).setPlatform(SHARE_MEDIA.QQ), WindowWebViewActivity.this);
                }
            }
        });
        qzone_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //面对面分享
                mpopupWindow.dismiss();
                // Replaces mpopupWindow with the face-to-face panel, so the field now refers to
                // that panel.
                showFaceToFace(getRootView());

            }
        });
        weibo_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微博
                mpopupWindow.dismiss();
                boolean SINA = umShareAPI.isInstall(WindowWebViewActivity.this, SHARE_MEDIA.SINA);
                if (!SINA) {
                    Toast.makeText(WindowWebViewActivity.this, "抱歉！您的手机没有安装新浪微博", Toast.LENGTH_SHORT).show();
                } else {
                    SuperCommonImplUtils.getSuperCommon().shareQCode(new ShareAction(WindowWebViewActivity.this).setPlatform(SHARE_MEDIA.SINA), WindowWebViewActivity.this);
                }
            }
        });
        // Shown full screen at the bottom of the given anchor, so the background view catches taps
        // outside the entries.
        mpopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void showPop2() {
        View contentView = LayoutInflater.from(this).inflate(com.velranor.apppro.window.R.layout.tima_fenxiang_ivfriend, null);
        //设置window布局
        mpopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //设置弹出窗属性
        mpopupWindow.setFocusable(true);
        //外部是否可以触摸
        mpopupWindow.setOutsideTouchable(true);
        //设置可以接收触摸事件
        mpopupWindow.setTouchable(true);
        //设置软键盘的模式：SOFT_INPUT_ADJUST_RESIZE  这个属性表示Activity的主窗口总是会被调整大小，从而保证软键盘显示空间。
        //从而方便我们计算软件键盘的位置。
        mpopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置弹出窗口背景，这个是为了点击“返回Back”也能使其消失
        mpopupWindow.setBackgroundDrawable(new BitmapDrawable());
        View weixin = contentView.findViewById(com.velranor.apppro.window.R.id.weixin_new);
        View pengyouquan_new = contentView.findViewById(com.velranor.apppro.window.R.id.pengyouquan_new);
        View qq_new = contentView.findViewById(com.velranor.apppro.window.R.id.qq_new);
        View qzone_new = contentView.findViewById(com.velranor.apppro.window.R.id.qzone_new);
        View qzone_new2 = contentView.findViewById(com.velranor.apppro.window.R.id.qzone_new2);
        View weibo_new = contentView.findViewById(com.velranor.apppro.window.R.id.weibo_new);
        View parent = contentView.findViewById(com.velranor.apppro.window.R.id.parent);
        TextView quxiao_tv = (TextView) contentView.findViewById(com.velranor.apppro.window.R.id.pop_quxiao);
        // Both entries are GONE, so their listeners set below stay attached but cannot receive
        // taps.
        qzone_new.setVisibility(View.GONE);
        qzone_new2.setVisibility(View.GONE);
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
        TextView tv_ok = (TextView) contentView.findViewById(com.velranor.apppro.window.R.id.tv_ok);
        // As in showUmenPop, only the per-target entries act.
        tv_ok.setVisibility(View.GONE);
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信
                mpopupWindow.dismiss();
                boolean WEIXIN = umShareAPI.isInstall(WindowWebViewActivity.this, SHARE_MEDIA.WEIXIN);
                if (!WEIXIN) {
                    Toast.makeText(WindowWebViewActivity.this, "抱歉！您的手机没有安装微信", Toast.LENGTH_SHORT).show();
                } else {
                    // Shares the launch URL with its share title and image; the last argument is
                    // always null here.
                    SuperCommonImplUtils.getSuperCommon().shareQCode(new ShareAction(WindowWebViewActivity.this).setPlatform(SHARE_MEDIA.WEIXIN), WindowWebViewActivity.this, url, shareTitle, imageUrl, null);
                }
            }
        });
        pengyouquan_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //朋友圈
                mpopupWindow.dismiss();
                boolean WEIXIN = umShareAPI.isInstall(WindowWebViewActivity.this, SHARE_MEDIA.WEIXIN);
                if (!WEIXIN) {
                    Toast.makeText(WindowWebViewActivity.this, "抱歉！您的手机没有安装微信", Toast.LENGTH_SHORT).show();
                } else {
                    SuperCommonImplUtils.getSuperCommon().shareQCode(new ShareAction(WindowWebViewActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE), WindowWebViewActivity.this, url, shareTitle, imageUrl, null);
                }
            }
        });
        qq_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //qq好友
                mpopupWindow.dismiss();
                boolean QQ = umShareAPI.isInstall(WindowWebViewActivity.this, SHARE_MEDIA.QQ);
                if (!QQ) {
                    Toast.makeText(WindowWebViewActivity.this, "抱歉！您的手机没有安装QQ", Toast.LENGTH_SHORT).show();
                } else {
                    SuperCommonImplUtils.getSuperCommon().shareQCode(new ShareAction(WindowWebViewActivity.this).setPlatform(SHARE_MEDIA.QQ), WindowWebViewActivity.this, url, shareTitle, imageUrl, null);
                }
            }
        });
        qzone_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //面对面分享
                mpopupWindow.dismiss();
                showFaceToFace(getRootView());

            }
        });
        qzone_new2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //qq空间
                mpopupWindow.dismiss();
                // Checks that the space app is installed before sharing to QZONE.
                boolean SINA = umShareAPI.isInstall(WindowWebViewActivity.this, SHARE_MEDIA.QZONE);
                if (!SINA) {
                    Toast.makeText(WindowWebViewActivity.this, "抱歉！您的手机没有安装QQ空间", Toast.LENGTH_SHORT).show();
                } else {
                    SuperCommonImplUtils.getSuperCommon().shareQCode(new ShareAction(WindowWebViewActivity.this).setPlatform(SHARE_MEDIA.QZONE), WindowWebViewActivity.this, url, shareTitle, imageUrl, null);
                }
            }
        });
        weibo_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微博
                mpopupWindow.dismiss();
                boolean SINA = umShareAPI.isInstall(WindowWebViewActivity.this, SHARE_MEDIA.SINA);
                if (!SINA) {
                    Toast.makeText(WindowWebViewActivity.this, "抱歉！您的手机没有安装新浪微博", Toast.LENGTH_SHORT).show();
                } else {
                    SuperCommonImplUtils.getSuperCommon().shareQCode(new ShareAction(WindowWebViewActivity.this).setPlatform(SHARE_MEDIA.SINA), WindowWebViewActivity.this, url, shareTitle, imageUrl, null);
                }
            }
        });
        // Anchored to the root view rather than a passed view, since the presenter gives no
        // anchor.
        mpopupWindow.showAtLocation(getRootView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Second panel with a different layout and no share actions; only a tap on its background
     * dismisses it.
     */
    public void showFaceToFace(View view) {

        int width = SuperViewUtil.getScreenSize(this).x;
        View contentView = LayoutInflater.from(this).inflate(com.velranor.apppro.window.R.layout.tima_fenxiang_ivfriend_face, null);
        //设置window布局
        mpopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //设置弹出窗属性
        mpopupWindow.setFocusable(true);
        //外部是否可以触摸
        mpopupWindow.setOutsideTouchable(true);
        //设置可以接收触摸事件
        mpopupWindow.setTouchable(true);
        //设置软键盘的模式：SOFT_INPUT_ADJUST_RESIZE  这个属性表示Activity的主窗口总是会被调整大小，从而保证软键盘显示空间。
        //从而方便我们计算软件键盘的位置。
        mpopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置弹出窗口背景，这个是为了点击“返回Back”也能使其消失
        mpopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Like the share panels, a tap on the background closes this panel.
        View parent = contentView.findViewById(com.velranor.apppro.window.R.id.parent);
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
            }
        });

        // Also replaces mpopupWindow, so onDestroy dismisses this panel if it is still open.
        mpopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }

    @Override
    public void back() {
        // Uses the overridden finish, which clears the decor view first.
        finish();
    }

    @Override
    public void gotoMain() {
        // The override clears the decor view, then the main screen is started from this
        // still-valid activity context.
        finish();
        startActivity(new Intent(WindowWebViewActivity.this, WindowMainActivity.class));
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Repeats the spacer sizing from initView each time the screen becomes visible again.
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
        // onStart runs on every return to the foreground, so registration is guarded. Because the
        // subscriber is sticky, a login event posted earlier is delivered as soon as registration
        // happens.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventLoginBeansEvent(MutualLoginBeansEvent loginBeansEvent) {
        if (loginBeansEvent.code == 1) {
            enterUserId();
        }
        EventBus.getDefault().removeStickyEvent(loginBeansEvent);
        SuperLogUtils.i("MutualLoginBeansEvent", loginBeansEvent.code + "");
    }

    /**
     * 关闭前移除窗口中的所有视图
     */
    public void finish() {
        // backAction, back, gotoMain and the default back handling all end here, so every exit
        // clears the decor view before finishing.
        ViewGroup view = (ViewGroup) this.getWindow().getDecorView();
        view.removeAllViews();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Steps run in this order: presenter teardown, then popup dismissal, then WebView
        // destruction, then the framework callback, and finally EventBus unregistration.
        presenter.onDestroy();
        // Only the most recently created popup is tracked; dismissing it avoids a popup outliving
        // its activity window.
        if (mpopupWindow != null) {
            if (mpopupWindow.isShowing()) {
                mpopupWindow.dismiss();
            }
            mpopupWindow = null;
        }
        timaWebviewUi.destroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With manage set to 1, the back key opens the main screen; the event is still passed to
        // super afterwards. Any other value leaves back handling to the default.
        if (manage == 1) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                gotoMain();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so it receives the callback from the app it
        // opened for sharing.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
