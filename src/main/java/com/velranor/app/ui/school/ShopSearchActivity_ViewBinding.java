/*
 * Connects ShopSearchActivity to the views of its search screen through Butter Knife. The
 * constructor resolves each required view under source and stores it, cast to the declared widget
 * type, in the target's fields. It attaches debouncing listeners to eight views, and all of them
 * forward to the target's one onClick method. Those eight views are also held in private fields so
 * unbind can remove their listeners. unbind then clears every field and the target, and a second
 * call throws.
 */
package com.velranor.app.ui.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ShopSearchActivity_ViewBinding<T extends ShopSearchActivity> implements Unbinder {
  /**
   * Holds the activity between the constructor and unbind; unbind sets it to null, and its own
   * null check then rejects any later call.
   */
  protected T target;

  /**
   * Each of the eight private View fields keeps one clickable view solely so unbind can detach its
   * listener; the order of these declarations differs from the binding order but has no effect.
   */
  private View view2131493273;

  private View view2131494227;

  private View view2131492997;

  private View view2131493040;

  private View view2131493868;

  private View view2131494407;

  private View view2131493609;

  private View view2131494687;

  @UiThread
  public ShopSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // pop_setDown is declared as a plain View, so findRequiredView alone is enough and no cast is
    // made; it is looked up under the id named view.
    target.pop_setDown = Utils.findRequiredView(source, R.id.view, "field 'pop_setDown'");
    target.img_left = Utils.findRequiredViewAsType(source, R.id.img_down_left, "field 'img_left'", ImageView.class);
    // findRequiredView throws when the id is missing, naming the field and method from the
    // description string. castView fails in the same way if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.btn_back2, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back2, "field 'btnBack'", RelativeLayout.class);
    view2131492997 = view;
    // All eight listeners call the same target.onClick with the tapped view, so onClick must
    // branch on that view. The debouncing base class ignores a click that arrives too soon after
    // another, so rapid taps yield one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_tuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tv_tuijian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_diqu, "field 'ly_diqu' and method 'onClick'");
    target.ly_diqu = Utils.castView(view, R.id.ly_diqu, "field 'ly_diqu'", LinearLayout.class);
    view2131494227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_shopswarch = Utils.findRequiredViewAsType(source, R.id.rv_shopswarch, "field 'rv_shopswarch'", RecyclerView.class);
    // edt_school_search is cast to LinearLayout, not to a text input, and it is clickable, so a
    // tap anywhere on that container reaches onClick.
    view = Utils.findRequiredView(source, R.id.edt_school_search, "field 'edt_school_search' and method 'onClick'");
    target.edt_school_search = Utils.castView(view, R.id.edt_school_search, "field 'edt_school_search'", LinearLayout.class);
    view2131493273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_menu2, "field 'btn_menu2' and method 'onClick'");
    target.btn_menu2 = Utils.castView(view, R.id.btn_menu2, "field 'btn_menu2'", RelativeLayout.class);
    view2131493040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // jvli and pingjia are clickable containers. The image and text views bound below
    // (imageView_jvli, text_jvli, imageView_pingjia, text_pingfen) get no listener, so only the
    // containers route taps to onClick.
    view = Utils.findRequiredView(source, R.id.jvli, "field 'jvli' and method 'onClick'");
    target.jvli = Utils.castView(view, R.id.jvli, "field 'jvli'", LinearLayout.class);
    view2131493868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pingjia, "field 'pingjia' and method 'onClick'");
    target.pingjia = Utils.castView(view, R.id.pingjia, "field 'pingjia'", LinearLayout.class);
    view2131494407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageView_jvli = Utils.findRequiredViewAsType(source, R.id.image_jvli, "field 'imageView_jvli'", ImageView.class);
    target.imageView_pingjia = Utils.findRequiredViewAsType(source, R.id.image_pingjia, "field 'imageView_pingjia'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'onClick'");
    target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", ImageView.class);
    view2131493609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_jvli = Utils.findRequiredViewAsType(source, R.id.text_jvli, "field 'text_jvli'", TextView.class);
    // text_pingfen is filled from the text_pingjia id; the field and id names differ, so a layout
    // change to that id must be made on this line.
    target.text_pingfen = Utils.findRequiredViewAsType(source, R.id.text_pingjia, "field 'text_pingfen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_sousuo_textview, "field 'shop_sousuo_textview' and method 'onClick'");
    target.shop_sousuo_textview = Utils.castView(view, R.id.shop_sousuo_textview, "field 'shop_sousuo_textview'", TextView.class);
    view2131494687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_dingwei = Utils.findRequiredViewAsType(source, R.id.text_dingwei, "field 'text_dingwei'", TextView.class);
    // srl_shopSearch is the SwipyRefreshLayout wrapper. It and text_dingwei are bound last and
    // receive no click listener.
    target.srl_shopSearch = Utils.findRequiredViewAsType(source, R.id.srl_shopSearch, "field 'srl_shopSearch'", SwipyRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind rather than calling setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the eighteen activity fields set in the constructor, so the activity no longer holds
    // references into the layout.
    target.pop_setDown = null;
    target.img_left = null;
    target.btnBack = null;
    target.tv_tuijian = null;
    target.ly_diqu = null;
    target.rv_shopswarch = null;
    target.edt_school_search = null;
    target.btn_menu2 = null;
    target.jvli = null;
    target.pingjia = null;
    target.imageView_jvli = null;
    target.imageView_pingjia = null;
    target.img_close = null;
    target.text_jvli = null;
    target.text_pingfen = null;
    target.shop_sousuo_textview = null;
    target.text_dingwei = null;
    target.srl_shopSearch = null;

    // Each stored view has its listener removed before its field is nulled. The listeners captured
    // target, so leaving them attached would keep the activity reachable through its views.
    view2131492997.setOnClickListener(null);
    view2131492997 = null;
    view2131494227.setOnClickListener(null);
    view2131494227 = null;
    view2131493273.setOnClickListener(null);
    view2131493273 = null;
    view2131493040.setOnClickListener(null);
    view2131493040 = null;
    view2131493868.setOnClickListener(null);
    view2131493868 = null;
    view2131494407.setOnClickListener(null);
    view2131494407 = null;
    view2131493609.setOnClickListener(null);
    view2131493609 = null;
    view2131494687.setOnClickListener(null);
    view2131494687 = null;

    // Cleared last, which makes any further unbind fail at the check above.
    this.target = null;
  }
}
