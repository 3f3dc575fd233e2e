/*
 * Wires an already-inflated CommonFindRangeActivity layout into the activity's fields and later
 * clears them. The constructor looks up one title view, one text field, eight check boxes and
 * eight frame layouts by id and writes each one straight into the activity. unbind() then nulls
 * the same fields so the views can be released. The binding holds the activity until unbind() is
 * called, and it may be unbound only once.
 */
package coms.tima.carteam.view.activitybind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import coms.tima.carteam.R;
import coms.tima.carteam.widget.TimaTitleView;

public class CommonFindRangeActivity_ViewBinding implements Unbinder {
  private CommonFindRangeActivity target;

  @UiThread
  public CommonFindRangeActivity_ViewBinding(CommonFindRangeActivity target) {
    // With no root given, lookups search the window's decor view, so the activity's content must
    // already be set when this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonFindRangeActivity_ViewBinding(CommonFindRangeActivity target, View source) {
    this.target = target;

    // Each lookup fails with an IllegalStateException naming the quoted field if the id is missing
    // or the view has the wrong type, so a layout mismatch surfaces at bind time instead of as a
    // later null.
    target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.my_tima_title_view, "field 'myTimaTitleView'", TimaTitleView.class);
    target.hisSearchEt = Utils.findRequiredViewAsType(source, R.id.his_search_et, "field 'hisSearchEt'", EditText.class);
    // The check boxes cb1 to cb8 are bound in that order to fullName, phoneNum, plateNum, carName,
    // brandName, vehicleStatus, color and vin; the ids carry no meaning of their own, so this
    // mapping is the only link between them.
    target.fullName = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'fullName'", CheckBox.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'phoneNum'", CheckBox.class);
    target.plateNum = Utils.findRequiredViewAsType(source, R.id.cb3, "field 'plateNum'", CheckBox.class);
    target.carName = Utils.findRequiredViewAsType(source, R.id.cb4, "field 'carName'", CheckBox.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.cb5, "field 'brandName'", CheckBox.class);
    target.vehicleStatus = Utils.findRequiredViewAsType(source, R.id.cb6, "field 'vehicleStatus'", CheckBox.class);
    target.color = Utils.findRequiredViewAsType(source, R.id.cb7, "field 'color'", CheckBox.class);
    target.vin = Utils.findRequiredViewAsType(source, R.id.cb8, "field 'vin'", CheckBox.class);
    // fb1 to fb8 likewise map in order to the eight layout fields, from lengthLayout to
    // workOrderLayout.
    target.lengthLayout = Utils.findRequiredViewAsType(source, R.id.fb1, "field 'lengthLayout'", FrameLayout.class);
    target.lengthNextLayout = Utils.findRequiredViewAsType(source, R.id.fb2, "field 'lengthNextLayout'", FrameLayout.class);
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.fb3, "field 'typeLayout'", FrameLayout.class);
    target.orderLayout = Utils.findRequiredViewAsType(source, R.id.fb4, "field 'orderLayout'", FrameLayout.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.fb5, "field 'noDataLayout'", FrameLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.fb6, "field 'searchLayout'", FrameLayout.class);
    target.conditionLayout = Utils.findRequiredViewAsType(source, R.id.fb7, "field 'conditionLayout'", FrameLayout.class);
    target.workOrderLayout = Utils.findRequiredViewAsType(source, R.id.fb8, "field 'workOrderLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonFindRangeActivity target = this.target;
    // A second unbind() finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first is what makes a repeated unbind() detectable by the check
    // above.
    this.target = null;

    target.myTimaTitleView = null;
    target.hisSearchEt = null;
    target.fullName = null;
    target.phoneNum = null;
    target.plateNum = null;
    target.carName = null;
    target.brandName = null;
    target.vehicleStatus = null;
    target.color = null;
    target.vin = null;
    target.lengthLayout = null;
    target.lengthNextLayout = null;
    target.typeLayout = null;
    target.orderLayout = null;
    target.noDataLayout = null;
    target.searchLayout = null;
    target.conditionLayout = null;
    target.workOrderLayout = null;
  }
}
