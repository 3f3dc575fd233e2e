/*
 * Runs the first step of sign-up, password recovery and identity checks: the user enters a phone
 * number and an SMS code, which RegPresenter checks before the flow moves to RegPassActivity. The
 * "type" extra from the starting intent sets the title, button text and the two endpoint URLs that
 * getCode and reg put into their request maps. Code requests start a 60-second countdown on a
 * worker thread, which an anonymous Handler shows on the label, and isGeting blocks repeat
 * requests. After a successful check, the phone number, code and type go to the next screen.
 */
package com.velranor.app.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.ui.message.InsuranceActivity;
import com.velranor.app.ui.user.presenter.RegPresenter;
import com.velranor.app.ui.user.view.IRegView;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.Tools;

import java.util.HashMap;
import java.util.Map;

/**
 * 类功能描述：注册第一步（输入手机号码和验证码）
 */
public class RegActivity extends BaseActivity implements View.OnClickListener, IRegView {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.edt_regtel)
    EditText edt_regtel;
    @BindView(R.id.tv_getcode)
    TextView tv_getcode;
    @BindView(R.id.edt_regcode)
    EditText edt_regcode;
    @BindView(R.id.btn_reg_next)
    Button btnRegNext;
    @BindView(R.id.tvw_syxy)
    TextView tvw_syxy;

    private Context mContext;
    private Intent intent;
    private boolean isGeting = false;
    private Message msg;
    private Thread codeThread;
    private String type;
    /**
     * map keeps the last submitted phone number and code; getRegResult reads them back from it, so
     * reg() must have filled it before a result arrives.
     */
    private Map<String, String> map, yanzhengmaMap;
    private RegPresenter regPresenter;
    @BindView(R.id.ll_reg)
    LinearLayout regLayout;
    /**
     * Stay empty until getData matches one of the three known type values.
     */
    private String getCodeUrl = "", checkCodeUrl = "";

    // 1注册 2 忘记密码
    private int now_type = 1;

    /**
     * Shows the same countdown as the login screen: a nonzero arg1 shows the seconds left on an
     * unfocusable label, and 0 restores the prompt and clears isGeting.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (msg.arg1 != 0) {
                        isGeting = true;
                        tv_getcode.setTextColor(getResources()
                                .getColor(R.color.yanzhengma_color));
                        tv_getcode.setFocusable(false);
                        tv_getcode.setText("重新获取(" + msg.arg1 + "S)");
                    } else {
                        isGeting = false;
                        tv_getcode.setTextColor(getResources()
                                .getColor(R.color.yanzhengma_color));
                        tv_getcode.setFocusable(true);
                        tv_getcode.setText("获取验证码");
                    }
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_young);
        ButterKnife.bind(this);
        regPresenter = new RegPresenter(this, this);
        mContext=this;
        // The default title; getData replaces it for the recovery and identity-check types.
        tv_title.setText("注册");
        getData();
    }

    private void getData() {
        intent = getIntent();
        type = intent.getStringExtra("type");

        // "forgetPass" and "updatePassword" use the same two endpoints. "updatePassword" also
        // fills in the stored profile's number and locks the field; "reg" keeps the agreement
        // layout visible.
        if ("forgetPass".equals(type)) {
            now_type = 2;
            tv_title.setText("找回密码");
            btnRegNext.setText("下一步");
            regLayout.setVisibility(View.INVISIBLE);
            getCodeUrl = Constants.HTTP_URL + "AppUserRegisterAction/forgetPassword.json";
            checkCodeUrl = Constants.HTTP_URL + "AppUserRegisterAction/forgetCheckCode.json";
        } else if ("reg".equals(type)) {
            now_type = 1;
            getCodeUrl = Constants.HTTP_URL + "AppUserRegisterAction/sendCheckCodeMessage.json";
            checkCodeUrl = Constants.HTTP_URL + "AppUserRegisterAction/checkPhoneNumberValid.json";
        } else if ("updatePassword".equals(type)) {
            edt_regtel.setText(UserManage.getPersonInfo(mContext).getMobile());
            edt_regtel.setEnabled(false);
            now_type = 2;
            tv_title.setText("验证身份");
            btnRegNext.setText("下一步");
            regLayout.setVisibility(View.INVISIBLE);
            // GONE replaces the INVISIBLE set just above, so the layout takes no space.
            regLayout.setVisibility(View.GONE);
            getCodeUrl = Constants.HTTP_URL + "AppUserRegisterAction/forgetPassword.json";
            checkCodeUrl = Constants.HTTP_URL + "AppUserRegisterAction/forgetCheckCode.json";
        }
    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_reg_next, R.id.tv_getcode,R.id.tvw_syxy})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_back) {
            finish();
        } else if (i == R.id.tv_getcode) {
            // An empty number is ignored with no toast, because check(1) is reached only when
            // something was typed.
            if (edt_regtel.getText().length() != 0) {
                if (!isGeting) {
                    if (check(1)) {
                        getCode();
                    }
                }
            }
        } else if (i == R.id.btn_reg_next) {
            // Next needs an 11-character number and a code of at least 4 characters; "12", for
            // example, is rejected as wrong.
            if (check(2)) {
                reg();
            }
        } else if (i == R.id.tvw_syxy) {
                Intent intent = new Intent(mContext, InsuranceActivity.class);
                // The agreement page is opened in InsuranceActivity, with its URL and title passed
                // as extras.
                intent.putExtra("url",Constants.HTTP_URL_DOMAIN +"fs01/appfiles/fwxy.html");
                intent.putExtra("title","使用协议");
                startActivity(intent);
        }
    }

    private void waitCode() {
        codeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // 61 ticks, from 60 down to 0, one second apart; an interrupt ends the loop
                // without a final reset tick.
                for (int i = 60; i >= 0; i--) {
                    msg = new Message();
                    msg.what = 0;
                    msg.arg1 = i;
                    handler.sendMessage(msg);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        });
        codeThread.start();
    }

    private void getCode() {
        yanzhengmaMap = new HashMap<String, String>();
        yanzhengmaMap.put("phoneNumber", ("" + edt_regtel.getText()).trim());
        yanzhengmaMap.put("getCodeUrl", getCodeUrl);
        // Raised before the request so double taps do not send a second one; setCheckStatus("0")
        // or the end of the countdown lowers it.
        isGeting = true;
        regPresenter.getCodeResult(yanzhengmaMap);
    }

    /**
     * A new map is built for each submission, and the phone number and code are trimmed before
     * sending.
     */
    private void reg() {
        String phoneNumber = ("" + edt_regtel.getText()).trim();
        String checkCode = ("" + edt_regcode.getText()).trim();
        map = new HashMap<String, String>();
        map.put("phoneNumber", phoneNumber);
        map.put("checkCode", checkCode);
        map.put("checkCodeUrl", checkCodeUrl);
        regPresenter.getRegResult(map);
    }

    /**
     * 验证手机号码
     *
     * @param type
     *            1验证手机号码 2验证手机号码和验证码
     */
    private boolean check(int type) {
        if (edt_regtel.getText().length() != 11) {
            Tools.showToast(mContext, "请填写正确的手机号码");
            return false;
        }
        if (type == 2) {
            if (edt_regcode.getText().length() == 0) {
                Tools.showToast(mContext, "请输入验证码");
                return false;
            } else if (edt_regcode.getText().length() < 4) {
                Tools.showToast(mContext, "验证码不正确");
                return false;
            }
        }

        return true;
    }

    /**
     * The phone number and code come from map rather than the fields, so they match what was
     * actually checked. This screen stays in the back stack for sign-up but closes for the other
     * types.
     */
    @Override
    public void getRegResult(String status) {
        if ("1".equals(status)) {
            Tools.showToast(mContext, "验证成功");
            Intent intent = new Intent(mContext, RegPassActivity.class);
            intent.putExtra("phoneNumber", map.get("phoneNumber"));
            intent.putExtra("checkCode", map.get("checkCode"));
            intent.putExtra("type", type);
            startActivity(intent);
            if (!"reg".equals(type)) {
                finish();
            }
        }
    }

    @Override
    public void getCodeResult(String status) {
        // The countdown starts only after the server confirms the code was sent.
        if ("1".equals(status)) {
            waitCode();
            Tools.showToast(mContext, "短信已发送");
        }
    }

    @Override
    public void setCheckStatus(String status) {
        if ("0".equals(status)) {
            isGeting = false;
        }
    }

    /**
     * Puts the code returned by the presenter into the code field.
     */
    @Override
    public void sendCodeResult(String checkCode) {
        edt_regcode.setText(checkCode);
    }

    @Override
    protected void onDestroy() {
        if (codeThread != null) {
            codeThread.interrupt();
        }
        // Removes ticks still in the queue after the interrupt, so none update the views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
