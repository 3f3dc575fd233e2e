/*
 * Connects ShopContentActivity to the views of its inflated layout through Butter Knife. The
 * constructor looks up each required view under source and casts it into the matching field of the
 * target. It gives five clickable views a debouncing listener, and each listener forwards the
 * click to the single target.onClick method. Those five views are also kept in private fields so
 * that unbind can later detach their listeners. unbind nulls every bound field and the target, so
 * it may run only once per binding.
 */
package com.velranor.app.ui.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class ShopContentActivity_ViewBinding<T extends ShopContentActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value here is how unbind
   * detects a repeated call.
   */
  protected T target;

  /**
   * Each of the five private View fields holds one clickable view only so unbind can remove its
   * listener; the activity never sees them.
   */
  private View view2131492997;

  private View view2131493040;

  private View view2131493000;

  private View view2131494237;

  private View view2131494234;

  @UiThread
  public ShopContentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks this id, and it uses this description string, naming
    // the field and the method, in the error. castView then checks that the view is a
    // RelativeLayout before it is stored in btnBack.
    view = Utils.findRequiredView(source, R.id.btn_back2, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back2, "field 'btnBack'", RelativeLayout.class);
    view2131492997 = view;
    // Every listener calls the same target.onClick with the clicked view, so the activity has to
    // tell the buttons apart by the view it receives. The debouncing base class drops a click that
    // follows another too closely, so a double tap produces a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_menu2, "field 'btnmenu2' and method 'onClick'");
    target.btnmenu2 = Utils.castView(view, R.id.btn_menu2, "field 'btnmenu2'", RelativeLayout.class);
    view2131493040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only display data are bound with findRequiredViewAsType, which does the lookup
    // and the type check in one call and attaches no listener.
    target.tvSchoolsrarchItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_schoolsrarch_item_title, "field 'tvSchoolsrarchItemTitle'", TextView.class);
    target.tvSchoolsrarchItemBiaoqian = Utils.findRequiredViewAsType(source, R.id.tv_schoolsrarch_item_biaoqian, "field 'tvSchoolsrarchItemBiaoqian'", TextView.class);
    target.tvSchoolsrarchItemXing = Utils.findRequiredViewAsType(source, R.id.tv_schoolsrarch_item_xing, "field 'tvSchoolsrarchItemXing'", RatingBar.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.tvXiaoshoutel = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshoutel, "field 'tvXiaoshoutel'", TextView.class);
    target.tv_guanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
    target.tvServicetel = Utils.findRequiredViewAsType(source, R.id.tv_servicetel, "field 'tvServicetel'", TextView.class);
    // imgMark is filled from the imgbtn_guanzhu id, so a change to that id in the layout must be
    // matched on this line rather than under the field's name.
    target.imgMark = Utils.findRequiredViewAsType(source, R.id.imgbtn_guanzhu, "field 'imgMark'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_baoyangyuyue, "field 'btnBaoyangyuyue' and method 'onClick'");
    target.btnBaoyangyuyue = Utils.castView(view, R.id.btn_baoyangyuyue, "field 'btnBaoyangyuyue'", Button.class);
    view2131493000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFenshu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tvFenshu'", TextView.class);
    // ly_ServiceCall is stored as a field but gets no click listener here, unlike ly_XiaoshouCall
    // just below.
    target.ly_ServiceCall = Utils.findRequiredViewAsType(source, R.id.ly_service_call, "field 'ly_ServiceCall'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_xiaoshou_call, "field 'ly_XiaoshouCall' and method 'onClick'");
    target.ly_XiaoshouCall = Utils.castView(view, R.id.ly_xiaoshou_call, "field 'ly_XiaoshouCall'", RelativeLayout.class);
    view2131494237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title'", TextView.class);
    target.jvli_shop = Utils.findRequiredViewAsType(source, R.id.jvli_shop, "field 'jvli_shop'", TextView.class);
    target.shop_ditu_weizhi = Utils.findRequiredViewAsType(source, R.id.shop_ditu_weizhi, "field 'shop_ditu_weizhi'", TextView.class);
    target.tv_shop_content_tel = Utils.findRequiredViewAsType(source, R.id.tv_shop_content_tel, "field 'tv_shop_content_tel'", TextView.class);
    target.img_title_type2 = Utils.findRequiredViewAsType(source, R.id.img_title_type2, "field 'img_title_type2'", ImageView.class);
    // ly_shoucang is wired for clicks only: no activity field receives it, so view2131494234 is
    // the only reference this binding keeps for detaching its listener later.
    view = Utils.findRequiredView(source, R.id.ly_shoucang, "method 'onClick'");
    view2131494234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here with a clear message, before it
    // would touch the already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields drops its references to the layout, so the views can be
    // released together with it.
    target.btnBack = null;
    target.btnmenu2 = null;
    target.tvSchoolsrarchItemTitle = null;
    target.tvSchoolsrarchItemBiaoqian = null;
    target.tvSchoolsrarchItemXing = null;
    target.tvAddr = null;
    target.tvXiaoshoutel = null;
    target.tv_guanzhu = null;
    target.tvServicetel = null;
    target.imgMark = null;
    target.btnBaoyangyuyue = null;
    target.tvFenshu = null;
    target.ly_ServiceCall = null;
    target.ly_XiaoshouCall = null;
    target.tv_title = null;
    target.jvli_shop = null;
    target.shop_ditu_weizhi = null;
    target.tv_shop_content_tel = null;
    target.img_title_type2 = null;

    // Each kept view loses its listener before its field is cleared. The listener captured target,
    // so leaving it attached would keep the activity reachable from the view.
    view2131492997.setOnClickListener(null);
    view2131492997 = null;
    view2131493040.setOnClickListener(null);
    view2131493040 = null;
    view2131493000.setOnClickListener(null);
    view2131493000 = null;
    view2131494237.setOnClickListener(null);
    view2131494237 = null;
    view2131494234.setOnClickListener(null);
    view2131494234 = null;

    // Clearing target last marks this binding as spent for the check at the top.
    this.target = null;
  }
}
