/*
 * Looks up the fragment's wheel and confirm button in the given root view and assigns them to its
 * fields. unbind clears them and may run only once per binding.
 */
package coms.tima.carteam.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarero.jmc.core.widget.WheelView;

import coms.tima.carteam.R;

public class BindVinFragment_ViewBinding implements Unbinder {
  private BindVinFragment target;

  @UiThread
  public BindVinFragment_ViewBinding(BindVinFragment target, View source) {
    this.target = target;

    target.twvTimeValue = Utils.findRequiredViewAsType(source, R.id.twv_time_value, "field 'twvTimeValue'", WheelView.class);
    target.btConfirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindVinFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.twvTimeValue = null;
    target.btConfirm = null;
  }
}
