// Stand-in for AgentWeb 4.x's AgentWeb: a builder that puts a WebView in a parent view, applies the settings and client, loads the URL, and then calls JavaScript, adds Java objects, reloads, goes back and ends the WebView with its screen.
package com.just.agentweb;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class AgentWeb {

    private final WebView mWebView;
    private final WebCreator mWebCreator;
    private final JsInterfaceHolder mJsInterfaceHolder;
    private final JsAccessEntrace mJsAccessEntrace;
    private final UrlLoader mUrlLoader;
    private final WebLifeCycle mWebLifeCycle;

    private AgentWeb(CommonBuilder builder) {
        mWebView = new WebView(builder.activity);
        builder.parent.addView(mWebView, builder.layoutParams);
        // With no settings given, nothing is applied to the WebView here, where AgentWeb itself
        // falls back to its default settings.
        if (builder.settings != null) {
            builder.settings.toSetting(mWebView);
        }
        mWebView.setWebViewClient(builder.webViewClient != null ? builder.webViewClient : new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebCreator = new WebCreator(mWebView);
        mJsInterfaceHolder = new JsInterfaceHolder(mWebView);
        mJsAccessEntrace = new JsAccessEntrace(mWebView);
        mUrlLoader = new UrlLoader(mWebView);
        mWebLifeCycle = new WebLifeCycle(mWebView);
        if (builder.settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) builder.settings).bindAgentWeb(this);
        }
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return mJsInterfaceHolder;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return mJsAccessEntrace;
    }

    public UrlLoader getUrlLoader() {
        return mUrlLoader;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    /** Goes back in the page history; false when there is nothing to go back to. */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public static class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    public static class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        /** No progress bar over the page. */
        public CommonBuilder closeIndicator() {
            return builder;
        }
    }

    public static class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private android.webkit.WebViewClient webViewClient;
        private IAgentWebSettings settings;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (!TextUtils.isEmpty(url)) {
                agentWeb.mWebView.loadUrl(url);
            }
            return agentWeb;
        }
    }

    /** Holds the WebView that AgentWeb made. */
    public static class WebCreator {
        private final WebView webView;

        WebCreator(WebView webView) {
            this.webView = webView;
        }

        public WebView getWebView() {
            return webView;
        }
    }

    /** Adds Java objects that the page's JavaScript reaches under a name. */
    public static class JsInterfaceHolder {
        private final WebView webView;

        JsInterfaceHolder(WebView webView) {
            this.webView = webView;
        }

        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    /** Calls a JavaScript function of the page with string arguments. */
    public static class JsAccessEntrace {
        private final WebView webView;

        JsAccessEntrace(WebView webView) {
            this.webView = webView;
        }

        public void quickCallJs(String method, String... params) {
            StringBuilder js = new StringBuilder(method).append('(');
            for (int i = 0; params != null && i < params.length; i++) {
                if (i > 0) js.append(',');
                js.append('\'').append(params[i] == null ? "" : params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
            }
            js.append(')');
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript(js.toString(), null);
            } else {
                webView.loadUrl("javascript:" + js);
            }
        }
    }

    /** Reloads the page. */
    public static class UrlLoader {
        private final WebView webView;

        UrlLoader(WebView webView) {
            this.webView = webView;
        }

        public void reload() {
            webView.reload();
        }
    }

    /** Ends the WebView with its page when the screen that holds it goes. */
    public static class WebLifeCycle {
        private final WebView webView;

        WebLifeCycle(WebView webView) {
            this.webView = webView;
        }

        public void onDestroy() {
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }
}
