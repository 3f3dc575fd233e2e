/*
 * Shows one marketing event from a JSON string passed in the launching intent. The parsed fields
 * fill the text views, an event page is loaded into the WebView, and the parsed flags set the
 * state of the sign-up button. The sign-up button runs a two-step server exchange: it first checks
 * eligibility, then fetches sign-up info, and on success opens RegistrationActivity for result
 * with the event details. A returned "isok" flag turns the button into its disabled, signed-up
 * look. The title-bar menu opens a share sheet whose moments option hands urlfenxiang, shareTitle
 * and shareTitleImgUrl, all read or built in onCreate, to WXUtils.
 */
package com.velranor.app.ui.huodong;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager.LayoutParams;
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
import com.velranor.app.base.NoDoubleClickListener;
import com.velranor.app.entity.MarketingBean;
import com.velranor.app.entity.WXBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.utils.WXUtils;
import com.lidroid.xutils.util.LogUtils;

/**
 * 优惠活动
 */

public class MarketingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Single shared client; getCheckSign and getSignInfo both add their parameters to it and send
     * through it.
     */
    private Http http = Http.getInstance();
    private Context mContext;
    /**
     * 标题栏
     */
    @BindView(R.id.tv_title2)
    TextView tvTitle;
    @BindView(R.id.btn_back2)
    RelativeLayout btnBack;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.btn_menu2)
    RelativeLayout btnmenu;
    @BindView(R.id.img_title_type2)
    ImageView img_title_type;
    /**
     * Created anew on each showPopupWindow_fenxiang call, so the click handlers dismiss whichever
     * instance was shown last.
     */
    private PopupWindow popupWindow;
    /**
     * Root of the inflated layout, kept as the anchor for showing the share popup.
     */
    private View view;
    /**
     * Response text from the intent; inits parses its "data" member into marketingBean.
     */
    private String result;
    private String NAV_ID;
    private String url;
    /**
     * Event page built from NAV_ID; it is the share link and is also passed on as the "url" extra
     * to RegistrationActivity.
     */
    private String urlfenxiang;
    private String shareTitle;//分享标题
    private String shareTitleImgUrl;//分享头像路径
    private String type;
    private Intent intent;

    @BindView(R.id.btn_marketing)
    Button btn_woyaocanjia;
    //活动名称
    @BindView(R.id.marketing_title)
    TextView title;
    //活动时间
    @BindView(R.id.marketing_time)
    TextView time;
    //活动商家店面
    @BindView(R.id.marketing_dian)
    TextView dian_ming;
    //商家地址
    @BindView(R.id.marketing_didian)
    TextView dizhi;
    //商家电话
    @BindView(R.id.marketing_tel)
    TextView tel;
    //报名人数
    @BindView(R.id.tv_sbaoming_num)
    TextView textView_baomingrenshu;
    /**
     * Replaced in inits by the parse result, which may be null; the sign-up path and the call
     * button check for null before using it.
     */
    private MarketingBean marketingBean = new MarketingBean();
    private boolean isbaoming = false;
    /**
     * Dealer code from the parsed event, forwarded unchanged to RegistrationActivity.
     */
    private String dealerCode;
    private static long lastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated by hand rather than by layout id so the root view can be kept as the popup
        // anchor.
        view = getLayoutInflater().inflate(
                R.layout.activity_marketing_new, null);
        setContentView(view);
        // Must follow setContentView because binding looks the views up in the content view; every
        // @BindView field is null before this call.
        ButterKnife.bind(this);
        btnmenu.setVisibility(View.VISIBLE);
        tvTitle.setText("优惠活动");
        img_title_type.setImageResource(R.mipmap.galnovex_ico_common_share_fenxiang);
        mContext = this;
        intent = getIntent();
        result = intent.getStringExtra("result");
        NAV_ID = intent.getStringExtra("NAV_ID");
        type = intent.getStringExtra("type");
        url = intent.getStringExtra("url");
        // NAV_ID is concatenated as-is, so a missing extra puts the literal text null into the
        // link.
        urlfenxiang = Constants.HTTP_URL + "activity/Detail/go.do?NAI_ID=" + NAV_ID;//分享地址
        LogUtils.e("优惠活动Url" + urlfenxiang);
        shareTitle = intent.getStringExtra("shareTitle");
        shareTitleImgUrl = intent.getStringExtra("shareTitleImgUrl");
        // Runs after every extra is read because inits depends on result, type and url.
        inits();

    }

    /**
     * Fills the screen from the parsed event. If parsing gives null, the text views stay empty and
     * the WebView loads nothing, while the sign-up listener is still attached but does nothing.
     */
    private void inits() {
        if (type != null) {
            // Entries of type "my" hide the sign-up button, and nothing below shows it again,
            // since the later branches only hide or disable it.
            if ("my".equals(type)) {
                btn_woyaocanjia.setVisibility(View.GONE);
            }
        }
        // 立即报名点击
        btn_woyaocanjia.setOnClickListener(noDoubleClickListener);
        // getJsonStr takes the "data" member of result and getJsonBean maps it onto MarketingBean.
        marketingBean = Tools.getJsonBean(
                Tools.getJsonStr(result, "data"), MarketingBean.class);
        if (marketingBean != null) {
            dealerCode = marketingBean.getDEALER_CODE();
            title.setText(marketingBean.getTITILE());//活动标题
            dian_ming.setText(marketingBean.getDEALER_NAME());
            dizhi.setText(marketingBean.getDETAIL_ADDRESS());
            tel.setText(marketingBean.getSALES_HOTLINE());
            textView_baomingrenshu.setText(marketingBean.getAPPLYNUMBER());

            // Both times must be non-null; if either one is empty, only the label is shown.
            if (marketingBean.getSTART_TIME().length() == 0 || marketingBean.getEND_TIME().length() == 0) {
                time.setText("活动有效期：");//活动时间
            } else {
                //活动时间
                String startTime = marketingBean.getSTART_TIME().substring(0, 11);
                String endTime = marketingBean.getEND_TIME().substring(0, 11);
                StringBuffer startBuffer = new StringBuffer(startTime);
                StringBuffer endBuffer = new StringBuffer(endTime);
                // Each replace swaps one character for one, so indexes do not shift: '-' at 4
                // becomes 年, '-' at 7 becomes 月 and the space at 10 becomes 日, giving yyyy年MM月dd日.
                startBuffer.replace(4, 5, "年");
                startBuffer.replace(7, 8, "月");
                startBuffer.replace(10, 11, "日");
                endBuffer.replace(4, 5, "年");
                endBuffer.replace(7, 8, "月");
                endBuffer.replace(10, 11, "日");
                String time_qishi = startBuffer.toString();
                String time_jieshu = endBuffer.toString();
                time.setText(time_qishi + "至" + time_jieshu);
            }
            // IS_JOIN "0" hides the button; otherwise STATUS "1" shows it disabled as already
            // signed up, and any other STATUS leaves it active.
            if ("0".equals(marketingBean.getIS_JOIN())) {
                btn_woyaocanjia.setVisibility(View.GONE);
            } else {
                if ("1".equals(marketingBean.getSTATUS())) {
                    btn_woyaocanjia.setEnabled(false);
                    btn_woyaocanjia.setText("已报名");
                    btn_woyaocanjia.setBackgroundResource(R.drawable.bg_fillet_gray);
                    btn_woyaocanjia.setTextColor(Color.WHITE);
                } else {
                    LogUtils.e("可报名");
                }
            }
            WebSettings settings = webView.getSettings();
            // JavaScript must be on for the event page's scripts to run.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebChromeClient(new WebViewClient());
            // setMixedContentMode exists only from API 21; compatibility mode lets an HTTPS page
            // load some HTTP content such as images.
            if (Build.VERSION.SDK_INT >= 21) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // Loads the "url" extra. Sharing uses urlfenxiang, the event's page built from NAV_ID.
            webView.loadUrl(url);
        }


    }

    /**
     * Adds nothing beyond WebChromeClient; progress updates go straight to the superclass.
     */
    private class WebViewClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * 弹出头部分享界面
     */
    private void showPopupWindow_fenxiang() {
        // Each call inflates a fresh sheet and replaces popupWindow, so the handlers below close
        // the window built in this same call.
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.pop_fenxiang, null);
        View weixin = contentView
                .findViewById(R.id.weixinfenxiang);
        View pengyouquan = contentView
                .findViewById(R.id.pengyouquanfenxiang);
        // Tapping the backdrop around the share options closes the sheet.
        View parent = contentView.findViewById(R.id.parent);
        parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        TextView tv_ok = (TextView) contentView.findViewById(R.id.tv_ok);
        tv_ok.setVisibility(View.GONE);
        weixin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Toast.makeText(mContext, "分享到微信",
                        Toast.LENGTH_SHORT).show();
            }
        });
        pengyouquan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Shares urlfenxiang rather than the url the WebView shows, together with the
                // title and icon URL from the intent and NAV_ID.
                WXBean wxBean = new WXBean();
                wxBean.setCONTENT(shareTitle);
                wxBean.setICO_IMAGE(shareTitleImgUrl);
                wxBean.setLINK_URL(urlfenxiang);
                WXUtils.getBitmap(1, wxBean,
                        mContext, "5", NAV_ID, "");
                Toast.makeText(mContext, "分享到朋友圈",
                        Toast.LENGTH_SHORT).show();
            }
        });
        // Full-screen and focusable, so the sheet covers the activity and takes touches until it
        // is dismissed.
        popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A background drawable is set because PopupWindow needs one to close on outside touches
        // and the back key on older Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Anchored to the root view saved in onCreate and placed at the bottom of the window.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Starts the sign-up checks only when the event parsed; with a null bean the button does
     * nothing.
     */
    private NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {


        @Override
        public void onNoDoubleClick(View v) {
            if (marketingBean != null) {
                getCheckSign();
            }

        }
    };

    /**
     * Reached through MarketingActivity_ViewBinding for the back, menu and phone views; sign-up
     * clicks go to noDoubleClickListener instead.
     */
    @Override
    @OnClick({R.id.btn_back2,R.id.btn_menu2,R.id.ic_tel_call_new})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.btn_back2:
                finish();
                break;
            case R.id.btn_menu2:
                showPopupWindow_fenxiang();
                break;
            case R.id.ic_tel_call_new:
                // Dials only when a hotline was parsed; a null or empty number is ignored.
                if (marketingBean != null && !TextUtils.isEmpty(marketingBean.getSALES_HOTLINE())) {
                    Tools.TELCall(mContext, marketingBean.getSALES_HOTLINE());
                }
                break;
        }
    }



    /**
     * 检查是否报名，通过后获取报名信息
     */
    private void getCheckSign() {
        // Without the host app's login this goes to the login page instead of calling the server.
        String userId = SharedPreferencesUtils.getValue(mContext, "userId");
        if (UserManage.isLogin(mContext)) {
            Http.ClearParams();
            LogUtils.e("NAV_ID: " + NAV_ID + "====USER_ID: " + userId);
            http.addParams("NAV_ID", NAV_ID);
            http.addParams("USER_ID", userId);
            String url = Constants.HTTP_URL
                    + "activity/MarketingActivtiy/checkSign.json";
            // Only a successful check leads on to getSignInfo; any other response is shown as an
            // error and ends the flow.
            http.send(url, new Http.MyCallBack() {

                @Override
                public void callback(String result) {
                    if (Tools.isSuccess(result)) {
                        getSignInfo();
                    } else {
                        Tools.showErrMsg(mContext, result);
                    }
                }
            }, mContext, true);
        } else {
            UserManage.loginPage(mContext);
        }
    }

    /**
     * 获取报名信息
     */
    private void getSignInfo() {
        // Checks login again because it runs from the asynchronous callback of getCheckSign.
        if (!UserManage.isLogin(mContext)) {
            UserManage.loginPage(mContext);
        } else {
            Http.ClearParams();
            // Only NAV_ID is sent here; no user id is added.
            http.addParams("NAV_ID", NAV_ID);
            String paramsurl = Constants.HTTP_URL
                    + "activity/MarketingActivtiy/signInfo.json";
            http.send(paramsurl, new Http.MyCallBack() {

                @Override
                public void callback(String result) {
                    if (Tools.isSuccess(result)) {
                        // Carries the displayed event details, the share link and the share data,
                        // so the registration screen can show and share them without another
                        // request.
                        Intent it = new Intent(mContext,
                                RegistrationActivity.class);
                        it.putExtra("result", result);
                        it.putExtra("NAV_ID", NAV_ID);
                        it.putExtra("dealerCode", dealerCode);
                        it.putExtra("title",marketingBean.getTITILE());
                        it.putExtra("dianming",marketingBean.getDEALER_NAME());
                        it.putExtra("didian",marketingBean.getDETAIL_ADDRESS());
                        it.putExtra("tel",marketingBean.getSALES_HOTLINE());
                        it.putExtra("url",urlfenxiang);
                        it.putExtra("NAV_ID",NAV_ID);
                        it.putExtra("shareTitle",shareTitle);
                        it.putExtra("shareTitleImgUrl",shareTitleImgUrl);
                        //时间
                        String timeText = "";
                        if (marketingBean.getSTART_TIME().length() != 0 && marketingBean.getEND_TIME().length() != 0) {
                            String startTime = marketingBean.getSTART_TIME().substring(0, 11);
                            String endTime = marketingBean.getEND_TIME().substring(0, 11);
                            //活动时间
                            StringBuffer startBuffer = new StringBuffer(startTime);
                            StringBuffer endBuffer = new StringBuffer(endTime);
                            startBuffer.replace(4, 5, "年");
                            startBuffer.replace(7, 8, "月");
                            startBuffer.replace(10, 11, "日");
                            endBuffer.replace(4, 5, "年");
                            endBuffer.replace(7, 8, "月");
                            endBuffer.replace(10, 11, "日");
                            String time_qishi = startBuffer.toString();
                            String time_jieshu = endBuffer.toString();
                            timeText = time_qishi + "至" + time_jieshu;
                        }
                        it.putExtra("time",timeText);

                        // Request code 10086 is the one matched in onActivityResult.
                        startActivityForResult(it, 10086);
                    } else {
                        Tools.showErrMsg(mContext, result);
                    }
                }
            }, mContext, true);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent, as when the registration screen closes without setting a result,
        // changes nothing; resultCode is not checked.
        if (data != null) {
            switch (requestCode) {
                case 10086:
                    // Only "isok" set to true applies the same disabled, signed-up look that inits
                    // sets for STATUS "1".
                    boolean isok = data.getBooleanExtra("isok", false);
                    if (isok) {
                        btn_woyaocanjia.setEnabled(false);
                        btn_woyaocanjia.setText("已报名");
                        btn_woyaocanjia.setBackgroundResource(R.drawable.bg_fillet_gray);
                        btn_woyaocanjia.setTextColor(Color.WHITE);
                    }
                    break;

                default:
                    break;
            }

        }
    }


}
