package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarero.jmc.core.widget.ClearEditText;
import com.quarero.jmc.core.widget.VisibalePwdEditText;
import com.velranor.app.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View view2131755000;

  private View view2131755001;

  private View view2131755002;

  private View view2131755003;

  private View view2131755004;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEtUsername = Utils.findRequiredViewAsType(source, com.velranor.apppro.R.id.txt_newtemp, "field 'mEtUsername'", ClearEditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.tv_info_value_unit, "field 'mEtPassword'", VisibalePwdEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onViewClicked'");
    view2131755000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    view2131755001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onViewClicked'");
    view2131755002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_experience_login, "method 'onViewClicked'");
    view2131755003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    view2131755004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtUsername = null;
    target.mEtPassword = null;

    view2131755000.setOnClickListener(null);
    view2131755000 = null;
    view2131755001.setOnClickListener(null);
    view2131755001 = null;
    view2131755002.setOnClickListener(null);
    view2131755002 = null;
    view2131755003.setOnClickListener(null);
    view2131755003 = null;
    view2131755004.setOnClickListener(null);
    view2131755004 = null;

    this.target = null;
  }
}
