/*
 * Shows the SMS-code step that follows a login, for the account passed in the "json" intent extra.
 * viewInit parses that JSON into a SuperLoginSuccessBean and shows its mobile number with the
 * middle digits masked. Clicks go to the presenter, which reads the mobile, token, device id, push
 * registration id, brand, model and typed code through the View getters, so the bean must be
 * parsed before the presenter is used. On success, successBindPhone stores the new token and the
 * login JSON, starts the MQTT service, loads vehicles and, when WeChat data was cached earlier,
 * posts a WeChat binding.
 */
package com.velranor.apppro.window.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.velranor.Interface.GalnoVex;
import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.base.BaseConst;
import com.velranor.apppro.window.beans.SuperLoginSuccessBean;
import com.velranor.apppro.window.supercontract.WindowBindPhoneContract;
import com.velranor.apppro.window.superpresenter.WindowBindPhonePresenterImpl;
import com.velranor.apppro.window.utils.DbUtil;
import com.velranor.apppro.window.utils.ExceptionHandler;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperDeviceUtils;
import com.velranor.apppro.window.utils.SuperHttpUtil;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperUrl;
import com.velranor.apppro.window.utils.SuperViewUtil;
import com.velranor.apppro.window.utils.VechilesManager;
import com.velranor.common.PersonalBean;
import com.velranor.common.TimaCommonManage;
import com.quarero.arms.base.App;
import com.quarero.jmc.core.util.SuperInvoke;
import com.quarero.jmc.core.util.TimaSpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定手机号界面
 *
 */
public class WindowBindPhoneActivity extends BaseActivity implements WindowBindPhoneContract.View {

    private static final String TAG = "WindowBindPhoneActivity";
    /**
     * Created in initView after viewInit; onClick and onDestroy dereference it, so both rely on
     * initView having run.
     */
    private WindowBindPhoneContract.Presenter presenter;
    @BindView(R.id.tima_common_next1)
    TextView timaCommonNext1;
    @BindView(R.id.tima_common_getcap_valid1)
    TextView timaCommonGetcapValid1;
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;
    @BindView(R.id.tima_newcommon_back)
    View timaNewcommonBack;
    @BindView(R.id.tima_newcommon_title)
    TextView timaNewcommonTitle;
    @BindView(R.id.tima_bind_phone_number)
    TextView timaBindPhoneNumber;
    @BindView(R.id.tima_login_ps_ed_number)
    EditText timaLoginPsEdNumber;
    @BindView(R.id.tima_register_checked)
    CheckBox timaRegisterChecked;
    @BindView(R.id.tima_register_personal)
    TextView timaRegisterPersonal;

    /**
     * Stays null until setTimer first runs; onDestroy cancels it and sets it back to null.
     */
    private CountDownTimer timer = null;

    /**
     * Used only by viewInit to parse the login JSON, and released in onDestroy.
     */
    Gson gson = new Gson();
    /**
     * Raw login response from the intent; viewInit parses it, and successBindPhone writes it
     * unchanged to the database.
     */
    private String json = null;
    /**
     * Backs getMobile and getToken; successBindPhone replaces its token with the one the bind call
     * returns.
     */
    private SuperLoginSuccessBean superLoginSuccessBean = null;
    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_bind_phone;
    }

    @Override
    public void initView() {
        timaNewcommonBack.setVisibility(View.GONE);
        timaNewcommonTitle.setText("绑定设备");
        Intent intent = getIntent();
        // Must be read before viewInit, which parses this string.
        json = intent.getStringExtra("json");
        viewInit();
        // Created only after viewInit so that getMobile and getToken already have a parsed bean to
        // read.
        presenter = new WindowBindPhonePresenterImpl(this);
        presenter.onCreate();
    }

    /***
     * 设置功能按钮是否可点击
     *
     * @param isSelect
     * @param textView 控制的view
     */
    private void clickableOrNot(boolean isSelect, TextView textView) {
        // Clickability and background drawable are switched together so the button looks disabled
        // exactly when it ignores taps.
        if (isSelect) {
            textView.setClickable(true);
            textView.setBackgroundResource(com.velranor.apppro.window.R.drawable.login_btn_backgroud);
        } else {
            textView.setClickable(false);
            textView.setBackgroundResource(com.velranor.apppro.window.R.drawable.login_btn_unclick_backgroud);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sizes the action-bar spacer to the status bar height on every start.
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
    }

    private void setText(String text) {
        SuperLogUtils.i(TAG,text);
        // Keeps the number at 11 characters by replacing four digits with stars, e.g.
        // "13812345678，..." becomes "138" + "****" + "567" + "8，..." = "138****5678，...". This
        // needs at least 10 characters and an 11-digit number at the start.
        String tvText = text.substring(0,3) +
                "****" +
                text.substring(7, 10) + text.substring(10);
        SpannableStringBuilder builder = new SpannableStringBuilder(tvText);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(com.velranor.apppro.window.R.color.tima_bindnumber_textcolor));
        // Colours only characters 0 to 10, the masked number, so the text must be at least 11
        // characters long.
        builder.setSpan(span, 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        timaBindPhoneNumber.setText(builder);
    }

    @OnClick({R.id.tima_common_next1, R.id.tima_common_getcap_valid1, R.id.tima_register_personal})
    public void onClick(View view) {
        int id = view.getId();
        // Only clicks that isFastDoubleClick does not flag for this id, with a 2000 ms window,
        // reach the presenter.
        if (!SuperControllerUtils.isFastDoubleClick(id, 2000)) {
            presenter.onClick(id);
        }
    }

    @Override
    public void showToast(String message) {
        // Concatenating with "" shows a null message as the text "null" instead of failing.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getMobile() {
        // Read from the bean parsed in viewInit, so it is valid only after initView.
        return superLoginSuccessBean.getData().getMobile();
    }

    @Override
    public String getToken() {
        return superLoginSuccessBean.getData().getToken();
    }

    @Override
    public String getDeviceCode() {
        return SuperDeviceUtils.getDeviceId(getApplicationContext());
    }

    @Override
    public String getDeviceNo() {
        return JPushInterface.getRegistrationID(getApplicationContext());
    }

    @Override
    public String getBrand() {
        return SuperDeviceUtils.getDeviceBrand();
    }

    @Override
    public String getModel() {
        return SuperDeviceUtils.getDeviceModel();
    }

    @Override
    public String getVaid() {
        // The SMS code as typed, with surrounding whitespace trimmed.
        return timaLoginPsEdNumber.getText().toString().trim();
    }

    @Override
    public TextView getPhoneView() {
        return timaNewcommonTitle;
    }

    @Override
    public void showLoading() {
        TimaCommonManage.instance().loading().showLoading(this);
    }

    @Override
    public void viewInit() {
        // The parsed bean is kept in the field because the presenter's getters read it later.
        SuperLoginSuccessBean superLoginSuccessBeans = gson.fromJson(json, SuperLoginSuccessBean.class);
        this.superLoginSuccessBean = superLoginSuccessBeans;
        // The prompt is appended after the number, so setText masks and colours only the leading
        // 11 characters.
        setText(superLoginSuccessBeans.getData().getMobile() + "，为保证您的账户安全，请输入收到的短信验证码");
    }

    @Override
    public void successBindPhone(String token) {
        // The token returned by the bind call replaces the login token before saving, so the
        // stored login carries the new token.
        superLoginSuccessBean.getData().setToken(token);
        SuperManage.getSuperCommon().saveSpLogin(superLoginSuccessBean, getApplicationContext());
        // A database failure is only logged, and the rest of the success path still runs.
        try {
            DbUtil.saveLoginJson(json);
        } catch (Exception e) {
            SuperLogUtils.i(TAG, e.getMessage());
        }

        SuperInvoke.getInstance().startMqttServer(this);
        // Only a first login sets the shared BaseConst flag and opens target 10241001 through
        // GalnoVex.
        if (superLoginSuccessBean.getData().isFirstLogin()) {
            BaseConst.isFirstLogin = true;
            GalnoVex.go(this, 10241001);
        }
        VechilesManager.getInstance().getVechiles(this);
        //微信数据绑定
        String wxNickname = TimaSpUtils.getInstance(App.INSTANCE).getString("wxNickname");
        if (!TextUtils.isEmpty(wxNickname)) {
            String wxImg = TimaSpUtils.getInstance(App.INSTANCE).getString("wxImg");
            String wxId = TimaSpUtils.getInstance(App.INSTANCE).getString("wxId");
            bindWx(wxId, wxNickname, wxImg);
        }
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void setTimer() {
        // Counts down 60 seconds with a tick each second.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Set on every tick so the code button stays disabled until onFinish re-enables
                // it.
                timaCommonGetcapValid1.setClickable(false);
                // Shows one less than the whole seconds left, floored at 0: 5400 ms gives 5 - 1 =
                // 4, and 800 ms gives 0 - 1 = -1, shown as 0.
                long time = (millisUntilFinished / 1000) - 1;
                if (time < 0) {
                    time = 0;
                }
                timaCommonGetcapValid1.setText("重新获取(" + time + ")");
            }

            @Override
            public void onFinish() {
                timaCommonGetcapValid1.setClickable(true);
                timaCommonGetcapValid1.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public void timerCancel() {
        // Needs setTimer to have run first, because timer is dereferenced without a check.
        timer.cancel();
        timaCommonGetcapValid1.setClickable(true);
        timaCommonGetcapValid1.setText("获取验证码");
    }

    @Override
    public void gotoPersonal() {
        // Opens the privacy policy page from the H5 base URL in the web view.
        SuperManage.mainMethodInstance().gotoWebView(this,"个人信息保护政策",SuperUrl.H5Url + "privacy.htm");
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped, the loading dialog dismissed and the countdown cancelled
        // before super.onDestroy, so no tick updates views after teardown.
        presenter.onDestroy();
        gson = null;
        TimaCommonManage.instance().loading().cancleLoading();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
    /**
     * 用户绑定第三方信息
     */
    private void bindWx(String openid, String nickname, String wxImg) {
        PersonalBean infoBean = SuperCommonImplUtils.getSuperCommon().getLoginInfo(this);
        // Carries only the endpoint path under "url"; the form fields go in queryMaps.
        Map<String, String> maps = new HashMap<>(1);
        maps.put("url", "uap/external/wechat/userWechatBind");
        Map<String, String> queryMaps = new HashMap<>();
        // The uid comes from the stored login info, which successBindPhone saves just before
        // calling this method.
        queryMaps.put("uid", infoBean.getUid() + "");
        queryMaps.put("wechatID", openid);
        queryMaps.put("nickname", nickname);
        queryMaps.put("image", wxImg);
        queryMaps.put("bindStatus", "0");
        SuperHttpUtil.getInstance().post(maps, queryMaps, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                // The cached WeChat data is cleared only after a successful bind, so a failure
                // keeps it for the next successBindPhone.
                TimaSpUtils.getInstance(App.INSTANCE).delete("wxId");
                TimaSpUtils.getInstance(App.INSTANCE).delete("wxNickname");
                TimaSpUtils.getInstance(App.INSTANCE).delete("wxImg");
            }

            @Override
            public void onFail(String fail) {
                // On failure the message goes to ExceptionHandler and the cached WeChat data is
                // kept.
                ExceptionHandler.handleException(fail);
            }
        });
    }
}
