/*
 * Assigns the fragment's view fields from views found by id under a source view, and clears them
 * later. The constructor stores the target and fills twelve fields. unbind sets those twelve
 * fields to null and releases the target. Each call is meant to run once, constructor first.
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

public class AutoQueryTypeBevN800HPFragment_ViewBinding<T extends AutoQueryTypeBevN800HPFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AutoQueryTypeBevN800HPFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, with the quoted field name in the message,
    // so the layout must contain all twelve ids.
    target.tvCarConditionDate = Utils.findRequiredViewAsType(source, R.id.tv_car_condition_date, "field 'tvCarConditionDate'", TextView.class);
    target.ivRightFrontDoor = Utils.findRequiredViewAsType(source, R.id.iv_right_front_door, "field 'ivRightFrontDoor'", ImageView.class);
    target.ivLeftFrontDoor = Utils.findRequiredViewAsType(source, R.id.iv_left_front_door, "field 'ivLeftFrontDoor'", ImageView.class);
    target.ivBackDoor = Utils.findRequiredViewAsType(source, R.id.iv_back_door, "field 'ivBackDoor'", ImageView.class);
    target.ivFrontFarLight = Utils.findRequiredViewAsType(source, R.id.iv_front_far_light, "field 'ivFrontFarLight'", ImageView.class);
    target.ivFrontNearLight = Utils.findRequiredViewAsType(source, R.id.iv_front_near_light, "field 'ivFrontNearLight'", ImageView.class);
    target.ivLeftFrontLight = Utils.findRequiredViewAsType(source, R.id.iv_left_front_light, "field 'ivLeftFrontLight'", ImageView.class);
    target.ivRightFrontLight = Utils.findRequiredViewAsType(source, R.id.iv_right_front_light, "field 'ivRightFrontLight'", ImageView.class);
    target.rvCarInfo = Utils.findRequiredViewAsType(source, R.id.rv_car_info, "field 'rvCarInfo'", RecyclerView.class);
    // Plain View lookup without a type check, matching the field's declared View type.
    target.rlChargeC = Utils.findRequiredView(source, R.id.rl_charge_c, "field 'rlChargeC'");
    target.tvChargeStatus = Utils.findRequiredViewAsType(source, R.id.tv_charge_status, "field 'tvChargeStatus'", TextView.class);
    target.ivChargeIcon = Utils.findRequiredViewAsType(source, R.id.iv_charge_icon, "field 'ivChargeIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // Clearing target lets the check at the top catch a repeated unbind.
    this.target = null;
  }
}
