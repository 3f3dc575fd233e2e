/*
 * Runs phone-number login in two modes, password and SMS code, by swapping which input fields are
 * shown and which ones editText and editTextPassword point at. A login tap checks the active phone
 * and secret fields, builds a parameter map and hands it to LoginPresenter; only a status of "1"
 * opens the main screen in a cleared task. Code requests go through RegPresenter. When one
 * succeeds, a worker thread counts down from 60 to 0 once per second and posts each value to
 * LoginHandler, which updates the code label and isGeting on the main thread. onDestroy interrupts
 * that thread.
 */
package com.velranor.app.ui.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.velranor.app.base.BaseActivity;
import com.velranor.app.ui.main.GalnoVexMainActivity;
import com.velranor.app.ui.user.presenter.LoginPresenter;
import com.velranor.app.ui.user.presenter.RegPresenter;
import com.velranor.app.ui.user.view.ILoginView;
import com.velranor.app.ui.user.view.IRegView;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.Tools;
import com.velranor.apppro.R;
import com.lidroid.xutils.util.LogUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 类功能描述：登录
 */

public class LoginActivity extends BaseActivity implements View.OnClickListener, ILoginView, IRegView {

    @BindView(R.id.fsciea_tv_q_contact)
    EditText edtLoginYanzhenma;
    @BindView(R.id.fscda_tv_s_mobile)
    EditText edtLoginUpass;
    @BindView(R.id.fscda_tv_pay_status)
    TextView kuaijieLogin;
    @BindView(R.id.fscda_btn_to_pay)
    ImageView kuaijieImage;
    @BindView(R.id.fscda_tv_totalCost)
    Button btnLogin;
    @BindView(R.id.fscda_btn_driving_record)
    TextView numberLogin;
    @BindView(R.id.fsciea_tv_q_time)
    TextView code;
    @BindView(R.id.fsciea_ll_song)
    TextView tvZhaohuimima;
    @BindView(R.id.rel_discount)
    TextView tvReg;
    @BindView(R.id.view_discount)
    ImageView back;
    @BindView(R.id.fsciea_ll_qu)
    EditText kuaijieUname;
    @BindView(com.velranor.app.R.id.id_textView88)
    EditText edtLoginUname;
    @BindView(R.id.fsciea_tv_q_mobile)
    ImageView btnEye;
    @BindView(com.velranor.app.R.id.id_textView4)
    LinearLayout lvEye;
    @BindView(R.id.fsciea_tabLayout)
    ImageView numberImage;
    @BindView(R.id.fsciea_tv_q_address)
    View tvXian;

    /**
     * Points at whichever phone field the current mode shows; selLoginType reassigns it, and
     * onClick reads the number through it.
     */
    private EditText editText;
    /**
     * Points at the password field in password mode or the SMS-code field in code mode, so check()
     * and onClick need no mode test to find the secret.
     */
    private EditText editTextPassword;
    private Context mContext;
    /**
     * Set true as soon as a code request is sent and held through the countdown. It is cleared
     * when the countdown reaches 0 or setCheckStatus receives "0"; while it is true, taps on the
     * code label are ignored.
     */
    private boolean isGeting = false;
    /**
     * Reused for every code delivery, so each request overwrites the same two keys.
     */
    private Map<String, String> sendyanzhengmaMap = new HashMap<>();
    /**
     * Only the value 1 (SMS-code mode) is tested anywhere. selLoginType(0) stores 2, so any other
     * value is handled as password mode, and the initial 0 is replaced in onCreate.
     */
    private int mType = 0;
    /**
     * True while the password shows as plain text; the eye toggle flips it and selLoginType(0)
     * resets it so the field starts masked.
     */
    boolean flag = false;
    private Message msg;
    private Thread mWaitThread;
    private LoginPresenter loginPresenter;
    private RegPresenter regPresenter;
    String num;

    /**
     * Created when the activity is constructed on the main thread, so it uses the main looper and
     * countdown ticks from the worker thread run on the UI thread.
     */
    private final LoginHandler mLoginHandler = new LoginHandler(this);

    /**
     * Static and holding only a WeakReference, so queued countdown messages do not keep a finished
     * activity reachable; once the activity is gone, messages are dropped.
     */
    private static class LoginHandler extends Handler {
        private WeakReference<LoginActivity> mWr;

        private LoginHandler(LoginActivity act) {
            mWr = new WeakReference<>(act);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LoginActivity act = mWr.get();
            if(act != null){
                switch (msg.what) {
                    case 0:
                        // arg1 is the seconds left. For example, 60 shows "重新获取(60S)" and keeps
                        // the label unfocusable; 0 restores "获取验证码" and clears isGeting so a new
                        // code can be requested.
                        if (msg.arg1 != 0) {
                            act.isGeting = true;
                            act.code.setTextColor(act.getResources()
                                    .getColor(com.velranor.app.R.color.yanzhengma_color));
                            act.code.setFocusable(false);
                            act.code.setText("重新获取(" + msg.arg1 + "S)");
                        } else {
                            act.isGeting = false;
                            act.code.setTextColor(act.getResources()
                                    .getColor(com.velranor.app.R.color.yanzhengma_color));
                            act.code.setFocusable(true);
                            act.code.setText("获取验证码");
                        }
                        break;

                    default:
                        break;
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.velranor.app.R.layout.activity_login_young);
        ButterKnife.bind(this);
        mContext=this;
        loginPresenter = new LoginPresenter(this,this);
        regPresenter = new RegPresenter(this, this);
        // The aliases start on the SMS fields so a passed-in number lands in the SMS phone field;
        // selLoginType(0) at the end copies that text into the password-mode phone field, which is
        // where the user first sees it.
        editText = kuaijieUname;
        editTextPassword = edtLoginYanzhenma;
        Intent intent = getIntent();
        if (intent != null) {
            num = intent.getStringExtra("num");

            // A missing or empty "num" extra leaves the field untouched.
            if (!"".equals(num) && num != null) {
                editText.setText(num);
                LogUtils.e(num);
            }
        }
        selLoginType(0);
    }

    @Override
    @OnClick({R.id.btn_login, R.id.tv_reg,R.id.tv_zhaohuimima,
            R.id.kuaijie_login,R.id.number_login,R.id.back,R.id.code,
            R.id.lv_eye})
    public void onClick(View v) {
        int i = v.getId();
        if (i == com.velranor.app.R.id.btn_login) {
            // Each mode validates its own visible phone field and then the secret field. The
            // values are then read through the aliases, which selLoginType pointed at those same
            // fields.
            if (mType == 1) {
                if (check(kuaijieUname)) {
                    if (check()) {
                        // Concatenating with "" turns the Editable into a String; unlike getCode,
                        // the number is not trimmed here.
                        String name = "" + editText.getText();
                        String pass = "" + editTextPassword.getText();
                        login(name, pass);
                    }
                }
            } else {
                if (check(edtLoginUname)) {
                    if (check()) {
                        String name = "" + editText.getText();
                        String pass = "" + editTextPassword.getText();

                        login(name, pass);
                    }
                }
            }
        } else if (i == com.velranor.app.R.id.tv_reg) {
            Intent intent = new Intent(mContext, RegActivity.class);
            intent.putExtra("type", "reg");
            startActivity(intent);
        } else if (i == com.velranor.app.R.id.tv_zhaohuimima) {
            Intent intent = new Intent(mContext, RegActivity.class);
            intent.putExtra("type", "forgetPass");
            startActivity(intent);
        } else if (i == com.velranor.app.R.id.kuaijie_login) {
            selLoginType(1);
        } else if (i == com.velranor.app.R.id.number_login) {
            selLoginType(0);
        } else if (i == com.velranor.app.R.id.back) {
            finish();
        } else if (i == com.velranor.app.R.id.code) {
            // A code is requested only when no request or countdown is pending and the SMS phone
            // field passes the 11-character check.
            if (!isGeting) {
                if (check(kuaijieUname)) {
                    getCode();
                }
            }
        } else if (i == com.velranor.app.R.id.lv_eye) {
            // Switches between plain and masked display of the password; flag records which state
            // is now active.
            if (!flag) {
                btnEye.setImageResource(com.velranor.app.R.mipmap.galnovex_btn_eye_on);
                edtLoginUpass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                btnEye.setImageResource(com.velranor.app.R.mipmap.galnovex_btn_eye_off);
                edtLoginUpass.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            flag = !flag;
            edtLoginUpass.postInvalidate();
            // Changing the transformation method can move the cursor, so it is put back at the end
            // of the text for further typing.
            Spannable text = edtLoginUpass.getText();
            if (text != null) {
                Selection.setSelection(text, text.length());
            }
        }
    }


    /**
     * Mode 0 is password login and mode 1 is SMS-code login; other values change nothing. Each
     * switch carries the typed number into the newly shown phone field, empties the secret field
     * and moves focus to the end of the number.
     */
    private void selLoginType(int i) {
        switch (i) {
            case 0:
                editText = edtLoginUname;
                editTextPassword = edtLoginUpass;
                mType = 2;
                kuaijieImage.setVisibility(View.INVISIBLE);
                numberImage.setVisibility(View.VISIBLE);
                lvEye.setVisibility(View.VISIBLE);
                // Returning to password mode always masks the password, and flag is reset to match
                // so the next eye tap reveals it.
                btnEye.setImageResource(com.velranor.app.R.mipmap.galnovex_btn_eye_off);
                edtLoginUpass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                if (flag) {
                    flag = false;
                }
                kuaijieLogin.setTextColor(getResources().getColor(com.velranor.app.R.color.login_color));
                numberLogin.setTextColor(getResources().getColor(com.velranor.app.R.color.login_color1));
                kuaijieUname.setVisibility(View.GONE);
                code.setVisibility(View.GONE);
                tvXian.setVisibility(View.GONE);
                edtLoginUname.setVisibility(View.VISIBLE);
                edtLoginUname.setText(kuaijieUname.getText());
                edtLoginUpass.setVisibility(View.VISIBLE);
                edtLoginYanzhenma.setVisibility(View.GONE);
                edtLoginUname.requestFocus();
                edtLoginUname.setSelection(edtLoginUname.getText().toString().length());
                // The password is cleared on every switch, so a secret typed before is never
                // submitted after changing modes.
                edtLoginUpass.setText("");
                edtLoginUpass.clearFocus();
                break;
            case 1:
                editText = kuaijieUname;
                editTextPassword = edtLoginYanzhenma;
                mType = 1;
                kuaijieUname.setText(edtLoginUname.getText());
                kuaijieImage.setVisibility(View.VISIBLE);
                numberImage.setVisibility(View.INVISIBLE);
                kuaijieLogin.setTextColor(getResources().getColor(com.velranor.app.R.color.login_color1));
                numberLogin.setTextColor(getResources().getColor(com.velranor.app.R.color.login_color));
                kuaijieUname.setVisibility(View.VISIBLE);
                kuaijieUname.requestFocus();
                kuaijieUname.setSelection(kuaijieUname.getText().toString().length());
                edtLoginUpass.clearFocus();
                code.setVisibility(View.VISIBLE);
                tvXian.setVisibility(View.VISIBLE);
                edtLoginUname.setVisibility(View.GONE);
                lvEye.setVisibility(View.GONE);
                edtLoginYanzhenma.setVisibility(View.VISIBLE);
                // The code field is emptied so an old code is not reused in the new mode.
                edtLoginYanzhenma.setText("");
                edtLoginUpass.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The endpoint travels inside the map under "getCodeUrl" for the presenter to use. isGeting is
     * raised before the request, so repeat taps are ignored until setCheckStatus("0") re-enables
     * them or a successful reply starts the countdown.
     */
    private void getCode() {
        String url = Constants.HTTP_URL
                + "AppUserRegisterAction/phoneMsgCode.json";
        Map<String, String> yanzhengmap = new HashMap<String, String>();
        yanzhengmap.put("phoneNumber", ("" + kuaijieUname.getText()).trim());
        yanzhengmap.put("getCodeUrl", url);
        isGeting = true;
        regPresenter.getCodeResult(yanzhengmap);
    }

    /**
     * Sends 61 ticks, 60 down to 0, one second apart, so the label resets about a minute after the
     * code was sent. An interrupt during sleep ends the loop without the 0 tick, so the label is
     * not reset.
     */
    private void waitCode() {
        mWaitThread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 60; i >= 0; i--) {
                    // A fresh Message is needed each time because a sent message belongs to the
                    // queue until it is handled.
                    msg = new Message();
                    msg.what = 0;
                    msg.arg1 = i;
                    mLoginHandler.sendMessage(msg);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        });
        mWaitThread.start();
    }

    /**
     * 验证手机号码
     */
    private boolean check(TextView tv) {
        // Only the length is checked, not whether the characters are digits: "" gets the
        // empty-number toast, and "1380013" (7 characters) gets the wrong-number toast.
        if (tv.getText().length() == 0) {
            Toast.makeText(mContext, "请输入手机号码！", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (tv.getText().length() != 11) {
            Tools.showToast(mContext, "请填写正确的手机号码");
            return false;
        }
        return true;
    }

    /**
     * 验证输入内容
     */
    private boolean check() {
        // Checks only that the active secret field is non-empty; the toast says code or password
        // depending on mType.
        if (editTextPassword.getText().length() == 0) {
            if (mType == 1) {
                Toast.makeText(mContext, "请输入验证码！", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mContext, "请输入密码！", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        return true;
    }

    private void login(String name, String pass) {
        Map<String, String> map = new HashMap<String, String>();
        // Both keys are always sent; the one unused in the current mode is an empty string.
        if (mType == 1) {
            map.put("password", "");
            map.put("msgCode", pass);
        } else {
            map.put("password", pass);
            map.put("msgCode", "");
        }
        // The JPush registration ID of this install, which may be empty if registration has not
        // finished.
        String deviceId = JPushInterface.getRegistrationID(this);
        map.put("phoneNumber", name);
        map.put("version", Tools.getVersion(mContext));
        map.put("deviceId", deviceId); //推送的极光id
        map.put("deviceType", "1");  //1  安卓
        loginPresenter.getLoginResult(map);
    }


    @Override
    public void getLoginResult(String status) {
        // Any status other than "1" leaves the user on this screen. The flags clear the task, so
        // Back from the main screen does not return to login.
        if ("1".equals(status)) {
            // 页面跳转
            Intent intent = new Intent(mContext, GalnoVexMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * Registration results are not used on this screen.
     */
    @Override
    public void getRegResult(String status) {

    }

    @Override
    public void getCodeResult(String status) {
        // On success the countdown starts first. A second request with flag "5" then goes through
        // sendCodeResult, whose result this screen ignores.
        if ("1".equals(status)) {
            waitCode();
            sendyanzhengmaMap.put("phoneNumber", ("" + kuaijieUname.getText())
                    .trim());
            sendyanzhengmaMap.put("flag", "5");
            regPresenter.sendCodeResult(sendyanzhengmaMap);
            Tools.showToast(mContext, "短信已发送");
        }
    }

    @Override
    public void setCheckStatus(String status) {
        // Status "0" lets the user request a code again without waiting for a countdown.
        if ("0".equals(status)) {
            isGeting = false;
        }
    }

    @Override
    public void sendCodeResult(String result) {

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not keep running after the screen closes.
        if (mWaitThread != null) {
            mWaitThread.interrupt();
        }
        super.onDestroy();
    }
}
