/*
 * Binds the ParkingActivity views (title bar, map, filter and sort controls, parking list, refresh
 * layout, empty-state panel, root) to the activity's fields. It also gives four views debounced
 * click listeners that all call the activity's onClick with the clicked view. The four view2131…
 * fields keep those clickable views only so unbind can detach the listeners. Every lookup is
 * required, so the constructor fails on a missing id or wrong class. unbind nulls the fields and
 * listeners and throws if called twice.
 */
package com.velranor.app.ui.parking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.velranor.app.R;

public class ParkingActivity_ViewBinding<T extends ParkingActivity> implements Unbinder {
  protected T target;

  /**
   * view2131493017 holds the btn_back view looked up for its click listener.
   */
  private View view2131493017;

  /**
   * view2131493621 and view2131493620 hold the lv_gas_sort and lv_gas_screen views, the same
   * objects as target.lvGasSort and target.lvGasScreen.
   */
  private View view2131493621;

  private View view2131493620;

  /**
   * view2131493623 holds rl_parking_screen, which gets a click listener but no field on the
   * activity.
   */
  private View view2131493623;

  @UiThread
  public ParkingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The description string in each call only shapes the exception message thrown when the view
    // is absent or of another class.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.lvGasScreen = Utils.findRequiredViewAsType(source, R.id.lv_gas_screen, "field 'lvGasScreen'", LinearLayout.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.imgScreen = Utils.findRequiredViewAsType(source, R.id.img_screen, "field 'imgScreen'", ImageView.class);
    target.lvGasSort = Utils.findRequiredViewAsType(source, R.id.lv_gas_sort, "field 'lvGasSort'", LinearLayout.class);
    target.imgSort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'imgSort'", ImageView.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    target.rvParking = Utils.findRequiredViewAsType(source, R.id.rv_parking, "field 'rvParking'", RecyclerView.class);
    target.srlParking = Utils.findRequiredViewAsType(source, R.id.srl_parking, "field 'srlParking'", SwipyRefreshLayout.class);
    target.lv_nodata = Utils.findRequiredViewAsType(source, R.id.lv_nodata, "field 'lv_nodata'", LinearLayout.class);
    // rootView is bound like any other field; nothing here gives it a listener.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    View view;
    // btn_back, lv_gas_sort and lv_gas_screen were already bound as fields above and are fetched
    // again here for their listeners; both lookups return the same view.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view2131493017 = view;
    // Each listener is debounced and forwards the clicked view, so ParkingActivity.onClick decides
    // what to do from the view, for example its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_gas_sort, "method 'onClick'");
    view2131493621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_gas_screen, "method 'onClick'");
    view2131493620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_parking_screen is required too: a layout without it fails here even though no field
    // refers to it.
    view = Utils.findRequiredView(source, R.id.rl_parking_screen, "method 'onClick'");
    view2131493623 = view;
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
    // A second unbind finds target null and throws before touching the view2131… fields, which are
    // already null then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity fields are cleared before the listeners; nothing in between reads them, so this
    // order does not matter.
    target.btnBack = null;
    target.tvTitle = null;
    target.map = null;
    target.lvGasScreen = null;
    target.tvSort = null;
    target.imgScreen = null;
    target.lvGasSort = null;
    target.imgSort = null;
    target.tvScreen = null;
    target.rvParking = null;
    target.srlParking = null;
    target.lv_nodata = null;
    target.rootView = null;

    // Removing each listener matters because the listener still holds the constructor's target and
    // would call onClick after unbind.
    view2131493017.setOnClickListener(null);
    view2131493017 = null;
    view2131493621.setOnClickListener(null);
    view2131493621 = null;
    view2131493620.setOnClickListener(null);
    view2131493620 = null;
    view2131493623.setOnClickListener(null);
    view2131493623 = null;

    // Clearing target last is what makes the null check above reject a repeat call.
    this.target = null;
  }
}
