package com.velranor.app.ui.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class AreaCodeActivity_ViewBinding<T extends AreaCodeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AreaCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlvAreacode = Utils.findRequiredViewAsType(source, R.id.rlv_areacode, "field 'rlvAreacode'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_back = null;
    target.tvTitle = null;
    target.rlvAreacode = null;

    this.target = null;
  }
}
