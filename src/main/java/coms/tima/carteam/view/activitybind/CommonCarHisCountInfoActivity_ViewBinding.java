/*
 * Binds the activity's views. The constructor looks up each view in the source view and stores it
 * in the matching activity field. For the find, start-date, end-date and settings controls it also
 * registers a click listener that forwards to onViewClicked. unbind reverses this by clearing the
 * fields, detaching the four listeners and dropping the target, and it may be called only once.
 */
package coms.tima.carteam.view.activitybind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import coms.tima.carteam.R;
import coms.tima.carteam.widget.TimaTitleView;

public class CommonCarHisCountInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private CommonCarHisCountInfoActivity target;

  /**
   * The four clickable views are kept so that unbind can detach their listeners.
   */
  private View viewCommonFind;

  private View viewStartTime;

  private View viewEndTime;

  private View viewCommonSet;

  @UiThread
  public CommonCarHisCountInfoActivity_ViewBinding(CommonCarHisCountInfoActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonCarHisCountInfoActivity_ViewBinding(final CommonCarHisCountInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the view is missing or has
    // another type.
    target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.my_tima_title_view, "field 'myTimaTitleView'", TimaTitleView.class);
    target.commonInfoRecycler = Utils.findRequiredViewAsType(source, R.id.common_info_recycler, "field 'commonInfoRecycler'", RecyclerView.class);
    target.tvCommonTotal = Utils.findRequiredViewAsType(source, R.id.tv_common_total, "field 'tvCommonTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_find, "field 'commonFind' and method 'onViewClicked'");
    target.commonFind = Utils.castView(view, R.id.common_find, "field 'commonFind'", TextView.class);
    viewCommonFind = view;
    // The debouncing listener drops further clicks until the first one has been handled, so one
    // tap starts one query or picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.srfCommonInfo = Utils.findRequiredViewAsType(source, R.id.srf_common_info, "field 'srfCommonInfo'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etDriver = Utils.findRequiredViewAsType(source, R.id.etDriver, "field 'etDriver'", EditText.class);
    target.etCarNumber = Utils.findRequiredViewAsType(source, R.id.etCarNumber, "field 'etCarNumber'", EditText.class);
    // The settings control gets only a click listener; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.common_set, "method 'onViewClicked'");
    viewCommonSet = view;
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
    CommonCarHisCountInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTimaTitleView = null;
    target.commonInfoRecycler = null;
    target.tvCommonTotal = null;
    target.commonFind = null;
    target.srfCommonInfo = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etDriver = null;
    target.etCarNumber = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    viewCommonFind.setOnClickListener(null);
    viewCommonFind = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewCommonSet.setOnClickListener(null);
    viewCommonSet = null;
  }
}
