/*
 * Shows a web page inside an AgentWeb view and relays app events to the page's JavaScript.
 * initView reads the url and title extras, picks from the url whether the native title bar shows
 * and whether the url is a route to prefix with PORTAL, then builds the AgentWeb, exposes a bridge
 * object and registers for EventBus events. The subscriber methods call named JavaScript functions
 * in the page and are registered only once mAgentWeb exists. Back presses try web history first,
 * and onDestroy tears down the web view before the activity.
 */
package com.velranor.apppro.window.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velranor.apppro.window.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.beans.MutualLoginoutBeansEvent;
import com.velranor.apppro.window.beans.SendMsgToH5Event;
import com.velranor.apppro.window.beans.WebShareOkEvent;
import com.velranor.apppro.window.supermodel.beans.MutualLoginBeansEvent;
import com.velranor.apppro.window.utils.AndroidBug5497SoftHack;
import com.velranor.apppro.window.utils.AndroidInterface;
import com.velranor.common.TimaCommonManage;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebViewClient;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WindowWebActivity extends BaseActivity {
    /** The portal's H5 app, the base of its routes. */
    public static String PORTAL = "https://portal.example/dist/index.html#";
    /**
     * Parent that AgentWeb adds its WebView to, filling it in both directions.
     */
    private LinearLayout layout_2;
    /**
     * Stays null when the url extra is empty or missing; onBackPressed and onDestroy check for
     * that.
     */
    private AgentWeb mAgentWeb;
    private View timaCommonActionbar;
    private ImageView timaNewcommonBack,timaCommonShareBtn;
    private TextView timaNewcommonTitle;
    private AndroidInterface androidInterface;
    private TextView txtTitle,timaCommonEditBtn,timaNewcommonRight;
    private ImageView imgBack,timaCommonSearchBtn;
    private LinearLayout layoutTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidBug5497SoftHack.assistActivity(this, R.id.frame_panel, R.id.content_panel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_timanet_web;
    }

    @Override
    public void initView() {
        layout_2 = (LinearLayout) findViewById(R.id.layout);
        // With no url nothing further is set up: no web view, no bridge and no EventBus
        // registration.
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");

        layoutTitle = (LinearLayout) findViewById(R.id.layout_title);
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("http") && !url.startsWith(PORTAL)) {
                layoutTitle.setVisibility(View.VISIBLE);
                imgBack = (ImageView) findViewById(R.id.tima_newcommon_back);
                // This back arrow finishes the activity outright, skipping the web-history step in
                // onBackPressed.
                imgBack.setOnClickListener(view -> finish());

                txtTitle = (TextView) findViewById(R.id.tima_newcommon_title);
                txtTitle.setText(title);
            } else if (url.startsWith(PORTAL)) {
                layoutTitle.setVisibility(View.GONE);
            } else {
                // relative routes are opened inside the H5 app
                layoutTitle.setVisibility(View.GONE);
                url = PORTAL + url;
            }
            // LayoutParams(-1, -1) is MATCH_PARENT for width and height; closeIndicator builds the
            // view without a progress bar.
            mAgentWeb = AgentWeb.with(this)//传入 activity
                    .setAgentWebParent(layout_2, new LinearLayout.LayoutParams(-1, -1))//传入 AgentWeb 的父控件
                    .closeIndicator()
                    .setWebViewClient(new com.just.agentweb.WebViewClient() {
                        @Override
                        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                            // Any certificate error cancels the load, so a page with a bad
                            // certificate is not shown.
                            sslErrorHandler.cancel();
                        }
                    })
                    .setAgentWebWebSettings(new AbsAgentWebSettings() {
                        @Override
                        protected void bindAgentWebSupport(AgentWeb agentWeb) {

                        }

                        @Override
                        public IAgentWebSettings toSetting(WebView webView) {
                            // Starts from AgentWeb's default settings, then keeps text zoom at 100
                            // percent whatever the system font size, enables DOM storage, fetches
                            // without the cache and fits the page to the screen width.
                            IAgentWebSettings settings = super.toSetting(webView);
                            settings.getWebSettings().setTextZoom(100);
                            settings.getWebSettings().setDomStorageEnabled(true);
                            settings.getWebSettings().setUseWideViewPort(true);
                            settings.getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                            settings.getWebSettings().setLoadWithOverviewMode(true);
                            return settings;
                        }
                    })
                    .createAgentWeb()
                    .ready()
                    .go(url);
            mAgentWeb.getWebCreator().getWebView().setVerticalScrollBarEnabled(false);
            androidInterface = new AndroidInterface(mAgentWeb, this);
            // The bridge is reachable from the page's JavaScript as the global "android".
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", androidInterface);
            // Registering here, after mAgentWeb is set, delivers the newest sticky login and
            // logout events at once and keeps the subscriber methods from ever seeing a null
            // mAgentWeb.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dismisses the shared loading indicator each time this screen comes back to the front.
        TimaCommonManage.instance().loading().cancleLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so UMeng's share SDK can finish flows started from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            // The web view is destroyed before super.onDestroy.
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Because the event is sticky, a logout posted before this screen opened still reaches the
     * page's isLogin function as "loginout".
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onLoginoutEvent(final MutualLoginoutBeansEvent loginoutBeansEvent) {
        mAgentWeb.getJsAccessEntrace().quickCallJs("isLogin", "loginout");
    }

    @Subscribe(priority = 2, sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventLoginBeansEvent(final MutualLoginBeansEvent loginBeansEvent) {
        // Only code 1 is passed on as "login"; other codes are ignored.
        if (loginBeansEvent.code == 1) {
            mAgentWeb.getJsAccessEntrace().quickCallJs("isLogin", "login");
        }
    }

    /**
     * 给h5 发送 msg数据
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void sendMsgToH5(SendMsgToH5Event msgEvent) {
        // Hands the event's message to the page's getQueryParams function.
        mAgentWeb.getJsAccessEntrace().quickCallJs("getQueryParams", msgEvent.getMsg());
    }


    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onWebShareOk(WebShareOkEvent okEvent) {
        // Passes the shared url to the page's shareOk function once a share finishes.
        mAgentWeb.getJsAccessEntrace().quickCallJs("shareOk", okEvent.getUrl());
    }

    @Override
    public void onBackPressed() {
        // back() steps through web history when it can; only when it cannot, or no web view
        // exists, does the activity handle back itself.
        if (mAgentWeb == null || !mAgentWeb.back()) {
            super.onBackPressed();
        }
    }
}
