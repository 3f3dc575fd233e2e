/*
 * Links CommonEntityDetilActivity's bt_edit and bt_his fields to text views found by ID under a
 * given root, by default the window's decor view. unbind sets both fields back to null.
 */
package coms.tima.carteam.view.activitybind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import coms.tima.carteam.R;

public class CommonEntityDetilActivity_ViewBinding implements Unbinder {
  private CommonEntityDetilActivity target;

  @UiThread
  public CommonEntityDetilActivity_ViewBinding(CommonEntityDetilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonEntityDetilActivity_ViewBinding(CommonEntityDetilActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or is not a TextView.
    target.bt_edit = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'bt_edit'", TextView.class);
    target.bt_his = Utils.findRequiredViewAsType(source, R.id.bt_his, "field 'bt_his'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonEntityDetilActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_edit = null;
    target.bt_his = null;
  }
}
