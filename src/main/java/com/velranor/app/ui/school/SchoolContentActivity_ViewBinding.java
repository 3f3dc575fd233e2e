/*
 * Connects SchoolContentActivity's annotated fields to the views in its layout by id. It also
 * routes clicks on the registration button, phone icon, back and menu views to the activity's
 * onClick. The constructor does every lookup at once, and a required view missing from the layout
 * makes the Utils lookups throw with the quoted description. unbind detaches the four click
 * listeners, clears all bound fields and then the target, so a second call throws.
 */
package com.velranor.app.ui.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class SchoolContentActivity_ViewBinding<T extends SchoolContentActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields keeps a view that got a click listener, so unbind can remove it.
   */
  private View view2131493064;

  private View view2131493497;

  private View view2131492997;

  private View view2131493040;

  @UiThread
  public SchoolContentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast to the field type and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_regin, "field 'btnRegin' and method 'onClick'");
    target.btnRegin = Utils.castView(view, R.id.btn_regin, "field 'btnRegin'", Button.class);
    view2131493064 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvKename = Utils.findRequiredViewAsType(source, R.id.tv_kename_content, "field 'tvKename'", TextView.class);
    target.tvKeTime = Utils.findRequiredViewAsType(source, R.id.tv_ke_time_content, "field 'tvKeTime'", TextView.class);
    target.tvDianName = Utils.findRequiredViewAsType(source, R.id.tv_dianName_content, "field 'tvDianName'", TextView.class);
    target.tvDianAddr = Utils.findRequiredViewAsType(source, R.id.tv_dian_addr_content, "field 'tvDianAddr'", TextView.class);
    target.tv_shengyu = Utils.findRequiredViewAsType(source, R.id.tv_shengyuNumber_content, "field 'tv_shengyu'", TextView.class);
    target.lvShangyu = Utils.findRequiredViewAsType(source, R.id.lv_shangyu, "field 'lvShangyu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_tel_call_new, "field 'lcTelCall' and method 'onClick'");
    target.lcTelCall = Utils.castView(view, R.id.ic_tel_call_new, "field 'lcTelCall'", ImageView.class);
    view2131493497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel_content, "field 'tvTel'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.xingming = Utils.findRequiredViewAsType(source, R.id.linearLayout_school_content_xingming, "field 'xingming'", LinearLayout.class);
    target.imageView_type2 = Utils.findRequiredViewAsType(source, R.id.img_title_type2, "field 'imageView_type2'", ImageView.class);
    // Back and menu have click handlers but no fields, so only the listener is attached.
    view = Utils.findRequiredView(source, R.id.btn_back2, "method 'onClick'");
    view2131492997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // Only the first unbind call succeeds, since it clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnRegin = null;
    target.tvKename = null;
    target.tvKeTime = null;
    target.tvDianName = null;
    target.tvDianAddr = null;
    target.tv_shengyu = null;
    target.lvShangyu = null;
    target.lcTelCall = null;
    target.tvTel = null;
    target.webView = null;
    target.xingming = null;
    target.imageView_type2 = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view2131493064.setOnClickListener(null);
    view2131493064 = null;
    view2131493497.setOnClickListener(null);
    view2131493497 = null;
    view2131492997.setOnClickListener(null);
    view2131492997 = null;
    view2131493040.setOnClickListener(null);
    view2131493040 = null;

    this.target = null;
  }
}
