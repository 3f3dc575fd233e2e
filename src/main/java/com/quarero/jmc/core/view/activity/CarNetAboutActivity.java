/*
 * Shows a remote page in a WebView. initData titles the screen, turns on JavaScript and UTF-8
 * default text encoding, and installs a client that keeps link navigation inside the same WebView.
 * It then loads HttpContext.url_carnet_about.
 */
package com.quarero.jmc.core.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.quarero.jmc.core.R;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.model.api.HttpContext;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.widget.TimaTitleView;

/**
 * 车联网介绍: shows the page at HttpContext.url_carnet_about.
 */
public class CarNetAboutActivity extends WEActivity {

    @BindView(R.id.wv_msg_detail)
    WebView webView;
    @BindView(R.id.ttv_msg_detail)
    TimaTitleView myTimaTitleView;

    /**
     * No component is built here, so this activity receives no injected dependencies.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.tima_layout_activity_carnet_about, null, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        myTimaTitleView.setTitle(getString(R.string.str_tima_carnet_about));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in the given view and returning true keeps every followed link
                // inside this WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        // The settings and client are applied before this load so the first page already runs with
        // them.
        webView.loadUrl(HttpContext.url_carnet_about);
    }
}
