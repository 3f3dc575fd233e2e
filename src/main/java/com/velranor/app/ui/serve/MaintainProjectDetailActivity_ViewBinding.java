/*
 * Binds a MaintainProjectDetailActivity to its layout by storing the back layout, a Button, a
 * title, a ProgressBar and a WebView in the target's fields. The back layout and the Button share
 * one click listener that forwards to target.onClick. unbind nulls the five fields, removes that
 * listener from both views and clears the target, and it throws if called again.
 */
package com.velranor.app.ui.serve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class MaintainProjectDetailActivity_ViewBinding<T extends MaintainProjectDetailActivity> implements Unbinder {
  protected T target;

  private View view_btn_back;

  private View view_btn_gobaoyang1;

  @UiThread
  public MaintainProjectDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.btnGobaoyang = Utils.findRequiredViewAsType(source, R.id.btn_gobaoyang1, "field 'btnGobaoyang'", Button.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // These copies are taken from the fields just set, so unbind can still reach both views after
    // it has nulled the target's fields.
    view_btn_back = target.btnBack;
    view_btn_gobaoyang1 = target.btnGobaoyang;
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // Both views hand the same listener to target.onClick, which tells them apart by the view
    // passed in.
    view_btn_back.setOnClickListener(onClick);
    view_btn_gobaoyang1.setOnClickListener(onClick);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.btnGobaoyang = null;
    target.tv_title = null;
    target.pb = null;
    target.webView = null;

    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_btn_gobaoyang1.setOnClickListener(null);
    view_btn_gobaoyang1 = null;

    this.target = null;
  }
}
