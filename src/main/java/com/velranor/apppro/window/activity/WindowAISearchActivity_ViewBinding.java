/*
 * Connects WindowAISearchActivity's annotated fields and its click handler to views under a given
 * layout root, and undoes that in unbind. The constructor looks up each view by id and casts it to
 * the field's type. It wires both the back and the search button to onViewClicked through
 * debouncing listeners. Those two clickable views are also kept here so unbind can detach their
 * listeners. unbind clears every field and listener and can succeed only once.
 */
package com.velranor.apppro.window.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.window.R;

public class WindowAISearchActivity_ViewBinding<T extends WindowAISearchActivity> implements Unbinder {
  protected T target;

  private View timaNewcommonBackView;

  private View timaCommonSearchBtnView;

  @UiThread
  public WindowAISearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws with the quoted description when the id is missing from the layout,
    // so a renamed id fails at bind time rather than later.
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
    View view;
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaNewcommonBack' and method 'onViewClicked'");
    target.timaNewcommonBack = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaNewcommonBack'", ImageView.class);
    timaNewcommonBackView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // then hands the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timaNewcommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaNewcommonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tima_common_search_btn, "field 'timaCommonSearchBtn' and method 'onViewClicked'");
    target.timaCommonSearchBtn = Utils.castView(view, R.id.tima_common_search_btn, "field 'timaCommonSearchBtn'", ImageView.class);
    timaCommonSearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timaAisearchRecycler = Utils.findRequiredViewAsType(source, R.id.tima_aisearch_recycler, "field 'timaAisearchRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaCommonActionbar = null;
    target.timaNewcommonBack = null;
    target.timaNewcommonTitle = null;
    target.timaCommonSearchBtn = null;
    target.timaAisearchRecycler = null;

    timaNewcommonBackView.setOnClickListener(null);
    timaNewcommonBackView = null;
    timaCommonSearchBtnView.setOnClickListener(null);
    timaCommonSearchBtnView = null;

    this.target = null;
  }
}
