/*
 * Fills MaintenanceReportFragment's title view, swipe layout and RecyclerView fields from views
 * found by id under the given root, and sets them back to null on unbind.
 */
package coms.tima.carteam.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import coms.tima.carteam.widget.TimaTitleView;
import com.quarero.jmc.core.widget.VpSwipeRefreshLayout;

import coms.tima.carteam.R;

public class MaintenanceReportFragment_ViewBinding implements Unbinder {
  private MaintenanceReportFragment target;

  @UiThread
  public MaintenanceReportFragment_ViewBinding(MaintenanceReportFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected class, and the
    // quoted field name appears in the error message.
    target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.my_tima_title_view, "field 'myTimaTitleView'", TimaTitleView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeRefreshLayout'", VpSwipeRefreshLayout.class);
    target.mRecylvMaintenance = Utils.findRequiredViewAsType(source, R.id.recylv_maintenance, "field 'mRecylvMaintenance'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintenanceReportFragment target = this.target;
    // Unbinding twice throws, because the first call clears the target reference before nulling
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTimaTitleView = null;
    target.mSwipeRefreshLayout = null;
    target.mRecylvMaintenance = null;
  }
}
