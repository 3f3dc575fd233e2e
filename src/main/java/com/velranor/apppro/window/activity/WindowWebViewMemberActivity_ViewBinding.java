/*
 * Looks up the member web page's views inside source by id and stores them in the activity's
 * fields. Clicks on four of those views go to the activity's single onClick(View), which has to
 * tell them apart by view id. The constructor makes every binding and unbind undoes them, and the
 * private View fields are kept only so unbind can detach the listeners the constructor attached. A
 * second unbind throws, because target is cleared last.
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

public class WindowWebViewMemberActivity_ViewBinding<T extends WindowWebViewMemberActivity> implements Unbinder {
  protected T target;
  private View backView;
  private View webviewTextView;
  private View shareBtnView;
  private View nonetRefreshView;
  
  @UiThread
  public WindowWebViewMemberActivity_ViewBinding(final T target, View source) {
    this.target = target;
    // findRequiredView throws an IllegalStateException naming the quoted field when the id is
    // absent from source, so a layout missing any of these ids fails here instead of leaving a
    // null field.
    View view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaCommonBackBtn' and method 'onClick'");
    target.timaCommonBackBtn = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaCommonBackBtn'", ImageView.class);
    backView = view;
    // The debouncing listener drops clicks that arrive before the re-enable it posts to the view
    // has run, and that flag is shared by every such listener, so a quick double tap calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener(){

      @SuppressWarnings({"unchecked", "UnusedParameters"})
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.timaCommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaCommonTitle'", TextView.class);
    target.timaWebviewUi = Utils.findRequiredViewAsType(source, R.id.tima_webview_ui, "field 'timaWebviewUi'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tima_webview_text, "field 'timaWebviewText' and method 'onClick'");
    target.timaWebviewText = Utils.castView(view, R.id.tima_webview_text, "field 'timaWebviewText'", TextView.class);
    webviewTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){

      @SuppressWarnings({"unchecked", "UnusedParameters"})
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.timaWebviewError = Utils.findRequiredView(source, R.id.tima_webview_error, "field 'timaWebviewError'");
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
    target.timaCommonActionbarUi = Utils.findRequiredView(source, R.id.tima_common_actionbarui, "field 'timaCommonActionbarUi'");
    view = Utils.findRequiredView(source, R.id.tima_common_share_btn, "field 'timaCommonShareBtn' and method 'onClick'");
    // The share button is kept as a plain View, so no cast is needed.
    target.timaCommonShareBtn = view;
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){

      @SuppressWarnings({"unchecked", "UnusedParameters"})
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The no-network refresh view gets a click listener but no field on the activity;
    // nonetRefreshView exists only so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.tima_common_nonet_refresh, "method 'onClick'");
    nonetRefreshView = view;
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
    target.timaWebviewUi = null;
    target.timaWebviewText = null;
    target.timaWebviewError = null;
    target.timaCommonActionbar = null;
    target.timaCommonActionbarUi = null;
    target.timaCommonShareBtn = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // target.
    backView.setOnClickListener(null);
    backView = null;
    webviewTextView.setOnClickListener(null);
    webviewTextView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;

    nonetRefreshView.setOnClickListener(null);
    nonetRefreshView = null;
    // Cleared last, so the null check at the top makes a repeated unbind throw.
    this.target = null;
  }
}
