/*
 * Binds MyBuyCarActivity's back button, title and xlv_mycar XListView, and routes back-button
 * clicks to target.onClick through a debouncing listener. unbind reverses each step and leaves the
 * binding unusable.
 */
package com.velranor.app.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.views.XListView;
import com.velranor.app.R;

public class MyBuyCarActivity_ViewBinding<T extends MyBuyCarActivity> implements Unbinder {
  protected T target;

  private View view2131492996;

  @UiThread
  public MyBuyCarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back button is looked up, cast to RelativeLayout and saved in view2131492996 in that
    // order; a missing or wrongly typed view stops the constructor with IllegalStateException
    // before any listener is set.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131492996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.xlvMycar = Utils.findRequiredViewAsType(source, R.id.xlv_mycar, "field 'xlvMycar'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTitle = null;
    target.xlvMycar = null;

    // Uses the private copy because target.btnBack was nulled a few lines earlier.
    view2131492996.setOnClickListener(null);
    view2131492996 = null;

    this.target = null;
  }
}
