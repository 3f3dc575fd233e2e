/*
 * Wires OrderStatementActivity to its layout. It looks up each required view by id, assigns it to
 * the activity's fields, and routes clicks on the two date fields and the search button to
 * onViewClicked. unbind reverses this and may run only once.
 */
package coms.tima.carteam.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import coms.tima.carteam.R;

import lecho.lib.hellocharts.view.PieChartView;

public class OrderStatementActivity_ViewBinding implements Unbinder {
  private OrderStatementActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View viewEtStart;

  private View viewEtEnd;

  private View viewOrderSearch;

  @UiThread
  public OrderStatementActivity_ViewBinding(OrderStatementActivity target) {
    // Uses the activity's decor view as the root, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderStatementActivity_ViewBinding(final OrderStatementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the field and method.
    view = Utils.findRequiredView(source, R.id.et_start, "field 'etStart' and method 'onViewClicked'");
    target.etStart = Utils.castView(view, R.id.et_start, "field 'etStart'", TextView.class);
    viewEtStart = view;
    // DebouncingOnClickListener drops a click that closely follows another, so a double tap does
    // not act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_end, "field 'etEnd' and method 'onViewClicked'");
    target.etEnd = Utils.castView(view, R.id.et_end, "field 'etEnd'", TextView.class);
    viewEtEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    target.chartOrder = Utils.findRequiredViewAsType(source, R.id.chart_order, "field 'chartOrder'", PieChartView.class);
    target.tvNoDate = Utils.findRequiredViewAsType(source, R.id.tv_no_date, "field 'tvNoDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_search, "method 'onViewClicked'");
    viewOrderSearch = view;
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
    OrderStatementActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etStart = null;
    target.etEnd = null;
    target.tvSelectDate = null;
    target.chartOrder = null;
    target.tvNoDate = null;

    viewEtStart.setOnClickListener(null);
    viewEtStart = null;
    viewEtEnd.setOnClickListener(null);
    viewEtEnd = null;
    viewOrderSearch.setOnClickListener(null);
    viewOrderSearch = null;
  }
}
