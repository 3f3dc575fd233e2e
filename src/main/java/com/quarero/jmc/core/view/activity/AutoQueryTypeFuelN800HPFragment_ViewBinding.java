/*
 * Wires nine views from an inflated layout into the fields of an AutoQueryTypeFuelN800HPFragment,
 * and clears them again on unbind. The views are the condition date text, door, light and back
 * door images, and the info list. The constructor must run first, and unbind at most once
 * afterwards.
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

public class AutoQueryTypeFuelN800HPFragment_ViewBinding<T extends AutoQueryTypeFuelN800HPFragment> implements Unbinder {
  protected T target;

  /**
   * Runs on the UI thread. Each lookup throws IllegalStateException, naming the quoted field, if
   * the id is absent under source or the view is not of the given class. The target is stored
   * first, so unbind can later reach these same fields.
   */
  @UiThread
  public AutoQueryTypeFuelN800HPFragment_ViewBinding(T target, View source) {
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
  }

  /**
   * Subclass overrides must call this method. It throws if the bindings were already cleared,
   * nulls the nine fields so the fragment holds no views, and drops the target last so a repeat
   * call is detected.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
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

    this.target = null;
  }
}
