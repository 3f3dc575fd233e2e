/*
 * Connects an AreaListActivity to its inflated views. The constructor fills four view fields of
 * the activity from the source view and sends clicks on two back controls to the activity's
 * no-argument onClick. unbind reverses that work. The constructor must run after the layout
 * exists, and unbind works only once, because it clears target and a second call then throws
 * IllegalStateException.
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

public final class AreaListActivity_ViewBinding implements Unbinder {
  private AreaListActivity target;

  private View viewAreaBack;

  private View viewBack;

  @UiThread
  public AreaListActivity_ViewBinding(final AreaListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at construction if the id is absent or of another type, so the
    // layout must declare every id looked up that way.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.ala_rv_areaList, "field 'mList'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.ala_right_IndexBar, "field 'mIndexBar'", IndexBar.class);
    target.mIndexHint = Utils.findRequiredViewAsType(source, R.id.ala_tv_indexHint, "field 'mIndexHint'", TextView.class);
    // This plain lookup may return null, so btn_back is optional here and gets a listener only
    // when the layout has it.
    view = source.findViewById(R.id.btn_back);
    viewBack = view;
    // The debouncing listener lets rapid repeat taps reach onClick only once.
    if (view != null) view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The back id is a required lookup, so a layout without it throws here, after btn_back has
    // already been handled.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewAreaBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AreaListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mList = null;
    target.mIndexBar = null;
    target.mIndexHint = null;

    // This null check matches the optional lookup. viewAreaBack needs none, because its lookup
    // could not leave it null.
    if (viewBack != null) viewBack.setOnClickListener(null);
    viewBack = null;
    viewAreaBack.setOnClickListener(null);
    viewAreaBack = null;
    // Clearing target last makes any later unbind call fail at the check above.
    this.target = null;
  }
}
