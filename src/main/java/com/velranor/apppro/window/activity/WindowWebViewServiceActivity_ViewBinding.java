/*
 * Binds the service web page's views from source into the activity's fields. Clicks on the back
 * button and the web-page text view go to the activity's onClick(View), which receives the clicked
 * view and must branch on its id. Seven fields and two listeners are bound here. unbind clears
 * exactly those and then target, so a second unbind throws IllegalStateException.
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

public class WindowWebViewServiceActivity_ViewBinding<T extends WindowWebViewServiceActivity> implements Unbinder {
  protected T target;
  private View backView;
  private View webviewTextView;
  
  @UiThread
  public WindowWebViewServiceActivity_ViewBinding(final T target, View source) {
    this.target = target;
    // Throws an IllegalStateException naming the quoted field if the id is missing, so the layout
    // must contain every id used here.
    View view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaCommonBackBtn' and method 'onClick'");
    target.timaCommonBackBtn = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaCommonBackBtn'", ImageView.class);
    backView = view;
    // Debounced: clicks arriving before the listener's posted re-enable has run are dropped.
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
    // These three are bound as plain Views, so any view type is accepted for them.
    target.timaWebviewError = Utils.findRequiredView(source, R.id.tima_webview_error, "field 'timaWebviewError'");
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
    target.timaCommonActionbarUi = Utils.findRequiredView(source, R.id.tima_common_actionbarui, "field 'timaCommonActionbarUi'");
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

    // Detaching the listeners removes the views' references to target through the anonymous
    // listeners.
    backView.setOnClickListener(null);
    backView = null;
    webviewTextView.setOnClickListener(null);
    webviewTextView = null;

    // Nulled last so that a repeated unbind hits the check at the top and throws.
    this.target = null;
  }
}
