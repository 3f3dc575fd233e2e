/*
 * Binds LootOrderDetailActivity's thirteen order text fields and its grab button. The constructor
 * finds each view by id under a root view, stores it in the activity's field and routes
 * grab-button clicks to onViewClicked. unbind nulls those fields and removes the click listener,
 * and it may run only once.
 */
package coms.tima.carteam.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import coms.tima.carteam.R;

public class LootOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LootOrderDetailActivity target;

  /**
   * Held so unbind can detach the listener from the grab button.
   */
  private View lootOrderView;

  @UiThread
  public LootOrderDetailActivity_ViewBinding(LootOrderDetailActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LootOrderDetailActivity_ViewBinding(final LootOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing under source or the view is not a
    // TextView.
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
    // tvDescription is looked up by the tv_explain id.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_loot_order, "method 'onViewClicked'");
    lootOrderView = view;
    // Debounced, so a rapid double tap calls onViewClicked once and sends a single grab request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LootOrderDetailActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvDescription = null;

    // Removing the listener drops the anonymous listener that holds a reference to the activity.
    lootOrderView.setOnClickListener(null);
    lootOrderView = null;
  }
}
