/*
 * Connects CommonCarInfoActivity's view fields and its four toolbar buttons to the views found by
 * id in a source view, and undoes that in unbind. Each button gets a debounced listener that
 * forwards the click to the activity's onViewClicked, which tells the buttons apart by view id.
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

public class CommonCarInfoActivity_ViewBinding implements Unbinder {
  private CommonCarInfoActivity target;

  private View viewCommonFind;

  private View viewCommonSet;

  private View viewCommonSort;

  private View viewCommonSelect;

  @UiThread
  public CommonCarInfoActivity_ViewBinding(CommonCarInfoActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonCarInfoActivity_ViewBinding(final CommonCarInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type throws at bind time, and
    // the message names the field.
    target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.my_tima_title_view, "field 'myTimaTitleView'", TimaTitleView.class);
    target.commonInfoRecycler = Utils.findRequiredViewAsType(source, R.id.common_info_recycler, "field 'commonInfoRecycler'", RecyclerView.class);
    target.tvCommonTotal = Utils.findRequiredViewAsType(source, R.id.tv_common_total, "field 'tvCommonTotal'", TextView.class);
    target.srfCommonInfo = Utils.findRequiredViewAsType(source, R.id.srf_common_info, "field 'srfCommonInfo'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.common_find, "method 'onViewClicked'");
    viewCommonFind = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_set, "method 'onViewClicked'");
    viewCommonSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_sort, "method 'onViewClicked'");
    viewCommonSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_select, "method 'onViewClicked'");
    viewCommonSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonCarInfoActivity target = this.target;
    // Only one unbind is allowed; clearing target first makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTimaTitleView = null;
    target.commonInfoRecycler = null;
    target.tvCommonTotal = null;
    target.srfCommonInfo = null;

    // Listeners are removed and the references dropped so the views no longer point back to the
    // activity.
    viewCommonFind.setOnClickListener(null);
    viewCommonFind = null;
    viewCommonSet.setOnClickListener(null);
    viewCommonSet = null;
    viewCommonSort.setOnClickListener(null);
    viewCommonSort = null;
    viewCommonSelect.setOnClickListener(null);
    viewCommonSelect = null;
  }
}
