package com.velranor.apppro.window.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.R;

/**
 * Binds the views of TitleToAll and sends their clicks to onClick.
 */
public class TitleToAll_ViewBinding<T extends TitleToAll> implements Unbinder {
  protected T target;

  private View viewLogin;

  private View viewSetting;

  private View viewPersonalCenter;

  private View viewShare;

  private View viewMain;

  private View viewNewlayouttest;

  private View viewDevice;

  private View viewJpush;

  @UiThread
  public TitleToAll_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.timaCommonBackBtn = Utils.findRequiredViewAsType(source, R.id.tima_common_back_btn, "field 'timaCommonBackBtn'", ImageView.class);
    target.timaCommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_common_title, "field 'timaCommonTitle'", TextView.class);
    target.timaCommonShareBtn = Utils.findRequiredViewAsType(source, R.id.tima_common_share_btn, "field 'timaCommonShareBtn'", ImageView.class);
    target.timaCommonToolsbar = Utils.findRequiredViewAsType(source, R.id.tima_common_toolsbar, "field 'timaCommonToolsbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onClick'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", TextView.class);
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_center, "field 'personalCenter' and method 'onClick'");
    target.personalCenter = Utils.castView(view, R.id.personal_center, "field 'personalCenter'", TextView.class);
    viewPersonalCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main, "field 'main' and method 'onClick'");
    target.main = Utils.castView(view, R.id.main, "field 'main'", TextView.class);
    viewMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newlayouttest, "field 'newlayouttest' and method 'onClick'");
    target.newlayouttest = Utils.castView(view, R.id.newlayouttest, "field 'newlayouttest'", TextView.class);
    viewNewlayouttest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device, "field 'device' and method 'onClick'");
    target.device = Utils.castView(view, R.id.device, "field 'device'", TextView.class);
    viewDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jpush, "field 'jpush' and method 'onClick'");
    target.jpush = Utils.castView(view, R.id.jpush, "field 'jpush'", TextView.class);
    viewJpush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaCommonBackBtn = null;
    target.timaCommonTitle = null;
    target.timaCommonShareBtn = null;
    target.timaCommonToolsbar = null;
    target.login = null;
    target.setting = null;
    target.personalCenter = null;
    target.share = null;
    target.main = null;
    target.newlayouttest = null;
    target.device = null;
    target.jpush = null;

    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewPersonalCenter.setOnClickListener(null);
    viewPersonalCenter = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewMain.setOnClickListener(null);
    viewMain = null;
    viewNewlayouttest.setOnClickListener(null);
    viewNewlayouttest = null;
    viewDevice.setOnClickListener(null);
    viewDevice = null;
    viewJpush.setOnClickListener(null);
    viewJpush = null;

    this.target = null;
  }
}
