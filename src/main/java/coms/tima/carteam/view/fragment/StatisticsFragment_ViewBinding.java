/*
 * Binds StatisticsFragment's title view and connects both statement entries to its onViewClicked,
 * then undoes all of it on unbind. The two clickable views are kept in fields only so that unbind
 * can detach their listeners.
 */
package coms.tima.carteam.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import coms.tima.carteam.widget.TimaTitleView;

import coms.tima.carteam.R;

public class StatisticsFragment_ViewBinding implements Unbinder {
  private StatisticsFragment target;

  private View orderStatementView;

  private View driverAnalysisView;

  @UiThread
  public StatisticsFragment_ViewBinding(final StatisticsFragment target, View source) {
    this.target = target;

    View view;
    target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.my_tima_title_view, "field 'myTimaTitleView'", TimaTitleView.class);
    view = Utils.findRequiredView(source, R.id.linlay_order_statement, "method 'onViewClicked'");
    orderStatementView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before passing the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_driver_analyis, "method 'onViewClicked'");
    driverAnalysisView = view;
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
    StatisticsFragment target = this.target;
    // Throws on a second unbind, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTimaTitleView = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // fragment.
    orderStatementView.setOnClickListener(null);
    orderStatementView = null;
    driverAnalysisView.setOnClickListener(null);
    driverAnalysisView = null;
  }
}
