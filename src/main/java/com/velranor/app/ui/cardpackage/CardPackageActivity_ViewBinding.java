package com.velranor.app.ui.cardpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

/**
 * Fills five fields of CardPackageActivity from views under source: the back button, three tab
 * texts (tv_notusied, tv_using, tv_expired) and the title. Clicks on the back button and on the
 * three tabs go to the activity's onClick through one shared debouncing listener; the title gets
 * none. unbind nulls the five fields, detaches and drops each of the four listener holders, then
 * the target, so it can run only once.
 */
public class CardPackageActivity_ViewBinding<T extends CardPackageActivity> implements Unbinder {
  protected T target;

  private View view_btn_back;

  private View view_tv_notusied;

  private View view_tv_using;

  private View view_tv_expired;

  @UiThread
  public CardPackageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing or the view type differs, before any listener
    // exists.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.tvNotusied = Utils.findRequiredViewAsType(source, R.id.tv_notusied, "field 'tvNotusied'", TextView.class);
    target.tvUsing = Utils.findRequiredViewAsType(source, R.id.tv_using, "field 'tvUsing'", TextView.class);
    target.tvExpired = Utils.findRequiredViewAsType(source, R.id.tv_expired, "field 'tvExpired'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // These copies are taken after the typed lookups, and unbind relies on them to reach the views
    // after it nulls the target's fields.
    view_btn_back = target.btnBack;
    view_tv_notusied = target.tvNotusied;
    view_tv_using = target.tvUsing;
    view_tv_expired = target.tvExpired;
    // All four views share this listener, so onClick has to tell the tabs and the back button
    // apart by view id.
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_btn_back.setOnClickListener(onClick);
    view_tv_notusied.setOnClickListener(onClick);
    view_tv_using.setOnClickListener(onClick);
    view_tv_expired.setOnClickListener(onClick);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvNotusied = null;
    target.tvUsing = null;
    target.tvExpired = null;
    target.tvTitle = null;

    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_tv_notusied.setOnClickListener(null);
    view_tv_notusied = null;
    view_tv_using.setOnClickListener(null);
    view_tv_using = null;
    view_tv_expired.setOnClickListener(null);
    view_tv_expired = null;

    this.target = null;
  }
}
