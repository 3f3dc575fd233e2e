/*
 * Shows a project's detail page in a WebView loaded from the URL passed under
 * "uri_MaintainProjectDetail", with a progress bar that follows the load. The booking button sends
 * a logged-in user into the appointment flow with a fixed maintenance-booking bean and sends
 * everyone else to the login page. Links tapped inside the page load in the same WebView.
 */
package com.velranor.app.ui.serve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.Interface.GalnoVexManage;
import com.velranor.Interface.appoint.AppointModelRequestParam;
import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.MaintainBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.views.MaterialDialog;

/**
 * 保养项目详细
 */
public class MaintainProjectDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.btn_gobaoyang1)
    Button		   btnGobaoyang;
    @BindView(R.id.tv_title)
    TextView	   tv_title;
    @BindView(R.id.pb)
    ProgressBar    pb;
    @BindView(R.id.webView)
    WebView		   webView;
    Http http;
    private String	 url;
    private Context mContext;
    private Intent	 intent;
    MaterialDialog materialDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintain_project_detail);
        ButterKnife.bind(this);
        mContext = this;
        materialDialog = new MaterialDialog(this);
        // 初始化控件
        tv_title.setText("详情");
        // Made visible when the screen is created, so the booking button always shows on this
        // page.
        btnGobaoyang.setVisibility(View.VISIBLE);
        intent = this.getIntent();
        inits();
    }

    private void inits() {
        http = new Http();
        url = intent.getStringExtra("uri_MaintainProjectDetail");
        // 这个类用来设置WebView的各种属性
        WebSettings settings = webView.getSettings();
        //  通过这个方法设置WebView是否支持js调用-JavaScript调用
        settings.setJavaScriptEnabled(true);
        // Network images are allowed, so pictures in the detail page are fetched.
        settings.setBlockNetworkImage(false);
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.loadUrl(url);

        webView.setWebViewClient(new MyWebViewClient());
    }

    @OnClick({ R.id.btn_back, R.id.btn_gobaoyang1 })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_back:
            finish();
            break;
        case R.id.btn_gobaoyang1:
            // A user who is not logged in only reaches the login page; nothing here resumes the
            // booking afterwards, so they must tap again.
            if(UserManage.isLogin(mContext)){
                getCarsInfo();
            }else{
                UserManage.loginPage(mContext);
            }
            break;
        }
    }
    private void getCarsInfo() {
        // 以保养预约项目进入预约页面
        MaintainBean bean = new MaintainBean();
        // The appointment always uses this fixed bean with MI_ID 1 and name "保养预约", not the
        // project shown on the page.
        bean.setMI_ID(1);
        bean.setMI_NAME("保养预约");
        AppointModelRequestParam param = new AppointModelRequestParam();
        param.setMaintainBean(bean);
        GalnoVexManage.appoint().goAppoint(mContext,param);

    }


    /**
     * 设置webViewClient类
     *
     */
    private class MyWebViewClient extends WebViewClient {

        /**
         * Loading the URL in this view and returning true keeps every tapped link inside this
         * WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //  用WebView加载这个url网址
            view.loadUrl(url);
            return true;
        }

    }

    /**
     * 设置webChromeClient类
     *
     */
    private class MyWebChromeClient extends WebChromeClient {
        /**
         * 每次加载时都会被访问
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            /**
             * 获得新进度值
             */
            pb.setProgress(newProgress);
            /**
             * 当加载完毕时，隐藏进度条
             */
            if (newProgress == 100) {
                // The bar is hidden at 100 and shown again while a later page loads.
                pb.setVisibility(View.GONE);
            } else {
                // Any progress below 100 shows the bar again, so a later page load is visible too.
                pb.setVisibility(View.VISIBLE);
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
