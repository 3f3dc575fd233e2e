/*
 * Binds an EngineSettingActivity. A WheelView goes into twvTimeValue, and two views get debounced
 * listeners that both call the activity's onViewClicked(View), so that one handler must branch on
 * the view's id. unbind clears the field, detaches both listeners and nulls target.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarero.jmc.core.widget.WheelView;
import com.velranor.apppro.R;

public class EngineSettingActivity_ViewBinding<T extends EngineSettingActivity> implements Unbinder {
  protected T target;

  private View view2131755000;

  private View view2131755001;

  @UiThread
  public EngineSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is absent or the view is not a WheelView.
    target.twvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_weatherdetails_you_95, "field 'twvTimeValue'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.tv_cance, "method 'onViewClicked'");
    view2131755000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    view2131755001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.twvTimeValue = null;

    // Listeners are removed before their references are dropped, so neither view keeps calling
    // into the activity.
    view2131755000.setOnClickListener(null);
    view2131755000 = null;
    view2131755001.setOnClickListener(null);
    view2131755001 = null;

    this.target = null;
  }
}
