/*
 * Butter Knife view binding for TeammateLocationFragment: the constructor looks up the title view
 * and map view and wires both zoom buttons to onViewClicked, and unbind undoes all of it.
 */
package coms.tima.carteam.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import coms.tima.carteam.widget.TimaTitleView;

import coms.tima.carteam.R;

public class TeammateLocationFragment_ViewBinding implements Unbinder {
  private TeammateLocationFragment target;

  private View zoomInView;

  private View zoomOutView;

  @UiThread
  public TeammateLocationFragment_ViewBinding(final TeammateLocationFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, naming the field
    // in the message.
    target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.my_tima_title_view, "field 'myTimaTitleView'", TimaTitleView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_location_zooma, "method 'onViewClicked'");
    zoomInView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap zooms once.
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
    TeammateLocationFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTimaTitleView = null;
    target.mapView = null;

    // Listeners are removed and view references dropped so the buttons no longer reach the
    // fragment.
    zoomInView.setOnClickListener(null);
    zoomInView = null;
    zoomOutView.setOnClickListener(null);
    zoomOutView = null;
  }
}
