/*
 * Binds CommonHistroyFindActivity's title view, search field, tag layout and its confirm and clear
 * buttons from the inflated layout, and routes both buttons' clicks to onViewClicked, which tells
 * them apart by id. unbind() nulls the fields and removes both click listeners; it may be called
 * only once.
 */
package coms.tima.carteam.view.activitybind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

import coms.tima.carteam.R;
import coms.tima.carteam.widget.TimaTitleView;

public class CommonHistroyFindActivity_ViewBinding implements Unbinder {
  private CommonHistroyFindActivity target;

  /**
   * The two clickable views are kept here solely so unbind() can detach their listeners.
   */
  private View sureClickView;
  private View clearClickView;

  @UiThread
  public CommonHistroyFindActivity_ViewBinding(CommonHistroyFindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonHistroyFindActivity_ViewBinding(final CommonHistroyFindActivity target, View source) {
    this.target = target;

    target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.my_tima_title_view, "field 'myTimaTitleView'", TimaTitleView.class);
    target.hisSearchEt = Utils.findRequiredViewAsType(source, R.id.his_search_et, "field 'hisSearchEt'", EditText.class);
    View view;
    // Looked up and cast in two steps because the same view is both stored in a field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.sure_click, "field 'sureClick' and method 'onViewClicked'");
    target.sureClick = Utils.castView(view, R.id.sure_click, "field 'sureClick'", TextView.class);
    sureClickView = view;
    // The debouncing listener ignores a click that arrives before the previous click's reset has
    // run, so a quick double tap does not launch or clear twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.timaTeamTab = Utils.findRequiredViewAsType(source, R.id.tima_team_tab, "field 'timaTeamTab'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.click_clear, "field 'timaClickClear' and method 'onViewClicked'");
    target.timaClickClear = Utils.castView(view, R.id.click_clear, "field 'timaClickClear'", TextView.class);
    clearClickView = view;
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
    CommonHistroyFindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTimaTitleView = null;
    target.hisSearchEt = null;
    target.sureClick = null;
    target.timaTeamTab = null;
    target.timaClickClear = null;

    // Removing the listeners stops clicks on views that outlive this binding from reaching the
    // activity.
    sureClickView.setOnClickListener(null);
    sureClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
  }
}
