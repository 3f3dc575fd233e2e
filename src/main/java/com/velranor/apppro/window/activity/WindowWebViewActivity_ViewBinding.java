/*
 * Binds the web-view screen's layout to its activity: the constructor finds each view by id,
 * stores it in the activity's fields and sends clicks on the back button, the text view and the
 * share button to the activity's onClick. It keeps its own references to those clickable views so
 * unbind can remove their listeners after nulling the activity fields. unbind runs once and throws
 * if called again.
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

public class WindowWebViewActivity_ViewBinding<T extends WindowWebViewActivity> implements Unbinder {
  protected T target;

  private View timaCommonBackBtnView;

  private View timaWebviewTextView;

  private View timaCommonShareBtnView;

  @UiThread
  public WindowWebViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws at bind time, with this description in the
    // message.
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaCommonBackBtn' and method 'onClick'");
    target.timaCommonBackBtn = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaCommonBackBtn'", ImageView.class);
    timaCommonBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaCommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaCommonTitle'", TextView.class);
    // The WebView is only stored here; loading pages is left to the activity.
    target.timaWebviewUi = Utils.findRequiredViewAsType(source, R.id.tima_webview_ui, "field 'timaWebviewUi'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tima_webview_text, "field 'timaWebviewText' and method 'onClick'");
    target.timaWebviewText = Utils.castView(view, R.id.tima_webview_text, "field 'timaWebviewText'", TextView.class);
    timaWebviewTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The error view, both action bar views and the share button are typed as plain View, so any
    // view class can carry these ids.
    target.timaWebviewError = Utils.findRequiredView(source, R.id.tima_webview_error, "field 'timaWebviewError'");
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
    target.timaCommonActionbarUi = Utils.findRequiredView(source, R.id.tima_common_actionbarui, "field 'timaCommonActionbarUi'");
    view = Utils.findRequiredView(source, R.id.tima_common_share_btn, "field 'timaCommonShareBtn' and method 'onClick'");
    // Stored without a cast; the same instance is kept privately so its listener can be removed
    // later.
    target.timaCommonShareBtn = view;
    timaCommonShareBtnView = view;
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
    // A null target marks an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaCommonBackBtn = null;
    target.timaCommonTitle = null;
    target.timaWebviewUi = null;
    target.timaWebviewText = null;
    target.timaWebviewError = null;
    target.timaCommonActionbar = null;
    target.timaCommonActionbarUi = null;
    target.timaCommonShareBtn = null;

    // Listeners are cleared through the private references because each listener holds the target
    // activity.
    timaCommonBackBtnView.setOnClickListener(null);
    timaCommonBackBtnView = null;
    timaWebviewTextView.setOnClickListener(null);
    timaWebviewTextView = null;
    timaCommonShareBtnView.setOnClickListener(null);
    timaCommonShareBtnView = null;

    this.target = null;
  }
}
