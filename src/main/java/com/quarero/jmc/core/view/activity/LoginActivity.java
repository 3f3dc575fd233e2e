/*
 * Runs the login screen. initData restores the saved username and password, dropping the password
 * if the last login is over seven days old, and asks the presenter for a version check. It also
 * reports the outcome of a self-update started in an earlier session. Login validates the
 * credentials and passes them to the presenter. Update handling goes from updateVersion to an
 * optional mobile-data prompt in checkNetwork, then downloadApk, progress callbacks and
 * installApk. installApk saves the current version in preferences so the next start can tell
 * whether the install took effect.
 */
package com.quarero.jmc.core.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.app.R;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerLoginComponent;
import com.quarero.jmc.core.contract.LoginContract;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.response.DownloadFileResponse;
import com.quarero.jmc.core.model.entity.response.UpdateResponse;
import com.quarero.jmc.core.module.LoginModule;
import com.quarero.jmc.core.presenter.LoginPresenter;
import com.quarero.jmc.core.util.AESUtils;
import com.quarero.jmc.core.util.DeviceUtils;
import com.quarero.jmc.core.util.FileUtils;
import com.quarero.jmc.core.util.NetworkUtils;
import com.quarero.jmc.core.util.RegExUtils;
import com.quarero.jmc.core.util.TimaPackageUtil;
import com.quarero.jmc.core.util.TimaSpUtils;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.widget.ClearEditText;
import com.quarero.jmc.core.widget.VisibalePwdEditText;

import java.io.File;
import java.math.BigDecimal;
import java.util.Calendar;

public class LoginActivity extends WEActivity<LoginPresenter> implements LoginContract.View {

  @BindView(com.velranor.apppro.R.id.txt_newtemp)
  ClearEditText mEtUsername;
  @BindView(R.id.tv_info_value_unit)
  VisibalePwdEditText mEtPassword;
  /**
   * The last credentials read by login; the experience-login branch passes whatever these hold,
   * which is null if login has not run yet.
   */
  private String pwd;
  private String mobile;
  /**
   * The update details are copied here by updateVersion because the dialog callbacks, checkNetwork
   * and downloadApk run later and read them from these fields.
   */
  private String versionCode;
  private boolean isForce;
  private long fileSize;
  private String fileUrl;

  @OnClick({com.quarero.jmc.core.R.id.tv_title_right, com.quarero.jmc.core.R.id.btn_login,
      com.quarero.jmc.core.R.id.tv_forget_password, com.quarero.jmc.core.R.id.tv_experience_login,
      com.quarero.jmc.core.R.id.btn_register})
  public void onViewClicked(View view) {
    int id = view.getId();
    // loginType is set before each action so later code sees whether the session is a mock one or
    // a common one.
    if (id == com.quarero.jmc.core.R.id.tv_experience_login) {
      UserContext.loginType = UserContext.LoginType.MOCK;
      mPresenter.doLogin(this, mobile, pwd);
    } else if (id == com.quarero.jmc.core.R.id.btn_login) {
      UserContext.loginType = UserContext.LoginType.COMMON;
      login();
    } else if (id == com.quarero.jmc.core.R.id.tv_forget_password) {
      UserContext.loginType = UserContext.LoginType.COMMON;
      // The current username is trimmed and handed to the reset screen as the "mobile" extra.
      mobile = mEtUsername.getText().toString().trim();
      Intent it = new Intent(this, ResetPasswordActivity.class);
      it.putExtra("mobile", mobile);
      // Going through the presenter ends in launchActivity, which uses request code 1000, so
      // onActivityResult can fill in the mobile returned by the reset screen.
      mPresenter.launchActivity(it);
    } else if (id == com.quarero.jmc.core.R.id.tv_title_right || id == com.quarero.jmc.core.R.id.btn_register) {
      UserContext.loginType = UserContext.LoginType.COMMON;
      mPresenter.launchActivity(new Intent(this, RegitsterActivity.class));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void setupActivityComponent(AppComponent appComponent) {
    DaggerLoginComponent
        .builder()
        .appComponent(appComponent)
        .loginModule(new LoginModule(this))
        .build()
        .inject(this);
  }

  @Override
  protected View initView() {
    return LayoutInflater.from(this).inflate(com.quarero.jmc.core.R.layout.tima_layout_activity_login, null, false);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    // The saved password is restored before the username and the version check; updateResultVo
    // runs last and reports at most one earlier update.
    checkLoginDate();
    mEtUsername.setText(TimaSpUtils.getInstance(this).getString("username", ""));
    mPresenter.checkVersion(TimaPackageUtil.getVersion(this));
    updateResultVo();
  }

  // Clears the saved password when the last login is more than seven days ago
  private void checkLoginDate() {
    Long lastLoginTime = TimaSpUtils.getInstance(this).getLong("last_login_time");
    // This is whole days, because the integer division truncates: 8.5 days gives 8, which clears
    // the password, while 7.9 days gives 7, which keeps it.
    Long day = (Calendar.getInstance().getTimeInMillis() - lastLoginTime) / (1000 * 60 * 60 * 24);
    // A stored time of 0 or less skips expiry, so the stored password is decrypted and shown.
    if (lastLoginTime > 0 && day > 7) {
      mEtPassword.setText("");
      TimaSpUtils.getInstance(this).putString("password", "");
    } else {
      // The stored password is decrypted with the device id as the key, so a value saved on
      // another device does not decrypt to the same text here.
      mEtPassword.setText(AESUtils.decrypt(DeviceUtils.getDeviceId(this), TimaSpUtils.getInstance(this).getString("password", "")));
    }

  }

  private void updateResultVo() {
    // installApk sets do_download just before the installer opens; this check runs on the next
    // start to see whether the install happened.
    boolean doDownload = TimaSpUtils.getInstance(this).getBoolean("do_download");
    if (doDownload) {
      String versionFrom = TimaSpUtils.getInstance(this).getString("old_version");
      String versionTo = TimaPackageUtil.getVersion(this);
      int versionCodeFrom = TimaSpUtils.getInstance(this).getInt("old_version_code");
      int versionCodeTo = TimaPackageUtil.getVersionCode(this);
      // For example, a stored old code of 12 and a current code of 13 gives SUCCEED, while 12 and
      // 12 gives FAILED because the app was not replaced.
      String result = versionCodeTo > versionCodeFrom ? "SUCCEED" : "FAILED";
      mPresenter.reportUpdateResult(versionTo, versionFrom, result);

      // The flag is reset after reporting so the same update is reported only once.
      TimaSpUtils.getInstance(this).putBoolean("do_download", false);
    }
  }

  private void login() {

    // Unlike the forget-password branch, the text here is not trimmed before validation.
    mobile = mEtUsername.getText().toString();
    pwd = mEtPassword.getText().toString();
    // The first failing check shows its message; doLogin is called only when the mobile and
    // password both pass.
    if (TextUtils.isEmpty(mobile)) {
      UiUtils.makeText("请输入手机号");
    } else if (!RegExUtils.matchPhoneNumber(mobile)) {
      UiUtils.makeText("手机号码格式不对");
    } else if (TextUtils.isEmpty(pwd)) {
      UiUtils.makeText("请输入密码");
    } else if (!RegExUtils.matchPwd(pwd)) {
      UiUtils.makeText("密码为6-20位字母和数字构成");
    } else {
      mPresenter.doLogin(this, mobile, pwd);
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
    // Every launch through the presenter uses request code 1000, which onActivityResult matches.
    startActivityForResult(intent, 1000);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
      // A missing "mobile" extra clears the username field instead of setting it to null.
      mEtUsername.setText(data.getStringExtra("mobile") == null ? "" : data.getStringExtra("mobile"));
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void updateVersion(UpdateResponse updateResponse) {
    // If the response is null, no update is needed or there is no update info, the method returns
    // without a dialog and the fields keep their old values.
    if (null == updateResponse) {
      return;
    }
    if (!updateResponse.isNeedUpdate()) {
      return;
    }

    UpdateResponse.UpdateVo updateVo = updateResponse.getUpdateVo();
    if (null == updateVo) {
      return;
    }
    fileSize = updateVo.getFileSize();
    fileUrl = updateVo.getFileUrl();
    isForce = updateVo.isForce();
    versionCode = updateVo.getVersionCode();
    String title = "版本升级";
    String msg = "发现新版本，是否立即升级";
    String positiveBtnText = "升级";
    String negativeBtnText = "取消";
    // A forced update changes the texts and makes the negative button exit the app, as both
    // negative handlers check isForce.
    if (isForce) {
      title = "版本强制升级";
      msg = "发现新版本，需要立即升级";
      positiveBtnText = "立即升级";
      negativeBtnText = "退出应用";
    }
    AlertDialog dialog = new AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(msg)
        .setPositiveButton(positiveBtnText, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            checkNetwork();
          }
        }).setNegativeButton(negativeBtnText, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            if (isForce) {
              exitApp();
            }
          }
        }).setCancelable(false).create();
    dialog.show();
  }

  @Override
  public void showProgressDialog() {
    showLoadingDialog("正在下载，请稍后...");
  }

  @Override
  public void dismissProgressDialog() {
    dismissProgressLoadingDialog();
  }

  private void exitApp() {
    finish();
    // finish alone would leave the process running; System.exit(0) ends it.
    System.exit(0);
  }

  // Asks for confirmation before downloading over a non-WiFi connection
  private void checkNetwork() {
    if (!NetworkUtils.isWifi(this)) {
      // fileSize is divided by 1024 twice, so 1,572,864 becomes 1.5.
      double size = fileSize * 1.0 / 1024 / 1024;
      AlertDialog dialog = new AlertDialog.Builder(this)
          .setTitle("升级")
          .setMessage(String.format("您当前处于移动网络，文件大小%sM，是否继续下载？"
              , new BigDecimal(String.valueOf(size)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()))
          .setPositiveButton("下载", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
              downloadApk();
            }
          }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
              if (isForce) {
                exitApp();
              }
            }
          }).setCancelable(false).create();
      dialog.show();
    } else {
      // On WiFi the download starts at once with no prompt.
      downloadApk();
    }
  }

  private void downloadApk() {
    mPresenter.downloadApk(fileUrl);
  }

  @Override
  public void showProgress(int percent) {
    // Each percentage from the presenter is passed straight to the progress dialog.
    setProgressLoadingPercent(percent);
  }

  @Override
  public void installApk(DownloadFileResponse downloadFileResponse) {
    // Missing file info or a missing path ends the method before any preference is written.
    if (null == downloadFileResponse.getFileInfo()) {
      return;
    }

    String filePath = downloadFileResponse.getFileInfo().getFilePath();
    if (null == filePath) {
      return;
    }

    // These keys are written before the file-type check, so a rejected file still triggers a
    // report on the next start, where the unchanged version code yields FAILED.
    TimaSpUtils.getInstance(this).putBoolean("do_download", true);
    TimaSpUtils.getInstance(this).putString("old_version", TimaPackageUtil.getVersion(this));
    TimaSpUtils.getInstance(this).putInt("old_version_code", TimaPackageUtil.getVersionCode(this));

    if (FileUtils.isApk(filePath)) {
      File f = new File(filePath);
      if (f.exists()) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The file URI and the package-archive MIME type let ACTION_VIEW hand the file to the
        // system installer.
        intent.setDataAndType(Uri.parse("file://" + f.toString()), "application/vnd.android.package-archive");
        startActivity(intent);
      }
    } else {
      UiUtils.makeText("文件格式错误");
    }
  }
}
