/*
 * Wires GetSaleOkActivity to its layout. The constructor looks up seven views by id and stores
 * them in the activity's fields. It then routes clicks on btnBack, btnKabao and fenxiang through
 * one shared debouncing listener to target.onClick, which tells them apart by the View it
 * receives. unbind reverses all of this and may run only once per binding.
 */
package com.velranor.app.ui.huodong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class GetSaleOkActivity_ViewBinding<T extends GetSaleOkActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps its own reference to each clicked view so unbind can still detach the listener after the
   * target's fields have been nulled.
   */
  private View view_btn_back2;

  private View view_btn_kabao;

  private View view_fenxiang;

  @UiThread
  public GetSaleOkActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back2, "field 'btnBack'", RelativeLayout.class);
    target.btn_menu2 = Utils.findRequiredViewAsType(source, R.id.btn_menu2, "field 'btn_menu2'", RelativeLayout.class);
    target.btn_type2 = Utils.findRequiredViewAsType(source, R.id.btn_type2, "field 'btn_type2'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.fenxiang = Utils.findRequiredViewAsType(source, R.id.fenxiang, "field 'fenxiang'", LinearLayout.class);
    target.btnKabao = Utils.findRequiredViewAsType(source, R.id.btn_kabao, "field 'btnKabao'", Button.class);
    // The copies come from fields that are already bound, so these lookups must succeed before any
    // listener is attached; btn_menu2 and btn_type2 get no listener here.
    view_btn_back2 = target.btnBack;
    view_btn_kabao = target.btnKabao;
    view_fenxiang = target.fenxiang;
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_btn_back2.setOnClickListener(onClick);
    view_btn_kabao.setOnClickListener(onClick);
    view_fenxiang.setOnClickListener(onClick);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than reaching the null private fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.btn_menu2 = null;
    target.btn_type2 = null;
    target.tvTitle = null;
    target.gridView = null;
    target.fenxiang = null;
    target.btnKabao = null;

    // Removing the listeners means the views no longer hold the anonymous listener, which captures
    // the activity as target.
    view_btn_back2.setOnClickListener(null);
    view_btn_back2 = null;
    view_btn_kabao.setOnClickListener(null);
    view_btn_kabao = null;
    view_fenxiang.setOnClickListener(null);
    view_fenxiang = null;

    this.target = null;
  }
}
