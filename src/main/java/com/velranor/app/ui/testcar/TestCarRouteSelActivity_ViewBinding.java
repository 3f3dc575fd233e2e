/*
 * Connects TestCarRouteSelActivity's bound fields to views found in the given source view and
 * sends clicks on btn_back and btn_gobaoyang to target.onClick. The constructor performs the
 * lookups and attaches the listeners. unbind, which may run only once, detaches both listeners and
 * nulls every field.
 */
package com.velranor.app.ui.testcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class TestCarRouteSelActivity_ViewBinding<T extends TestCarRouteSelActivity> implements Unbinder {
  /**
   * Set to null by unbind; the null value tells a later unbind call that bindings are already
   * cleared.
   */
  protected T target;

  /**
   * Keeps the btn_back view so unbind can remove its click listener.
   */
  private View view2131492996;

  /**
   * Keeps the btn_gobaoyang view so unbind can remove its click listener.
   */
  private View view2131493030;

  @UiThread
  public TestCarRouteSelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, so a missing view produces an error that
    // says which binding failed.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131492996 = view;
    // doClick hands the clicked view to target.onClick, whose switch on getId picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click binding are found and cast in one call, with no field kept for
    // unbinding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBy = Utils.findRequiredViewAsType(source, R.id.tv_by, "field 'tvBy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_gobaoyang, "field 'btnGobaoyang' and method 'onClick'");
    target.btnGobaoyang = Utils.castView(view, R.id.btn_gobaoyang, "field 'btnGobaoyang'", RelativeLayout.class);
    view2131493030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpTestcarRouteimg = Utils.findRequiredViewAsType(source, R.id.vp_testcar_routeimg, "field 'vpTestcarRouteimg'", ViewPager.class);
    target.lvRouteimgSpot = Utils.findRequiredViewAsType(source, R.id.lv_routeimg_spot, "field 'lvRouteimgSpot'", LinearLayout.class);
    target.tvTestcarRouteNo = Utils.findRequiredViewAsType(source, R.id.tv_testcar_route_no, "field 'tvTestcarRouteNo'", TextView.class);
    target.tvTestcarRoute = Utils.findRequiredViewAsType(source, R.id.tv_testcar_route, "field 'tvTestcarRoute'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.btnBack = null;
    target.tvTitle = null;
    target.tvBy = null;
    target.btnGobaoyang = null;
    target.vpTestcarRouteimg = null;
    target.lvRouteimgSpot = null;
    target.tvTestcarRouteNo = null;
    target.tvTestcarRoute = null;

    // Listeners are removed before their view references are dropped, so the views no longer call
    // back into the activity.
    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view2131493030.setOnClickListener(null);
    view2131493030 = null;

    this.target = null;
  }
}
