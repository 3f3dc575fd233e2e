/*
 * Shows one message taken from the Intent extra "MessageItem". It puts the message title in a text
 * view and maps a known alarm-type code to a fixed heading on the title view. It then renders the
 * content in a WebView, either by loading it as an address or by showing it as inline HTML. The
 * WebViewClient shows a loading dialog for each page and keeps link navigation inside the WebView.
 * The back key walks that WebView history before leaving, and onDestroy releases the WebView.
 * initData expects the annotated view fields to be bound before it runs.
 */
package com.quarero.jmc.core.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.quarero.jmc.core.R;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.model.entity.SelectBasicMessage;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.widget.TimaTitleView;

/*
 * 消息详情
 */
public class MessageDetailActivity extends WEActivity {
    /**
     * Each code constant is paired with the heading shown for it. Codes are matched with equals,
     * so the match is case-sensitive.
     */
    private static final String ALARM_TYPE_VEHICLECHANGE = "VEHICLECHANGE";
    private static final String ALARM_TYPE_VEHICLECHANGE_CN = "车辆异动";
    private static final String ALARM_TYPE_BCMPROTECTED = "BCMPROTECTED";
    private static final String ALARM_TYPE_BCMPROTECTED_CN = "车辆被盗";
    private static final String ALARM_TYPE_GENERALFAULT = "GENERALFAULT";
    private static final String ALARM_TYPE_GENERALFAULT_CN = "严重故障";
    private static final String ALARM_TYPE_CARTWHEEL = "CARTWHEEL";
    private static final String ALARM_TYPE_CARTWHEEL_CN = "车辆侧翻";
    private static final String ALARM_TYPE_TBOXSYSTEM = "TBOXSYSTEM";
    private static final String ALARM_TYPE_TBOXSYSTEM_CN = "TBOX系统报警";
    private static final String ALARM_TYPE_EMERGENCY_AUTO = "EMERGENCY_AUTO";
    private static final String ALARM_TYPE_EMERGENCY_AUTO_CN = "紧急救援上报(自动)";
    private static final String ALARM_TYPE_EMERGENCY_MANUAL = "EMERGENCY_MANUAL";
    private static final String ALARM_TYPE_EMERGENCY_MANUAL_CN = "紧急救援上报(手动)";
    @BindView(com.velranor.apppro.R.id.img_reduce)
    WebView mWebView;
    @BindView(R.id.tv_tima_remote_Service_title)
    TextView msgTitle;
    @BindView(R.id.tv_oil)
    TimaTitleView mTtvMsgDetail;
    /**
     * Filled in initData from the Intent; its content may be rewritten there with a scheme prefix.
     */
    private SelectBasicMessage selectBasicMessage;

    /**
     * Left empty because this screen takes nothing from the component.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected View initView() {
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container.
        return LayoutInflater.from(this).inflate(R.layout.tima_layout_activity_message_detail, null, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // setMixedContentMode only exists from API 21, so calling it on older devices would fail
        // with a missing-method error.
        if (Build.VERSION.SDK_INT >= 21) {
            //设置图片加载策略, 用于让webview能够自动加载默认的不安全的http图片
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mWebView.getSettings().setJavaScriptEnabled(true);
        //支持缩放
        mWebView.getSettings().setSupportZoom(true);
        //不显示内置缩放控件
        mWebView.getSettings().setBuiltInZoomControls(false);
        //内容编码
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        // onPageStarted and onPageFinished pair the showing and dismissing of the loading dialog
        // around each page load.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoadingDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissLoadingDialog();
            }

            // 防止加载网页时调起系统浏览器
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the address in this same view and returning true marks the navigation as
                // handled here. Each followed link is added to the history that onBackPressed
                // walks.
                view.loadUrl(url);
                return true;
            }
        });
        Intent intent = getIntent();
        // Callers must put a SelectBasicMessage under this key, because the next line dereferences
        // it without a null check.
        selectBasicMessage = (SelectBasicMessage) intent.getSerializableExtra("MessageItem");
        if (selectBasicMessage.getMessageParam() != null) {
            // When a message param is present, its params object is read without a check, so it
            // must be non-null too.
            String AlarmType = selectBasicMessage.getMessageParam().getParams().getAlarmType();
            // A null or unmatched code leaves the title view as it was. For example,
            // "BCMPROTECTED" gets its paired heading, but "bcmprotected" matches nothing and
            // changes no title.
            if (AlarmType != null) {
                if (AlarmType.equals(ALARM_TYPE_VEHICLECHANGE)) {
                    mTtvMsgDetail.setTitle(ALARM_TYPE_VEHICLECHANGE_CN);
                } else if (AlarmType.equals(ALARM_TYPE_BCMPROTECTED)) {
                    mTtvMsgDetail.setTitle(ALARM_TYPE_BCMPROTECTED_CN);
                } else if (AlarmType.equals(ALARM_TYPE_GENERALFAULT)) {
                    mTtvMsgDetail.setTitle(ALARM_TYPE_GENERALFAULT_CN);
                } else if (AlarmType.equals(ALARM_TYPE_CARTWHEEL)) {
                    mTtvMsgDetail.setTitle(ALARM_TYPE_CARTWHEEL_CN);
                } else if (AlarmType.equals(ALARM_TYPE_TBOXSYSTEM)) {
                    mTtvMsgDetail.setTitle(ALARM_TYPE_TBOXSYSTEM_CN);
                } else if (AlarmType.equals(ALARM_TYPE_EMERGENCY_AUTO)) {
                    mTtvMsgDetail.setTitle(ALARM_TYPE_EMERGENCY_AUTO_CN);
                } else if (AlarmType.equals(ALARM_TYPE_EMERGENCY_MANUAL)) {
                    mTtvMsgDetail.setTitle(ALARM_TYPE_EMERGENCY_MANUAL_CN);
                }
            }
        }
        msgTitle.setText(selectBasicMessage.getTitle());
        // With null content nothing is loaded and the WebView stays blank.
        if (selectBasicMessage.content != null) {
            // The type test ignores case, so "HTML" or "Url" is treated as an address, while any
            // other or null type is rendered as inline HTML.
            if (selectBasicMessage.contentType != null && (selectBasicMessage.contentType.equalsIgnoreCase("html") || selectBasicMessage.contentType.equalsIgnoreCase("url"))) {
                if (!selectBasicMessage.content.contains("http://") && !selectBasicMessage.content.contains("https://"))
                    selectBasicMessage.content = "http://" + selectBasicMessage.content;
                mWebView.loadUrl(selectBasicMessage.content);
            } else {
                // A null base URL gives the inline HTML no base for relative links, and UTF-8
                // matches the default encoding set above.
                mWebView.loadDataWithBaseURL(null, selectBasicMessage.content, "text/html", "UTF-8", null);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the pages opened inside the WebView and only closes the screen
        // once there is no history left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy, and the null check covers the case where
        // it was never bound.
        if (mWebView != null) {
            mWebView.destroy();
        }
    }
}
