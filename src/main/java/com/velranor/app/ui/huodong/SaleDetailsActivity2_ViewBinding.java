/*
 * Binds the views of a SaleDetailsActivity2 layout to fields of the activity and sends clicks on
 * four of those views to the activity's single onClick method. The constructor finds every view
 * inside the given source view and assigns the typed fields. It attaches debounced click listeners
 * and keeps the clickable views in private fields. unbind undoes all of this once: it nulls the
 * activity's fields, detaches the four listeners and drops the target, so a second call fails.
 */
package com.velranor.app.ui.huodong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;
import com.velranor.app.views.XListView;

public class SaleDetailsActivity2_ViewBinding<T extends SaleDetailsActivity2> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; null means the bindings are already
   * released.
   */
  protected T target;

  /**
   * Holds the clickable back view only so that unbind can remove its listener; the next three
   * fields follow the same pattern for the other clickable views.
   */
  private View view2131492997;

  private View view2131493040;

  private View view2131493065;

  private View view2131493496;

  @UiThread
  public SaleDetailsActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back2, "field 'btn_back' and method 'onClick'");
    target.btn_back = Utils.castView(view, R.id.btn_back2, "field 'btn_back'", RelativeLayout.class);
    view2131492997 = view;
    // ButterKnife's debouncing listener forwards a click to doClick and ignores repeat clicks that
    // arrive before it re-enables itself, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, which has to tell the views apart by the View
        // it receives.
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
    view = Utils.findRequiredView(source, R.id.btn_menu2, "field 'btn_menu2' and method 'onClick'");
    target.btn_menu2 = Utils.castView(view, R.id.btn_menu2, "field 'btn_menu2'", RelativeLayout.class);
    view2131493040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlvSale = Utils.findRequiredViewAsType(source, R.id.rlv_sale, "field 'rlvSale'", XListView.class);
    view = Utils.findRequiredView(source, R.id.btn_regin_getsale, "field 'btn_regin_getsale' and method 'onClick'");
    target.btn_regin_getsale = Utils.castView(view, R.id.btn_regin_getsale, "field 'btn_regin_getsale'", Button.class);
    view2131493065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets a click handler but no activity field, so its only reference is
    // view2131493496, kept for unbind.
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
    // A second unbind reaches this throw because the first call clears this.target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_back = null;
    target.title = null;
    target.title_type2 = null;
    target.textView_huodong = null;
    target.textView_time = null;
    target.textView_dian = null;
    target.textView_dizhi = null;
    target.textView_tel = null;
    target.btn_menu2 = null;
    target.rlvSale = null;
    target.btn_regin_getsale = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes that capture target.
    view2131492997.setOnClickListener(null);
    view2131492997 = null;
    view2131493040.setOnClickListener(null);
    view2131493040 = null;
    view2131493065.setOnClickListener(null);
    view2131493065 = null;
    view2131493496.setOnClickListener(null);
    view2131493496 = null;

    // Cleared last so that the guard above rejects any later call.
    this.target = null;
  }
}
