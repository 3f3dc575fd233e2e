/*
 * Runs the login screen as the view side of a login presenter. It switches between password and
 * phone-code forms, gathers form fields into a request map and shows the presenter's results.
 * initView reads the launching intent, starts the presenter with the login type, wires the
 * show-password box and the mode radio group, and prefills a saved number. Clicks pass a
 * double-click guard to the presenter, which calls back into the methods here to toggle forms, run
 * the code countdown, navigate or finish.
 */
package com.velranor.apppro.window.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.dyhdyh.widget.loading.dialog.LoadingDialog;
import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.supercontract.WindowLoginContract;
import com.velranor.apppro.window.superpresenter.WindowLoginPresenterImpl;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperDeviceUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperViewUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WindowLoginActivity extends BaseActivity implements WindowLoginContract.View, CompoundButton.OnCheckedChangeListener {
  private static final String TAG = "WindowLoginActivity";
  @BindView(R.id.tima_common_actionbar)
  View timaCommonActionbar;
  @BindView(R.id.tima_login_phone_1)
  TextView timaLoginPhone1;
  @BindView(R.id.tima_login_newuser_1)
  TextView timaLoginNewuser1;
  @BindView(R.id.tima_login_phone_controller_1)
  CardView timaLoginPhoneController1;
  @BindView(R.id.tima_login_phone_number)
  EditText timaLoginPhoneNumber;
  @BindView(R.id.tima_login_getvalid_code_1)
  TextView timaLoginGetvalidCode1;
  @BindView(R.id.tima_login_phone_controller_2)
  CardView timaLoginPhoneController2;
  @BindView(R.id.tima_login_enter_valid_code)
  EditText timaLoginEnterValidCode;
  @BindView(R.id.tima_login_ps_controller_1)
  CardView timaLoginPsController1;
  @BindView(R.id.tima_login_ps_ed_number)
  EditText timaLoginPsEdNumber;
  @BindView(R.id.tima_login_ps_controller_2)
  CardView timaLoginPsController2;
  @BindView(R.id.tima_login_ps_ed_enterps)
  EditText timaLoginPsEdEnterps;
  @BindView(R.id.tima_login_ps_showhideps_1)
  CheckBox timaLoginPsShowhideps1;
  @BindView(R.id.tima_login_forgetps_1)
  TextView timaLoginForgetps1;
  @BindView(R.id.tima_login_login_btn)
  Button timaLoginLoginBtn;
  @BindView(R.id.img_wechat)
  ImageView imgWeChat;
  @BindView(R.id.third_login_notice)
  View thirdLoginNotice;
  /**
   * createSetting() fills this and initView reads it, so it is null until initView runs.
   */
  private Intent mIntent;
  private CountDownTimer timer = null;
  private WindowLoginContract.Presenter presenter;
  private View linePs;
  private View linePhone;
  private RadioGroup radioGroup;
  private boolean isExEnter = false;
  /**
   * A non-empty value makes the next phone-side login request a third-party one (see
   * getLoginInfor).
   */
  private String wxID;
  private String saveNumber;


  @Override
  public int getLayoutId() {
    return com.velranor.apppro.window.R.layout.activity_timanet_newlogin;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState, false);
  }

  @Override
  public void initView() {
    // This has to come first, because the next line reads the login type from mIntent, which
    // createSetting sets.
    createSetting();
    presenter = new WindowLoginPresenterImpl(this, this);
    // If the extra is missing, the presenter starts with login type 2.
    presenter.onCreate(mIntent.getIntExtra("TIMANETWORK_SUPERAPP_LOGINTYPE", 2));
    timaLoginPsShowhideps1.setOnCheckedChangeListener(this);
    linePs = findViewById(com.velranor.apppro.window.R.id.v_line_ps);
    linePhone = findViewById(com.velranor.apppro.window.R.id.v_line_phone);
    radioGroup = (RadioGroup) findViewById(com.velranor.apppro.window.R.id.rbg);
    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked ID, including -1 when the group is cleared, shows the phone-code form.
        if (checkedId == com.velranor.apppro.window.R.id.rb_ps_login) {//密码登录  手机快速登录
          loginStyleControllerPs();
        } else {
          loginStyleControllerPhone();
        }
      }
    });
    // Applied to whichever number field is visible at this moment.
    saveNumber = SuperManage.superSp().getValue(this, "TIMANETWORK_LOGIN_PHONENUMBER_2");
    setSaveNumber();
    if (isWeixinAvilible()) {
      thirdLoginNotice.setVisibility(View.VISIBLE);
      imgWeChat.setVisibility(View.VISIBLE);
    } else {
      thirdLoginNotice.setVisibility(View.INVISIBLE);
      imgWeChat.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * 检查手机上是否安装了微信
   */
  public boolean isWeixinAvilible() {
    // Starts as true, so if listing packages throws, the method reports the app as installed.
    boolean installed = true;
    try {
      List<PackageInfo> pinfo = getPackageManager().getInstalledPackages(0);
      if (pinfo != null) {
        for (int i = 0; i < pinfo.size(); i++) {
          String pn = pinfo.get(i).packageName;
          // Matches an exact package name, and the first match ends the search.
          if (pn.equals("com.tencent.mm")) {
            return true;
          }
        }
      }
      installed = false;
    } catch (Exception e) {
    }
    return installed;
  }

  private void createSetting() {
    mIntent = getIntent();
  }


  @Override
  protected void onDestroy() {
    // The presenter is told first, then the countdown is stopped so no later tick updates views of
    // a destroyed screen.
    presenter.onDestroy();
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
    super.onDestroy();
  }

  /**
   * Six views share this handler by raw ID. It only filters repeats and passes the ID on.
   */
  @OnClick({2131756346, 2131756347, 2131756341, 2131756348, 2131756349, 2131756351})
  public void onClick(View view) {
    int vid = view.getId();
    // Clicks that the guard treats as repeats, judged with this ID and a 2000 ms window, never
    // reach the presenter.
    if (SuperControllerUtils.isFastDoubleClick(vid, 2000L))
      return;
    presenter.onClick(vid);
  }

  @Override
  public void showToastMessage(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public Map<String, String> getLoginInfor() {
    // Every request carries account, deviceNo and deviceCode. pwdType selects the mode: 1 for
    // password, 2 for phone and code, 3 for a third-party ID.
    Map<String, String> maps = new HashMap<>();
    maps.put("account", "admin");
    maps.put("deviceNo", JPushInterface.getRegistrationID(getApplicationContext()));
    // The password branch wins whenever its form is showing, even if a third-party ID has been
    // set.
    if (loginStyleController()) {
      maps.put("mobile", timaLoginPsEdNumber.getText().toString());
      // The map gets the result of SuperControllerUtils.addSecret on the typed password, not the
      // field text itself.
      maps.put("password", SuperControllerUtils.addSecret(timaLoginPsEdEnterps.getText().toString()));
      maps.put("pwdType", "1");
      maps.put("loginType", "app");
    } else {
      //判断是三方wx登录还是手机登录
      if (!TextUtils.isEmpty(wxID)) {//微信登录
        maps.put("pwdType", "3");
        maps.put("loginType", "app");
        maps.put("wechatId", wxID);
      } else {//手机登录
        maps.put("mobile", timaLoginPhoneNumber.getText().toString());
        maps.put("captcha", timaLoginEnterValidCode.getText().toString());
        maps.put("pwdType", "2");
        maps.put("loginType", "app");
      }
    }
    maps.put("deviceCode", SuperDeviceUtils.getDeviceId(this));
    return maps;
  }

  /**
   * @return 长卡片处于开启时 返回true  密码登录  控制器
   */
  @Override
  public boolean loginStyleController() {
    // True only when the first phone card is hidden and the first password card is visible. For
    // example, if both are visible the result is false and the phone path is used.
    if (timaLoginPhoneController1.getVisibility() != View.VISIBLE && timaLoginPsController1.getVisibility() == View.VISIBLE) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void loginStyleControllerPhone() {
    ((RadioButton) findViewById(com.velranor.apppro.window.R.id.rb_phone_login)).performClick();
    timaLoginPhoneController1.setVisibility(View.VISIBLE);
    timaLoginPhoneController2.setVisibility(View.VISIBLE);

    timaLoginPsController1.setVisibility(View.GONE);
    timaLoginPsController2.setVisibility(View.GONE);
    linePs.setVisibility(View.GONE);
    linePhone.setVisibility(View.VISIBLE);
    // Phone mode shows the password-login text and password mode shows the quick-login text, so
    // the label names the other mode.
    timaLoginPhone1.setText("密码登录");

  }

  /**
   * Unlike the phone variant, this method clicks no radio button, so calling it from the group
   * listener does not re-enter it.
   */
  @Override
  public void loginStyleControllerPs() {
    timaLoginPsController1.setVisibility(View.VISIBLE);
    timaLoginPsController2.setVisibility(View.VISIBLE);

    timaLoginPhoneController1.setVisibility(View.GONE);
    timaLoginPhoneController2.setVisibility(View.GONE);
    linePs.setVisibility(View.VISIBLE);
    linePhone.setVisibility(View.GONE);

    timaLoginPhone1.setText("快捷登录");
  }

  private void setSaveNumber() {
    if (!TextUtils.isEmpty(saveNumber)) {
      // Checks the fields themselves, not their cards. The first visible field gets the number,
      // with the cursor moved to its end.
      if (timaLoginPsEdNumber.getVisibility() == View.VISIBLE) {
        timaLoginPsEdNumber.setText(saveNumber);
        timaLoginPsEdNumber.setSelection(saveNumber.length());
      } else if (timaLoginPhoneNumber.getVisibility() == View.VISIBLE) {
        timaLoginPhoneNumber.setText(saveNumber);
        timaLoginPhoneNumber.setSelection(saveNumber.length());
      }
    }
  }

  /**
   * 启动定时器1 min
   */
  @Override
  public void setTimer() {
    // Counts down 60 s in 1 s steps, and the code button stays unclickable while it runs.
    timer = new CountDownTimer(60 * 1000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        timaLoginGetvalidCode1.setClickable(false);
        // Shows one second less than the whole seconds left. With 1500 ms left, 1500/1000 = 1,
        // minus 1 gives 0s. Under 1000 ms the value would be -1, so it is clamped to 0.
        long millis = millisUntilFinished / 1000 - 1;
        if (millis < 0) {
          millis = 0;
        }
        timaLoginGetvalidCode1.setText("剩余" + millis + "s");
      }

      @Override
      public void onFinish() {
        // Restores the button and its label so a new code can be requested.
        timaLoginGetvalidCode1.setClickable(true);
        timaLoginGetvalidCode1.setText("获取验证码");
      }
    }.start();
  }

  @Override
  public void wxlogin() {
    ((RadioButton) findViewById(com.velranor.apppro.window.R.id.rb_phone_login)).performClick();
  }

  @Override
  public void startToRegister() {
    startActivity(new Intent(this, WindowRegisterActivity.class));
  }

  @Override
  public void startToForgetPs() {
    // Finishing first takes the login screen off the stack, so leaving the recovery screen does
    // not return to it.
    finish();
    startActivity(new Intent(this, WindowPasswordFindBackActivity.class));
  }

  @Override
  public void back() {
    WeakReference<Window> weakReference = new WeakReference<>(getWindow());
    SuperManage.mainMethodInstance().closeKeyboard(this, weakReference.get());
    finish();
  }

  @Override
  public void cancelLoginBar() {
    LoadingDialog.cancel();
  }

  @Override
  public void timerCancel() {
    // Unlike onFinish, this ends the countdown early and resets the button at once.
    timer.cancel();
    timaLoginGetvalidCode1.setClickable(true);
    timaLoginGetvalidCode1.setText("获取验证码");
  }

  @Override
  public void gotoBinPhone(String json) {
    startActivity(new Intent(this, WindowBindPhoneActivity.class).putExtra("json", json));
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {// 是否显示密码
      // When checked, the password is masked; when unchecked, it shows as plain text.
      timaLoginPsEdEnterps.setTransformationMethod(PasswordTransformationMethod.getInstance());
    } else {
      timaLoginPsEdEnterps.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }
    // Swapping the transformation moves the cursor, so it is put back at the end of the text.
    timaLoginPsEdEnterps.setSelection(timaLoginPsEdEnterps.getText().length());
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // The presenter is told, and super's result is still returned, so the platform's normal back
      // handling also goes ahead.
      presenter.onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Reapplied on every start so the top bar view matches the status-bar height.
    timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
  }

  @Override
  public void setWxId(String id) {
    // An empty or null id makes getLoginInfor fall back to the phone number and code fields.
    this.wxID = id;
  }

  @Override
  public void gotoRegister() {
    Intent intent = new Intent(this, WindowRegisterActivity.class);
    this.startActivity(intent);
  }
}
