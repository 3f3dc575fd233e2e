/*
 * Binds the parking detail activity's views by id and sends clicks on the back and navigation
 * buttons to its onClick. The constructor looks up each required view in the source view and
 * stores it in the matching target field. unbind clears those fields and the click listeners, and
 * it may run only once per binding.
 */
package com.velranor.app.ui.parking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class ParkContentActivity_ViewBinding<T extends ParkContentActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view2131492996;

  private View view2131493027;

  @UiThread
  public ParkContentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view fails here, and the text names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131492996 = view;
    // The debouncing listener drops rapid repeat clicks before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGasDlrname = Utils.findRequiredViewAsType(source, R.id.tv_gas_dlrname, "field 'tvGasDlrname'", TextView.class);
    target.tvGascontentD = Utils.findRequiredViewAsType(source, R.id.tv_gascontent_d, "field 'tvGascontentD'", TextView.class);
    target.tvGasAddr = Utils.findRequiredViewAsType(source, R.id.tv_gas_addr, "field 'tvGasAddr'", TextView.class);
    target.tv_ccfl = Utils.findRequiredViewAsType(source, R.id.park_ccfl, "field 'tv_ccfl'", TextView.class);
    target.tv_kcw = Utils.findRequiredViewAsType(source, R.id.park_kcw, "field 'tv_kcw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_gascontent_navigation, "field 'btnGascontentNavigation' and method 'onClick'");
    target.btnGascontentNavigation = Utils.castView(view, R.id.btn_gascontent_navigation, "field 'btnGascontentNavigation'", Button.class);
    view2131493027 = view;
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
    // A second unbind finds target null and throws, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTitle = null;
    target.tvGasDlrname = null;
    target.tvGascontentD = null;
    target.tvGasAddr = null;
    target.tv_ccfl = null;
    target.tv_kcw = null;
    target.btnGascontentNavigation = null;

    // Removing the listeners stops the views from keeping the activity reachable through their
    // click handlers.
    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view2131493027.setOnClickListener(null);
    view2131493027 = null;

    this.target = null;
  }
}
