/*
 * Runs the registration screen. Tapping the get-code control checks the phone number and asks the
 * presenter to send a verification code. Tapping register checks the phone, code and password in
 * order and calls doRegister. The presenter drives the resend countdown through
 * onGetVerifyCodeTick, and on success killMyself returns the typed phone number to the caller with
 * RESULT_OK.
 */
package com.quarero.jmc.core.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.app.R;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerRegisterComponent;
import com.quarero.jmc.core.contract.RegisterContract;
import com.quarero.jmc.core.module.RegisterModule;
import com.quarero.jmc.core.presenter.RegisterPresenter;
import com.quarero.jmc.core.util.RegExUtils;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.widget.ClearEditText;
import com.quarero.jmc.core.widget.VisibalePwdEditText;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Timer;

/**
 * 功能描述:注册页面
 */
public class RegitsterActivity extends WEActivity<RegisterPresenter> implements RegisterContract.View {
    //注册按钮
    @BindView(com.velranor.apppro.R.id.tv_subsitution_order_name)
    Button btnRegister;
    //手机号输入框
    @BindView(com.velranor.apppro.R.id.txt_newtemp)
    ClearEditText etUsername;
    @BindView(R.id.tv_info_value_unit)
    VisibalePwdEditText etPassword;
    @BindView(com.quarero.jmc.core.R.id.lv_wxll_type_bg)
    EditText etVerifyCode;
    //获取验证码
    @BindView(R.id.view_right)
    TextView tvGetVerifyCode;
    @BindView(R.id.tv_sub_detail)
    AutoLinearLayout activityRegitster;
    private Timer timer = null;
    private int recLen = 60;
    // 电话号
    private String phoneNum;
    private String pwd;
    private String verifyCode;
    private String mobile;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRegisterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(com.quarero.jmc.core.R.layout.tima_layout_activity_regitster, null, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Reads the phone field once, when the screen is set up; both click handlers read the
        // field again instead of using this value.
        phoneNum = etUsername.getText().toString();

    }


    @OnClick({com.quarero.jmc.core.R.id.tv_get_verify_code, com.quarero.jmc.core.R.id.btn_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.quarero.jmc.core.R.id.tv_get_verify_code:
                getVerifyCode();
                break;
            case com.quarero.jmc.core.R.id.btn_register:
                register();
                break;
        }
    }

    private void getVerifyCode() {
        // The number is read at click time, so a change to the field after an earlier request is
        // picked up.
        mobile = etUsername.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            UiUtils.makeText("请输入手机号");
        } else if (!RegExUtils.matchPhoneNumber(mobile)) {
            UiUtils.makeText("手机号码格式不对");
        } else {
            // Only a non-empty number that passes the phone pattern reaches the presenter; in
            // every other case the user sees one toast and no request is sent.
            mPresenter.getVerifyCodeIgnoreMobile(mobile, "carOwner_app_register", "COMMON_RULE");
        }
    }

    private void register() {
        mobile = etUsername.getText().toString();
        pwd = etPassword.getText().toString();
        verifyCode = etVerifyCode.getText().toString();
        // The checks run in a fixed order and stop at the first failure. For example, a valid
        // phone with an empty code shows the enter-code message, and the password is not checked
        // at all.
        if (TextUtils.isEmpty(mobile)) {
            UiUtils.makeText("请输入手机号");
        } else if (!RegExUtils.matchPhoneNumber(mobile)) {
            UiUtils.makeText("手机号码格式不对");
        } else if (TextUtils.isEmpty(verifyCode)) {
            UiUtils.makeText("请输入验证码");
        } else if (!RegExUtils.matchVerifyCode(verifyCode)) {
            UiUtils.makeText("验证码为6位纯数字");
        } else if (TextUtils.isEmpty(pwd)) {
            UiUtils.makeText("请输入密码");
        } else if (!RegExUtils.matchPwd(pwd)) {
            UiUtils.makeText("密码为6-20位字母和数字构成");
        } else {
            // The mobile, password and code passed here are the values just checked; the three
            // string constants are sent unchanged on every call.
            mPresenter.doRegister(mobile, pwd, verifyCode, "carOwner_app_register", "COMMON_RULE", "POTENTIAL");
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        // Shows the presenter's message as a short Toast tied to this activity.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public void killMyself() {
        // The result intent carries the phone number from the field, so the calling screen can
        // read it from the "mobile" extra.
        Intent intent = new Intent();
        intent.putExtra("mobile", etUsername.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    //倒计时没走完之前不能点击按钮
    @Override
    public void onGetVerifyCodeTick(int count) {
        // A count of zero or less makes the control tappable again and restores its label; for
        // example, a count of 30 shows "30秒后再次获取", and the control cannot be tapped.
        if (count <= 0) {
            tvGetVerifyCode.setClickable(true);
            tvGetVerifyCode.setText(getString(com.quarero.jmc.core.R.string.get_verify_code));
        } else {
            tvGetVerifyCode.setClickable(false);
            tvGetVerifyCode.setText(count + "秒后再次获取");
        }
    }
}
