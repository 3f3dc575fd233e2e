/*
 * Binds the edit activity's views by id and routes clicks on the car button and the two zoom
 * buttons to onViewClicked through debouncing listeners. The constructor fills the activity's
 * fields and fails if a required view is missing or has the wrong type; unbind reverses all of it
 * once.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.widget.TimaTitleView;

public class EFenceEditActivity_ViewBinding<T extends EFenceEditActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept so unbind can detach their listeners after the activity
   * fields are cleared.
   */
  private View view2131757343;

  private View view2131757341;

  private View view2131757342;

  @UiThread
  public EFenceEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the id or the view is not of the expected type, naming
    // the field in the message.
    target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.my_tima_title_view, "field 'myTimaTitleView'", TimaTitleView.class);
    target.etFanceName = Utils.findRequiredViewAsType(source, R.id.et_fance_name, "field 'etFanceName'", EditText.class);
    target.tvRadiusValue = Utils.findRequiredViewAsType(source, R.id.tv_radius_value, "field 'tvRadiusValue'", TextView.class);
    target.mRadiusBar = Utils.findRequiredViewAsType(source, R.id.mRadiusBar, "field 'mRadiusBar'", SeekBar.class);
    // The view is fetched once, cast into the field and kept, so the same object gets the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_location_car, "field 'ivLocationCar' and method 'onViewClicked'");
    target.ivLocationCar = Utils.castView(view, R.id.iv_location_car, "field 'ivLocationCar'", LinearLayout.class);
    view2131757343 = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread has
    // handled the first, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location_zooma, "field 'ivLocationZooma' and method 'onViewClicked'");
    target.ivLocationZooma = Utils.castView(view, R.id.iv_location_zooma, "field 'ivLocationZooma'", LinearLayout.class);
    view2131757341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location_zoom, "field 'ivLocationZoom' and method 'onViewClicked'");
    target.ivLocationZoom = Utils.castView(view, R.id.iv_location_zoom, "field 'ivLocationZoom'", LinearLayout.class);
    view2131757342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myTimaTitleView = null;
    target.etFanceName = null;
    target.tvRadiusValue = null;
    target.mRadiusBar = null;
    target.ivLocationCar = null;
    target.ivLocationZooma = null;
    target.ivLocationZoom = null;
    target.mapView = null;

    // Removing the listeners stops the kept views from calling back into the activity.
    view2131757343.setOnClickListener(null);
    view2131757343 = null;
    view2131757341.setOnClickListener(null);
    view2131757341 = null;
    view2131757342.setOnClickListener(null);
    view2131757342 = null;

    this.target = null;
  }
}
