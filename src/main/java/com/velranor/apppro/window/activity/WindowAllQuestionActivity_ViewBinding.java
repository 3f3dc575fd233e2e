/*
 * Binds the views of WindowAllQuestionActivity's layout onto the activity's fields and sends
 * clicks from four of them to its onViewClicked method, following ButterKnife's Unbinder contract.
 * The constructor finds each view in the source hierarchy, casts it to the field's type and stores
 * it on the target. It also keeps the four clickable views in private fields here. unbind reverses
 * all of this: it clears the target's fields, detaches the four listeners and drops the target, so
 * a second call fails.
 */
package com.velranor.apppro.window.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.window.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class WindowAllQuestionActivity_ViewBinding<T extends WindowAllQuestionActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in; the constructor sets it, and unbind sets it back to
   * null to mark the binding as used up.
   */
  protected T target;

  /**
   * The common back button, kept so unbind can remove its click listener; the next three fields do
   * the same for the search button, the search back button and the input delete button.
   */
  private View view2131756251;

  private View view2131756254;

  private View view2131756213;

  private View view2131756215;

  @UiThread
  public WindowAllQuestionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
    view = Utils.findRequiredView(source, R.id.tima_newcommon_back, "field 'timaNewcommonBack' and method 'onViewClicked'");
    target.timaNewcommonBack = Utils.castView(view, R.id.tima_newcommon_back, "field 'timaNewcommonBack'", ImageView.class);
    view2131756251 = view;
    // DebouncingOnClickListener suppresses repeat clicks until the main thread re-enables it, then
    // passes the view on; all four buttons reach the same onViewClicked, which must tell them
    // apart by the view it gets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timaNewcommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaNewcommonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tima_common_search_btn, "field 'timaCommonSearchBtn' and method 'onViewClicked'");
    target.timaCommonSearchBtn = Utils.castView(view, R.id.tima_common_search_btn, "field 'timaCommonSearchBtn'", ImageView.class);
    view2131756254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timaAllquestionLayout = Utils.findRequiredViewAsType(source, R.id.tima_allquestion_layout, "field 'timaAllquestionLayout'", LinearLayout.class);
    target.timaSearchActionbar = Utils.findRequiredView(source, R.id.tima_search_actionbar, "field 'timaSearchActionbar'");
    view = Utils.findRequiredView(source, R.id.tima_search_back, "field 'timaSearchBack' and method 'onViewClicked'");
    target.timaSearchBack = Utils.castView(view, R.id.tima_search_back, "field 'timaSearchBack'", ImageView.class);
    view2131756213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tima_search_input_delete, "field 'timaSearchInputDelete' and method 'onViewClicked'");
    target.timaSearchInputDelete = Utils.castView(view, R.id.tima_search_input_delete, "field 'timaSearchInputDelete'", ImageView.class);
    view2131756215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timaAisearchLayout = Utils.findRequiredViewAsType(source, R.id.tima_aisearch_layout, "field 'timaAisearchLayout'", LinearLayout.class);
    target.timaAisearchEditText = Utils.findRequiredViewAsType(source, R.id.tima_aisearch_editext, "field 'timaAisearchEditText'", EditText.class);
    target.timaAllquestionRecycler = Utils.findRequiredViewAsType(source, R.id.tima_allquestion_recycler, "field 'timaAllquestionRecycler'", RecyclerView.class);
    target.timaAllquestionSwipeLayout = Utils.findRequiredViewAsType(source, R.id.tima_allquestion_swipeLayout, "field 'timaAllquestionSwipeLayout'", SwipeRefreshLayout.class);
    target.timaAisearchLayout2 = Utils.findRequiredViewAsType(source, R.id.tima_aisearch_layout2, "field 'timaAisearchLayout2'", LinearLayout.class);
    target.timaAisearchTab = Utils.findRequiredViewAsType(source, R.id.tima_aisearch_tab, "field 'timaAisearchTab'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a second call throws instead of touching released
    // views.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field stops the activity from holding its views after unbind.
    target.timaCommonActionbar = null;
    target.timaNewcommonBack = null;
    target.timaNewcommonTitle = null;
    target.timaCommonSearchBtn = null;
    target.timaAllquestionLayout = null;
    target.timaSearchActionbar = null;
    target.timaSearchBack = null;
    target.timaSearchInputDelete = null;
    target.timaAisearchLayout = null;
    target.timaAisearchEditText = null;
    target.timaAllquestionRecycler = null;
    target.timaAllquestionSwipeLayout = null;
    target.timaAisearchLayout2 = null;
    target.timaAisearchTab = null;

    // Each anonymous listener captured target, so detaching them keeps the bound views from
    // reaching the activity.
    view2131756251.setOnClickListener(null);
    view2131756251 = null;
    view2131756254.setOnClickListener(null);
    view2131756254 = null;
    view2131756213.setOnClickListener(null);
    view2131756213 = null;
    view2131756215.setOnClickListener(null);
    view2131756215 = null;

    // Marks the binding as used; the null check at the top depends on this.
    this.target = null;
  }
}
