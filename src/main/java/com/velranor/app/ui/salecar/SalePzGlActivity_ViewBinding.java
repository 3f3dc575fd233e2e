/*
 * Fills SalePzGlActivity's annotated fields from the inflated layout, hooks the back button to its
 * onClick, and undoes both on unbind. Each lookup throws if its id is missing or the view has the
 * wrong class, so the layout must contain all six views.
 */
package com.velranor.app.ui.salecar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class SalePzGlActivity_ViewBinding<T extends SalePzGlActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button view so unbind can remove its listener after the target fields are
   * cleared.
   */
  private View btnBackView;

  @UiThread
  public SalePzGlActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnback' and method 'onClick'");
    // The back button is looked up once and reused both for the field cast and for the listener.
    target.btnback = Utils.castView(view, R.id.btn_back, "field 'btnback'", RelativeLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'Ttitle'", TextView.class);
    target.peizhiwebview = Utils.findRequiredViewAsType(source, R.id.peizhiwebview, "field 'peizhiwebview'", WebView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.peizhi_null = Utils.findRequiredViewAsType(source, R.id.sale_peizhi, "field 'peizhi_null'", RelativeLayout.class);
    target.peizhi_linear = Utils.findRequiredViewAsType(source, R.id.peizhi_linear, "field 'peizhi_linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnback = null;
    target.Ttitle = null;
    target.peizhiwebview = null;
    target.pb = null;
    target.peizhi_null = null;
    target.peizhi_linear = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;

    this.target = null;
  }
}
