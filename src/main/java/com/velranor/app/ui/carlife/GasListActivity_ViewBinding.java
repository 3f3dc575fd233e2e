package com.velranor.app.ui.carlife;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

/**
 * Fills GasListActivity's back button and title fields from views under source. Clicks on the back
 * button and on iv_change go to the activity's onClick through one debouncing listener. unbind
 * clears the two fields, detaches both listeners and drops the target, so it may run only once.
 */
public class GasListActivity_ViewBinding<T extends GasListActivity> implements Unbinder {
  protected T target;

  private View view_btn_back;

  private View view_iv_change;

  @UiThread
  public GasListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view_btn_back = target.btnBack;
    // iv_change has no field on the activity, only view_iv_change here. findRequiredView still
    // throws if the layout lacks it.
    view_iv_change = Utils.findRequiredView(source, R.id.iv_change, "method 'onClick'");
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_btn_back.setOnClickListener(onClick);
    view_iv_change.setOnClickListener(onClick);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTitle = null;

    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_iv_change.setOnClickListener(null);
    view_iv_change = null;

    this.target = null;
  }
}
