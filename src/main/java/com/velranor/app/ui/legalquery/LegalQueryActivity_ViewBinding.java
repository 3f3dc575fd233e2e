/*
 * Connects a LegalQueryActivity to views inside a given root view. The constructor looks up twelve
 * views by id, stores each in a field of the activity, and hooks three of them to the activity's
 * onClick: the back button, the lay_wzcxdq row and the confirm button. unbind reverses this by
 * nulling the same fields and detaching the three listeners. It can run only once per binding,
 * because it clears target at the end.
 */
package com.velranor.app.ui.legalquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class LegalQueryActivity_ViewBinding<T extends LegalQueryActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on the back button.
   */
  private View view2131492996;

  /**
   * Holds the confirm button, for the same reason.
   */
  private View view2131493035;

  /**
   * Holds the lay_wzcxdq row, for the same reason.
   */
  private View view2131493883;

  @UiThread
  public LegalQueryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and the method when the layout lacks
    // the id, so the layout must contain every id used here. castView likewise fails if the view
    // is not of the requested class.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131492996 = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap reaches onClick once. All three listeners forward the tapped view, so onClick must tell
    // them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_platenumber_area = Utils.findRequiredViewAsType(source, R.id.tv_platenumber_area, "field 'tv_platenumber_area'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_wzcxdq, "field 'lay_wzcxdq' and method 'onClick'");
    target.lay_wzcxdq = Utils.castView(view, R.id.lay_wzcxdq, "field 'lay_wzcxdq'", LinearLayout.class);
    view2131493883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lay_sqqqs = Utils.findRequiredViewAsType(source, R.id.lay_sqqqs, "field 'lay_sqqqs'", LinearLayout.class);
    target.edtLegalqueryPlatenumber = Utils.findRequiredViewAsType(source, R.id.edt_legalquery_platenumber, "field 'edtLegalqueryPlatenumber'", EditText.class);
    target.edtLegalqueryEnginecode = Utils.findRequiredViewAsType(source, R.id.edt_legalquery_enginecode, "field 'edtLegalqueryEnginecode'", EditText.class);
    target.edt_legalquery_jia_no = Utils.findRequiredViewAsType(source, R.id.edt_legalquery_jia_no, "field 'edt_legalquery_jia_no'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_legalquery_ok, "field 'btnLegalqueryOk' and method 'onClick'");
    target.btnLegalqueryOk = Utils.castView(view, R.id.btn_legalquery_ok, "field 'btnLegalqueryOk'", Button.class);
    view2131493035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field imgDiqu is filled from the id imgqu; the names differ, so renaming either side
    // means updating this line by hand.
    target.imgDiqu = Utils.findRequiredViewAsType(source, R.id.imgqu, "field 'imgDiqu'", ImageView.class);
    target.jiaNo = Utils.findRequiredViewAsType(source, R.id.jia_no, "field 'jiaNo'", LinearLayout.class);
    target.engin_ecode = Utils.findRequiredViewAsType(source, R.id.enginecode, "field 'engin_ecode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTitle = null;
    target.tv_platenumber_area = null;
    target.lay_wzcxdq = null;
    target.lay_sqqqs = null;
    target.edtLegalqueryPlatenumber = null;
    target.edtLegalqueryEnginecode = null;
    target.edt_legalquery_jia_no = null;
    target.btnLegalqueryOk = null;
    target.imgDiqu = null;
    target.jiaNo = null;
    target.engin_ecode = null;

    // Listeners are removed before the view references are dropped, so the old listeners stop
    // holding the activity through the captured target.
    view2131492996.setOnClickListener(null);
    view2131492996 = null;
    view2131493883.setOnClickListener(null);
    view2131493883 = null;
    view2131493035.setOnClickListener(null);
    view2131493035 = null;

    this.target = null;
  }
}
