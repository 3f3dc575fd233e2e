/*
 * Connects views in the BaoYangActivity layout to the activity's fields and sends clicks on eleven
 * of them to the activity's single onClick method. The constructor looks up each view under
 * source, casts it to the field's type and stores it on target. Each clickable view is also kept
 * in a private field so that unbind can later remove its listener. unbind nulls every target
 * field, removes each stored listener and then drops target, so a second call throws
 * IllegalStateException.
 */
package com.velranor.app.ui.baoyang;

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

public class BaoYangActivity_ViewBinding<T extends BaoYangActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared as the last step of unbind; a null value marks the binding
   * as already released.
   */
  protected T target;

  /**
   * Each of these eleven fields keeps one clickable view so unbind can remove its listener after
   * the matching target field has been nulled.
   */
  private View view2131492996;

  private View view2131494223;

  private View view2131494140;

  private View view2131494105;

  private View view2131493000;

  private View view2131493054;

  private View view2131494224;

  private View view2131494088;

  private View view2131494150;

  private View view2131494515;

  private View view2131494225;

  @UiThread
  public BaoYangActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws IllegalStateException when the id is absent, and the
    // quoted description is used in that message to name the field and method involved.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    // castView throws if the found view is not a RelativeLayout, so a change to the view type in
    // the layout must be matched by this field's type.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131492996 = view;
    // DebouncingOnClickListener drops further clicks, across all such listeners, until the main
    // thread re-enables them, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged, so target.onClick must itself tell the eleven
        // views apart, for example by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_baoyangName, "field 'ly_baoyangName' and method 'onClick'");
    target.ly_baoyangName = Utils.castView(view, R.id.ly_baoyangName, "field 'ly_baoyangName'", LinearLayout.class);
    view2131494223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_js, "field 'lv_js' and method 'onClick'");
    target.lv_js = Utils.castView(view, R.id.lv_js, "field 'lv_js'", LinearLayout.class);
    view2131494140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_fwgw, "field 'lv_fwgw' and method 'onClick'");
    target.lv_fwgw = Utils.castView(view, R.id.lv_fwgw, "field 'lv_fwgw'", LinearLayout.class);
    view2131494105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for display only; no listener is attached, so it has no entry in the private view
    // fields.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The id rl_huandel fills the field tvHuanyijia, typed as LinearLayout; error messages name
    // the field, not the id.
    view = Utils.findRequiredView(source, R.id.rl_huandel, "field 'tvHuanyijia' and method 'onClick'");
    target.tvHuanyijia = Utils.castView(view, R.id.rl_huandel, "field 'tvHuanyijia'", LinearLayout.class);
    view2131494515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_baoyangyuyue, "field 'btn_Baoyangyuyue' and method 'onClick'");
    target.btn_Baoyangyuyue = Utils.castView(view, R.id.btn_baoyangyuyue, "field 'btn_Baoyangyuyue'", Button.class);
    view2131493000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pick_send_car, "field 'btn_pick_send_car' and method 'onClick'");
    target.btn_pick_send_car = Utils.castView(view, R.id.btn_pick_send_car, "field 'btn_pick_send_car'", Button.class);
    view2131493054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_baoyang_time, "field 'lyBaoyangTime' and method 'onClick'");
    target.lyBaoyangTime = Utils.castView(view, R.id.ly_baoyang_time, "field 'lyBaoyangTime'", LinearLayout.class);
    view2131494224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with id tv_time is stored as tvArriveTime; the id and field names differ, so a
    // search by either finds only one of them.
    target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvArriveTime'", TextView.class);
    target.tv_baoyang_fwgw = Utils.findRequiredViewAsType(source, R.id.tv_baoyang_fwgw, "field 'tv_baoyang_fwgw'", TextView.class);
    target.tv_baoyang_js = Utils.findRequiredViewAsType(source, R.id.tv_baoyang_js, "field 'tv_baoyang_js'", TextView.class);
    target.tvBaoyangName = Utils.findRequiredViewAsType(source, R.id.tv_baoyangName, "field 'tvBaoyangName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_byyy_cheap, "field 'lv_byyy_cheap' and method 'onClick'");
    target.lv_byyy_cheap = Utils.castView(view, R.id.lv_byyy_cheap, "field 'lv_byyy_cheap'", LinearLayout.class);
    view2131494088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_mycar_sel, "field 'lv_mycar_sel' and method 'onClick'");
    target.lv_mycar_sel = Utils.castView(view, R.id.lv_mycar_sel, "field 'lv_mycar_sel'", LinearLayout.class);
    view2131494150 = view;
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
    view2131494225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTableYynr = Utils.findRequiredViewAsType(source, R.id.tv_table_yynr, "field 'tvTableYynr'", TextView.class);
    // Kept as a plain View with no cast, so any view type under this id is accepted.
    target.lv_nrxian = Utils.findRequiredView(source, R.id.lv_nrxian, "field 'lv_nrxian'");
    target.img_nr = Utils.findRequiredViewAsType(source, R.id.img_nr, "field 'img_nr'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local for the null check and the field clearing that follow.
    T target = this.target;
    // target is null only after a completed unbind, so calling unbind twice throws here instead of
    // dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields keeps the activity from holding view references after unbind; code in the
    // activity that reads these fields afterwards sees null.
    target.btnBack = null;
    target.ly_baoyangName = null;
    target.lv_js = null;
    target.lv_fwgw = null;
    target.tv_title = null;
    target.tvHuanyijia = null;
    target.btn_Baoyangyuyue = null;
    target.btn_pick_send_car = null;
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

    // The anonymous listeners capture target, so removing them from the stored views drops those
    // references to the activity as well.
    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view2131494223.setOnClickListener(null);
    view2131494223 = null;
    view2131494140.setOnClickListener(null);
    view2131494140 = null;
    view2131494105.setOnClickListener(null);
    view2131494105 = null;
    view2131494515.setOnClickListener(null);
    view2131494515 = null;
    view2131493000.setOnClickListener(null);
    view2131493000 = null;
    view2131493054.setOnClickListener(null);
    view2131493054 = null;
    view2131494224.setOnClickListener(null);
    view2131494224 = null;
    view2131494088.setOnClickListener(null);
    view2131494088 = null;
    view2131494150.setOnClickListener(null);
    view2131494150 = null;
    view2131494225.setOnClickListener(null);
    view2131494225 = null;

    // Done last so the guard above rejects any later unbind; clearing it earlier would not change
    // this call, which already uses the local copy.
    this.target = null;
  }
}
