/*
 * Binds a PartsActivity to its layout by storing the back layout, the title, an XListView, the
 * TextView under tv_pinpai and a SearchView in the target's fields. The back layout and the view
 * under ly_pinpai each get their own click listener that forwards to target.onClick. The ly_pinpai
 * view is only clickable, and the target keeps no field for it. unbind nulls the five fields,
 * detaches both listeners and clears the target.
 */
package com.velranor.app.ui.serve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.views.XListView;
import com.velranor.app.R;

public class PartsActivity_ViewBinding<T extends PartsActivity> implements Unbinder {
  protected T target;

  private View view2131492996;

  private View view_ly_pinpai;

  @UiThread
  public PartsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back layout is fetched once with findRequiredView. castView then checks that it is a
    // RelativeLayout before it goes into btnBack, and a wrong type throws.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131492996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.xlvParts = Utils.findRequiredViewAsType(source, R.id.xlv_parts, "field 'xlvParts'", XListView.class);
    target.tvPinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SearchView.class);
    // For this click-only view the error text names just the method, because no field depends on
    // it.
    view = Utils.findRequiredView(source, R.id.ly_pinpai, "method 'onClick'");
    view_ly_pinpai = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tv_title = null;
    target.xlvParts = null;
    target.tvPinpai = null;
    target.sv = null;

    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view_ly_pinpai.setOnClickListener(null);
    view_ly_pinpai = null;

    this.target = null;
  }
}
