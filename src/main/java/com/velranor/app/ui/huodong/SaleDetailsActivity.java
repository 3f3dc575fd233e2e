/*
 * Shows the details of one sale activity. The activity takes a JSON string from its launching
 * Intent, parses the "rows" entry into a SaleDetailBean, and uses that bean to fill the header
 * text views and build two page addresses. The address with "RS=APP" loads in the embedded WebView
 * with JavaScript enabled; the one without it is used for sharing. All clicks go through one
 * onClick: back finishes, the menu opens a full-screen share popup, the confirm button forwards
 * the same extras to SaleDetailsActivity2, and the phone icon dials the hotline.
 */
package com.velranor.app.ui.huodong;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.SaleDetailBean;
import com.velranor.app.entity.WXBean;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.Tools;
import com.velranor.app.utils.WXUtils;
import com.lidroid.xutils.util.LogUtils;

public class SaleDetailsActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Views injected by ButterKnife.bind in onCreate; they are null until then.
	 */
	@BindView(R.id.btn_back2) RelativeLayout btn_back;
	@BindView(R.id.title) TextView title;
	@BindView(R.id.btn_menu2) RelativeLayout rel_menu2;
	@BindView(R.id.btn_regin_getsale) Button btn_queding;
	@BindView(R.id.title_type2) ImageView title_type2;
	@BindView(R.id.webview) WebView webview;

	@BindView(R.id.textView_huodong) TextView textView_huodong;
	@BindView(R.id.textView_time) TextView textView_time;
	@BindView(R.id.textView_dian) TextView textView_dian;
	@BindView(R.id.textView_dizhi) TextView textView_dizhi;
	@BindView(R.id.textView_tel) TextView textView_tel;
	private Intent intent;
	private String time;
	/**
	 * Placeholder instance, replaced in onCreate by the bean parsed from the Intent extra.
	 */
	private SaleDetailBean saleDetailBean = new SaleDetailBean();
	/**
	 * Both addresses carry the same NAI_ID; only url adds the RS=APP parameter.
	 */
	private String url, urlfenxiang;
	private String dealerCode, NAV_ID;
	/**
	 * The raw JSON is kept so it can be forwarded unchanged to the next screen.
	 */
	private String result, shareTitleImgUrl;
	/**
	 * A new window is assigned on each menu click, and the popup's listeners dismiss whichever
	 * window this field holds.
	 */
	private PopupWindow popupWindow;
	private View view;
	private String shareTitle;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The root is kept in a field because the share popup anchors to it.
        view = getLayoutInflater().inflate(R.layout.activity_getsale_shouye, null);
        setContentView(view);
        ButterKnife.bind(this);
        mContext = this;
        // 取得Intent对象
     	intent = getIntent();
     	result = intent.getStringExtra("result");
     	shareTitleImgUrl = intent.getStringExtra("shareTitleImgUrl");
     	LogUtils.e("服务套餐"+result);
     	LogUtils.e("shareTitleImgUrl:"+shareTitleImgUrl);
     	// Takes the "rows" value out of the extra, then maps it onto the bean; every later read of
     	// dealerCode, NAV_ID and shareTitle depends on this step.
     	saleDetailBean = Tools.getJsonBean(Tools.getJsonStr(result, "rows"), SaleDetailBean.class);
     	dealerCode = saleDetailBean.getDLR_CODE();
     	NAV_ID = saleDetailBean.getACTIVITY_GROUP_CODE();
     	shareTitle	= saleDetailBean.getACTIVITY_GROUP_NAME();
     	// With NAV_ID "A1", this gives HTTP_URL +
     	// "activity/Detail/goSaledActivity.do?NAI_ID=A1&RS=APP".
     	url = Constants.HTTP_URL + "activity/Detail/goSaledActivity.do?NAI_ID="+ NAV_ID +"&RS=APP";
     	urlfenxiang = Constants.HTTP_URL + "activity/Detail/goSaledActivity.do?NAI_ID="+ NAV_ID;
     	WebSettings settings = webview.getSettings();
     	webview.getSettings().setJavaScriptEnabled(true);
         webview.setWebChromeClient(new ProgressChromeClient());
	        // setMixedContentMode exists only from API 21, so older devices skip it.
	        if (Build.VERSION.SDK_INT >= 21){
	        	settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
	        }		
		 webview.loadUrl(url);
		// Runs after parsing, because setContext reads the bean.
		inits();
	}

	private void inits() {
		title.setText("服务套餐");
		rel_menu2.setVisibility(View.VISIBLE);
		title_type2.setImageResource(R.mipmap.galnovex_ico_common_share_fenxiang);
     	
		setContext();
	}
	
	private void setContext(){
		textView_huodong.setText(saleDetailBean.getACTIVITY_GROUP_NAME());
     	String startTime = saleDetailBean.getGROUP_START_DATE();
     	String endTime = saleDetailBean.getGROUP_END_DATE();
     	// Keeps the first ten characters of each date. An empty start gives text beginning with 至,
     	// and both empty leave the view blank.
     	time = "";
     	if(!"".equals(startTime))
     		time = startTime.substring(0, 10);
     	if(!"".equals(endTime))
     		time += "至"+endTime.substring(0, 10);
     	textView_time.setText(time);
     	
     	textView_dian.setText(saleDetailBean.getDEALER_NAME());
     	textView_dizhi.setText(saleDetailBean.getDETAIL_ADDRESS());
     	textView_tel.setText(saleDetailBean.getSALES_HOTLINE());
	}

	/**
	 * Serves both the View.OnClickListener interface and the ButterKnife bindings for the four
	 * ids.
	 */
	@Override
	@OnClick({R.id.btn_back2,R.id.btn_menu2,R.id.btn_regin_getsale,R.id.ic_tel_call_getsale})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back2:
			this.finish();
			break;
		case R.id.btn_menu2:
			showPopupWindow_fenxiang();
			
			break;
		// Passes the raw JSON and the image address, not the parsed bean, so the next screen
		// parses again.
		case R.id.btn_regin_getsale://跳转服务套餐详情
			Intent intent = new Intent(mContext, SaleDetailsActivity2.class);
			intent.putExtra("result", result);
			intent.putExtra("shareTitleImgUrl", shareTitleImgUrl);
			startActivity(intent);
			break;
		case R.id.ic_tel_call_getsale://打电话
     		// The dialer is opened only when a hotline is present.
     		if(!TextUtils.isEmpty(saleDetailBean.getSALES_HOTLINE()))
     			Tools.TELCall(mContext, saleDetailBean.getSALES_HOTLINE());
			break;
		default:
			break;
		}
	}
	
	/**
	 * Inflates a fresh layout and window on every call.
	 */
	private void showPopupWindow_fenxiang() {
		View contentView = LayoutInflater.from(mContext).inflate(
				R.layout.pop_fenxiang, null);
		// 处理popWindow 显示内容
		View parent = contentView.findViewById(R.id.parent);
		// Tapping the full-screen backdrop closes the popup.
		parent.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
		View weixinfenxiang = contentView.findViewById(R.id.weixinfenxiang);
		View pengyouquanfenxiang = contentView
				.findViewById(R.id.pengyouquanfenxiang);
		TextView tv_ok = (TextView) contentView.findViewById(R.id.tv_ok);
		tv_ok.setVisibility(View.GONE);
		
		// This option closes the popup and shows a toast, nothing more.
		weixinfenxiang.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				Toast.makeText(mContext, "分享到微信", Toast.LENGTH_SHORT).show();
			}
		});
		pengyouquanfenxiang.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				// Shares the activity name, the image address and the address without RS=APP
				// through WXUtils.getBitmap.
				WXBean wxBean = new WXBean();
				wxBean.setCONTENT(shareTitle);
				wxBean.setICO_IMAGE(shareTitleImgUrl);
				wxBean.setLINK_URL(urlfenxiang);
				WXUtils.getBitmap(1, wxBean, mContext, "6", NAV_ID, "");
				Toast.makeText(mContext, "分享到朋友圈", Toast.LENGTH_SHORT).show();
			}
		});
		// The window fills the screen and is focusable, so it receives input while open.
		popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT, true);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setTouchable(true);
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// 设置允许在外点击消失
		popupWindow.setBackgroundDrawable(new BitmapDrawable());// 这个是为了点击“返回Back”健时能退出弹出窗口
		// Anchored at the bottom of the activity root with no offset.
		popupWindow.showAtLocation(view, Gravity.BOTTOM,
				0, 0);
	}
	
	/**
	 * Passes progress updates straight to the default handler.
	 */
	private class ProgressChromeClient extends WebChromeClient{  
        @Override  
        public void onProgressChanged(WebView view, int newProgress) {  
            super.onProgressChanged(view, newProgress);  
        }  
    }
}
