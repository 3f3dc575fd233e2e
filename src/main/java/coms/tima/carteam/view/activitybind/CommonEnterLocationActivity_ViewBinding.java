/*
 * Links CommonEnterLocationActivity's title view and map view fields to views found by ID under a
 * given root. Taps on the two zoom buttons are routed to the activity's onViewClicked. The
 * one-argument constructor uses the window's decor view as the root; unbind clears the fields and
 * listeners and may be called only once.
 */
package coms.tima.carteam.view.activitybind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import coms.tima.carteam.widget.TimaTitleView;

import coms.tima.carteam.R;

public class CommonEnterLocationActivity_ViewBinding implements Unbinder {
  private CommonEnterLocationActivity target;

  private View zoomInView;

  private View zoomOutView;

  @UiThread
  public CommonEnterLocationActivity_ViewBinding(CommonEnterLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonEnterLocationActivity_ViewBinding(final CommonEnterLocationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing or the view has the wrong type, so the layout must
    // contain all four views.
    target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.my_tima_title_view, "field 'myTimaTitleView'", TimaTitleView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_location_zooma, "method 'onViewClicked'");
    zoomInView = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a fast double tap
    // zooms only one step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location_zoom, "method 'onViewClicked'");
    zoomOutView = view;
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
    CommonEnterLocationActivity target = this.target;
    // A second unbind fails here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTimaTitleView = null;
    target.mapView = null;

    zoomInView.setOnClickListener(null);
    zoomInView = null;
    zoomOutView.setOnClickListener(null);
    zoomOutView = null;
  }
}
