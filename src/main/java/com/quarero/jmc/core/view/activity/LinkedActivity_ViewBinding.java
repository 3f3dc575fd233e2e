package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarero.jmc.core.R;

public class LinkedActivity_ViewBinding<T extends LinkedActivity> implements Unbinder {
  protected T target;

  private View view2131755000;

  private View view2131755001;

  @UiThread
  public LinkedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.etUsername = Utils.findRequiredViewAsType(source, com.velranor.apppro.R.id.txt_newtemp, "field 'etUsername'", EditText.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131755000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice, "method 'onClick'");
    view2131755001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnSubmit = null;
    target.etUsername = null;
    target.tvNotice = null;

    view2131755000.setOnClickListener(null);
    view2131755000 = null;
    view2131755001.setOnClickListener(null);
    view2131755001 = null;

    this.target = null;
  }
}
