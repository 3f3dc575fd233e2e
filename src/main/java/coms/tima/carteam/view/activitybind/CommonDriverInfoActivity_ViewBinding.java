/*
 * Butter Knife view binding for CommonDriverInfoActivity: the constructor finds the title bar,
 * list, total label and refresh layout by id and stores them in the activity's fields, then routes
 * clicks on four views to onViewClicked. unbind undoes this by detaching the listeners and nulling
 * every reference, and it can run once per binding.
 */
package coms.tima.carteam.view.activitybind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import coms.tima.carteam.R;
import coms.tima.carteam.widget.TimaTitleView;

public class CommonDriverInfoActivity_ViewBinding implements Unbinder {
  private CommonDriverInfoActivity target;

  private View commonSetView;

  private View commonSortView;

  private View commonSelectView;

  private View commonFindView;

  @UiThread
  public CommonDriverInfoActivity_ViewBinding(CommonDriverInfoActivity target) {
    // Binding against the activity uses its window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonDriverInfoActivity_ViewBinding(final CommonDriverInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, and the message names
    // the field.
    target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.my_tima_title_view, "field 'myTimaTitleView'", TimaTitleView.class);
    target.commonInfoRecycler = Utils.findRequiredViewAsType(source, R.id.common_info_recycler, "field 'commonInfoRecycler'", RecyclerView.class);
    target.tvCommonTotal = Utils.findRequiredViewAsType(source, R.id.tv_common_total, "field 'tvCommonTotal'", TextView.class);
    target.srfCommonInfo = Utils.findRequiredViewAsType(source, R.id.srf_common_info, "field 'srfCommonInfo'", SwipeRefreshLayout.class);
    commonFindView = Utils.findRequiredView(source, R.id.common_find, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // runs on the main thread, so a quick double tap calls onViewClicked once.
    commonFindView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    commonSetView = Utils.findRequiredView(source, R.id.common_set, "method 'onViewClicked'");
    commonSetView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    commonSortView = Utils.findRequiredView(source, R.id.common_sort, "method 'onViewClicked'");
    commonSortView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    commonSelectView = Utils.findRequiredView(source, R.id.common_select, "method 'onViewClicked'");
    commonSelectView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonDriverInfoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTimaTitleView = null;
    target.commonInfoRecycler = null;
    target.tvCommonTotal = null;
    target.srfCommonInfo = null;

    // Listeners are removed before the views are dropped, so the views stop referencing the
    // activity.
    commonFindView.setOnClickListener(null);
    commonFindView = null;
    commonSetView.setOnClickListener(null);
    commonSetView = null;
    commonSortView.setOnClickListener(null);
    commonSortView = null;
    commonSelectView.setOnClickListener(null);
    commonSelectView = null;
  }
}
