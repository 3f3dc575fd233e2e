/*
 * Assigns the four TextView fields of MaintenanceDetailActivity from views found under a source
 * view, and nulls them on unbind so the activity holds no view references afterward.
 */
package coms.tima.carteam.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import coms.tima.carteam.R;

public class MaintenanceDetailActivity_ViewBinding implements Unbinder {
  private MaintenanceDetailActivity target;

  @UiThread
  public MaintenanceDetailActivity_ViewBinding(MaintenanceDetailActivity target) {
    // Without an explicit view, lookups run against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintenanceDetailActivity_ViewBinding(MaintenanceDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // field name is used in that error.
    target.tvMaintenType = Utils.findRequiredViewAsType(source, R.id.tv_mainten_type, "field 'tvMaintenType'", TextView.class);
    target.tvMaintenTitle = Utils.findRequiredViewAsType(source, R.id.tv_mainten_title, "field 'tvMaintenTitle'", TextView.class);
    target.tvMaintenReport = Utils.findRequiredViewAsType(source, R.id.tv_mainten_report, "field 'tvMaintenReport'", TextView.class);
    target.tvMaintenContent = Utils.findRequiredViewAsType(source, R.id.tv_mainten_content, "field 'tvMaintenContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintenanceDetailActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaintenType = null;
    target.tvMaintenTitle = null;
    target.tvMaintenReport = null;
    target.tvMaintenContent = null;
  }
}
