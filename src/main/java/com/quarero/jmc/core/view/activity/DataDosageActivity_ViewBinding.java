/*
 * Binds the data-usage screen's views by id into a DataDosageActivity's fields and sends clicks on
 * the mall button to the activity's onClick. unbind clears the fields and the listener and can run
 * only once.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;
import com.quarero.jmc.core.widget.ColorfulRingProgressView;
import com.quarero.jmc.core.widget.TimaTitleView;

/**
 * T may be DataDosageActivity or a subclass.
 */
public class DataDosageActivity_ViewBinding<T extends DataDosageActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener; there is no activity field for this button.
   */
  private View btnGoMallView;

  @UiThread
  public DataDosageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has the wrong class, naming the field in
    // the message.
    target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.my_tima_title_view, "field 'myTimaTitleView'", TimaTitleView.class);
    target.tvBasicData = Utils.findRequiredViewAsType(source, R.id.tv_basic_data, "field 'tvBasicData'", TextView.class);
    target.crpvBasic = Utils.findRequiredViewAsType(source, R.id.crpv_basic, "field 'crpvBasic'", ColorfulRingProgressView.class);
    target.crpvWifi = Utils.findRequiredViewAsType(source, R.id.crpv_wifi, "field 'crpvWifi'", ColorfulRingProgressView.class);
    target.rlBasic = Utils.findRequiredViewAsType(source, R.id.rl_basic_wifi, "field 'rlBasic'", RelativeLayout.class);
    target.rlWifi = Utils.findRequiredViewAsType(source, R.id.rl_wifi, "field 'rlWifi'", RelativeLayout.class);
    target.tvWifiData = Utils.findRequiredViewAsType(source, R.id.tv_wifi_data, "field 'tvWifiData'", TextView.class);
    target.tvBasicExpirationTime = Utils.findRequiredViewAsType(source, R.id.tv_basic_expiration_time, "field 'tvBasicExpirationTime'", TextView.class);
    target.tvWifiExpirationTme = Utils.findRequiredViewAsType(source, R.id.tv_wifi_expiration_time, "field 'tvWifiExpirationTme'", TextView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    // The description mentions only the method, since this view fills no field.
    view = Utils.findRequiredView(source, R.id.btn_go_mall, "method 'onClick'");
    btnGoMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target is null after the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myTimaTitleView = null;
    target.tvBasicData = null;
    target.crpvBasic = null;
    target.crpvWifi = null;
    target.rlBasic = null;
    target.rlWifi = null;
    target.tvWifiData = null;
    target.tvBasicExpirationTime = null;
    target.tvWifiExpirationTme = null;
    target.ll_nodata = null;

    // Removing the listener drops its captured reference to the activity.
    btnGoMallView.setOnClickListener(null);
    btnGoMallView = null;

    this.target = null;
  }
}
