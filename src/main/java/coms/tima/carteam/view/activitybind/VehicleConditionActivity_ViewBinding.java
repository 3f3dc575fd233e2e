/*
 * Binds VehicleConditionActivity's views. The constructor looks up each required view in the
 * source view, which defaults to the window's decor view, and stores it in the matching target
 * field. It also gives his_click and sure_click debounced listeners that call onViewClicked.
 * unbind nulls the target fields, detaches both listeners, and throws IllegalStateException if it
 * is called a second time.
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

public class VehicleConditionActivity_ViewBinding implements Unbinder {
  private VehicleConditionActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View hisClickView;

  private View sureClickView;

  @UiThread
  public VehicleConditionActivity_ViewBinding(VehicleConditionActivity target) {
    // The decor view holds the activity's views only once its content has been set, so this must
    // run after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleConditionActivity_ViewBinding(final VehicleConditionActivity target,
      View source) {
    this.target = target;

    View view;
    target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.my_tima_title_view, "field 'myTimaTitleView'", TimaTitleView.class);
    target.rvTeamLocation = Utils.findRequiredViewAsType(source, R.id.rv_team_location, "field 'rvTeamLocation'", RecyclerView.class);
    target.hisSearchEt = Utils.findRequiredViewAsType(source, R.id.his_search_et, "field 'hisSearchEt'", EditText.class);
    // Found as a plain View first, because the same view receives both the field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.his_click, "field 'hisClick' and method 'onViewClicked'");
    target.hisClick = Utils.castView(view, R.id.his_click, "field 'hisClick'", TextView.class);
    hisClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_click, "field 'sureClick' and method 'onViewClicked'");
    target.sureClick = Utils.castView(view, R.id.sure_click, "field 'sureClick'", TextView.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.srfCommonInfo = Utils.findRequiredViewAsType(source, R.id.srf_common_info, "field 'srfCommonInfo'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleConditionActivity target = this.target;
    // Clearing target first means any later unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTimaTitleView = null;
    target.rvTeamLocation = null;
    target.hisSearchEt = null;
    target.hisClick = null;
    target.sureClick = null;
    target.srfCommonInfo = null;

    // Detaching the listeners drops their references back to the activity.
    hisClickView.setOnClickListener(null);
    hisClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }
}
