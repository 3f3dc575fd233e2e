/*
 * Binds three TextViews and the btn_pay button of LegalContentActivity to views found in source,
 * and routes btn_pay clicks to target.onClick. unbind may be called only once; it nulls those four
 * fields, removes the listener and releases the target.
 */
package com.velranor.app.ui.legalquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class LegalContentActivity_ViewBinding<T extends LegalContentActivity> implements Unbinder {
  protected T target;

  private View view2131493053;

  @UiThread
  public LegalContentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Holds the result of findRequiredView so the same view can be cast into btnPay and also saved
    // in view2131493053 for unbind.
    View view;
    target.tvLegalcontentTime = Utils.findRequiredViewAsType(source, R.id.tv_legalcontent_time, "field 'tvLegalcontentTime'", TextView.class);
    target.tvLegalcontentArea = Utils.findRequiredViewAsType(source, R.id.tv_legalcontent_area, "field 'tvLegalcontentArea'", TextView.class);
    target.tvLegalcontentInfo = Utils.findRequiredViewAsType(source, R.id.tv_legalcontent_info, "field 'tvLegalcontentInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    view2131493053 = view;
    // The debouncing listener ignores a click that arrives before the message queued by the
    // previous click has run on the main thread.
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

    target.tvLegalcontentTime = null;
    target.tvLegalcontentArea = null;
    target.tvLegalcontentInfo = null;
    target.btnPay = null;

    view2131493053.setOnClickListener(null);
    view2131493053 = null;

    this.target = null;
  }
}
