/*
 * Connects an EvaluationH5Activity to its layout: the constructor finds the web view and the title
 * in source, stores them in the activity's fields and routes clicks on tv_back to the activity's
 * no-argument onClick; unbind undoes all of it.
 */
package com.velranor.kotlin.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class EvaluationH5Activity_ViewBinding<T extends EvaluationH5Activity> implements Unbinder {
  protected T target;

  private View view_tv_back;

  @UiThread
  public EvaluationH5Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the quoted
    // field in the message.
    target.eha_webView = Utils.findRequiredViewAsType(source, R.id.eha_webView, "field 'eha_webView'", WebView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view_tv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.eha_webView = null;
    target.mTitle = null;

    // Removing the listener drops the back view's reference to the activity.
    view_tv_back.setOnClickListener(null);
    view_tv_back = null;

    this.target = null;
  }
}
