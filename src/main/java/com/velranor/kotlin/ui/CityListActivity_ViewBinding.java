/*
 * Binds a CityListActivity to its layout. Four view fields are filled from the source view, and
 * both btn_back and tv_back send clicks to the activity's no-argument onClick. unbind detaches and
 * clears all of them. Every lookup here is required, so the layout must contain all six ids with
 * matching types or the constructor throws.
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

public final class CityListActivity_ViewBinding implements Unbinder {
  private CityListActivity target;

  private View viewTvBack;

  private View viewBack;

  @UiThread
  public CityListActivity_ViewBinding(final CityListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // These ids use the same ala_ prefix as the area list binding, and the layout inflated for
    // this screen must still define them.
    target.mList = Utils.findRequiredViewAsType(source, R.id.ala_rv_areaList, "field 'mList'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.ala_right_IndexBar, "field 'mIndexBar'", IndexBar.class);
    target.mIndexHint = Utils.findRequiredViewAsType(source, R.id.ala_tv_indexHint, "field 'mIndexHint'", TextView.class);
    // Both back controls call the same handler with no argument, so tapping either one has the
    // same effect.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CityListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mList = null;
    target.mIndexBar = null;
    target.mIndexHint = null;

    // No null checks are needed. Both views came from required lookups, and after an earlier
    // unbind the target check has already thrown.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    this.target = null;
  }
}
