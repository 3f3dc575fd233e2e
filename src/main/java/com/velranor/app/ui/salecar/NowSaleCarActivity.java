/*
 * Shows a car-model web page at a fixed address in a WebView, with a title bar, a progress bar and
 * a back button bound by ButterKnife. onCreate binds the views, strips spaces from the address,
 * and picks either the empty placeholder or the WebView layout. It then configures and loads the
 * page and records a page visit with DataAcquisitionPresenter. The title-bar back button and the
 * hardware back key both walk back through WebView history first. The button finishes the activity
 * when no history is left, and the key falls through to the default back handling.
 */
package com.velranor.app.ui.salecar;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.utils.CodeConstants;
import com.lidroid.xutils.util.LogUtils;

public class NowSaleCarActivity extends BaseActivity implements View.OnClickListener{
    private Intent intent;
    @BindView(R.id.btn_back)
    RelativeLayout btnback;
    @BindView(R.id.tv_title)
    TextView Ttitle;
    @BindView(R.id.peizhiwebview)
    WebView peizhiwebview;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.sale_peizhi)
    RelativeLayout peizhi_null;
    @BindView(R.id.peizhi_linear)
    LinearLayout peizhi_linear;
    private String peizhiURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_pz_gl);
        // bind must follow setContentView so the annotated fields resolve;
        // NowSaleCarActivity_ViewBinding fills them.
        ButterKnife.bind(this);
        intent=getIntent();
        peizhiURL="http://www.automaker.example/";
        Ttitle.setText("车型查看");
        // replace removes every space, not only those at the ends, and trim then clears any other
        // edge whitespace.
        peizhiURL=peizhiURL.replace(" ","");
        peizhiURL=peizhiURL.trim();
        // An empty address shows the placeholder layout and skips WebView setup entirely.
        if(peizhiURL==null||"".equals(peizhiURL)){
            peizhi_null.setVisibility(View.VISIBLE);
            peizhi_linear.setVisibility(View.GONE);
            LogUtils.e("1111111111111");
        }else{
            peizhi_null.setVisibility(View.GONE);
            peizhi_linear.setVisibility(View.VISIBLE);
            intintView();
            LogUtils.e("22222222222");
        }

        // The visit is recorded on both branches, after the layout choice.
        DataAcquisitionPresenter.addPageRecord(CodeConstants.CAR_MODEL_SEE,mContext);
    }

    /**
     * Runs only after binding. It applies all settings and attaches the progress and SSL handlers
     * before loadUrl, so they are in place for the first request.
     */
    private void intintView() {
        WebSettings settings = peizhiwebview.getSettings();
        //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        //LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
        //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        //LOAD_CACHE_ELSE_NETWORK: 只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        //不要使用缓存，也不要存储缓存
        settings.setBlockNetworkImage(false);//false是网络加载图片  true阻塞图片加载
        settings.setBuiltInZoomControls(true);//启用内置缩放控件
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置混合模式
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and up, HTTP sub-resources inside an HTTPS page are blocked; older
            // versions keep the platform default.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // A wide viewport with overview mode lays the page out at its declared width and zooms out
        // to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(true);//保存密码
        settings.setSaveFormData(true);//保存表单数据
        settings.setGeolocationEnabled(true);//启用地理定位
        settings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");//设置定位的数据库路径

        settings.setDomStorageEnabled(true);//开启DOM storage API功能
        peizhiwebview.requestFocus();
        peizhiwebview.setWebChromeClient(new WebChromeClient(){
            //进度条
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb.setProgress(newProgress);
                // The bar hides only at exactly 100 and shows again for any lower value, such as
                // during a back navigation.
                if (newProgress == 100) {
                    pb.setVisibility(View.GONE);
                }else{
                    pb.setVisibility(View.VISIBLE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        peizhiwebview.setWebViewClient(new WebViewClient(){
            //证书出错时取消加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
                super.onReceivedSslError(view, handler, error);
            }
        });
        peizhiwebview.loadUrl(peizhiURL);
    }

    @OnClick({R.id.btn_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_back:
                // The button steps through page history first, e.g. after following two links it
                // takes two presses to reach the start page and a third to close.
                if (peizhiwebview.canGoBack()) {
                    peizhiwebview.goBack();
                }else {
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the activity stays open while WebView history
        // remains.
        if (keyCode == KeyEvent.KEYCODE_BACK && peizhiwebview.canGoBack()) {
            peizhiwebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
