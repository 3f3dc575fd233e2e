/*
 * Finds the views WindowServiceOnActivity uses inside the source view and sends clicks on the back
 * image and three service entries to the activity's onClick. Only the back image, the title and
 * the action bar become activity fields. The three service views are kept only here, so that
 * unbind can remove their listeners.
 */
package com.velranor.apppro.window.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.R;

/**
 * Binds the views of WindowServiceOnActivity and sends their clicks to onClick.
 */
public class WindowServiceOnActivity_ViewBinding<T extends WindowServiceOnActivity> implements Unbinder {
  protected T target;

  private View viewTimaNewcommonBack;

  /**
   * The three service views have no activity field, so these references are the only way unbind
   * reaches them.
   */
  private View viewTimaServiceOnline1;

  private View viewTimaServiceOnline2;

  private View viewTimaServiceOnline3;

  @UiThread
  public WindowServiceOnActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back image is looked up once and used for the field, the listener and the kept
    // reference. The lookup throws IllegalStateException if the id is missing, and castView throws
    // it if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaNewcommonBack' and method 'onClick'");
    target.timaNewcommonBack = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaNewcommonBack'", ImageView.class);
    viewTimaNewcommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field timaCommonTitle is bound to the view tima_newcommon_title.
    target.timaCommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaCommonTitle'", TextView.class);
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
    view = Utils.findRequiredView(source, R.id.tima_service_online_1, "method 'onClick'");
    viewTimaServiceOnline1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_service_online_2, "method 'onClick'");
    viewTimaServiceOnline2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_service_online_3, "method 'onClick'");
    viewTimaServiceOnline3 = view;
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
    // A second unbind throws, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaNewcommonBack = null;
    target.timaCommonTitle = null;
    target.timaCommonActionbar = null;

    // Each listener is removed before its reference is nulled, so no view keeps the anonymous
    // listener that holds the activity.
    viewTimaNewcommonBack.setOnClickListener(null);
    viewTimaNewcommonBack = null;
    viewTimaServiceOnline1.setOnClickListener(null);
    viewTimaServiceOnline1 = null;
    viewTimaServiceOnline2.setOnClickListener(null);
    viewTimaServiceOnline2 = null;
    viewTimaServiceOnline3.setOnClickListener(null);
    viewTimaServiceOnline3 = null;

    this.target = null;
  }
}
