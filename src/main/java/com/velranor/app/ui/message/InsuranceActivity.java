/*
 * Shows a web page in a WebView, taking the URL, title and a done-button flag from the launching
 * Intent. onCreate reads the extras and sets the button's visibility. It records a page visit for
 * three known titles and reveals the extra query link for two of them. It then calls localHtml,
 * which configures the WebView and loads the URL. Back navigation, from either the header button
 * or the hardware key, steps back through web history before the screen closes.
 */
package com.velranor.app.ui.message;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.ui.sspbaoyang.ExtensionQueryActivity;
import com.velranor.app.ui.sspbaoyang.SSPQueryActivity;

public class InsuranceActivity extends BaseActivity implements View.OnClickListener{
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.btn_back)
	RelativeLayout btnBack;
	@BindView(R.id.btn_ok)
	Button btnOk;
	@BindView(R.id.webView2)
	WebView webView2;
	private Intent intent;
	private String url = "";
	private String title = "";
	/**
	 * This value is overwritten by the extra in onCreate. Only the exact string "ok" shows btnOk;
	 * null or any other value hides it.
	 */
	private String isPlay = "no";// 参数为是否显示完成按钮
	@BindView(R.id.pb)
	ProgressBar pb;

	@BindView(R.id.ssp_othercar_query)
	View sspOthercarQuery;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_insurance);
		ButterKnife.bind(this);

		intent = getIntent();
		url = intent.getStringExtra("url");
		Log.e("devlog", "url" + url);
		title = intent.getStringExtra("title");
		// 获取字符串判断是否显示完成按钮
		isPlay = intent.getStringExtra("isPlay");
		if (isPlay != null) {
			if ("ok".equals(isPlay)) {
				btnOk.setVisibility(View.VISIBLE);
			} else {
				btnOk.setVisibility(View.GONE);
			}
		} else {
			btnOk.setVisibility(View.GONE);
		}

		// The title string decides which analytics page code is recorded. The two package titles
		// also reveal the other-car query link, which onClick then routes by title.
		if ("SSP保养套餐".equals(title) || "延保套餐".equals(title)) {
			DataAcquisitionPresenter.addPageRecord(CodeConstants.SSP_BAOYANG ,mContext);
			sspOthercarQuery.setVisibility(View.VISIBLE);
		}else if("保养计算器".equals(title)){
			DataAcquisitionPresenter.addPageRecord(CodeConstants.Maintenance_calculator ,mContext);

		}else if("指示灯".equals(title)){
			DataAcquisitionPresenter.addPageRecord(CodeConstants.INDICATOR_LIGHT ,mContext);

		}

		tvTitle.setText(title);
		localHtml();
	}

	@SuppressLint("SetJavaScriptEnabled") private void localHtml() {
		try {

			// The inner class named WebViewClient extends WebChromeClient and only drives the
			// progress bar; the page-navigation client is set further down.
			webView2.setWebChromeClient(new WebViewClient());
			WebSettings ws = webView2.getSettings();
			// 启用javascript
			ws.setJavaScriptEnabled(true);
			// 每次WebView加载都去请求网络，不使用缓存
			ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
			ws.setDefaultTextEncodingName("UTF-8");

			// 5.0及以上禁止http与https混合内容
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				ws.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
			}

			webView2.setWebViewClient(new android.webkit.WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
					// On API 21 and above, the request URL is loaded into this same WebView, and
					// then the superclass result is returned.
					if (Build.VERSION.SDK_INT >= 21) {
						view.loadUrl(String.valueOf(request.getUrl()));
					}
					return super.shouldOverrideUrlLoading(view,request);
				}

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// String-based callback: keeps every navigation inside this WebView and
					// reports it as handled.
					view.loadUrl(url);
					return true;
				}

				@Override
				public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
					// 证书错误时停止加载
					handler.cancel();
				}
			});



			// url comes straight from the Intent extra. Any exception during setup or loading is
			// caught below and only printed.
			webView2.loadUrl(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private class WebViewClient extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			pb.setProgress(newProgress);
			// The bar is hidden once progress reaches 100 and is never shown again, so later
			// navigations show no progress.
			if (newProgress == 100) {
				pb.setVisibility(View.GONE);
			}
			super.onProgressChanged(view, newProgress);
		}
	}

	@Override
	@OnClick({R.id.btn_back,R.id.btn_ok, R.id.ssp_othercar_query})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			// The header back button walks web history first and finishes only when there is none,
			// the same as onKeyDown.
			if (webView2.canGoBack()) {
				webView2.goBack();
			} else {
				finish();
			}
			break;

		case R.id.btn_ok:
			finish();
			break;

		case R.id.ssp_othercar_query:
			// Only the extension-package title opens ExtensionQueryActivity; any other title,
			// including the SSP one, opens SSPQueryActivity.
			if("延保套餐".equals(title)){
				startActivity(new Intent(this, ExtensionQueryActivity.class));
			}else{
				startActivity(new Intent(this, SSPQueryActivity.class));
			}
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed while web history exists; otherwise the default handling
		// applies.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView2.canGoBack()) {
			webView2.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
