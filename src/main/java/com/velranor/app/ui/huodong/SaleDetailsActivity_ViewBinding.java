/*
 * Binds the views of a SaleDetailsActivity layout, including a WebView, to the activity's fields
 * and sends clicks on four views to its onClick method. The constructor looks each view up in
 * source, assigns the fields and attaches debounced listeners, keeping the clickable views for
 * later. unbind reverses this once and then refuses further calls. Two ids fill fields with other
 * names: btn_menu2 fills rel_menu2, and btn_regin_getsale fills btn_queding.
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

public class SaleDetailsActivity_ViewBinding<T extends SaleDetailsActivity> implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses it to detect a repeated call.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the back view's listener; the next three fields do the same for
   * the other clickable views.
   */
  private View view2131492997;

  private View view2131493040;

  private View view2131493065;

  private View view2131493496;

  @UiThread
  public SaleDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back2, "field 'btn_back' and method 'onClick'");
    target.btn_back = Utils.castView(view, R.id.btn_back2, "field 'btn_back'", RelativeLayout.class);
    view2131492997 = view;
    // The debouncing listener passes one click to doClick and drops repeats that arrive right
    // after it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'title'", TextView.class);
    target.title_type2 = Utils.findRequiredViewAsType(source, R.id.img_title_type2, "field 'title_type2'", ImageView.class);
    target.textView_huodong = Utils.findRequiredViewAsType(source, R.id.tv_kename_content, "field 'textView_huodong'", TextView.class);
    target.textView_time = Utils.findRequiredViewAsType(source, R.id.tv_ke_time_getsale, "field 'textView_time'", TextView.class);
    target.textView_dian = Utils.findRequiredViewAsType(source, R.id.tv_dianName_getsale, "field 'textView_dian'", TextView.class);
    target.textView_dizhi = Utils.findRequiredViewAsType(source, R.id.tv_dian_addr_getsale, "field 'textView_dizhi'", TextView.class);
    target.textView_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel_getsale, "field 'textView_tel'", TextView.class);
    // The id btn_menu2 fills the field rel_menu2, so renaming either side means changing both this
    // lookup and unbind.
    view = Utils.findRequiredView(source, R.id.btn_menu2, "field 'rel_menu2' and method 'onClick'");
    target.rel_menu2 = Utils.castView(view, R.id.btn_menu2, "field 'rel_menu2'", RelativeLayout.class);
    view2131493040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_regin_getsale, "field 'btn_queding' and method 'onClick'");
    target.btn_queding = Utils.castView(view, R.id.btn_regin_getsale, "field 'btn_queding'", Button.class);
    view2131493065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The call button has no field; its listener is reachable only through view2131493496.
    view = Utils.findRequiredView(source, R.id.ic_tel_call_getsale, "method 'onClick'");
    view2131493496 = view;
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
    // unbind works once; after the first call this.target is null and any repeat throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_back = null;
    target.title = null;
    target.title_type2 = null;
    target.textView_huodong = null;
    target.textView_time = null;
    target.textView_dian = null;
    target.textView_dizhi = null;
    target.textView_tel = null;
    target.rel_menu2 = null;
    target.webview = null;
    target.btn_queding = null;

    // Detaching the listeners releases the anonymous listeners that capture target.
    view2131492997.setOnClickListener(null);
    view2131492997 = null;
    view2131493040.setOnClickListener(null);
    view2131493040 = null;
    view2131493065.setOnClickListener(null);
    view2131493065 = null;
    view2131493496.setOnClickListener(null);
    view2131493496 = null;

    // Done last so that a later call fails at the guard above.
    this.target = null;
  }
}
