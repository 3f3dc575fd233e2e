/*
 * Shows one course's details from a JSON string passed in the launching Intent, loads the course's
 * web page into a WebView, and lets the user register, share or call. onCreate binds the views,
 * titleinit looks up the title bar and entry fields, and init reads the extras and parses them
 * through parasData into courseBean. init, getBaoMing and the share popup all read courseBean and
 * courseId afterwards. Registration is two taps on one button: the first reveals the name and
 * phone row, the second sends the request through the shared Http singleton. On success the course
 * data goes to SchoolDetailsActivity and this screen closes.
 */
package com.velranor.app.ui.school;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.CourseBean;
import com.velranor.app.entity.CourseInfo;
import com.velranor.app.https.Http;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.utils.WXUtils;
import com.velranor.app.views.MaterialDialog;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the Intent extras "result" (the course JSON), "courseId", "dealerCode", "nowDianId" and
 * the optional boolean "isBaoMing".
 */
public class SchoolContentActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 报名
     */
    @BindView(R.id.btn_regin)
    Button btnRegin;
    /**
     * 课名
     */
    @BindView(R.id.tv_kename_content)
    TextView tvKename;
    /**
     * 时间
     */
    @BindView(R.id.tv_ke_time_content)
    TextView tvKeTime;
    /**
     * 店名
     */
    @BindView(R.id.tv_dianName_content)
    TextView tvDianName;
    /**
     * 地址
     */
    @BindView(R.id.tv_dian_addr_content)
    TextView tvDianAddr;
    /**
     * 剩余人数
     */
    @BindView(R.id.tv_shengyuNumber_content)
    TextView tv_shengyu;
    /**
     * 剩余
     */
    @BindView(R.id.lv_shangyu)
    LinearLayout lvShangyu;
    /**
     * 电话
     */
    @BindView(R.id.ic_tel_call_new)
    ImageView lcTelCall;
    /**
     * 电话值
     */
    @BindView(R.id.tv_tel_content)
    TextView tvTel;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.img_title_type2)
    ImageView imageView_type2;

    /**
     * Parameters are added to this shared instance, so getBaoMing clears them first to start each
     * request from an empty set.
     */
    private Http http = Http.getInstance();

    /**
     * Root of the inflated layout; the popups are anchored to it with showAtLocation.
     */
    private View view;
    private MaterialDialog materialDialog;
    private EditText edtName, edtPhone;
    private TextView school_title;
    private ImageView school_imagview;
    private RelativeLayout school_menu;
    private RelativeLayout btn_back2;

    private Intent intent;
    /**
     * Course identifier from the Intent. It is the courseId query parameter of the WebView page,
     * the classSeq of the registration request and part of the share call.
     */
    private String courseId;
    private String nowDianId;
    /**
     * dealerCode goes to the share call and to SchoolDetailsActivity; nowDianId only to
     * SchoolDetailsActivity.
     */
    private String dealerCode;
    /**
     * Hotline from the parsed data; the call icon does nothing when it is null or empty.
     */
    private String tel;
    /**
     * Built in init, shown in tvKeTime and passed as "time" to SchoolDetailsActivity after a
     * successful registration.
     */
    private String school_time;
    /**
     * Holds whichever popup, registration or share, was built last; the popups' listeners dismiss
     * through this field.
     */
    private PopupWindow pop_baoming;
    private Context mContext;
    /**
     * Created up front so init can read it even when no result extra was given or parsing failed.
     */
    private CourseBean courseBean = new CourseBean();
    @BindView(R.id.linearLayout_school_content_xingming)
    LinearLayout xingming;
    private List<CourseInfo> cInfos = new ArrayList<>();
    /**
     * Popup built by showPop_call; its buttons dismiss through this field.
     */
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = getLayoutInflater().inflate(R.layout.activity_school_content, null);
        setContentView(view);
        // Binding must come before init, which writes to the bound views. Binding also attaches
        // the click listeners, and View.setOnClickListener makes a view clickable. Because init
        // runs later, its setClickable(false) calls stay in effect.
        ButterKnife.bind(this);
        materialDialog = new MaterialDialog(this);
        // titleinit must run first: init uses school_title and school_menu, and setedittext uses
        // edtName and edtPhone.
        titleinit();
        init();
        setedittext();
    }

    /**
     * Finds the title bar views and the inline name and phone fields by id; ButterKnife does not
     * bind these.
     */
    private void titleinit() {
        school_title = (TextView) findViewById(R.id.tv_title2);
        school_imagview = (ImageView) findViewById(R.id.img_title_type2);
        school_menu = (RelativeLayout) findViewById(R.id.btn_menu2);
        btn_back2 = (RelativeLayout) findViewById(R.id.btn_back2);
        edtName = (EditText) findViewById(R.id.school_content_xm);
        edtPhone = (EditText) findViewById(R.id.school_content_ipone);

    }


    /**
     * Reads the first DealerList entry into courseBean and each rows entry into cInfos, then
     * configures and loads the course page. A missing key or a wrong type throws JSONException,
     * which skips the remaining steps, including the page load. The catch then replaces courseBean
     * with a new instance, dropping any fields already set.
     */
    private void parasData(String jsonStr) {


        try {
            JSONObject obj = new JSONObject(jsonStr);

            // An absent or empty DealerList throws here, before any courseBean field is set.
            JSONObject info = obj.getJSONArray("DealerList").getJSONObject(0);

            courseBean.setDEALER_NAME(info.getString("DEALER_NAME"));
            courseBean.setDETAIL_ADDRESS(info.getString("DETAIL_ADDRESS"));
            courseBean.setCALSS_START_TIME(info.getString("CALSS_START_TIME"));
            courseBean.setCLASS_END_TIME(info.getString("CLASS_END_TIME"));
            courseBean.setSERVICE_HOTLINE(info.getString("SERVICE_HOTLINE"));
            courseBean.setCOURSE_NAME(info.getString("COURSE_NAME"));
            courseBean.setSURPLUS_COUNT(info.getInt("SURPLUS_COUNT"));

            JSONArray rows = obj.getJSONArray("rows");
            if (rows.length() > 0) {
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject ci = rows.getJSONObject(i);
                    CourseInfo cInfo = new CourseInfo();
                    cInfo.setPAGE(ci.getInt("PAGE"));
                    cInfo.setIMAGE_CONTEXT(ci.getString("IMAGE_CONTEXT"));
                    cInfo.setIMAGE_URL(ci.getString("IMAGE_URL"));
                    cInfos.add(cInfo);
                }

            }
            // The page comes from the backend and is addressed only by courseId.
            String url = Constants.HTTP_URL + "mcaf/MaintenanceClassRegistrationAndFeedbackAPP/courseDetailInfo.do" + "?courseId=" + courseId;
            // The settings are applied before loadUrl, so the first load already uses them.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            // Uses the inner class declared below, which is a WebChromeClient despite its name.
            webView.setWebChromeClient(new WebViewClient());


            // setMixedContentMode exists only from API 21. Compatibility mode lets an HTTPS page
            // load some plain HTTP content.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }



            webView.loadUrl(url);

        } catch (JSONException e) {
            e.printStackTrace();
            courseBean = new CourseBean();
        }


    }


    /**
     * Shadows the android.webkit.WebViewClient name inside this activity. It extends
     * WebChromeClient and only forwards progress updates to the default handling.
     */
    private class WebViewClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * Fills the screen from the Intent and the parsed course. After finish() it returns early, so
     * none of the later steps run when no usable start time exists.
     */
    private void init() {
        mContext = this;
        intent = getIntent();
        /**
         * isBaoMing true查看，false 报名
         */

        school_title.setText("课程内容");
        school_menu.setVisibility(View.VISIBLE);
        imageView_type2.setImageResource(R.mipmap.galnovex_ico_common_share_fenxiang);

        dealerCode = intent.getStringExtra("dealerCode");

        courseId = intent.getStringExtra("courseId");
        String result = intent.getStringExtra("result");
        nowDianId = intent.getStringExtra("nowDianId");
        // With an empty, missing or unreadable result, courseBean keeps its initial values, and the
        // screen closes when they hold no usable start time.
        if (!TextUtils.isEmpty(result))
            parasData(result);
        String start = courseBean.getCALSS_START_TIME();
        // The length check guards the substring calls below, which read up to index 10 and drop
        // the last three characters.
        if (start == null || start.length() < 10) {
            Tools.showToast(mContext, "课程信息加载失败");
            finish();
            return;
        }


        String monthTens = courseBean.getCALSS_START_TIME().substring(5, 6);
        String startDate = "";
        if ("0".equals(monthTens)) {
            startDate = courseBean.getCALSS_START_TIME().substring(6, 10).replace("-", "月") + "日";
        } else {
            startDate = courseBean.getCALSS_START_TIME().substring(5, 10).replace("-", "月") + "日";
        }


        String startTime = Tools.getTime(courseBean.getCALSS_START_TIME());
        String endTime = Tools.getTime(courseBean.getCLASS_END_TIME());
        // Drops the last three characters of the start time and appends "-" plus Tools.getTime of
        // the end time. A start ending in "09:30:00" becomes "...09:30-" followed by the end part.
        school_time = courseBean.getCALSS_START_TIME().substring(0, courseBean.getCALSS_START_TIME().length() - 3) + "-" + endTime;

        tvKeTime.setText(school_time);
        // Already registered: sharing is hidden and the button is greyed and made unclickable, so
        // the registration flow in onClick cannot start.
        if (intent.getBooleanExtra("isBaoMing", false)) {
            school_menu.setVisibility(View.GONE);
            btnRegin.setText("已报名");
            btnRegin.setClickable(false);
            btnRegin.setBackgroundResource(R.drawable.bg_fillet_gray);
        }

        tvKename.setText(courseBean.getCOURSE_NAME());
        tvDianName.setText(courseBean.getDEALER_NAME());
        tvDianAddr.setText(courseBean.getDETAIL_ADDRESS());
        tv_shengyu.setText(courseBean.getSURPLUS_COUNT() + "");
        // A zero remaining count disables registration in the same way. The count is compared as
        // text, so only the value 0 matches.
        if ("0".equals(courseBean.getSURPLUS_COUNT() + "")) {
            btnRegin.setClickable(false);
            btnRegin.setBackgroundResource(R.drawable.bg_fillet_gray);
        }
        tel = courseBean.getSERVICE_HOTLINE();
        tvTel.setText(tel);
    }

    /**
     * One handler for the four views that the generated binding gives listeners; it dispatches on
     * the view id.
     */
    @OnClick({R.id.btn_back2, R.id.btn_menu2, R.id.btn_regin, R.id.ic_tel_call_new})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_menu2://分享
                showPopupWindow_fenxiang();
                break;
            case R.id.btn_back2:
                finish();
                break;
            case R.id.btn_regin://报名
                // The first tap shows the name and phone row and relabels the button. The second
                // tap sees the "确认" label, requires a phone number and sends the request; the name
                // may be empty.
                if (btnRegin.getText().equals("确认")) {
                    if (edtPhone.getText().length() == 0) {
                        Tools.showToast(mContext, "请输入电话");
                    } else {
                        getBaoMing(edtName.getText() + "", edtPhone.getText() + "");
                        // The row is hidden as soon as the request is sent, before its result
                        // arrives. The label stays "确认", so the next tap sends again directly.
                        xingming.setVisibility(View.GONE);
                    }
                } else {
                    xingming.setVisibility(View.VISIBLE);
                    btnRegin.setText("确认");

                }

                break;
            case R.id.ic_tel_call_new:
                if (!TextUtils.isEmpty(tel)) {
                    Tools.TELCall(mContext, tel);
                }
                break;

        }
    }

    /**
     * Builds a full-screen registration popup with fields prefilled from the stored user. Submit
     * dismisses it first, then validates the name and phone and calls getBaoMing. Tapping outside
     * the content plays the slide-out animation and dismisses only when that animation ends.
     */
    private void showPopupWindow_canjia() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_baoming, null);
        Button btn_baoming = (Button) contentView.findViewById(R.id.btn_baoming);
        View parent_view = contentView.findViewById(R.id.parent_view);
        View pop_content = contentView.findViewById(R.id.pop_content);
        final EditText edt_name = (EditText) contentView.findViewById(R.id.edt_name);
        final EditText edt_tel = (EditText) contentView.findViewById(R.id.edt_tel);
        edt_name.setText(UserManage.getPersonInfo(mContext).getName());
        edt_tel.setText(UserManage.getPersonInfo(mContext).getMobile());
        // Puts the cursor after the prefilled text.
        edt_name.setSelection(edt_name.getText().length());
        edt_tel.setSelection(edt_tel.getText().length());
        btn_baoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_baoming.dismiss();
                if (edt_name.getText().length() == 0) {
                    Tools.showToast(mContext, "请输入姓名");
                } else if (edt_tel.getText().length() == 0) {
                    Tools.showToast(mContext, "请输入电话");
                } else {
                    getBaoMing(edt_name.getText() + "", edt_tel.getText() + "");
                    pop_content.clearAnimation();
                }
            }
        });
        parent_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim1 = AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_out);
                pop_content.startAnimation(anim1);
                anim1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        pop_content.clearAnimation();
                        pop_baoming.dismiss();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
        pop_baoming = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 需要设置一下此参数，点击外边可消失
        pop_baoming.setFocusable(true);
        //设置点击窗口外边窗口消失
        pop_baoming.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        pop_baoming.setTouchable(true);
        pop_baoming.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A background drawable is set because PopupWindow on older Android versions handles
        // outside touches only when one is present.
        pop_baoming.setBackgroundDrawable(new BitmapDrawable());
        // The slide-in animation is started on the content just before the window is shown.
        Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.activity_translate_in);
        pop_content.startAnimation(anim1);
        pop_baoming.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sends the registration for courseId with the stored userId and the given name and phone; the
     * callback's result decides the next step.
     */
    private void getBaoMing(final String userName, final String userPhone) {
        // Removes parameters left on the shared instance by earlier requests.
        http.ClearParams();
        String url = Constants.HTTP_URL + "mcaf/MaintenanceClassRegistrationAndFeedbackAPP/courseRegistration.json";
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.addParams("userName", userName);
        http.addParams("userPhone", userPhone);

        http.addParams("classSeq", courseId);

        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {

                LogUtils.e(result);
                // On success, the details shown here go to SchoolDetailsActivity and finish()
                // removes this screen, so Back does not return to it. Otherwise the response is
                // passed to Tools.showErrMsg.
                if (Tools.isSuccess(result)) {

                    Intent intent = new Intent(mContext, SchoolDetailsActivity.class);
                    intent.putExtra("time", school_time);
                    intent.putExtra("kename", courseBean.getCOURSE_NAME());
                    intent.putExtra("dianming", courseBean.getDEALER_NAME());
                    intent.putExtra("diandizhi", courseBean.getDETAIL_ADDRESS());
                    intent.putExtra("ipone", courseBean.getSERVICE_HOTLINE());
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("dealerCode", dealerCode);
                    intent.putExtra("nowDianId", nowDianId);
                    startActivity(intent);
                    finish();


                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }

        }, mContext, true);
    }

    /**
     * Shows the share popup with the lv_fenxiang section hidden. The two share entries call
     * WXUtils.getWXContent with the same arguments except the third, 0 or 1. Tapping anywhere else
     * on the content dismisses the popup.
     */
    private void showPopupWindow_fenxiang() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_fenxiang, null);
        View weixin = contentView.findViewById(R.id.weixinfenxiang);
        View pengyouquan = contentView.findViewById(R.id.pengyouquanfenxiang);
        contentView.findViewById(R.id.lv_fenxiang).setVisibility(View.GONE);

        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pop_baoming refers to this popup at click time, because it is assigned below
                // before the window is shown.
                pop_baoming.dismiss();
                WXUtils.getWXContent(mContext, "1", 0, "classSeq", courseId, "", dealerCode);
                Toast.makeText(mContext, "分享到微信", Toast.LENGTH_SHORT).show();
            }
        });
        pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_baoming.dismiss();
                WXUtils.getWXContent(mContext, "1", 1, "classSeq", courseId, "", dealerCode);
                Toast.makeText(mContext, "分享到朋友圈", Toast.LENGTH_SHORT).show();


            }
        });
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_baoming.dismiss();
            }
        });

        pop_baoming = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 需要设置一下此参数，点击外边可消失
        pop_baoming.setFocusable(true);
        //设置点击窗口外边窗口消失
        pop_baoming.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        pop_baoming.setTouchable(true);
        pop_baoming.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Same background reason as in the registration popup: outside touches dismiss the window
        // on older Android versions.
        pop_baoming.setBackgroundDrawable(new BitmapDrawable());

        pop_baoming.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Full-screen, centred popup whose call button shows the given number.
     */
    private void showPop_call(View parent, final String number) {


        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_call,
                null);

        Button btn_no = (Button) contentView.findViewById(R.id.btn_no);
        Button btn_call = (Button) contentView.findViewById(R.id.btn_call);
        btn_call.setText(number);
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        btn_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL needs the CALL_PHONE permission. Without it, startActivity throws
                // SecurityException, and the dialer opens with the same number instead, which
                // needs no permission.
                Intent intent_call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                try {
                    startActivity(intent_call);
                } catch (SecurityException e) {
                    startActivity(new Intent(Intent.ACTION_DIAL, intent_call.getData()));
                }
                popupWindow.dismiss();
            }
        });


        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 需要设置一下此参数，点击外边可消失
        popupWindow.setFocusable(true);
        //设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * Prefills the inline name and phone fields from UserManage.getPersonInfo and moves the cursor
     * to the end of each. It relies on titleinit having found the fields.
     */
    private void setedittext() {
        edtName.setText(UserManage.getPersonInfo(mContext).getName());
        edtPhone.setText(UserManage.getPersonInfo(mContext).getMobile());
        edtName.setSelection(edtName.getText().length());
        edtPhone.setSelection(edtPhone.getText().length());
    }

}
