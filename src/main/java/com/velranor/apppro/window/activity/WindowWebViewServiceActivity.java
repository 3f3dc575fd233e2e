/*
 * initView reads the address, hides a share button if the layout has one, and turns on JavaScript
 * and DOM storage. It also hooks error and title callbacks into the WebView and creates the
 * presenter; init performs the load. Back navigation, through back() or the device key, goes
 * through the WebView history before leaving the screen.
 */
package com.velranor.apppro.window.activity;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.supercontract.WindowWebViewContract;
import com.velranor.apppro.window.superpresenter.WindowWebViewPresenterImpl;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperViewUtil;

/*
 * 客服 WebView: shows the page of the "url" extra under the page's own title. The member screen's
 * layout without its share button.
 */
public class WindowWebViewServiceActivity extends BaseActivity implements WindowWebViewContract.View {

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
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;
    @BindView(R.id.tima_common_actionbarui)
    View timaCommonActionbarUi;

    private String url;
    private WindowWebViewContract.Presenter presenter;

    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_timanet_webview;
    }

    @Override
    public void initView() {
        // May be null when the extra is missing; init then loads nothing.
        url = getIntent().getStringExtra("url");
        View share = findViewById(R.id.tima_common_share_btn);
        if (share != null) {
            share.setVisibility(View.GONE);
        }
        WebSettings webSettings = timaWebviewUi.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        timaWebviewUi.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The error view is shown only when the main page fails, or when the failure comes
                // with no request. Failing images or scripts inside the page do not show it.
                if (request == null || request.isForMainFrame()) {
                    timaWebviewError.setVisibility(View.VISIBLE);
                }
            }
        });
        timaWebviewUi.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The header shows whatever title the page reports, replacing any earlier one.
                timaCommonTitle.setText(title);
            }
        });
        presenter = new WindowWebViewPresenterImpl(this);
        presenter.onCreate(0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The action bar's height is set to the status bar height each time the screen starts.
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
    }

    @OnClick({R.id.tima_newcommon_back, R.id.tima_webview_text})
    public void onClick(View view) {
        int id = view.getId();
        // SuperControllerUtils decides from the view id and 2000 ms whether a click came too fast;
        // if it did, the click is ignored.
        if (SuperControllerUtils.isFastDoubleClick(id, 2000L)) {
            return;
        }
        if (id == R.id.tima_webview_text) {
            // The error text reloads the page.
            timaWebviewError.setVisibility(View.GONE);
            init();
        } else {
            // Clicks other than the error text, which here means only the header back image, go to
            // the presenter with the view id.
            presenter.onClick(id);
        }
    }

    @Override
    public void init() {
        if (url != null) {
            timaWebviewUi.loadUrl(url);
        }
    }

    @Override
    public void back() {
        // Goes back one page of WebView history when there is one, otherwise finishes the
        // activity.
        if (timaWebviewUi.canGoBack()) {
            timaWebviewUi.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void gotoMain() {
        back();
    }

    @Override
    public void showPop2() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only while the WebView has history; otherwise the default
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && timaWebviewUi.canGoBack()) {
            timaWebviewUi.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The presenter is told first, while the activity is still alive.
        presenter.onDestroy();
        super.onDestroy();
    }
}
