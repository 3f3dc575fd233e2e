/*
 * Binds the order-detail screen's views to fields of ConfirmOrderDetailActivity and releases them
 * again. The constructor looks up each view by resource id under a root view and stores it in the
 * matching activity field. unbind sets every one of those fields back to null and drops its link
 * to the activity, and it may run only once.
 */
package coms.tima.carteam.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import coms.tima.carteam.R;
import coms.tima.carteam.widget.ScrollGridView;
import coms.tima.carteam.widget.TimaTitleView;

/**
 * Holds the activity only between construction and unbind, so a null target marks the binding as
 * already cleared.
 */
public class ConfirmOrderDetailActivity_ViewBinding implements Unbinder {
  private ConfirmOrderDetailActivity target;

  @UiThread
  public ConfirmOrderDetailActivity_ViewBinding(ConfirmOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderDetailActivity_ViewBinding(ConfirmOrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent under source
    // or the view is not of the given class, so a layout that drops one of these ids fails at bind
    // time.
    target.tvStartPlace = Utils.findRequiredViewAsType(source, R.id.tv_start_place, "field 'tvStartPlace'", TextView.class);
    target.tvEndPlace = Utils.findRequiredViewAsType(source, R.id.tv_end_place, "field 'tvEndPlace'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvConsigner = Utils.findRequiredViewAsType(source, R.id.tv_consigner, "field 'tvConsigner'", TextView.class);
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
    target.tvCoodsCategory = Utils.findRequiredViewAsType(source, R.id.tv_goods_category, "field 'tvCoodsCategory'", TextView.class);
    target.tvCoodsVolume = Utils.findRequiredViewAsType(source, R.id.tv_goods_volume, "field 'tvCoodsVolume'", TextView.class);
    target.tvConsignerPhone = Utils.findRequiredViewAsType(source, R.id.tv_consigner_phone, "field 'tvConsignerPhone'", TextView.class);
    target.tvConsigneePhone = Utils.findRequiredViewAsType(source, R.id.tv_consignee_phone, "field 'tvConsigneePhone'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
    // Both picture grids are looked up as ScrollGridView, so the layout must declare them with
    // that class.
    target.gvPick = Utils.findRequiredViewAsType(source, R.id.gv_pick_goods_pics, "field 'gvPick'", ScrollGridView.class);
    target.gvSign = Utils.findRequiredViewAsType(source, R.id.gv_sign_order_pics, "field 'gvSign'", ScrollGridView.class);
    target.timaTitleView = Utils.findRequiredViewAsType(source, R.id.my_tima_title_view, "field 'timaTitleView'", TimaTitleView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvDescription'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its view references; any field added to the
    // constructor needs a matching line here.
    target.tvStartPlace = null;
    target.tvEndPlace = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvConsigner = null;
    target.tvConsignee = null;
    target.tvCoodsCategory = null;
    target.tvCoodsVolume = null;
    target.tvConsignerPhone = null;
    target.tvConsigneePhone = null;
    target.tvCost = null;
    target.tvGoodsWeight = null;
    target.gvPick = null;
    target.gvSign = null;
    target.timaTitleView = null;
    target.tvDescription = null;
    target.ivTitle = null;
  }
}
