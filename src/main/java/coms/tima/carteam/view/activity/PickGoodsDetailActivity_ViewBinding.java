/*
 * Connects PickGoodsDetailActivity's view fields to the widgets in a given view tree, and sends
 * taps on five clickable views to the activity's single onViewClicked(View) handler. The binding
 * keeps its own references to those five clickable views so that unbind can later remove their
 * listeners. The constructor fills every field and listener. unbind then clears them all, and it
 * may run only once per binding.
 */
package coms.tima.carteam.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import coms.tima.carteam.R;
import coms.tima.carteam.widget.TimaTitleView;

public class PickGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Serves as the bound/unbound flag: unbind() nulls it, and a second unbind() call then fails on
   * the null check.
   */
  private PickGoodsDetailActivity target;

  /**
   * This field and the three after it are held only so that unbind() can detach the click
   * listeners set in the constructor.
   */
  private View ivUploadPicView;

  private View getCodeView;

  private View cancelOrderView;

  private View completePickView;

  private View imageLayoutView;

  /**
   * Searches the window's whole decor view, so the activity's content must already be set when
   * this runs; otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public PickGoodsDetailActivity_ViewBinding(PickGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickGoodsDetailActivity_ViewBinding(final PickGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source tree, and the quoted description
    // names the field and method in that error; castView then checks that the same view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_upload_pic, "field 'ivUploadImage' and method 'onViewClicked'");
    target.ivUploadImage = Utils.castView(view, R.id.iv_upload_pic, "field 'ivUploadImage'", ImageView.class);
    ivUploadPicView = view;
    // Each debounced listener forwards the tapped view, so onViewClicked must tell the five
    // sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check, failing when the view is
    // missing or has another class.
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
    target.gvGoodsPic = Utils.findRequiredViewAsType(source, R.id.gv_pick_goods_pics, "field 'gvGoodsPic'", GridView.class);
    // The verification-code button is both stored on the activity as btGetCode and wired to
    // onViewClicked, like the upload image above.
    view = Utils.findRequiredView(source, R.id.bt_get_code, "field 'btGetCode' and method 'onViewClicked'");
    target.btGetCode = Utils.castView(view, R.id.bt_get_code, "field 'btGetCode'", Button.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etCode'", EditText.class);
    target.cavVerifyCode = Utils.findRequiredViewAsType(source, R.id.cav_verify_code, "field 'cavVerifyCode'", CardView.class);
    target.timaTitleView = Utils.findRequiredViewAsType(source, R.id.my_tima_title_view, "field 'timaTitleView'", TimaTitleView.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel_order, "field 'btCancelOrder' and method 'onViewClicked'");
    target.btCancelOrder = Utils.castView(view, R.id.bt_cancel_order, "field 'btCancelOrder'", Button.class);
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_complete_pick, "field 'btCompletePick' and method 'onViewClicked'");
    target.btCompletePick = Utils.castView(view, R.id.bt_complete_pick, "field 'btCompletePick'", Button.class);
    completePickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvDescription'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardview_search, "field 'cardView'", CardView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    // The ll_image container gets only a click listener and no activity field, so unbind() has
    // nothing to null for it on the target.
    view = Utils.findRequiredView(source, R.id.ll_image, "method 'onViewClicked'");
    imageLayoutView = view;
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
    PickGoodsDetailActivity target = this.target;
    // Guards against a double unbind; the local copy lets the fields still be cleared after
    // this.target is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the view tree be released while the activity object lives
    // on; later code touching these fields will then see null.
    target.ivUploadImage = null;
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
    target.gvGoodsPic = null;
    target.btGetCode = null;
    target.etCode = null;
    target.cavVerifyCode = null;
    target.timaTitleView = null;
    target.btCancelOrder = null;
    target.btCompletePick = null;
    target.tvDescription = null;
    target.cardView = null;
    target.ivTitle = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    ivUploadPicView.setOnClickListener(null);
    ivUploadPicView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    completePickView.setOnClickListener(null);
    completePickView = null;
    imageLayoutView.setOnClickListener(null);
    imageLayoutView = null;
  }
}
