/*
 * Connects a GasListFragment to its inflated layout: the constructor looks up nine required views
 * in source, stores them in the fragment's fields, and gives the sort and screen containers
 * debouncing click listeners that both call the fragment's onClick. unbind reverses this by
 * nulling the fields, detaching both listeners and finally clearing target, so the constructor
 * must run before unbind, and unbind can succeed only once.
 */
package com.velranor.app.ui.carlife;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.velranor.app.R;
import com.velranor.app.views.XListView;

public class GasListFragment_ViewBinding<T extends GasListFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the sort container's listener; view2131494106 does the same for
   * the screen container.
   */
  private View view2131494128;

  private View view2131494106;

  @UiThread
  public GasListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.baiduMap = Utils.findRequiredViewAsType(source, R.id.baiduMap, "field 'baiduMap'", MapView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.img_sort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'img_sort'", ImageView.class);
    // The sort container is fetched once as a plain View, then both cast into the field and kept
    // for unbind, so one lookup serves the field and the listener.
    View view = Utils.findRequiredView(source, R.id.lv_gas_sort, "field 'lv_gas_sort' and method 'onClick'");
    target.lv_gas_sort = Utils.castView(view, R.id.lv_gas_sort, "field 'lv_gas_sort'", LinearLayout.class);
    view2131494128 = view;
    // Both containers forward to the same target.onClick, which has to tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    target.img_screen = Utils.findRequiredViewAsType(source, R.id.img_screen, "field 'img_screen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lv_gas_screen, "field 'lv_gas_screen' and method 'onClick'");
    target.lv_gas_screen = Utils.castView(view, R.id.lv_gas_screen, "field 'lv_gas_screen'", LinearLayout.class);
    view2131494106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_nodata = Utils.findRequiredViewAsType(source, R.id.lv_nodata, "field 'lv_nodata'", LinearLayout.class);
    target.xlvGas = Utils.findRequiredViewAsType(source, R.id.xlv_gas, "field 'xlvGas'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.baiduMap = null;
    target.tvSort = null;
    target.img_sort = null;
    target.lv_gas_sort = null;
    target.tvScreen = null;
    target.img_screen = null;
    target.lv_gas_screen = null;
    target.lv_nodata = null;
    target.xlvGas = null;

    // Detaching matters because each anonymous listener captures target, which would otherwise
    // stay reachable through the view.
    view2131494128.setOnClickListener(null);
    view2131494128 = null;
    view2131494106.setOnClickListener(null);
    view2131494106 = null;

    this.target = null;
  }
}
