/*
 * Fills a FetchSendCarRecord2Activity's back button, title, tab layout and pager fields from
 * source and sends clicks on the back button to its onClick(View); unbind clears the fields and
 * the listener, and may run only once.
 */
package com.velranor.kotlin.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.widget.NoScrollViewPager;
import com.velranor.app.R;

public class FetchSendCarRecord2Activity_ViewBinding<T extends FetchSendCarRecord2Activity> implements Unbinder {
  protected T target;

  private View view_btn_back;

  @UiThread
  public FetchSendCarRecord2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    // The back button is also kept here, so unbind can still remove the listener after
    // target.btnBack is nulled.
    view_btn_back = target.btnBack;
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_btn_back.setOnClickListener(onClick);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTitle = null;
    target.tab = null;
    target.viewPager = null;

    view_btn_back.setOnClickListener(null);
    view_btn_back = null;

    this.target = null;
  }
}
