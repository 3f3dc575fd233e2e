/*
 * Binds the MyYuyueActivity title bar, tab strip and pager to the activity's fields and sends
 * back-button clicks to the activity's onClick. unbind clears those fields and the listener, and
 * throws if called a second time. Every lookup is required, so a missing id or wrong view class
 * fails in the constructor.
 */
package com.velranor.app.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class MyYuyueActivity_ViewBinding<T extends MyYuyueActivity> implements Unbinder {
  protected T target;

  private View view_btn_back;

  @UiThread
  public MyYuyueActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabMyYy = Utils.findRequiredViewAsType(source, R.id.tab_my_yy, "field 'tabMyYy'", TabLayout.class);
    target.vpMyRepair = Utils.findRequiredViewAsType(source, R.id.vp_my_repair, "field 'vpMyRepair'", ViewPager.class);
    // The click binding reuses the view just stored in target.btnBack instead of looking up
    // btn_back again.
    view_btn_back = target.btnBack;
    // target is final so the anonymous listener can call target.onClick; the listener is
    // debounced, so rapid repeat taps are dropped.
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_btn_back.setOnClickListener(onClick);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; throwing here keeps the second call from reaching
    // the already nulled view_btn_back.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTitle = null;
    target.tabMyYy = null;
    target.vpMyRepair = null;

    // Detaching the listener first keeps a click after unbind from reaching the activity.
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;

    this.target = null;
  }
}
