/*
 * Binds the fragment's view fields to views found by id in a source view, and clears them again on
 * unbind. The constructor looks up each required view and assigns it to the matching field on
 * target. findRequiredViewAsType also checks the view's type. The quoted string names the field in
 * the error raised when a view is missing or of the wrong type. unbind nulls every field and then
 * target, so calling it a second time throws IllegalStateException.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;

public class AutoQueryTypeBevN806_2Fragment_ViewBinding<T extends AutoQueryTypeBevN806_2Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public AutoQueryTypeBevN806_2Fragment_ViewBinding(T target, View source) {
    // target is kept so that unbind can null the same fields later.
    this.target = target;

    target.tvCarConditionDate = Utils.findRequiredViewAsType(source, R.id.tv_car_condition_date, "field 'tvCarConditionDate'", TextView.class);
    target.ivRightFrontDoor = Utils.findRequiredViewAsType(source, R.id.iv_right_front_door, "field 'ivRightFrontDoor'", ImageView.class);
    target.ivLeftFrontDoor = Utils.findRequiredViewAsType(source, R.id.iv_left_front_door, "field 'ivLeftFrontDoor'", ImageView.class);
    target.ivBackDoor = Utils.findRequiredViewAsType(source, R.id.iv_back_door, "field 'ivBackDoor'", ImageView.class);
    target.ivFrontFarLight = Utils.findRequiredViewAsType(source, R.id.iv_front_far_light, "field 'ivFrontFarLight'", ImageView.class);
    target.ivFrontNearLight = Utils.findRequiredViewAsType(source, R.id.iv_front_near_light, "field 'ivFrontNearLight'", ImageView.class);
    target.ivLeftFrontLight = Utils.findRequiredViewAsType(source, R.id.iv_left_front_light, "field 'ivLeftFrontLight'", ImageView.class);
    target.ivRightFrontLight = Utils.findRequiredViewAsType(source, R.id.iv_right_front_light, "field 'ivRightFrontLight'", ImageView.class);
    target.rvCarInfo = Utils.findRequiredViewAsType(source, R.id.rv_car_info, "field 'rvCarInfo'", RecyclerView.class);
    // Bound without a type check, because the field is a plain View.
    target.rlChargeC = Utils.findRequiredView(source, R.id.rl_charge_c, "field 'rlChargeC'");
    target.tvChargeStatus = Utils.findRequiredViewAsType(source, R.id.tv_charge_status, "field 'tvChargeStatus'", TextView.class);
    target.ivChargeIcon = Utils.findRequiredViewAsType(source, R.id.iv_charge_icon, "field 'ivChargeIcon'", ImageView.class);
  }

  @Override  
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops this fragment's references to the views.
    target.tvCarConditionDate = null;
    target.ivRightFrontDoor = null;
    target.ivLeftFrontDoor = null;
    target.ivBackDoor = null;
    target.ivFrontFarLight = null;
    target.ivFrontNearLight = null;
    target.ivLeftFrontLight = null;
    target.ivRightFrontLight = null;
    target.rvCarInfo = null;
    target.rlChargeC = null;
    target.tvChargeStatus = null;
    target.ivChargeIcon = null;

    // Cleared last; this null is what the check at the start of unbind tests for.
    this.target = null;
  }
}
