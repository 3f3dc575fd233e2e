/*
 * Shows a web page inside this screen, opening it at the data mall address with the vehicle's vin
 * and series code as query parameters. initView runs initWebView first, so the first load already
 * has its settings and clients. The WebViewClient sends weixin, alipays, mailto and tel links to
 * other apps. Every other link is reloaded in the same WebView with an added Referer header. A
 * loading indicator is shown when a page starts and cancelled when it finishes or fails. The back
 * key steps back through the WebView's history before it leaves the screen.
 */
package com.quarero.jmc.core.view.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.common.TimaCommonManage;
import com.quarero.jmc.core.model.api.HttpContext;
import com.quarero.jmc.core.model.api.UserContext;

import java.util.HashMap;
import java.util.Map;

public class DataMallWebViewActivity extends BaseActivity {


    @BindView(R.id.et_loaction)
    WebView timaWebviewUi;
    private boolean enableZoom = true;

    @Override
    public int getLayoutId() {
        return com.quarero.jmc.core.R.layout.activity_data_dosage_webview;
    }

    @Override
    public void initView() {
        initWebView();
        // Builds the URL by plain concatenation, with no encoding. For example, vin "ABC123" and a
        // seriesCode constant X give dataMallUrl + "?vin=ABC123&lineCode=X". This assumes
        // dataMallUrl has no query string of its own. seriesCode must be non-null, because name()
        // is called on it.
        timaWebviewUi.loadUrl(HttpContext.dataMallUrl + "?vin=" + UserContext.vin + "&lineCode=" + UserContext.seriesCode.name());

    }


    private void initWebView() {
        WebSettings settings = timaWebviewUi.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Wide viewport together with overview mode lays the page out at its own viewport width,
        // then zooms it out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // With no cache, every load goes to the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);// 开启 DOM storage API 功能

        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);

        // 缩放相关
        if (enableZoom) {
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(false);
        }

        timaWebviewUi.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false leaves a null URL to the WebView's own handling.
                if (url == null) {
                    return false;
                }
                try {
                    // These schemes cannot load in a WebView. They become ACTION_VIEW intents for
                    // whatever app handles them, and returning true stops the WebView from trying.
                    if (url.startsWith("weixin://") //微信
                            || url.startsWith("alipays://") //支付宝
                            || url.startsWith("mailto:") //邮箱
                            || url.startsWith("tel:")//电话
                    ) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        DataMallWebViewActivity.this.startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                // Each remaining URL is loaded again by hand so the Referer header goes with it.
                // Returning true tells the WebView the navigation is already handled.
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", "http://www.referer.example/");
                timaWebviewUi.loadUrl(url, extraHeaders);
                return true;
            }

            //页面加载完成
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                TimaCommonManage.instance().loading().cancleLoading();

            }

            // 页面开始加载
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                TimaCommonManage.instance().loading().showCanCancleLoading(DataMallWebViewActivity.this);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On API 23 and above, the request-based overload below handles errors, and its
                // super call can also reach this method. The version check keeps the cancel from
                // running twice there.
                if (Build.VERSION.SDK_INT < 23)
                    SuperManage.instance().loading(DataMallWebViewActivity.this).loadingCancel();
            }

            @TargetApi(23)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This overload also fires for failed subresources, not just the main page, so any
                // failed resource cancels the loading indicator.
                SuperManage.instance().loading(DataMallWebViewActivity.this).loadingCancel();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load whenever the certificate check fails.
                handler.cancel();    // 拒绝无效证书
            }
        });

        timaWebviewUi.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves to the previous page while the WebView has history. Only when it has none
        // does the key go to the default activity handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && timaWebviewUi.canGoBack()) {
            timaWebviewUi.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
