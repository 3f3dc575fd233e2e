/*
 * Connects SelectFeildActivity's lv_feilds field to the ListView with id R.id.lv_feilds in a view
 * hierarchy and clears it again on unbind.
 */
package coms.tima.carteam.view.activitybind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import coms.tima.carteam.R;

public class SelectFeildActivity_ViewBinding implements Unbinder {
  private SelectFeildActivity target;

  @UiThread
  public SelectFeildActivity_ViewBinding(SelectFeildActivity target) {
    // With no source given, looks the view up in the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectFeildActivity_ViewBinding(SelectFeildActivity target, View source) {
    this.target = target;

    target.lv_feilds = Utils.findRequiredViewAsType(source, R.id.lv_feilds, "field 'lv_feilds'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFeildActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_feilds = null;
  }
}
