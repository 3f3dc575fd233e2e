/*
 * Binds MyMarketingActivity's xlv_mymarketing list, title, the tv_weikaike and tv_yikaike
 * TextViews and the btn_back2 back button, and sends clicks on the last three to target.onClick.
 * Each clickable view is found, cast, kept in a private field and given its own debouncing
 * listener. So target.onClick must check the clicked view to tell the two TextViews and the back
 * button apart. unbind nulls the five target fields, then detaches the three listeners through the
 * private copies.
 */
package com.velranor.app.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.views.XListView;
import com.velranor.app.R;

public class MyMarketingActivity_ViewBinding<T extends MyMarketingActivity> implements Unbinder {
  protected T target;

  private View view_tv_weikaike;

  private View view_tv_yikaike;

  /**
   * Holds the btn_back2 view, which the target sees as btnBack.
   */
  private View view2131492997;

  @UiThread
  public MyMarketingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.xlvMymarketing = Utils.findRequiredViewAsType(source, R.id.xlv_mymarketing, "field 'xlvMymarketing'", XListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_weikaike, "field 'tvWeikaike' and method 'onClick'");
    target.tvWeikaike = Utils.castView(view, R.id.tv_weikaike, "field 'tvWeikaike'", TextView.class);
    view_tv_weikaike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yikaike, "field 'tvYikaike' and method 'onClick'");
    target.tvYikaike = Utils.castView(view, R.id.tv_yikaike, "field 'tvYikaike'", TextView.class);
    view_tv_yikaike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button here is looked up by btn_back2, not btn_back, yet stored in the field
    // btnBack.
    view = Utils.findRequiredView(source, R.id.btn_back2, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back2, "field 'btnBack'", RelativeLayout.class);
    view2131492997 = view;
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
    // Throws if unbind already ran, since this.target is nulled at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xlvMymarketing = null;
    target.tvTitle = null;
    target.tvWeikaike = null;
    target.tvYikaike = null;
    target.btnBack = null;

    view_tv_weikaike.setOnClickListener(null);
    view_tv_weikaike = null;
    view_tv_yikaike.setOnClickListener(null);
    view_tv_yikaike = null;
    // Each private copy is read before it is nulled; the target's fields, already cleared, are not
    // used here.
    view2131492997.setOnClickListener(null);
    view2131492997 = null;

    this.target = null;
  }
}
