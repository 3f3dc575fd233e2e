/*
 * Binds MarketingActivity's fields to views found by id in the source view, and routes clicks on
 * the back, menu and phone views to the activity's onClick. Each lookup throws an exception naming
 * the field or method when a view is missing or has the wrong type. The three clickable views are
 * kept so unbind can remove their listeners; unbind clears them and every bound field, and may run
 * only once.
 */
package com.velranor.app.ui.huodong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class MarketingActivity_ViewBinding<T extends MarketingActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are held only so that unbind can detach their listeners.
   */
  private View btnBackView;

  private View btnMenuView;

  private View telCallView;

  @UiThread
  public MarketingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back2, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back2, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled on the main thread, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_menu2, "field 'btnmenu' and method 'onClick'");
    target.btnmenu = Utils.castView(view, R.id.btn_menu2, "field 'btnmenu'", RelativeLayout.class);
    btnMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_title_type = Utils.findRequiredViewAsType(source, R.id.img_title_type2, "field 'img_title_type'", ImageView.class);
    target.btn_woyaocanjia = Utils.findRequiredViewAsType(source, R.id.btn_marketing, "field 'btn_woyaocanjia'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.marketing_title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.marketing_time, "field 'time'", TextView.class);
    target.dian_ming = Utils.findRequiredViewAsType(source, R.id.marketing_dian, "field 'dian_ming'", TextView.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.marketing_didian, "field 'dizhi'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.marketing_tel, "field 'tel'", TextView.class);
    target.textView_baomingrenshu = Utils.findRequiredViewAsType(source, R.id.tv_sbaoming_num, "field 'textView_baomingrenshu'", TextView.class);
    // The phone icon has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.ic_tel_call_new, "method 'onClick'");
    telCallView = view;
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
    // A second call, or any call after the target was cleared, throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.btnBack = null;
    target.webView = null;
    target.btnmenu = null;
    target.img_title_type = null;
    target.btn_woyaocanjia = null;
    target.title = null;
    target.time = null;
    target.dian_ming = null;
    target.dizhi = null;
    target.tel = null;
    target.textView_baomingrenshu = null;

    // Listeners are removed so the views stop holding handlers that reference the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnMenuView.setOnClickListener(null);
    btnMenuView = null;
    telCallView.setOnClickListener(null);
    telCallView = null;

    this.target = null;
  }
}
