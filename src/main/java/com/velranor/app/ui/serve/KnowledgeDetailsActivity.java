/*
 * Shows one knowledge article in a WebView, loaded from the server by the CK_ID extra, with a
 * progress bar that hides when loading reaches 100. The share button opens a full-screen popup.
 * The moments option builds a WXBean from the title and image extras plus the page URL and hands
 * it to WXUtils.getBitmap. The other option only dismisses the popup and shows a toast.
 */
package com.velranor.app.ui.serve;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.WXBean;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.WXUtils;
import com.lidroid.xutils.util.LogUtils;

public class KnowledgeDetailsActivity extends BaseActivity{
	
	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.btn_menu)
	RelativeLayout btn_menu;
	@BindView(R.id.img_title_type)
	ImageView img_title_type;
	@BindView(R.id.btnBack)
	RelativeLayout btnBack;
	Context mContext;
	
	@BindView(R.id.pb)
	ProgressBar pb;
	
	WebView mWebView;
	private String url;
	/**
	 * Kept so the share popup can be anchored at the bottom of this root view.
	 */
	private View parentView;
	private PopupWindow pop_baoming;

	private String ck_Id;
	private String shareTitle ;
	private String shareTitleImgUrl;

	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is inflated by hand, rather than by resource ID, so the root view reference
		// is available for showAtLocation.
		parentView = getLayoutInflater().inflate(
				R.layout.activity_knowledge_details, null);
		setContentView(parentView);
		ButterKnife.bind(this);
		mContext = this;
		
		Intent intent = getIntent();
		// Extras are read before initView because the page URL is built from ck_Id. A missing
		// extra would put "null" into the URL.
		ck_Id = intent.getStringExtra("CK_ID");
		shareTitle = intent.getStringExtra("shareTitle");
		shareTitleImgUrl = intent.getStringExtra("shareTitleImgUrl");
		initView();

	}
	
	private void initView() {
		
		btn_menu.setVisibility(View.VISIBLE);
		img_title_type.setImageResource(R.mipmap.galnovex_ico_common_share_fenxiang);
		tv_title.setText("知识详情");
		
		// The WebView is not bound by ButterKnife, so it is looked up after setContentView.
		mWebView = (WebView) findViewById(R.id.webView);
		WebSettings setting = mWebView.getSettings();
		
		setting.setJavaScriptEnabled(true);//js
		setting.setLoadsImagesAutomatically(true);
		setting.setDefaultTextEncodingName("UTF-8");
		
		url = Constants.HTTP_URL
				+ "activity/Detail/goLibrary.do?ckId="+ck_Id;
		LogUtils.i(url);
		// Despite its name, the WebViewClient declared below extends WebChromeClient. It receives
		// load progress for the bar.
		mWebView.setWebChromeClient(new WebViewClient());
		mWebView.loadUrl(url);

		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
		btn_menu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showPopupWindow_fenxiang();
			}
		});
	}
	
	
	private void showPopupWindow_fenxiang() {

		View contentView = LayoutInflater.from(mContext).inflate(
				R.layout.pop_fenxiang, null);

		View weixin = contentView.findViewById(R.id.weixinfenxiang);
		View pengyouquan = contentView.findViewById(R.id.pengyouquanfenxiang);
		// The lv_fenxiang view is hidden, so only the two share targets show.
		View weixin_lv = contentView.findViewById(R.id.lv_fenxiang);
		weixin_lv.setVisibility(View.GONE);

		weixin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 分享到微信
				pop_baoming.dismiss();
				Toast.makeText(mContext, "分享到微信", Toast.LENGTH_SHORT).show();

			}
		});
		pengyouquan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 分享到朋友圈
				pop_baoming.dismiss();

				WXBean wxBean = new WXBean();

				wxBean.setCONTENT(shareTitle);
				wxBean.setICO_IMAGE(shareTitleImgUrl);
				// The shared link is the same URL loaded in the WebView.
				wxBean.setLINK_URL(url);

				WXUtils.getBitmap(1, wxBean, mContext, "7", ck_Id,"");

				Toast.makeText(mContext, "分享到朋友圈", Toast.LENGTH_SHORT).show();

			}
		});

		// The popup fills the screen, so a tap on its content area outside the two targets closes
		// it.
		contentView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pop_baoming.dismiss();
			}

		});
		
		// A new popup is built on every share tap and replaces the field.
		pop_baoming = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);

		pop_baoming.setFocusable(true);
		pop_baoming.setOutsideTouchable(true);
		pop_baoming.setTouchable(true);
		pop_baoming.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		pop_baoming.setBackgroundDrawable(new BitmapDrawable());

		pop_baoming.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);

	}
	
	// webview的调用
	private class WebViewClient extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// Progress runs from 0 to 100. The bar is hidden at 100 and nothing here shows it
			// again.
			pb.setProgress(newProgress);
			if (newProgress == 100) {
				pb.setVisibility(View.GONE);
			}
			super.onProgressChanged(view, newProgress);
		}

	}


}
