/*
 * Shows the guide for handling violations: after binding, it sets the title, enables JavaScript
 * and loads index.html from the app's assets into the WebView. The back button, its only click
 * binding, finishes the activity.
 */
package com.velranor.app.ui.legalquery;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;

public class LegalChuLiActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_chu_li);
        ButterKnife.bind(this);
        tvTitle.setText("违章处理方法指引");
        // JavaScript is enabled before loadUrl so that the asset page's scripts run when it loads.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/wzzy/index.html");
    }

    @Override
    @OnClick({R.id.btn_back})
    public void onClick(View view) {
        finish();
    }
}
