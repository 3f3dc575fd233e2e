/*
 * ButterKnife binding for GasContentActivity. The constructor finds each annotated view in the
 * source view and casts it into the activity's field. It also wires the back and navigation
 * buttons to the activity's onClick through debouncing listeners. unbind() reverses this by
 * clearing the fields and both listeners, and it may run only once.
 */
package com.velranor.app.ui.carlife;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class GasContentActivity_ViewBinding<T extends GasContentActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view2131492996;

  private View view2131493027;

  @UiThread
  public GasContentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131492996 = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself, then forwards to
    // target.onClick.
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
    target.tvGascontentType = Utils.findRequiredViewAsType(source, R.id.tv_gascontent_type, "field 'tvGascontentType'", TextView.class);
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv_0, "field 'tv0'", TextView.class);
    target.tv9293 = Utils.findRequiredViewAsType(source, R.id.tv_9293, "field 'tv9293'", TextView.class);
    target.tv9597 = Utils.findRequiredViewAsType(source, R.id.tv_9597, "field 'tv9597'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_gascontent_navigation, "field 'btnGascontentNavigation' and method 'onClick'");
    target.btnGascontentNavigation = Utils.castView(view, R.id.btn_gascontent_navigation, "field 'btnGascontentNavigation'", Button.class);
    view2131493027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gas_content_zhe_new = Utils.findRequiredViewAsType(source, R.id.gas_content_zhe_new, "field 'gas_content_zhe_new'", ImageView.class);
    target.gas_content_zhe = Utils.findRequiredViewAsType(source, R.id.gas_content_zhe, "field 'gas_content_zhe'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTitle = null;
    target.tvGasDlrname = null;
    target.tvGascontentD = null;
    target.tvGasAddr = null;
    target.tvGascontentType = null;
    target.tv0 = null;
    target.tv9293 = null;
    target.tv9597 = null;
    target.btnGascontentNavigation = null;
    target.gas_content_zhe_new = null;
    target.gas_content_zhe = null;

    // Clearing the listeners stops the views holding the anonymous classes, which reference the
    // activity.
    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view2131493027.setOnClickListener(null);
    view2131493027 = null;

    this.target = null;
  }
}
