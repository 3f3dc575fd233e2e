/*
 * Connects a CheapYoungFragment to the views in its layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and routes clicks on four views to the
 * fragment's onClick. unbind reverses this: it clears the fields and listeners and can run only
 * once per binding.
 */
package com.velranor.app.young.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * The type parameter lets subclasses of CheapYoungFragment reuse the same binding.
 */
public class CheapYoungFragment_ViewBinding<T extends CheapYoungFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields holds a view that got a click listener, so that unbind can detach
   * it.
   */
  private View view2131493662;

  private View view2131494220;

  private View view2131494186;

  private View view2131493040;

  /**
   * Every lookup is required, so a missing id or a wrong view type throws at once instead of
   * leaving a null field.
   */
  @UiThread
  public CheapYoungFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.btn_dingwei = Utils.findRequiredViewAsType(source, R.id.text_dingwei, "field 'btn_dingwei'", TextView.class);
    // This view is both stored in a field and given the shared onClick handler. The description
    // string is used in the error message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.img_title_back, "field 'img_title_back' and method 'onClick'");
    target.img_title_back = Utils.castView(view, R.id.img_title_back, "field 'img_title_back'", ImageView.class);
    view2131493662 = view;
    // The debouncing listener drops rapid repeated clicks, so onClick does not fire twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_zixun_bt, "field 'lv_zixun_bt' and method 'onClick'");
    target.lv_zixun_bt = Utils.castView(view, R.id.lv_zixun_bt, "field 'lv_zixun_bt'", LinearLayout.class);
    view2131494220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_shaixuan_bt, "field 'lv_shaixuan_bt' and method 'onClick'");
    target.lv_shaixuan_bt = Utils.castView(view, R.id.lv_shaixuan_bt, "field 'lv_shaixuan_bt'", LinearLayout.class);
    view2131494186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_zixun = Utils.findRequiredViewAsType(source, R.id.tv_zixun, "field 'tv_zixun'", TextView.class);
    target.tv_shaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'tv_shaixuan'", TextView.class);
    target.img_zixun_1 = Utils.findRequiredViewAsType(source, R.id.img_zixun_1, "field 'img_zixun_1'", ImageView.class);
    target.img_sx_2 = Utils.findRequiredViewAsType(source, R.id.img_sx_2, "field 'img_sx_2'", ImageView.class);
    target.xian_linear_zixun = Utils.findRequiredViewAsType(source, R.id.xian_linear_zixun, "field 'xian_linear_zixun'", LinearLayout.class);
    target.xlv_cheap = Utils.findRequiredViewAsType(source, R.id.xlv_cheap, "field 'xlv_cheap'", RecyclerView.class);
    target.srl_cheapyoungfragment = Utils.findRequiredViewAsType(source, R.id.srl_cheapyoungfragment, "field 'srl_cheapyoungfragment'", SwipyRefreshLayout.class);
    // btn_menu2 has no field on the fragment. It is kept only here, for detaching its listener
    // later.
    view = Utils.findRequiredView(source, R.id.btn_menu2, "method 'onClick'");
    view2131493040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_dingwei = null;
    target.img_title_back = null;
    target.lv_zixun_bt = null;
    target.lv_shaixuan_bt = null;
    target.tv_zixun = null;
    target.tv_shaixuan = null;
    target.img_zixun_1 = null;
    target.img_sx_2 = null;
    target.xian_linear_zixun = null;
    target.xlv_cheap = null;
    target.srl_cheapyoungfragment = null;

    // Detaching the listeners releases their references to the fragment after the fields are
    // cleared.
    view2131493662.setOnClickListener(null);
    view2131493662 = null;
    view2131494220.setOnClickListener(null);
    view2131494220 = null;
    view2131494186.setOnClickListener(null);
    view2131494186 = null;
    view2131493040.setOnClickListener(null);
    view2131493040 = null;

    this.target = null;
  }
}
