/*
 * Binds an EditAddressActivity to its address form. The constructor fills nine view fields and
 * attaches debounced listeners to four controls. Every listener calls onClick(View) with the
 * tapped view, so one handler can tell the controls apart. Each view with a listener is also kept
 * in a private field so unbind can detach it. unbind clears everything and throws if it is called
 * a second time.
 */
package com.velranor.kotlin.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public final class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  private View viewSelAreas;

  private View viewTans;

  private View viewBack;

  private View viewSave;

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    // This local is reused for each clickable lookup. The per-control fields keep the references
    // that unbind needs later.
    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.eaa_et_contacts = Utils.findRequiredViewAsType(source, R.id.eaa_et_contacts, "field 'eaa_et_contacts'", EditText.class);
    target.eaa_et_phone = Utils.findRequiredViewAsType(source, R.id.eaa_et_phone, "field 'eaa_et_phone'", EditText.class);
    // The view is looked up once as a plain View. The same instance then fills the typed field
    // through castView, which throws if the view is not a TextView, and also receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.eaa_tv_selAreas, "field 'eaa_tv_selAreas' and method 'onClick'");
    target.eaa_tv_selAreas = Utils.castView(view, R.id.eaa_tv_selAreas, "field 'eaa_tv_selAreas'", TextView.class);
    viewSelAreas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through lets the activity branch on the view's id. The list screens call a
        // no-argument onClick instead.
        target.onClick(p0);
      }
    });
    // Non-clickable fields are bound between the clickable ones in the order the fields are
    // declared. The order does not affect behavior, because each lookup stands alone.
    target.eaa_et_details = Utils.findRequiredViewAsType(source, R.id.eaa_et_details, "field 'eaa_et_details'", EditText.class);
    target.eaa_cb_isDefault = Utils.findRequiredViewAsType(source, R.id.eaa_cb_isDefault, "field 'eaa_cb_isDefault'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_tans, "field 'tv_tans' and method 'onClick'");
    target.tv_tans = Utils.castView(view, R.id.tv_tans, "field 'tv_tans'", TextView.class);
    viewTans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.ll_city = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'll_city'", LinearLayout.class);
    // btn_back and eaa_btn_save have listeners only and no field in the activity, so they are kept
    // only here.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eaa_btn_save, "method 'onClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Activity fields are nulled before the listeners are detached. The listener views survive
    // this because they are held separately.
    target.mTitle = null;
    target.eaa_et_contacts = null;
    target.eaa_et_phone = null;
    target.eaa_tv_selAreas = null;
    target.eaa_et_details = null;
    target.eaa_cb_isDefault = null;
    target.tv_tans = null;
    target.tv_location = null;
    target.ll_city = null;

    // Each listener view came from a required lookup, so none is null unless unbind already ran,
    // and in that case the target check has already thrown.
    viewSelAreas.setOnClickListener(null);
    viewSelAreas = null;
    viewTans.setOnClickListener(null);
    viewTans = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    this.target = null;
  }
}
