/*
 * Connects a YuYueTimeActivity to the views of its layout, and clears those links again. The
 * constructor stores each view found by id in source into the matching field of target. For
 * btn_back and btn_timeOK it also installs a debouncing listener that forwards clicks to
 * target.onClick, and keeps those two views here so unbind can remove the listeners. unbind nulls
 * every bound field, detaches both listeners and then drops the target, so it can run only once.
 */
package com.velranor.app.ui.baoyang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;
import com.velranor.app.views.TimeSelView.TimeSelView;
import com.velranor.app.views.calendar.views.CalendarView;

public class YuYueTimeActivity_ViewBinding<T extends YuYueTimeActivity> implements Unbinder {
  protected T target;

  /**
   * These two fields keep the clickable views, so unbind can detach their listeners after the
   * target's fields are cleared.
   */
  private View btnBackClickView;

  private View btnTimeOKClickView;

  @UiThread
  public YuYueTimeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with the quoted description. Each clickable view
    // is fetched untyped and then cast, because it feeds both a field and a listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cvAppoint = Utils.findRequiredViewAsType(source, R.id.cv_appoint, "field 'cvAppoint'", CalendarView.class);
    target.tsvSxw = Utils.findRequiredViewAsType(source, R.id.tsv_sxw, "field 'tsvSxw'", TimeSelView.class);
    target.tvYuyueTime = Utils.findRequiredViewAsType(source, R.id.tv_yuyueTime, "field 'tvYuyueTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_timeOK, "field 'btnTimeOK' and method 'onClick'");
    target.btnTimeOK = Utils.castView(view, R.id.btn_timeOK, "field 'btnTimeOK'", Button.class);
    btnTimeOKClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvAppointTime = Utils.findRequiredViewAsType(source, R.id.rv_appointTime, "field 'rvAppointTime'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTitle = null;
    target.cvAppoint = null;
    target.tsvSxw = null;
    target.tvYuyueTime = null;
    target.btnTimeOK = null;
    target.rvAppointTime = null;

    // The listeners are removed before the references, so no click reaches the activity
    // afterwards.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    btnTimeOKClickView.setOnClickListener(null);
    btnTimeOKClickView = null;

    this.target = null;
  }
}
