/*
 * Binds a device to an account by SMS verification code. The mobile number and the password arrive
 * as Intent extras, and the screen shows them as a masked notice. The user can request a code
 * through the presenter and then submit; bindDevice checks the inputs in a fixed order before it
 * calls the presenter. The presenter reports back through the View methods: loading dialog, toast
 * messages, countdown ticks, starting other screens and finishing.
 */
package com.quarero.jmc.core.view.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerBindDeviceComponent;
import com.quarero.jmc.core.contract.BindDeviceContract;
import com.quarero.jmc.core.module.BindDeviceModule;
import com.quarero.jmc.core.presenter.BindDevicePresenter;
import com.quarero.jmc.core.util.RegExUtils;
import com.quarero.jmc.core.view.common.WEActivity;

/**
 * 绑定手机
 */
public class BindDeviceActivity extends WEActivity<BindDevicePresenter>
        implements BindDeviceContract.View {


    /**
     * The code field, the register button, the agreement checkbox and the two text views are bound
     * from the inflated layout.
     */
    @BindView(com.velranor.app.R.id.view_right)
    TextView tvGetVerifyCode;
    @BindView(com.quarero.jmc.core.R.id.lv_wxll_type_bg)
    EditText etVerifyCode;
    @BindView(R.id.tv_subsitution_order_name)
    Button btnRegister;
    @BindView(R.id.tv_subsitution_vin)
    CheckBox cbAccept;
    @BindView(R.id.tv_subsitution_no)
    TextView tvAgreement;
    @BindView(R.id.item_root_sub_car)
    TextView tvNotice;

    /**
     * Both values are set only from the launching Intent and are never edited on this screen.
     */
    private String mobile;//手机号
    private String password;//密码

    /**
     * A single handler serves all three clickable views and tells them apart by the id of the view
     * clicked.
     */
    @OnClick({com.quarero.jmc.core.R.id.tv_get_verify_code, com.quarero.jmc.core.R.id.btn_register, com.quarero.jmc.core.R.id.tv_agreement})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.quarero.jmc.core.R.id.tv_get_verify_code) {
            // Asks for a code for the stored mobile with the fixed scene and rule strings;
            // bindDevice later sends the same pair. No input check runs before this request.
            mPresenter.getVerifyCode(mobile, "carOwner_app_bindDevice", "COMMON_RULE");
        } else if (id == com.quarero.jmc.core.R.id.btn_register) {
            bindDevice();
        } else if (id == com.quarero.jmc.core.R.id.tv_agreement) {
            startActivity(new Intent(this, LicenseActivity.class));
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module that wraps this activity and injects mPresenter
        // before the activity uses it.
        DaggerBindDeviceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .bindDeviceModule(new BindDeviceModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // The layout is inflated with no parent, so the root's layout parameters are not applied
        // at this point.
        return LayoutInflater.from(this).inflate(com.quarero.jmc.core.R.layout.tima_layout_activity_bind_device, null, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // getStringExtra returns null when an extra is missing.
        mobile = intent.getStringExtra("mobile");
        password = intent.getStringExtra("password");
        // Masks characters 3 to 6 of mobile, so "13812345678" becomes "138****5678". mobile must
        // be non-null with at least 7 characters, or this throws. Only those four positions
        // are masked.
        tvNotice.setText(mobile.substring(0, 3) + "****" + mobile.substring(7) + ",\u4e3a\u4fdd\u8bc1\u60a8\u7684\u8d26\u6237\u5b89\u5168,\u8bf7\u8f93\u5165\u6536\u5230\u7684\u77ed\u4fe1\u9a8c\u8bc1\u7801");
        // setFlags replaces the whole flag set of the paint with only the underline flag.
        tvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    private void bindDevice() {
        String verifyCode = etVerifyCode.getText().toString().trim();
        // Checks run in a fixed order and stop at the first failure with one toast, so an unticked
        // agreement box is reported only after mobile, password and code all pass.
        if (TextUtils.isEmpty(mobile)) {
            UiUtils.makeText("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
        } else if (!RegExUtils.matchPhoneNumber(mobile)) {
            UiUtils.makeText("\u624b\u673a\u53f7\u7801\u683c\u5f0f\u4e0d\u5bf9");
        } else if (TextUtils.isEmpty(password)) {
            UiUtils.makeText("\u8bf7\u8f93\u5165\u5bc6\u7801");
        } else if (!RegExUtils.matchPwd(password)) {
            UiUtils.makeText("\u5bc6\u7801\u4e3a6-20\u4f4d\u5b57\u6bcd\u548c\u6570\u5b57\u6784\u6210");
        } else if (TextUtils.isEmpty(verifyCode)) {
            UiUtils.makeText("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
        } else if (!RegExUtils.matchVerifyCode(verifyCode)) {
            UiUtils.makeText("\u9a8c\u8bc1\u7801\u7801\u4e3a6\u4f4d\u6570\u5b57\u6784\u6210");
        } else if (!cbAccept.isChecked()) {
            UiUtils.makeText("\u8bf7\u63a5\u53d7\u8bb8\u53ef\u534f\u8bae");
        } else {
            // Once every check passes, the presenter gets the mobile, the password and the trimmed
            // code together with the same scene and rule strings as the code request.
            mPresenter.bindDevice(mobile, password, verifyCode, "carOwner_app_bindDevice", "COMMON_RULE");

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
        // Presenter messages appear as short toasts.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Tracks the presenter's countdown: a positive count disables the button and shows the count
     * followed by a suffix, for example 59; zero or below enables it again and restores the
     * get_verify_code label.
     */
    @Override
    public void onGetVerifyCodeTick(int leftCount) {
        if (leftCount <= 0) {
            tvGetVerifyCode.setClickable(true);

            tvGetVerifyCode.setText(getString(com.quarero.jmc.core.R.string.get_verify_code));
        } else {
            tvGetVerifyCode.setClickable(false);

            tvGetVerifyCode.setText(leftCount + "\u79d2\u540e\u518d\u6b21\u83b7\u53d6");
        }
    }
}
