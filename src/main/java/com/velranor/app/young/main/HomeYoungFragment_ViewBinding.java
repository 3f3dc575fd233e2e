/*
 * Connects a HomeYoungFragment to its layout's views. The constructor assigns each required view
 * by id to a fragment field and sends clicks on three views to the fragment's onClick. unbind
 * clears all of those fields and listeners and refuses to run a second time.
 */
package com.velranor.app.young.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

/**
 * The type parameter lets subclasses of HomeYoungFragment use this binding.
 */
public class HomeYoungFragment_ViewBinding<T extends HomeYoungFragment> implements Unbinder {
  protected T target;

  /**
   * These three fields hold the clickable views, so that unbind can remove their listeners after
   * the fragment fields are nulled.
   */
  private View view2131494569;

  private View view2131494077;

  private View view2131493979;

  /**
   * Any id missing from source, or a view of the wrong type, throws during construction, so the
   * fragment never sees a partially bound layout.
   */
  @UiThread
  public HomeYoungFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vpHomeHotimg = Utils.findRequiredViewAsType(source, R.id.vp_home_hotimg, "field 'vpHomeHotimg'", ViewPager.class);
    target.lvHotimgSpot = Utils.findRequiredViewAsType(source, R.id.lv_hotimg_spot, "field 'lvHotimgSpot'", LinearLayout.class);
    target.tvHomeTips = Utils.findRequiredViewAsType(source, R.id.tv_home_tips, "field 'tvHomeTips'", TextView.class);
    // This view is looked up once, then cast for the field and reused as the click target.
    view = Utils.findRequiredView(source, R.id.rlv_home_msg, "field 'rlvHomeMsg' and method 'onClick'");
    target.rlvHomeMsg = Utils.castView(view, R.id.rlv_home_msg, "field 'rlvHomeMsg'", RelativeLayout.class);
    view2131494569 = view;
    // The debouncing listener ignores a second click that arrives too soon after the first, so
    // onClick does not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpHomeCar = Utils.findRequiredViewAsType(source, R.id.vp_home_car, "field 'vpHomeCar'", ViewPager.class);
    target.lvCarSpot = Utils.findRequiredViewAsType(source, R.id.lv_car_spot, "field 'lvCarSpot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.luck_draw_linly, "field 'luck_draw_linly' and method 'onClick'");
    target.luck_draw_linly = Utils.castView(view, R.id.luck_draw_linly, "field 'luck_draw_linly'", LinearLayout.class);
    view2131494077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.home_luck_image = Utils.findRequiredViewAsType(source, R.id.home_luck_image, "field 'home_luck_image'", ImageView.class);
    target.home_title_luck_1 = Utils.findRequiredViewAsType(source, R.id.home_title_luck_1, "field 'home_title_luck_1'", TextView.class);
    target.home_title_luck_2 = Utils.findRequiredViewAsType(source, R.id.home_title_luck_2, "field 'home_title_luck_2'", TextView.class);
    target.rvHomeModel = Utils.findRequiredViewAsType(source, R.id.rv_home_model, "field 'rvHomeModel'", RecyclerView.class);
    target.tvHomeCity = Utils.findRequiredViewAsType(source, R.id.tv_home_city, "field 'tvHomeCity'", TextView.class);
    target.tvHomeTemp = Utils.findRequiredViewAsType(source, R.id.tv_home_temp, "field 'tvHomeTemp'", TextView.class);
    target.tvHomeXc = Utils.findRequiredViewAsType(source, R.id.tv_home_xc, "field 'tvHomeXc'", TextView.class);
    // The view under id tv_home_yj is cast to ImageView, so the layout must use an ImageView for
    // that id or binding fails.
    target.imgHomeYj = Utils.findRequiredViewAsType(source, R.id.tv_home_yj, "field 'imgHomeYj'", ImageView.class);
    target.imgHomeTq = Utils.findRequiredViewAsType(source, R.id.img_home_tq, "field 'imgHomeTq'", ImageView.class);
    target.tvHome92 = Utils.findRequiredViewAsType(source, R.id.tv_home_92, "field 'tvHome92'", TextView.class);
    target.tvHome95 = Utils.findRequiredViewAsType(source, R.id.tv_home_95, "field 'tvHome95'", TextView.class);
    target.tvHome98 = Utils.findRequiredViewAsType(source, R.id.tv_home_98, "field 'tvHome98'", TextView.class);
    target.tvHome0 = Utils.findRequiredViewAsType(source, R.id.tv_home_0, "field 'tvHome0'", TextView.class);
    // The third clickable view follows the same path as rlvHomeMsg: it is stored, cast, and given
    // the shared onClick.
    view = Utils.findRequiredView(source, R.id.ll_home_today, "field 'llHomeToday' and method 'onClick'");
    target.llHomeToday = Utils.castView(view, R.id.ll_home_today, "field 'llHomeToday'", LinearLayout.class);
    view2131493979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_hotimg = Utils.findRequiredViewAsType(source, R.id.rl_hotimg, "field 'rl_hotimg'", RelativeLayout.class);
  }

  /**
   * This must be called once, after the fragment's view is destroyed. Subclass overrides must call
   * super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, and the code reports that as an illegal state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpHomeHotimg = null;
    target.lvHotimgSpot = null;
    target.tvHomeTips = null;
    target.rlvHomeMsg = null;
    target.vpHomeCar = null;
    target.lvCarSpot = null;
    target.luck_draw_linly = null;
    target.home_luck_image = null;
    target.home_title_luck_1 = null;
    target.home_title_luck_2 = null;
    target.rvHomeModel = null;
    target.tvHomeCity = null;
    target.tvHomeTemp = null;
    target.tvHomeXc = null;
    target.imgHomeYj = null;
    target.imgHomeTq = null;
    target.tvHome92 = null;
    target.tvHome95 = null;
    target.tvHome98 = null;
    target.tvHome0 = null;
    target.llHomeToday = null;
    target.rl_hotimg = null;

    // Listeners are removed from the stored views, so those views no longer hold references to the
    // fragment.
    view2131494569.setOnClickListener(null);
    view2131494569 = null;
    view2131494077.setOnClickListener(null);
    view2131494077 = null;
    view2131493979.setOnClickListener(null);
    view2131493979 = null;

    // Clearing target marks this binding as used, which makes any later unbind call throw.
    this.target = null;
  }
}
