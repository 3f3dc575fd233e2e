/*
 * Runs the password reset screen. The phone field is filled from the "mobile" intent extra. The
 * get-code control checks the number and asks the presenter to send a find-password verification
 * code. The reset button checks the phone, code and new password in order before calling
 * resetPassword. Countdown ticks from the presenter lock the get-code control until they reach
 * zero, and killMyself just closes the screen.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerResetPwdComponent;
import com.quarero.jmc.core.contract.ResetPwdContract;
import com.quarero.jmc.core.module.ResetPwdModule;
import com.quarero.jmc.core.presenter.ResetPwdPresenter;
import com.quarero.jmc.core.util.RegExUtils;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.widget.ClearEditText;
import com.quarero.jmc.core.widget.VisibalePwdEditText;

/**
 * 功能描述:重置密码页面
 */
public class ResetPasswordActivity extends WEActivity<ResetPwdPresenter> implements ResetPwdContract.View {

    //进入修改密码的button
    @BindView(R.id.tv_subsitution_order_name)
    Button btnRegister;
    //进入获取密码的手机号
    @BindView(R.id.txt_newtemp)
    ClearEditText etUsername;
    //进入输入新密码
    @BindView(com.quarero.jmc.core.R.id.image_grid)
    VisibalePwdEditText etNewPassword;
    @BindView(com.quarero.jmc.core.R.id.lv_wxll_type_bg)
    EditText etVerifyCode;
    //获取验证码
    @BindView(com.velranor.app.R.id.view_right)
    TextView tvGetVerifyCode;
    private String mobile;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerResetPwdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .resetPwdModule(new ResetPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(com.quarero.jmc.core.R.layout.tima_layout_activity_reset_password, null, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // When the extra is missing, mobile is null and the phone field starts empty, so the user
        // has to type the number.
        mobile = getIntent().getStringExtra("mobile");
        etUsername.setText(mobile);
    }


    @OnClick({com.quarero.jmc.core.R.id.tv_get_verify_code, com.quarero.jmc.core.R.id.btn_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.quarero.jmc.core.R.id.tv_get_verify_code:   //获取验证码
                setTvGetVerifyCode();
                break;
            case com.quarero.jmc.core.R.id.btn_register:
                resetPassword();
                break;
        }
    }

    private void setTvGetVerifyCode() {
        mobile = etUsername.getText().toString();
        // Same phone checks as in resetPassword; only a number that passes both of them triggers a
        // code request.
        if (TextUtils.isEmpty(mobile)) {
            UiUtils.makeText("请输入手机号");
        } else if (!RegExUtils.matchPhoneNumber(mobile)) {
            UiUtils.makeText("手机号码格式不对");
        } else {
            mPresenter.getVerifyCode(mobile, "carOwner_app_findPassword", "COMMON_RULE");
        }
    }

    /**
     * Validation stops at the first failing field; the verification code is read from its field
     * again for each check and for the presenter call, so there is no cached copy to keep in sync.
     */
    private void resetPassword() {
        mobile = etUsername.getText().toString();
        String pwd = etNewPassword.getText().toString();

        if (TextUtils.isEmpty(mobile)) {
            UiUtils.makeText("请输入手机号");
        } else if (!RegExUtils.matchPhoneNumber(mobile)) {
            UiUtils.makeText("手机号码格式不对");
        } else if (TextUtils.isEmpty(etVerifyCode.getText().toString())) {
            UiUtils.makeText("请输入验证码");
        } else if (!RegExUtils.matchVerifyCode(etVerifyCode.getText().toString())) {
            UiUtils.makeText("验证码为6位纯数字");
        } else if (TextUtils.isEmpty(pwd)) {
            UiUtils.makeText("请输入密码");
        } else if (!RegExUtils.matchPwd(pwd)) {
            UiUtils.makeText("密码为6-20位字母和数字构成");
        } else {
            // The argument order here is mobile, code, then password, which is not the order
            // doRegister uses on the registration screen.
            mPresenter.resetPassword(mobile, etVerifyCode.getText().toString(), pwd, "carOwner_app_findPassword", "COMMON_RULE");
        }
    }
    @Override
    public void saveNewPin(String pin) {

    }

    /**
     * @param leftCount 倒计时剩余的时间
     */
    @Override
    public void onGetVerifyCodeTick(int leftCount) {

        // Zero or less restores the tappable label. A positive count, such as 45, shows "45秒后再次获取"
        // and blocks taps until the count runs out.
        if (leftCount <= 0) {
            tvGetVerifyCode.setClickable(true);
            tvGetVerifyCode.setText(getString(com.quarero.jmc.core.R.string.get_verify_code));
        } else {
            tvGetVerifyCode.setClickable(false);
            tvGetVerifyCode.setText(leftCount + "秒后再次获取");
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
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public void killMyself() {
        finish();
    }
}
