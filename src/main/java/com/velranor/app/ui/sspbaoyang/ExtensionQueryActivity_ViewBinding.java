/*
 * Binds an ExtensionQueryActivity: it stores the title, the back view and the ssp_vin_num input on
 * the target, sends back clicks to the no-argument onClick and sends ssp_query clicks to query.
 * unbind nulls the three fields, detaches both listeners and drops the target. A second call
 * throws IllegalStateException.
 */
package com.velranor.app.ui.sspbaoyang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class ExtensionQueryActivity_ViewBinding<T extends ExtensionQueryActivity> implements Unbinder {
  protected T target;

  private View view2131492996;

  private View view_ssp_query;

  @UiThread
  public ExtensionQueryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    // Stored as a plain View without a cast, so btn_back may be any View type in the layout.
    target.btnBack = view;
    view2131492996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target's onClick here takes no argument.
        target.onClick();
      }
    });
    target.sspVinNum = Utils.findRequiredViewAsType(source, R.id.ssp_vin_num, "field 'sspVinNum'", EditText.class);
    // ssp_query has no target field; this lookup only exists to attach the query listener.
    view = Utils.findRequiredView(source, R.id.ssp_query, "method 'query'");
    view_ssp_query = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.query();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.btnBack = null;
    target.sspVinNum = null;

    // Both listeners capture the target, so both must be removed before the target is released.
    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view_ssp_query.setOnClickListener(null);
    view_ssp_query = null;

    this.target = null;
  }
}
