/*
 * Binds an SSPQueryActivity: the back view from ibt_back, the title from back_title and the
 * ssp_vin_num input are stored on the target. Back clicks go to the no-argument onClick and
 * ssp_query clicks go to query, both debounced. unbind clears the three fields and both listeners,
 * then drops the target; a second call throws.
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

public class SSPQueryActivity_ViewBinding<T extends SSPQueryActivity> implements Unbinder {
  protected T target;

  private View view_ibt_back;

  private View view_ssp_query;

  @UiThread
  public SSPQueryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back view here is read from ibt_back; the error text names both the btnBack field and
    // the onClick method.
    view = Utils.findRequiredView(source, R.id.ibt_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = view;
    view_ibt_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is discarded because onClick here takes no parameter.
        target.onClick();
      }
    });
    // title is read from back_title, not tv_title.
    target.title = Utils.findRequiredViewAsType(source, R.id.back_title, "field 'title'", TextView.class);
    target.sspVinNum = Utils.findRequiredViewAsType(source, R.id.ssp_vin_num, "field 'sspVinNum'", EditText.class);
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

    target.btnBack = null;
    target.title = null;
    target.sspVinNum = null;

    // Listeners are cleared through the private fields, since the target's btnBack was already
    // nulled.
    view_ibt_back.setOnClickListener(null);
    view_ibt_back = null;
    view_ssp_query.setOnClickListener(null);
    view_ssp_query = null;

    this.target = null;
  }
}
