/*
 * Binds WindowAppSearchActivity's back button, search field, clear button, recycler and action bar
 * to its fields, and sends the two button clicks to its onClick. unbind nulls those fields,
 * removes both listeners and clears the target, so it can run only once.
 */
package com.velranor.apppro.window.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.window.R;

public class WindowAppSearchActivity_ViewBinding<T extends WindowAppSearchActivity> implements Unbinder {
  protected T target;

  /**
   * The back button, kept so unbind can detach its listener; the next field does the same for the
   * clear button.
   */
  private View view2131756251;

  private View view2131756215;

  @UiThread
  public WindowAppSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaNewcommonBack' and method 'onClick'");
    target.timaNewcommonBack = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaNewcommonBack'", ImageView.class);
    view2131756251 = view;
    // The listener captures target and passes the clicked view on, so the activity can tell back
    // from clear by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaSearchEdittext = Utils.findRequiredViewAsType(source, R.id.tima_search_edittext, "field 'timaSearchEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tima_search_input_delete, "field 'timaSearchInputDelete' and method 'onClick'");
    target.timaSearchInputDelete = Utils.castView(view, R.id.tima_search_input_delete, "field 'timaSearchInputDelete'", ImageView.class);
    view2131756215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timaSearchRecycler = Utils.findRequiredViewAsType(source, R.id.tima_search_recycler, "field 'timaSearchRecycler'", RecyclerView.class);
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timaNewcommonBack = null;
    target.timaSearchEdittext = null;
    target.timaSearchInputDelete = null;
    target.timaSearchRecycler = null;
    target.timaCommonActionbar = null;

    // Removing the listeners frees the captured target reference held by the views.
    view2131756251.setOnClickListener(null);
    view2131756251 = null;
    view2131756215.setOnClickListener(null);
    view2131756215 = null;

    this.target = null;
  }
}
