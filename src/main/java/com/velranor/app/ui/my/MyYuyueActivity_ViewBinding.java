package com.velranor.app.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class MyYuyueActivity_ViewBinding<T extends MyYuyueActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyYuyueActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabMyYy = Utils.findRequiredViewAsType(source, R.id.tab_my_yy, "field 'tabMyYy'", TabLayout.class);
    target.vpMyRepair = Utils.findRequiredViewAsType(source, R.id.vp_my_repair, "field 'vpMyRepair'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTitle = null;
    target.tabMyYy = null;
    target.vpMyRepair = null;

    this.target = null;
  }
}
