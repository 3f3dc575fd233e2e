package com.velranor.app.ui.add_cars;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

/**
 * Fills five fields of OtherCheckActivity from views under source: the back button, two title
 * texts, the confirm button and the text box. Clicks on the back and confirm buttons go to the
 * activity's one onClick, which must tell them apart by view id. unbind clears the five fields and
 * both listeners, then the target, so a second call throws.
 */
public class OtherCheckActivity_ViewBinding<T extends OtherCheckActivity> implements Unbinder {
  protected T target;

  /**
   * view2131492996 and view2131493084 keep the two clickable views so unbind can remove their
   * listeners once the fields are null.
   */
  private View view2131492996;

  private View view2131493084;

  @UiThread
  public OtherCheckActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click. findRequiredView finds the view, castView
    // checks that it is a RelativeLayout, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131492996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBiaoTi = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tvBiaoTi'", TextView.class);
    // The confirm button is bound the same way; a missing view or a view that is not a Button
    // throws here.
    view = Utils.findRequiredView(source, R.id.btn_tjcar_ok, "field 'btnTjcar' and method 'onClick'");
    target.btnTjcar = Utils.castView(view, R.id.btn_tjcar_ok, "field 'btnTjcar'", Button.class);
    view2131493084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.edtTjcarOther = Utils.findRequiredViewAsType(source, R.id.edt_tjcar_other, "field 'edtTjcarOther'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvBiaoTi = null;
    target.btnTjcar = null;
    target.tv_title = null;
    target.edtTjcarOther = null;

    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view2131493084.setOnClickListener(null);
    view2131493084 = null;

    this.target = null;
  }
}
