package com.velranor.app.ui.sspbaoyang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class ExtensionActivity_ViewBinding<T extends ExtensionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ExtensionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.vp_ssp = Utils.findRequiredViewAsType(source, R.id.vp_ssp, "field 'vp_ssp'", ViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.otherCarQuery = Utils.findRequiredView(source, R.id.ssp_othercar_query, "field 'otherCarQuery'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vp_ssp = null;
    target.tv_title = null;
    target.btnNext = null;
    target.otherCarQuery = null;

    this.target = null;
  }
}
