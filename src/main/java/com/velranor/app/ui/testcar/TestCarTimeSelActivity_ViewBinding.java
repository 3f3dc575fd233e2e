/*
 * Binds a TestCarTimeSelActivity's back view, title, forenoon and afternoon buttons and the timeOK
 * view. It then looks up those four clickable ids again to attach debounced listeners that forward
 * the clicked view to target.onClick(View). unbind nulls the five fields, clears the four
 * listeners and drops the target, and throws if called twice.
 */
package com.velranor.app.ui.testcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class TestCarTimeSelActivity_ViewBinding<T extends TestCarTimeSelActivity> implements Unbinder {
  protected T target;

  /**
   * These hold the listener views, found by a separate lookup from the target's fields, so unbind
   * can detach them.
   */
  private View view_btn_back;

  private View view_btn_timeOK;

  private View view_btn_forenoon;

  private View view_btn_afternoon;

  @UiThread
  public TestCarTimeSelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    // The title is read from the tvTitle id, not tv_title.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnForenoon = Utils.findRequiredViewAsType(source, R.id.btn_forenoon, "field 'btnForenoon'", Button.class);
    target.btnAfternoon = Utils.findRequiredViewAsType(source, R.id.btn_afternoon, "field 'btnAfternoon'", Button.class);
    // btn_timeOK is cast to TextView, so the layout may use any TextView subclass at that id,
    // Button included.
    target.btn_timeOK = Utils.findRequiredViewAsType(source, R.id.btn_timeOK, "field 'btn_timeOK'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view_btn_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_timeOK, "method 'onClick'");
    view_btn_timeOK = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Forenoon and afternoon share the same onClick, so choosing between them depends on the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.btn_forenoon, "method 'onClick'");
    view_btn_forenoon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_afternoon, "method 'onClick'");
    view_btn_afternoon = view;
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

    target.btnBack = null;
    target.tvTitle = null;
    target.btnForenoon = null;
    target.btnAfternoon = null;
    target.btn_timeOK = null;

    // Listener removal goes through the private fields because the target fields were nulled just
    // above.
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_btn_timeOK.setOnClickListener(null);
    view_btn_timeOK = null;
    view_btn_forenoon.setOnClickListener(null);
    view_btn_forenoon = null;
    view_btn_afternoon.setOnClickListener(null);
    view_btn_afternoon = null;

    this.target = null;
  }
}
