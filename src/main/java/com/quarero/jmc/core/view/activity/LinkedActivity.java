/*
 * Lets the user set an emergency contact phone number for the current vehicle. initData records
 * the logged-in account's mobile and pre-fills the input from the "linkMan" intent extra. On
 * submit, the number must be non-empty, match the phone pattern and differ from the account's own
 * mobile. Only then does the presenter's updateLinkMan receive UserContext.vin and the number. The
 * presenter reports back through the view callbacks at the end.
 */
package com.quarero.jmc.core.view.activity;

import android.content.Intent;
import android.graphics.Paint;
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

import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.common.PersonalBean;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerLinkComponent;
import com.quarero.jmc.core.contract.LinkContract;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.module.LinkModule;
import com.quarero.jmc.core.presenter.LinkPresenter;
import com.quarero.jmc.core.util.RegExUtils;
import com.quarero.jmc.core.view.common.WEActivity;

public class LinkedActivity extends WEActivity<LinkPresenter> implements LinkContract.View {
  @BindView(R.id.btn_submit)
  Button btnSubmit;

  @BindView(com.velranor.apppro.R.id.txt_newtemp)
  EditText etUsername;

  @BindView(R.id.tv_notice)
  TextView tvNotice;

  /**
   * The logged-in account's mobile, set once in initData and compared in submit so the owner
   * cannot enter their own number.
   */
  private String mMobile;

  @Override
  protected void setupActivityComponent(AppComponent appComponent) {
    // The injected component fills mPresenter, which submit relies on when it forwards a valid
    // number.
    DaggerLinkComponent
        .builder()
        .appComponent(appComponent)
        .linkModule(new LinkModule(this))
        .build()
        .inject(this);
  }

  @Override
  protected View initView() {
    return LayoutInflater.from(this).inflate(R.layout.tima_layout_activity_link_man, null, false);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    PersonalBean personalBean = SuperCommonImplUtils.getSuperCommon().getLoginInfo(this);
    mMobile = personalBean.getMobile();
    String linkMan = getIntent().getStringExtra("linkMan");
    if (!TextUtils.isEmpty(linkMan)) {
      // Colons are removed before the value is shown, so an extra of "a:b" appears as "ab".
      linkMan = linkMan.replace(":", "");
      etUsername.setText(linkMan);
    }

    // setFlags replaces every paint flag with just the underline flag, which is why anti-aliasing
    // has to be switched back on in the next line.
    tvNotice.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    tvNotice.getPaint().setAntiAlias(true);
  }

  @OnClick({R.id.btn_submit, R.id.tv_notice})
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.btn_submit) {
      submit();
    } else if (id == R.id.tv_notice) {
      startActivity(new Intent(this, LinkNoticeActivity.class));
    }
  }

  private void submit() {
    // The input is trimmed, so a number with surrounding spaces is still compared and validated
    // without them.
    String mobile = etUsername.getText().toString().trim();
    // The checks run in order and the first one that fails shows its toast. For example, typing
    // the account's own valid number passes the first two checks and stops at the third.
    if (TextUtils.isEmpty(mobile)) {
      Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
    } else if (!RegExUtils.matchPhoneNumber(mobile)) {
      Toast.makeText(this, "手机号码格式不对", Toast.LENGTH_SHORT).show();
    } else if (mobile.equals(mMobile)) {
      Toast.makeText(this, "紧急联系人不可以填写车主账号！", Toast.LENGTH_SHORT).show();
    } else {
      // UserContext.vin is read from static state at submit time, so it identifies whichever
      // vehicle is current when the button is pressed.
      mPresenter.updateLinkMan(UserContext.vin, mobile);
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
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void launchActivity(Intent intent) {
    // The presenter navigates through this method, which starts the activity without waiting for a
    // result.
    startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }
}
