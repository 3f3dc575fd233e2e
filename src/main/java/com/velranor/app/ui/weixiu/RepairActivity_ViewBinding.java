/*
 * Binds RepairActivity's list, back button, title, pager and indicator container from a source
 * view, and sends back-button clicks to the activity's onClick. unbind nulls those five fields,
 * detaches the back listener through its saved view and clears the target. Calling unbind a second
 * time throws.
 */
package com.velranor.app.ui.weixiu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.views.XListView;
import com.velranor.app.R;

public class RepairActivity_ViewBinding<T extends RepairActivity> implements Unbinder {
  protected T target;

  private View view_btn_back;

  @UiThread
  public RepairActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.xlvWxll = Utils.findRequiredViewAsType(source, R.id.xlv_wxll, "field 'xlvWxll'", XListView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.viewGroup = Utils.findRequiredViewAsType(source, R.id.viewGroup, "field 'viewGroup'", LinearLayout.class);
    // The back view is saved here because unbind nulls target.btnBack before it detaches the
    // listener.
    view_btn_back = target.btnBack;
    // Only the back button gets this listener; the other bound views get no click handling from
    // here.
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
    // target is read into a local and checked first, so a second unbind fails before it touches
    // any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xlvWxll = null;
    target.btnBack = null;
    target.tv_title = null;
    target.viewPager = null;
    target.viewGroup = null;

    view_btn_back.setOnClickListener(null);
    view_btn_back = null;

    this.target = null;
  }
}
