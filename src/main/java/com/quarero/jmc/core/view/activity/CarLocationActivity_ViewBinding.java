/*
 * Binds a CarLocationActivity to its layout. Four required views are looked up and cast into the
 * activity's fields: a title view, a map view and two text views. Five further views get debounced
 * click listeners that all call the activity's onViewClicked(View). unbind reverses this by
 * nulling the four fields, detaching each listener and clearing target, so it works once, after
 * the constructor.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.baidu.mapapi.map.MapView;
import com.quarero.jmc.core.widget.TimaTitleView;
import com.velranor.apppro.R;

public class CarLocationActivity_ViewBinding<T extends CarLocationActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * cleared.
   */
  protected T target;

  private View view2131757344;

  private View view2131757343;

  private View view2131757341;

  private View view2131757342;

  private View view2131757340;

  @UiThread
  public CarLocationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'myTimaTitleView'", TimaTitleView.class);
    // The map field is looked up with MapView.class, so a view of another class under this id
    // throws during binding.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.tv_subsitution_order, "field 'mapView'", MapView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_subsitution_time, "field 'tvCarInfo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.img_goleft, "field 'tvAddress'", TextView.class);
    // Each view below is stored in its own field so unbind can later remove its listener.
    View view;
    view = Utils.findRequiredView(source, com.quarero.jmc.core.R.id.iv_location_efence, "method 'onViewClicked'");
    view2131757344 = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.quarero.jmc.core.R.id.iv_location_car, "method 'onViewClicked'");
    view2131757343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.quarero.jmc.core.R.id.iv_location_phone, "method 'onViewClicked'");
    view2131757341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.quarero.jmc.core.R.id.iv_location_zooma, "method 'onViewClicked'");
    view2131757342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.quarero.jmc.core.R.id.iv_location_zoom, "method 'onViewClicked'");
    view2131757340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws IllegalStateException, because target is null after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myTimaTitleView = null;
    target.mapView = null;
    target.tvCarInfo = null;
    target.tvAddress = null;

    // Removing each listener before dropping the view reference stops a retained view from calling
    // into the activity.
    view2131757344.setOnClickListener(null);
    view2131757344 = null;
    view2131757343.setOnClickListener(null);
    view2131757343 = null;
    view2131757341.setOnClickListener(null);
    view2131757341 = null;
    view2131757342.setOnClickListener(null);
    view2131757342 = null;
    view2131757340.setOnClickListener(null);
    view2131757340 = null;

    this.target = null;
  }
}
