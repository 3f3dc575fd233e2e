package com.velranor.app.ui.carlife;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class CarLifeActivity_ViewBinding<T extends CarLifeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CarLifeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlvJyz = Utils.findRequiredViewAsType(source, R.id.rlv_jyz, "field 'rlvJyz'", RelativeLayout.class);
    target.rlvWzcx = Utils.findRequiredViewAsType(source, R.id.rlv_wzcx, "field 'rlvWzcx'", RelativeLayout.class);
    target.rlv_qrcode = Utils.findRequiredViewAsType(source, R.id.rlv_qrcode, "field 'rlv_qrcode'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTitle = null;
    target.rlvJyz = null;
    target.rlvWzcx = null;
    target.rlv_qrcode = null;

    this.target = null;
  }
}
