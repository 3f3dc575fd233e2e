/*
 * Binds a path screen's title, its map view and its back button to an activity. unbind clears
 * these bindings again and throws if the target was already cleared.
 */
package com.velranor.kotlin.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.velranor.app.R;

public class WheelPathActivity_ViewBinding<T extends WheelPathActivity> implements Unbinder {
  protected T target;

  private View view2131492996;

  @UiThread
  public WheelPathActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.appointment_map_view, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view2131492996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back button calls the target's onClick with no argument, so that method handles only
        // this one button.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mapView = null;

    // Removing the listener lets the anonymous listener, which holds the target, be freed along
    // with the button.
    view2131492996.setOnClickListener(null);
    view2131492996 = null;

    this.target = null;
  }
}
