/*
 * Holds the view bindings for a RescueFragment. The constructor looks up seventeen views in the
 * given source view by resource id and stores each one in a field of the target. unbind() later
 * sets all of those fields back to null. One binding object serves one bind/unbind cycle, so the
 * constructor must run first and unbind may run only once.
 */
package com.velranor.app.ui.jiuyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class RescueFragment_ViewBinding<T extends RescueFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind. A null value means the bindings are
   * already gone.
   */
  protected T target;

  @UiThread
  public RescueFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is not in source or the view has a different
    // type. The quoted field name is used in that error message. Every field assigned here needs a
    // matching null assignment in unbind.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.lyYaodian = Utils.findRequiredViewAsType(source, R.id.ly_yaodian, "field 'lyYaodian'", LinearLayout.class);
    target.ly_jiuyuandan = Utils.findRequiredViewAsType(source, R.id.ly_jiuyuandan, "field 'ly_jiuyuandan'", LinearLayout.class);
    target.lyLingjian = Utils.findRequiredViewAsType(source, R.id.ly_lingjian, "field 'lyLingjian'", LinearLayout.class);
    target.lyChangshi = Utils.findRequiredViewAsType(source, R.id.ly_changshi, "field 'lyChangshi'", LinearLayout.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", LinearLayout.class);
    target.telphone = Utils.findRequiredViewAsType(source, R.id.telphone, "field 'telphone'", LinearLayout.class);
    target.hsTelphone = Utils.findRequiredViewAsType(source, R.id.hs_telphone, "field 'hsTelphone'", LinearLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.hsPhone = Utils.findRequiredViewAsType(source, R.id.hs_phone, "field 'hsPhone'", TextView.class);
    target.btn_submit_jiuyuan = Utils.findRequiredViewAsType(source, R.id.btn_submit_jiuyuan, "field 'btn_submit_jiuyuan'", Button.class);
    target.telphone1 = Utils.findRequiredViewAsType(source, R.id.telphone1, "field 'telphone1'", LinearLayout.class);
    target.telphone2 = Utils.findRequiredViewAsType(source, R.id.telphone2, "field 'telphone2'", LinearLayout.class);
    target.telphone3 = Utils.findRequiredViewAsType(source, R.id.telphone3, "field 'telphone3'", LinearLayout.class);
    target.phone1 = Utils.findRequiredViewAsType(source, R.id.phone1, "field 'phone1'", TextView.class);
    target.phone2 = Utils.findRequiredViewAsType(source, R.id.phone2, "field 'phone2'", TextView.class);
    target.phone3 = Utils.findRequiredViewAsType(source, R.id.phone3, "field 'phone3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind ends here with an exception, because the first call left target
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field drops the fragment's references to views of a layout that may already be
    // destroyed.
    target.tvLocation = null;
    target.lyYaodian = null;
    target.ly_jiuyuandan = null;
    target.lyLingjian = null;
    target.lyChangshi = null;
    target.send = null;
    target.telphone = null;
    target.hsTelphone = null;
    target.phone = null;
    target.hsPhone = null;
    target.btn_submit_jiuyuan = null;
    target.telphone1 = null;
    target.telphone2 = null;
    target.telphone3 = null;
    target.phone1 = null;
    target.phone2 = null;
    target.phone3 = null;

    // Done last so the null check above only sees a cleared state after all the fields have been
    // reset.
    this.target = null;
  }
}
