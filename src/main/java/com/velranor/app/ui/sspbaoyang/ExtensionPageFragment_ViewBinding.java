/*
 * Binds ExtensionPageFragment's annotated view fields to views found by id in the inflated layout,
 * and clears them again on unbind. The constructor looks up each id through ButterKnife's
 * required-view helpers, whose messages name the field that could not be bound. unbind nulls every
 * field the constructor set and then drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.velranor.app.ui.sspbaoyang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class ExtensionPageFragment_ViewBinding<T extends ExtensionPageFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ExtensionPageFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvSspCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_ssp_carNumber, "field 'tvSspCarNumber'", TextView.class);
    target.tvSspVin = Utils.findRequiredViewAsType(source, R.id.tv_ssp_vin, "field 'tvSspVin'", TextView.class);
    target.xlvRecord = Utils.findRequiredViewAsType(source, R.id.xlv_record, "field 'xlvRecord'", RecyclerView.class);
    // Bound as a plain View, with no type check, because the fragment only changes its visibility.
    target.ssp_record_layout = Utils.findRequiredView(source, R.id.ssp_record_layout, "field 'ssp_record_layout'");
    target.tvEwPlan = Utils.findRequiredViewAsType(source, R.id.tv_ew_plan, "field 'tvEwPlan'", TextView.class);
    target.tvEwCarModel = Utils.findRequiredViewAsType(source, R.id.tv_ew_car_model, "field 'tvEwCarModel'", TextView.class);
    target.tvExSaleDate = Utils.findRequiredViewAsType(source, R.id.tv_ex_sale_date, "field 'tvExSaleDate'", TextView.class);
    target.tvExMileage = Utils.findRequiredViewAsType(source, R.id.tv_ex_mileage, "field 'tvExMileage'", TextView.class);
    target.tvExDealer = Utils.findRequiredViewAsType(source, R.id.tv_ex_dealer, "field 'tvExDealer'", TextView.class);
    target.tvExSignDate = Utils.findRequiredViewAsType(source, R.id.tv_ex_sign_date, "field 'tvExSignDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSspCarNumber = null;
    target.tvSspVin = null;
    target.xlvRecord = null;
    target.ssp_record_layout = null;
    target.tvEwPlan = null;
    target.tvEwCarModel = null;
    target.tvExSaleDate = null;
    target.tvExMileage = null;
    target.tvExDealer = null;
    target.tvExSignDate = null;

    // Releasing the target lets the fragment be collected and marks this binding as cleared.
    this.target = null;
  }
}
