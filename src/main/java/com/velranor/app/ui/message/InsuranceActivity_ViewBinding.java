/*
 * Binds InsuranceActivity's title, back and OK buttons, WebView, progress bar and the
 * ssp_othercar_query view to fields on the target. Clicks on the back button, the OK button and
 * ssp_othercar_query go to target.onClick. Each clickable view gets its own debouncing listener
 * and is also kept in a private field, so unbind can clear the target's fields first and still
 * detach each listener.
 */
package com.velranor.app.ui.message;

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

public class InsuranceActivity_ViewBinding<T extends InsuranceActivity> implements Unbinder {
  protected T target;

  private View view2131492996;

  private View view2131493049;

  /**
   * The three private view fields are non-null from construction until unbind and hold the
   * clickable views apart from the target's fields.
   */
  private View view_ssp_othercar_query;

  @UiThread
  public InsuranceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131492996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_ok must be a Button, or castView throws IllegalStateException naming btnOk.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131493049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.webView2 = Utils.findRequiredViewAsType(source, R.id.webView2, "field 'webView2'", WebView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ssp_othercar_query, "field 'sspOthercarQuery' and method 'onClick'");
    // sspOthercarQuery is stored as a plain View without castView, so a view of any type with this
    // id is accepted.
    target.sspOthercarQuery = view;
    view_ssp_othercar_query = view;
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
    // After the first call target is null, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.btnBack = null;
    target.btnOk = null;
    target.webView2 = null;
    target.pb = null;
    target.sspOthercarQuery = null;

    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view2131493049.setOnClickListener(null);
    view2131493049 = null;
    view_ssp_othercar_query.setOnClickListener(null);
    view_ssp_othercar_query = null;

    this.target = null;
  }
}
