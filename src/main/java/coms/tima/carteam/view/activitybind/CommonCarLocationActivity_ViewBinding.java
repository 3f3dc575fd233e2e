/*
 * Wires the activity's view fields and click handling. The constructor looks up each required view
 * by id under the given root, casts it and stores it in the target's field. The two buttons get a
 * debouncing listener that forwards to onViewClicked, and both are kept so that unbind can detach
 * them. unbind clears every field and listener, and it may run only once.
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

public class CommonCarLocationActivity_ViewBinding implements Unbinder {
  private CommonCarLocationActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View viewHisClick;

  private View viewSureClick;

  @UiThread
  public CommonCarLocationActivity_ViewBinding(CommonCarLocationActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonCarLocationActivity_ViewBinding(final CommonCarLocationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.my_tima_title_view, "field 'myTimaTitleView'", TimaTitleView.class);
    target.rvTeamLocation = Utils.findRequiredViewAsType(source, R.id.rv_team_location, "field 'rvTeamLocation'", RecyclerView.class);
    target.hisSearchEt = Utils.findRequiredViewAsType(source, R.id.his_search_et, "field 'hisSearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.his_click, "field 'hisClick' and method 'onViewClicked'");
    target.hisClick = Utils.castView(view, R.id.his_click, "field 'hisClick'", TextView.class);
    viewHisClick = view;
    // Debouncing drops rapid repeated taps, so onViewClicked does not run twice for one quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_click, "field 'sureClick' and method 'onViewClicked'");
    target.sureClick = Utils.castView(view, R.id.sure_click, "field 'sureClick'", TextView.class);
    viewSureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.srfCommonInfo = Utils.findRequiredViewAsType(source, R.id.srf_common_info, "field 'srfCommonInfo'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonCarLocationActivity target = this.target;
    // A second unbind call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTimaTitleView = null;
    target.rvTeamLocation = null;
    target.hisSearchEt = null;
    target.hisClick = null;
    target.sureClick = null;
    target.srfCommonInfo = null;

    // Clearing the listeners stops the views from holding a reference to the activity after
    // unbinding.
    viewHisClick.setOnClickListener(null);
    viewHisClick = null;
    viewSureClick.setOnClickListener(null);
    viewSureClick = null;
  }
}
