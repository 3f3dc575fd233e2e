/*
 * Lets the user change the PIN for the current vehicle. A verification code is requested from the
 * presenter, the three inputs are checked in turn, and the presenter is asked to reset the PIN for
 * UserContext.vin. The presenter drives the screen back through the contract's View methods: it
 * ticks the resend countdown, toggles the loading dialog and, after success, calls saveNewPin.
 * saveNewPin copies the new PIN into a matching stored fingerprint record when the device supports
 * fingerprints, then closes the screen. mPresenter exists only after setupActivityComponent has
 * run the Dagger injection.
 */
package com.quarero.jmc.core.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerResetPinComponent;
import com.quarero.jmc.core.contract.ResetPwdContract;
import com.quarero.jmc.core.dao.FingerPrint;
import com.quarero.jmc.core.dao.FingerPrintDao;
import com.quarero.jmc.core.dao.FingerPrintDbManager;
import com.quarero.jmc.core.model.api.HttpContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.module.ResetPwdModule;
import com.quarero.jmc.core.presenter.ResetPwdPresenter;
import com.quarero.jmc.core.util.FingerPrintUtils;
import com.quarero.jmc.core.util.RegExUtils;
import com.quarero.jmc.core.util.TimaSpUtils;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.widget.TimaTitleView;

import java.util.List;

/**
 * description: 修改PIN码Activity
 */

public class ResetPinActivity extends WEActivity<ResetPwdPresenter>
        implements ResetPwdContract.View {

    @BindView(R.id.commit)
    TimaTitleView ttvTitle;
    @BindView(R.id.grid)
    EditText etOldPin;
    @BindView(R.id.lv_wxll_type_bg)
    EditText etVerifyCode;
    @BindView(com.velranor.app.R.id.view_right)
    TextView tvGetVerifyCode;
    @BindView(R.id.footer)
    EditText etNewPin;
    /**
     * The code request and the reset call pass the same pair of strings, so the code is requested
     * under the same business name and rule that the reset later submits.
     */
    @OnClick({R.id.tv_get_verify_code, R.id.btn_reset_pin})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_get_verify_code) {
            mPresenter.getVerifyCodeByPin("carOwner_app_updatePinCode", "defaultRule");
        } else if (id == R.id.btn_reset_pin) {
            resetPin();
        }
    }

    /**
     * Builds the Dagger component with a ResetPwdModule wrapping this activity as the View and
     * injects it, which fills mPresenter; click handling depends on this having run.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerResetPinComponent.builder()
                .appComponent(appComponent)
                .resetPwdModule(new ResetPwdModule(this))
                .build()
                .inject(this);
    }

    /**
     * Inflating with a null root and attachToRoot false returns the bare layout, and the layout_
     * attributes of its root element are ignored.
     */
    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.tima_layout_activity_reset_pin, null, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * 校验输入并修改PIN码
     */
    private void resetPin() {
        // All three fields are read first. The checks then run old PIN, code, new PIN, each
        // emptiness test before its format test, and the chain stops at the first failure so only
        // one toast appears.
        String newPin = etNewPin.getText().toString();
        String verifyCode = etVerifyCode.getText().toString();
        String oldPin = etOldPin.getText().toString();
        if (TextUtils.isEmpty(oldPin)) {
            UiUtils.makeText("请输入旧PIN码");
        } else if (!RegExUtils.matchPinCode(oldPin)) {
            UiUtils.makeText("旧PIN码为6位纯数字");
        } else if (TextUtils.isEmpty(verifyCode)) {
            UiUtils.makeText("请输入验证码");
        } else if (!RegExUtils.matchVerifyCode(verifyCode)) {
            UiUtils.makeText("验证码为6位纯数字");
        } else if (TextUtils.isEmpty(newPin)) {
            UiUtils.makeText("请输入新PIN码");
        } else if (!RegExUtils.matchPinCode(newPin)) {
            UiUtils.makeText("新PIN码为6位纯数字");
        } else {
            // Reached only when all six checks pass; the vehicle comes from UserContext.vin and
            // the last two arguments match the ones used to request the code.
            mPresenter.resetPIN(UserContext.vin, newPin, oldPin, verifyCode, "carOwner_app_updatePinCode", "defaultRule");
        }
    }

    /**
     * Called by the presenter for each countdown step. Any value above zero, e.g. 45, disables the
     * button and shows "45秒后再次获取"; zero or less re-enables it and restores the default label.
     */
    @Override
    public void onGetVerifyCodeTick(int seconds) {
        if (seconds <= 0) {
            tvGetVerifyCode.setClickable(true);
            tvGetVerifyCode.setText(getString(R.string.get_verify_code));
        } else {
            tvGetVerifyCode.setClickable(false);
            tvGetVerifyCode.setText(seconds + "秒后再次获取");
        }
    }

    @Override
    public void saveNewPin(String newPin) {
        FingerPrintUtils fingerPrintUtils = new FingerPrintUtils(this);
        // Without fingerprint support no record is touched and the screen simply closes.
        if (!fingerPrintUtils.isSupport()) {
            finish();
            return;
        }
        FingerPrintDbManager fingerPrintDbManager = new FingerPrintDbManager();
        // Records are matched on the server base URL, the stored username and the vehicle VIN
        // together, so a PIN stored for another environment, account or car is left alone.
        String env = HttpContext.baseUrl;
        String username = TimaSpUtils.getInstance(this).getString("username");
        List<FingerPrint> fingerPrints = fingerPrintDbManager.getQueryBuilder()
                .where(FingerPrintDao.Properties.Env.eq(env))
                .where(FingerPrintDao.Properties.Username.eq(username))
                .where(FingerPrintDao.Properties.Vin.eq(UserContext.vin))
                .list();
        // Only the first match is updated; with no match the database is unchanged, and either way
        // the screen closes afterwards.
        if (fingerPrints != null && fingerPrints.size() > 0) {
            FingerPrint fingerPrint = fingerPrints.get(0);
            fingerPrint.setPin(newPin);
            fingerPrintDbManager.update(fingerPrint);
        }
        finish();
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
