/*
 * Wires WindowAgreementActivity's recycler and title fields to views under the layout root. It
 * binds the back button only to the onClick method, so no activity field holds that view; the view
 * is kept privately so unbind can remove its listener. unbind nulls both fields and the listener,
 * and throws if called a second time.
 */
package com.velranor.apppro.window.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.window.R;

public class WindowAgreementActivity_ViewBinding<T extends WindowAgreementActivity> implements Unbinder {
  protected T target;

  private View timaNewcommonBackView;

  @UiThread
  public WindowAgreementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerViewAgreement = Utils.findRequiredViewAsType(source, R.id.rv_agreement, "field 'mRecyclerViewAgreement'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'mTvTitle'", TextView.class);
    View view;
    // Looked up only for its click, hence a description naming the method and no field.
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "method 'onClick'");
    timaNewcommonBackView = view;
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

    target.mRecyclerViewAgreement = null;
    target.mTvTitle = null;

    timaNewcommonBackView.setOnClickListener(null);
    timaNewcommonBackView = null;

    this.target = null;
  }
}
