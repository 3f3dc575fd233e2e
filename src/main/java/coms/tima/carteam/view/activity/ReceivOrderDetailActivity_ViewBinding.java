/*
 * Connects ReceivOrderDetailActivity's view fields to widgets in a given view tree, and routes
 * taps on the receive and refuse buttons to the activity's onViewClicked(View). It keeps its own
 * references to those two buttons so that unbind can detach their listeners. unbind then nulls
 * every field on the activity and refuses a second call.
 */
package coms.tima.carteam.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import coms.tima.carteam.R;

public class ReceivOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() clears it, and any later unbind() call then throws.
   */
  private ReceivOrderDetailActivity target;

  /**
   * This field and refuseView exist only so that unbind() can remove the listeners it attached.
   */
  private View receiveView;

  private View refuseView;

  @UiThread
  public ReceivOrderDetailActivity_ViewBinding(ReceivOrderDetailActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivOrderDetailActivity_ViewBinding(final ReceivOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the widget is not of the requested class, so a
    // layout change breaks binding immediately rather than leaving a null field.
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
    target.ll_bottom_bt = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bt, "field 'll_bottom_bt'", LinearLayout.class);
    target.cdvBottom = Utils.findRequiredViewAsType(source, R.id.cardview_bottom, "field 'cdvBottom'", CardView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvDescription'", TextView.class);
    // Both buttons report to the same handler, which switches on the view id to pick accept or
    // refuse.
    view = Utils.findRequiredView(source, R.id.bt_receive_order, "field 'btReceive' and method 'onViewClicked'");
    target.btReceive = Utils.castView(view, R.id.bt_receive_order, "field 'btReceive'", Button.class);
    receiveView = view;
    // The debouncing listener passes the clicked view through unchanged, so its id is what
    // onViewClicked tests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_refuse_order, "field 'btRefuse' and method 'onViewClicked'");
    target.btRefuse = Utils.castView(view, R.id.bt_refuse_order, "field 'btRefuse'", Button.class);
    refuseView = view;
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
    ReceivOrderDetailActivity target = this.target;
    // Checked before any field is touched, so a repeated unbind fails without partly clearing
    // anything.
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
    target.ll_bottom_bt = null;
    target.cdvBottom = null;
    target.tvDescription = null;
    target.btReceive = null;
    target.btRefuse = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the
    // buttons no longer hold a path back to it.
    receiveView.setOnClickListener(null);
    receiveView = null;
    refuseView.setOnClickListener(null);
    refuseView = null;
  }
}
