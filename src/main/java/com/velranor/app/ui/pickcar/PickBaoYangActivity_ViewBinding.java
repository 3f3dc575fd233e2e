/*
 * Binds the views of a PickBaoYangActivity layout to the activity's fields with ButterKnife
 * helpers. It sends clicks on ten of those views to the activity's single onClick(View) method.
 * The constructor finds each view in the source view, casts it to the field's type and stores it
 * on the target. For each clickable view it also keeps its own reference, so the listener can be
 * removed later. unbind() undoes all of this and may run only once; afterwards every bound field
 * on the activity is null.
 */
package com.velranor.app.ui.pickcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

/**
 * T is bounded by PickBaoYangActivity so the binding can write the activity's view fields
 * directly, which requires those fields to be accessible from this package.
 */
public class PickBaoYangActivity_ViewBinding<T extends PickBaoYangActivity> implements Unbinder {
  /**
   * Held until unbind() clears it; a null value here is how unbind() detects a second call.
   */
  protected T target;

  /**
   * Each of these View fields mirrors one clickable view, so unbind() can detach its listener
   * after the target's own field has already been nulled.
   */
  private View btnBackView;

  private View lyBaoyangNameView;

  private View lvJsView;

  private View lvFwgwView;

  private View rlHuandelView;

  private View btnBaoyangyuyueView;

  private View lyBaoyangTimeView;

  private View lvByyyCheapView;

  private View lvMycarSelView;

  private View lyBynrView;

  /**
   * Must run on the UI thread. findRequiredView and findRequiredViewAsType throw
   * IllegalStateException when an id is absent from source, and castView throws when the view has
   * another class. The quoted field text only feeds those error messages. A layout missing any of
   * these ids therefore fails here at bind time instead of leaving a null field.
   */
  @UiThread
  @SuppressWarnings("ConstantConditions")
  public PickBaoYangActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // Every listener forwards the clicked view to the same target.onClick, so onClick has to tell
    // the views apart by id. DebouncingOnClickListener ignores a click that arrives before the
    // previous one has been re-enabled on the main thread, so a fast double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_baoyangName, "field 'ly_baoyangName' and method 'onClick'");
    target.ly_baoyangName = Utils.castView(view, R.id.ly_baoyangName, "field 'ly_baoyangName'", LinearLayout.class);
    lyBaoyangNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_js, "field 'lv_js' and method 'onClick'");
    target.lv_js = Utils.castView(view, R.id.lv_js, "field 'lv_js'", LinearLayout.class);
    lvJsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_fwgw, "field 'lv_fwgw' and method 'onClick'");
    target.lv_fwgw = Utils.castView(view, R.id.lv_fwgw, "field 'lv_fwgw'", LinearLayout.class);
    lvFwgwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The id rl_huandel is stored in the field tvHuanyijia and must be a LinearLayout in the
    // layout, or castView throws.
    view = Utils.findRequiredView(source, R.id.rl_huandel, "field 'tvHuanyijia' and method 'onClick'");
    target.tvHuanyijia = Utils.castView(view, R.id.rl_huandel, "field 'tvHuanyijia'", LinearLayout.class);
    rlHuandelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_baoyangyuyue, "field 'btn_Baoyangyuyue' and method 'onClick'");
    target.btn_Baoyangyuyue = Utils.castView(view, R.id.btn_baoyangyuyue, "field 'btn_Baoyangyuyue'", Button.class);
    btnBaoyangyuyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_baoyang_time, "field 'lyBaoyangTime' and method 'onClick'");
    target.lyBaoyangTime = Utils.castView(view, R.id.ly_baoyang_time, "field 'lyBaoyangTime'", LinearLayout.class);
    lyBaoyangTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id tv_time ends up in tvArriveTime; these display-only views get no listener and so have
    // no mirror field.
    target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvArriveTime'", TextView.class);
    target.tv_baoyang_fwgw = Utils.findRequiredViewAsType(source, R.id.tv_baoyang_fwgw, "field 'tv_baoyang_fwgw'", TextView.class);
    target.tv_baoyang_js = Utils.findRequiredViewAsType(source, R.id.tv_baoyang_js, "field 'tv_baoyang_js'", TextView.class);
    target.tvBaoyangName = Utils.findRequiredViewAsType(source, R.id.tv_baoyangName, "field 'tvBaoyangName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_byyy_cheap, "field 'lv_byyy_cheap' and method 'onClick'");
    target.lv_byyy_cheap = Utils.castView(view, R.id.lv_byyy_cheap, "field 'lv_byyy_cheap'", LinearLayout.class);
    lvByyyCheapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_mycar_sel, "field 'lv_mycar_sel' and method 'onClick'");
    target.lv_mycar_sel = Utils.castView(view, R.id.lv_mycar_sel, "field 'lv_mycar_sel'", LinearLayout.class);
    lvMycarSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDealerName = Utils.findRequiredViewAsType(source, R.id.tv_dealerName, "field 'tvDealerName'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detailAddress, "field 'tvDetailAddress'", TextView.class);
    target.tv_carNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'tv_carNumber'", TextView.class);
    target.img_car_jt = Utils.findRequiredViewAsType(source, R.id.img_car_jt, "field 'img_car_jt'", ImageView.class);
    target.edit_memo = Utils.findRequiredViewAsType(source, R.id.edit_memo, "field 'edit_memo'", EditText.class);
    target.tvBynr = Utils.findRequiredViewAsType(source, R.id.tv_bynr, "field 'tvBynr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_bynr, "field 'lyBynr' and method 'onClick'");
    target.lyBynr = Utils.castView(view, R.id.ly_bynr, "field 'lyBynr'", LinearLayout.class);
    lyBynrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTableYynr = Utils.findRequiredViewAsType(source, R.id.tv_table_yynr, "field 'tvTableYynr'", TextView.class);
    // lv_nrxian is taken as a plain View with no cast, so any view type in the layout satisfies
    // it.
    target.lv_nrxian = Utils.findRequiredView(source, R.id.lv_nrxian, "field 'lv_nrxian'");
    target.img_nr = Utils.findRequiredViewAsType(source, R.id.img_nr, "field 'img_nr'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the activity's references to the views first means later access from the activity
    // sees null rather than a view from the bound layout.
    target.btnBack = null;
    target.ly_baoyangName = null;
    target.lv_js = null;
    target.lv_fwgw = null;
    target.tv_title = null;
    target.tvHuanyijia = null;
    target.btn_Baoyangyuyue = null;
    target.lyBaoyangTime = null;
    target.tvArriveTime = null;
    target.tv_baoyang_fwgw = null;
    target.tv_baoyang_js = null;
    target.tvBaoyangName = null;
    target.lv_byyy_cheap = null;
    target.lv_mycar_sel = null;
    target.tvDealerName = null;
    target.tvDetailAddress = null;
    target.tv_carNumber = null;
    target.img_car_jt = null;
    target.edit_memo = null;
    target.tvBynr = null;
    target.lyBynr = null;
    target.tvTableYynr = null;
    target.lv_nrxian = null;
    target.img_nr = null;

    // The anonymous listeners capture the target, so they are detached through the mirror fields;
    // left attached, the views would keep the activity reachable.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    lyBaoyangNameView.setOnClickListener(null);
    lyBaoyangNameView = null;
    lvJsView.setOnClickListener(null);
    lvJsView = null;
    lvFwgwView.setOnClickListener(null);
    lvFwgwView = null;
    rlHuandelView.setOnClickListener(null);
    rlHuandelView = null;
    btnBaoyangyuyueView.setOnClickListener(null);
    btnBaoyangyuyueView = null;
    lyBaoyangTimeView.setOnClickListener(null);
    lyBaoyangTimeView = null;
    lvByyyCheapView.setOnClickListener(null);
    lvByyyCheapView = null;
    lvMycarSelView.setOnClickListener(null);
    lvMycarSelView = null;
    lyBynrView.setOnClickListener(null);
    lyBynrView = null;

    // Cleared last, since it is the flag that makes a repeated unbind() fail.
    this.target = null;
  }
}
