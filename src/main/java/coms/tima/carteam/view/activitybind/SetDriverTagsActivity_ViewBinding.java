/*
 * Connects SetDriverTagsActivity's et_add_tag field to the EditText with id R.id.et_add_new_tag
 * and clears it on unbind.
 */
package coms.tima.carteam.view.activitybind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import coms.tima.carteam.R;

public class SetDriverTagsActivity_ViewBinding implements Unbinder {
  private SetDriverTagsActivity target;

  @UiThread
  public SetDriverTagsActivity_ViewBinding(SetDriverTagsActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetDriverTagsActivity_ViewBinding(SetDriverTagsActivity target, View source) {
    this.target = target;

    target.et_add_tag = Utils.findRequiredViewAsType(source, R.id.et_add_new_tag, "field 'et_add_tag'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetDriverTagsActivity target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_add_tag = null;
  }
}
