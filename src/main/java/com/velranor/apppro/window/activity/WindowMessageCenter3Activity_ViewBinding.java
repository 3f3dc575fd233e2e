/*
 * Connects the activity's annotated fields to views found in the inflated layout, and routes
 * clicks on the detail button and back arrow to the activity's onClick. unbind reverses this by
 * nulling every field and clearing both listeners. The two clickable views are held here only so
 * their listeners can be removed, and a null target marks the bindings as already cleared.
 */
package com.velranor.apppro.window.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.window.R;

public class WindowMessageCenter3Activity_ViewBinding<T extends WindowMessageCenter3Activity> implements Unbinder {
  protected T target;

  private View timaMessageCenter3DetailView;

  private View timaNewcommonBackView;

  @UiThread
  public WindowMessageCenter3Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has another
    // type, so a layout mismatch fails during binding instead of later.
    target.timaMessageCenter3Title = Utils.findRequiredViewAsType(source, R.id.tima_message_center3_title, "field 'timaMessageCenter3Title'", TextView.class);
    target.timaMessageCenter3Time = Utils.findRequiredViewAsType(source, R.id.tima_message_center3_time, "field 'timaMessageCenter3Time'", TextView.class);
    target.timaMessageCenter3Cotent = Utils.findRequiredViewAsType(source, R.id.tima_message_center3_cotent, "field 'timaMessageCenter3Cotent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tima_message_center3_detail, "field 'timaMessageCenter3Detail' and method 'onClick'");
    target.timaMessageCenter3Detail = Utils.castView(view, R.id.tima_message_center3_detail, "field 'timaMessageCenter3Detail'", TextView.class);
    timaMessageCenter3DetailView = view;
    // The debouncing listener ignores further clicks until its re-enable has run on the main
    // thread, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaNewcommonBack' and method 'onClick'");
    target.timaNewcommonBack = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaNewcommonBack'", ImageView.class);
    timaNewcommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaNewcommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaNewcommonTitle'", TextView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.tima_message_center3_webview, "field 'webview'", WebView.class);
      }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaMessageCenter3Title = null;
    target.timaMessageCenter3Time = null;
    target.timaMessageCenter3Cotent = null;
    target.timaMessageCenter3Detail = null;
    target.timaCommonActionbar = null;
    target.timaNewcommonBack = null;
    target.timaNewcommonTitle = null;
    target.webview = null;

    // Clearing the listeners removes the views' references to the activity through the anonymous
    // click handlers.
    timaMessageCenter3DetailView.setOnClickListener(null);
    timaMessageCenter3DetailView = null;
    timaNewcommonBackView.setOnClickListener(null);
    timaNewcommonBackView = null;

    this.target = null;
  }
}
