/*
 * Binds ProvinceListActivity's title, list, index bar and index hint into its fields. Two back
 * views are wired to the activity's no-argument onClick through debounced listeners. unbind clears
 * the fields, detaches both listeners, and throws if called twice.
 */
package com.velranor.kotlin.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public final class ProvinceListActivity_ViewBinding implements Unbinder {
  private ProvinceListActivity target;

  /**
   * Both views are kept so unbind can remove their listeners. The activity has no fields for them.
   */
  private View viewJmcIvBack;

  private View view2131492996;

  @UiThread
  public ProvinceListActivity_ViewBinding(final ProvinceListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.ala_rv_areaList, "field 'mList'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.ala_right_IndexBar, "field 'mIndexBar'", IndexBar.class);
    target.mIndexHint = Utils.findRequiredViewAsType(source, R.id.ala_tv_indexHint, "field 'mIndexHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view2131492996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument, so both views trigger the same action and the activity cannot
        // tell which one was tapped.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.jmc_iv_back, "method 'onClick'");
    viewJmcIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProvinceListActivity target = this.target;
    // A second unbind throws IllegalStateException, because target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mList = null;
    target.mIndexBar = null;
    target.mIndexHint = null;

    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    viewJmcIvBack.setOnClickListener(null);
    viewJmcIvBack = null;
  }
}
