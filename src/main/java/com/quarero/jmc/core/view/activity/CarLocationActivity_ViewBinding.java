package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.baidu.mapapi.map.MapView;
import com.quarero.jmc.core.widget.TimaTitleView;
import com.velranor.apppro.R;

public class CarLocationActivity_ViewBinding<T extends CarLocationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CarLocationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'myTimaTitleView'", TimaTitleView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.tv_subsitution_order, "field 'mapView'", MapView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_subsitution_time, "field 'tvCarInfo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.img_goleft, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myTimaTitleView = null;
    target.mapView = null;
    target.tvCarInfo = null;
    target.tvAddress = null;

    this.target = null;
  }
}
