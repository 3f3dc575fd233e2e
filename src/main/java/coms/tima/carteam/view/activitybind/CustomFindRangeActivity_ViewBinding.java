/*
 * Binds CustomFindRangeActivity's order-type label, two place fields, two weight fields and
 * cargo-type field, and sends clicks on the place fields, the type selector and the search button
 * to onViewClicked. The selector and the button have no field and are looked up only for their
 * listeners. Each clickable view is kept so unbind() can remove its listener, and unbind() may run
 * only once.
 */
package coms.tima.carteam.view.activitybind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import coms.tima.carteam.R;

public class CustomFindRangeActivity_ViewBinding implements Unbinder {
  private CustomFindRangeActivity target;

  /**
   * These four views are held only to detach their click listeners in unbind().
   */
  private View departPlaceView;
  private View desPlaceView;
  private View selectTypeView;
  private View searchView;

  @UiThread
  public CustomFindRangeActivity_ViewBinding(CustomFindRangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomFindRangeActivity_ViewBinding(final CustomFindRangeActivity target, View source) {
    this.target = target;

    View view;
    // The place fields are EditTexts that also take click listeners, so each one is found, then
    // cast into its field and kept, in two steps.
    view = Utils.findRequiredView(source, R.id.search_depart_palce_et, "field 'etDepartPlace' and method 'onViewClicked'");
    target.etDepartPlace = Utils.castView(view, R.id.search_depart_palce_et, "field 'etDepartPlace'", EditText.class);
    departPlaceView = view;
    // Debouncing drops a click that comes before the previous one's reset, so one tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_des_palce_et, "field 'etDesPlace' and method 'onViewClicked'");
    target.etDesPlace = Utils.castView(view, R.id.search_des_palce_et, "field 'etDesPlace'", EditText.class);
    desPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.etWeightLow = Utils.findRequiredViewAsType(source, R.id.search_tv_cargo_weight_low, "field 'etWeightLow'", EditText.class);
    target.etWeighthigh = Utils.findRequiredViewAsType(source, R.id.search_tv_cargo_weight_high, "field 'etWeighthigh'", EditText.class);
    target.etCargoType = Utils.findRequiredViewAsType(source, R.id.et_cargo_type, "field 'etCargoType'", EditText.class);
    // Bound for its click only; the description names just the method because no field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.ll_select_type, "method 'onViewClicked'");
    selectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomFindRangeActivity target = this.target;
    // A repeated unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDepartPlace = null;
    target.etDesPlace = null;
    target.tvOrderType = null;
    target.etWeightLow = null;
    target.etWeighthigh = null;
    target.etCargoType = null;

    // Listeners are cleared after the fields so no later click reaches the activity through these
    // views.
    departPlaceView.setOnClickListener(null);
    departPlaceView = null;
    desPlaceView.setOnClickListener(null);
    desPlaceView = null;
    selectTypeView.setOnClickListener(null);
    selectTypeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
