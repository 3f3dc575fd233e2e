/*
 * Connects SchoolDetailsActivity's annotated fields to views found by id in a given root view. It
 * routes taps on five views to the activity's onClick: the phone icon, the back button, the share
 * row and two views that have no field of their own. Each listener is a DebouncingOnClickListener,
 * which drops repeated taps that arrive before the first one has been handled. The clickable views
 * are held in fields only so that unbind can remove their listeners; unbind also nulls every bound
 * field and the target.
 */
package com.velranor.app.ui.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class SchoolDetailsActivity_ViewBinding<T extends SchoolDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * These five fields hold the clickable views only so unbind can detach their listeners; the
   * constructor sets them and unbind clears them.
   */
  private View view2131494629;

  private View view2131492997;

  private View view2131494394;

  private View view2131494623;

  private View view2131494630;

  @UiThread
  public SchoolDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A reused local for the views that need both a field and a listener; each lookup is stored in
    // its field before the variable is reused.
    View view;
    target.BtnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu2, "field 'BtnMenu'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title'", TextView.class);
    target.textView_kename = Utils.findRequiredViewAsType(source, R.id.school_details_kename, "field 'textView_kename'", TextView.class);
    target.textView_time = Utils.findRequiredViewAsType(source, R.id.tv_ke_time, "field 'textView_time'", TextView.class);
    target.textView_dianname = Utils.findRequiredViewAsType(source, R.id.tv_dianName, "field 'textView_dianname'", TextView.class);
    target.textView_dian_addr = Utils.findRequiredViewAsType(source, R.id.tv_dian_addr, "field 'textView_dian_addr'", TextView.class);
    target.textView_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'textView_tel'", TextView.class);
    // findRequiredView throws an IllegalStateException when the id is absent, and castView then
    // throws if the found view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.school_details_tel, "field 'imageView_tel' and method 'onClick'");
    target.imageView_tel = Utils.castView(view, R.id.school_details_tel, "field 'imageView_tel'", ImageView.class);
    view2131494629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back2, "field 'btn_back2' and method 'onClick'");
    target.btn_back2 = Utils.castView(view, R.id.btn_back2, "field 'btn_back2'", RelativeLayout.class);
    view2131492997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pengyouquanfenxiang, "field 'pengyuanquan' and method 'onClick'");
    target.pengyuanquan = Utils.castView(view, R.id.pengyouquanfenxiang, "field 'pengyuanquan'", LinearLayout.class);
    view2131494394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two layouts are bound as fields only and get no click listener.
    target.chakangengduo = Utils.findRequiredViewAsType(source, R.id.school_chakangengduo, "field 'chakangengduo'", LinearLayout.class);
    target.lv_fenxiang = Utils.findRequiredViewAsType(source, R.id.lv_fenxiang, "field 'lv_fenxiang'", LinearLayout.class);
    // These two ids are looked up only to attach a listener; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.school_chakanbendiangengduo, "method 'onClick'");
    view2131494623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_gengduokecheng, "method 'onClick'");
    view2131494630 = view;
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
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the views of its layout.
    target.BtnMenu = null;
    target.tv_title = null;
    target.textView_kename = null;
    target.textView_time = null;
    target.textView_dianname = null;
    target.textView_dian_addr = null;
    target.textView_tel = null;
    target.imageView_tel = null;
    target.btn_back2 = null;
    target.pengyuanquan = null;
    target.chakangengduo = null;
    target.lv_fenxiang = null;

    // Each listener captures target, so it is removed before the reference to its view is dropped.
    view2131494629.setOnClickListener(null);
    view2131494629 = null;
    view2131492997.setOnClickListener(null);
    view2131492997 = null;
    view2131494394.setOnClickListener(null);
    view2131494394 = null;
    view2131494623.setOnClickListener(null);
    view2131494623 = null;
    view2131494630.setOnClickListener(null);
    view2131494630 = null;

    this.target = null;
  }
}
