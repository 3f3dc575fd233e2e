package com.velranor.app.ui.testcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class TestCarTimeSelActivity_ViewBinding<T extends TestCarTimeSelActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TestCarTimeSelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnForenoon = Utils.findRequiredViewAsType(source, R.id.btn_forenoon, "field 'btnForenoon'", Button.class);
    target.btnAfternoon = Utils.findRequiredViewAsType(source, R.id.btn_afternoon, "field 'btnAfternoon'", Button.class);
    target.btn_timeOK = Utils.findRequiredViewAsType(source, R.id.btn_timeOK, "field 'btn_timeOK'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTitle = null;
    target.btnForenoon = null;
    target.btnAfternoon = null;
    target.btn_timeOK = null;

    this.target = null;
  }
}
