/*
 * Binds an ExtensionActivity's pager, title, next button and query view. Clicks on the query view,
 * the next button and btn_back all go through one shared debounced listener to
 * target.onClick(View). unbind reverses this once: it nulls the four target fields, detaches the
 * shared listener from all three views and releases the target.
 */
package com.velranor.app.ui.sspbaoyang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class ExtensionActivity_ViewBinding<T extends ExtensionActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields are the views carrying the shared listener; unbind clears them after the
   * target's own fields.
   */
  private View view_ssp_othercar_query;

  private View view_btn_next;

  private View view_btn_back;

  @UiThread
  public ExtensionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.vp_ssp = Utils.findRequiredViewAsType(source, R.id.vp_ssp, "field 'vp_ssp'", ViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.otherCarQuery = Utils.findRequiredView(source, R.id.ssp_othercar_query, "field 'otherCarQuery'");
    // These take the objects just stored on the target, so unbind detaches the same instances even
    // though it nulls the target's fields first.
    view_ssp_othercar_query = target.otherCarQuery;
    view_btn_next = target.btnNext;
    // btn_back has no target field; this private reference is its only handle.
    view_btn_back = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    // One listener instance serves all three views, so onClick must distinguish them by the view
    // passed in.
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_ssp_othercar_query.setOnClickListener(onClick);
    view_btn_next.setOnClickListener(onClick);
    view_btn_back.setOnClickListener(onClick);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vp_ssp = null;
    target.tv_title = null;
    target.btnNext = null;
    target.otherCarQuery = null;

    // Uses the private copies because the target fields were already nulled above.
    view_ssp_othercar_query.setOnClickListener(null);
    view_ssp_othercar_query = null;
    view_btn_next.setOnClickListener(null);
    view_btn_next = null;
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;

    this.target = null;
  }
}
