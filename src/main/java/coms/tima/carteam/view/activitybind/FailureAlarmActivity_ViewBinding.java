/*
 * Wires FailureAlarmActivity's views. The constructor looks up each view under the given root,
 * stores it in the matching activity field, and attaches debounced click listeners to the two
 * buttons that both call onViewClicked. unbind reverses this once: it clears the fields and
 * listeners, and a second call throws.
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

public class FailureAlarmActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private FailureAlarmActivity activity;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View hisClickView;
  private View sureClickView;

  /**
   * Uses the window's decor view as the root, so any view in the activity's window can be found.
   */
  @UiThread
  public FailureAlarmActivity_ViewBinding(FailureAlarmActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public FailureAlarmActivity_ViewBinding(final FailureAlarmActivity activity, View source) {
    this.activity = activity;

    // Each lookup throws with the given description if the id is missing or the view has a
    // different type, so a layout change fails at bind time rather than later.
    activity.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.my_tima_title_view, "field 'myTimaTitleView'", TimaTitleView.class);
    activity.rvTeamLocation = Utils.findRequiredViewAsType(source, R.id.rv_team_location, "field 'rvTeamLocation'", RecyclerView.class);
    activity.hisSearchEt = Utils.findRequiredViewAsType(source, R.id.his_search_et, "field 'hisSearchEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.his_click, "field 'hisClick' and method 'onViewClicked'");
    activity.hisClick = Utils.castView(view, R.id.his_click, "field 'hisClick'", TextView.class);
    hisClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_click, "field 'sureClick' and method 'onViewClicked'");
    activity.sureClick = Utils.castView(view, R.id.sure_click, "field 'sureClick'", TextView.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.srfCommonInfo = Utils.findRequiredViewAsType(source, R.id.srf_common_info, "field 'srfCommonInfo'", SwipeRefreshLayout.class);
  }

  /**
   * Clears every field and listener so neither the activity nor the views keep references to each
   * other after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    FailureAlarmActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.myTimaTitleView = null;
    activity.rvTeamLocation = null;
    activity.hisSearchEt = null;
    activity.hisClick = null;
    activity.sureClick = null;
    activity.srfCommonInfo = null;

    // Listeners are removed because they capture the activity.
    hisClickView.setOnClickListener(null);
    hisClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }
}
