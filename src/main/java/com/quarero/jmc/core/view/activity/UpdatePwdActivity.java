/*
 * Screen where a user changes their password with the old password, a one-time verification code
 * and a new password. Clicks on the code view and the submit button arrive in onViewClicked; both
 * the code request and the final update go to the injected ResetPwdPresenter, which calls back
 * through the ResetPwdContract.View methods below to drive the countdown label, loading dialog,
 * messages and closing. mPresenter is filled by the Dagger injection in setupActivityComponent.
 */
package com.quarero.jmc.core.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerUpdatePwdComponent;
import com.quarero.jmc.core.contract.ResetPwdContract;
import com.quarero.jmc.core.module.ResetPwdModule;
import com.quarero.jmc.core.presenter.ResetPwdPresenter;
import com.quarero.jmc.core.util.RegExUtils;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.widget.TimaTitleView;
import com.quarero.jmc.core.widget.VisibalePwdEditText;

public class UpdatePwdActivity extends WEActivity<ResetPwdPresenter> implements ResetPwdContract.View {
    @BindView(R.id.tv_subsitution_order_name)
    Button btnRegister;
    @BindView(com.quarero.jmc.core.R.id.end_padder)
    VisibalePwdEditText etOldPwd;
    @BindView(com.velranor.app.R.id.view_right)
    TextView tvGetVerifyCode;
    @BindView(com.quarero.jmc.core.R.id.image_grid)
    VisibalePwdEditText etNewPassword;
    @BindView(com.quarero.jmc.core.R.id.lv_wxll_type_bg)
    EditText etVerifyCode;
    @BindView(com.quarero.jmc.core.R.id.commit)
    TimaTitleView ttvTitle;
    @BindView(R.id.img_plus)
    LinearLayout llContent;

    /**
     * Both ids are dispatched here by comparing view ids; any other id falls through and does
     * nothing.
     */
    @OnClick({com.quarero.jmc.core.R.id.tv_get_verify_code, com.quarero.jmc.core.R.id.btn_register})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == com.quarero.jmc.core.R.id.tv_get_verify_code) {
            setTvGetVerifyCode();
        } else if (viewId == com.quarero.jmc.core.R.id.btn_register) {
            resetPassword();
        }
    }

    private void setTvGetVerifyCode() {
        // The same scene code and rule pair is passed again in updatePassword, so the code request
        // and the update send matching values.
        mPresenter.getVerifyCodeByPin("carOwner_app_updatePassword", "defaultRule");
    }

    /**
     * Checks fields in a fixed order, old password, verification code, then new password, and
     * stops at the first failure with a single toast, so the presenter is called only when all
     * three pass their emptiness and RegExUtils checks.
     */
    private void resetPassword() {
        String oldPwd = etOldPwd.getText().toString();
        String pwd = etNewPassword.getText().toString();
        String verifyCode = etVerifyCode.getText().toString();
        if(TextUtils.isEmpty(oldPwd)) {
            UiUtils.makeText("请输入原始密码");
            return ;
        }
        if(!RegExUtils.matchPwd(oldPwd)) {
            UiUtils.makeText("原始密码为6-20位字母和数字");
            return ;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            UiUtils.makeText("请输入验证码");
            return;
        }
        if(!RegExUtils.matchVerifyCode(verifyCode)) {
            UiUtils.makeText("验证码为6位纯数字");
            return ;
        }
        if (TextUtils.isEmpty(pwd)) {
            UiUtils.makeText("请输入新密码");
            return;
        }
        if(!RegExUtils.matchPwd(pwd)) {
            UiUtils.makeText("新密码为6-20位字母和数字构成");
            return ;
        }

        mPresenter.updatePassword(verifyCode, oldPwd, pwd, "carOwner_app_updatePassword", "defaultRule");
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module holding this view,
        // then injects mPresenter into this activity.
        DaggerUpdatePwdComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .resetPwdModule(new ResetPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(com.quarero.jmc.core.R.layout.tima_layout_activity_update_password, null, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Called by the presenter on each countdown step; e.g. leftCount 45 disables the view and
     * shows 45 followed by the wait suffix, while 0 or below makes it clickable again with the
     * default label.
     */
    @Override
    public void onGetVerifyCodeTick(int leftCount) {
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

    @Override
    public void saveNewPin(String pin) {

    }
}
