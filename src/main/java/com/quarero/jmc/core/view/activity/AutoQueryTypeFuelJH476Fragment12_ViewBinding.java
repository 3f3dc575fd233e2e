/*
 * Binds 53 fields of the fragment, all TextView, LinearLayout or RecyclerView, from its inflated
 * view in one pass, with no click listeners, and unbind nulls each one again. Lookups run in the
 * order written, so the first missing or mistyped view throws and leaves the later fields unset.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velranor.apppro.R;

public class AutoQueryTypeFuelJH476Fragment12_ViewBinding<T extends AutoQueryTypeFuelJH476Fragment12> implements Unbinder {
  /**
   * Kept so unbind can reach the fields; it is null after unbind.
   */
  protected T target;

  @UiThread
  public AutoQueryTypeFuelJH476Fragment12_ViewBinding(final T target, View source) {
    // Must be set first, because unbind reads it to find which object to clear.
    this.target = target;

    // Utils.findRequiredViewAsType searches source for the id and casts the view to the class
    // given. The quoted field name only feeds the error message, so renaming a field without
    // changing the string makes failures name the old field.
    target.tvPressureValue2 = Utils.findRequiredViewAsType(source, R.id.fscoa_tv_store, "field 'tvPressureValue2'", TextView.class);
    target.tvCarConditionDate = Utils.findRequiredViewAsType(source, R.id.fsciea_tv_s_mobile, "field 'tvCarConditionDate'", TextView.class);
    target.tvPressureValue4 = Utils.findRequiredViewAsType(source, R.id.fscoa_tv_q_address, "field 'tvPressureValue4'", TextView.class);
    // imgBody1, imgBody2 and imgBodyLine are bound as LinearLayout, so code using them must treat
    // them as layouts.
    target.imgBody1 = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'imgBody1'", LinearLayout.class);
    target.tvTemperatureValue2 = Utils.findRequiredViewAsType(source, R.id.fscra_tv_listView, "field 'tvTemperatureValue2'", TextView.class);
    target.llTemperatureValue3 = Utils.findRequiredViewAsType(source, R.id.view_pay, "field 'llTemperatureValue3'", LinearLayout.class);
    target.tvTemperatureValue3 = Utils.findRequiredViewAsType(source, R.id.fscoa_tv_jfgz_click_layout, "field 'tvTemperatureValue3'", TextView.class);
    // The value fields come in four sets numbered 1 to 12. tvPressureValue and tvTemperatureValue
    // are TextView, while llPressureValue and llTemperatureValue are LinearLayout. The lines are
    // not in number order, so check by name when adding one.
    target.tvTemperatureValue1 = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvTemperatureValue1'", TextView.class);
    target.imgBody2 = Utils.findRequiredViewAsType(source, R.id.protocol_content, "field 'imgBody2'", LinearLayout.class);
    target.llTemperatureValue4 = Utils.findRequiredViewAsType(source, R.id.fscoa_tv_jfgz_content_layout, "field 'llTemperatureValue4'", LinearLayout.class);
    target.tvTemperatureValue4 = Utils.findRequiredViewAsType(source, R.id.fscoa_btn_confirmApply, "field 'tvTemperatureValue4'", TextView.class);
    // Ids here come from more than one resource class, each written out in full where it is not
    // the imported one. The view must exist under that exact id in the layout given as source.
    target.llPressureValue1 = Utils.findRequiredViewAsType(source, com.velranor.app.R.id.id_textView9, "field 'llPressureValue1'", LinearLayout.class);
    target.llPressureValue2 = Utils.findRequiredViewAsType(source, R.id.fscoa_tv_plateNumber, "field 'llPressureValue2'", LinearLayout.class);
    target.tvPressureValue1 = Utils.findRequiredViewAsType(source, R.id.fsciea_et_remark, "field 'tvPressureValue1'", TextView.class);
    target.tvPressureValue3 = Utils.findRequiredViewAsType(source, R.id.fsciea_btn_confirm, "field 'tvPressureValue3'", TextView.class);
    target.llPressureValue3 = Utils.findRequiredViewAsType(source, R.id.fsciea_protocol, "field 'llPressureValue3'", LinearLayout.class);
    // rvCarInfo is the only RecyclerView bound, and a view of another class under this id throws.
    target.rvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_back_car_milege, "field 'rvCarInfo'", RecyclerView.class);
    target.llPressureValue5 = Utils.findRequiredViewAsType(source, R.id.tab, "field 'llPressureValue5'", LinearLayout.class);
    target.llTemperatureValue1 = Utils.findRequiredViewAsType(source, com.velranor.app.R.id.id_textView95, "field 'llTemperatureValue1'", LinearLayout.class);
    target.imgBodyLine = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.tv_gas_addr, "field 'imgBodyLine'", LinearLayout.class);
    target.llPressureValue4 = Utils.findRequiredViewAsType(source, R.id.fscoa_tv_q_time, "field 'llPressureValue4'", LinearLayout.class);
    target.llTemperatureValue2 = Utils.findRequiredViewAsType(source, R.id.fscra_swipeRefreshLayout, "field 'llTemperatureValue2'", LinearLayout.class);
    target.tvPressureValue5 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.tv_valid_code1, "field 'tvPressureValue5'", TextView.class);
    target.llTemperatureValue5 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.tv_valid_code2, "field 'llTemperatureValue5'", LinearLayout.class);
    target.tvTemperatureValue5 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.tv_valid_code3, "field 'tvTemperatureValue5'", TextView.class);
    target.llTemperatureValue7 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.gas_content_zhe, "field 'llTemperatureValue7'", LinearLayout.class);
    target.tvTemperatureValue6 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.tv_gascontent_d, "field 'tvTemperatureValue6'", TextView.class);
    target.tvPressureValue6 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.bmapView, "field 'tvPressureValue6'", TextView.class);
    target.tvPressureValue8 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.tv_9597, "field 'tvPressureValue8'", TextView.class);
    target.tvTemperatureValue7 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.tv_0, "field 'tvTemperatureValue7'", TextView.class);
    target.llTemperatureValue10 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.tv_wx, "field 'llTemperatureValue10'", LinearLayout.class);
    target.tvTemperatureValue10 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.xinlangfenxiang, "field 'tvTemperatureValue10'", TextView.class);
    target.llTemperatureValue8 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.btn_gascontent_navigation, "field 'llTemperatureValue8'", LinearLayout.class);
    target.tvPressureValue7 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.tv_gascontent_type, "field 'tvPressureValue7'", TextView.class);
    target.tvTemperatureValue8 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.fl_gas_content, "field 'tvTemperatureValue8'", TextView.class);
    target.llTemperatureValue11 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.tv_pyq, "field 'llTemperatureValue11'", LinearLayout.class);
    target.llTemperatureValue12 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.tv_dianName_getsale, "field 'llTemperatureValue12'", LinearLayout.class);
    target.tvTemperatureValue12 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.tv_dian_addr_getsale, "field 'tvTemperatureValue12'", TextView.class);
    target.llPressureValue8 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.tv_9293, "field 'llPressureValue8'", LinearLayout.class);
    target.llPressureValue11 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.tv_xlfx, "field 'llPressureValue11'", LinearLayout.class);
    target.tvPressureValue11 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.pengyouquanfenxiang, "field 'tvPressureValue11'", TextView.class);
    target.llPressureValue6 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.tv_valid_code4, "field 'llPressureValue6'", LinearLayout.class);
    target.tvPressureValue12 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.school_content_xiaoshoudian, "field 'tvPressureValue12'", TextView.class);
    target.tvTemperatureValue9 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.gridView, "field 'tvTemperatureValue9'", TextView.class);
    target.llPressureValue9 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.rlv_sale, "field 'llPressureValue9'", LinearLayout.class);
    target.tvPressureValue9 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.btn_go, "field 'tvPressureValue9'", TextView.class);
    target.llPressureValue10 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.tv_fx, "field 'llPressureValue10'", LinearLayout.class);
    target.tvTemperatureValue11 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.tv_kename_content, "field 'tvTemperatureValue11'", TextView.class);
    target.llPressureValue12 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.tv_ke_time_getsale, "field 'llPressureValue12'", LinearLayout.class);
    target.llTemperatureValue6 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.tv_gas_dlrname, "field 'llTemperatureValue6'", LinearLayout.class);
    target.llTemperatureValue9 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.btn_kabao, "field 'llTemperatureValue9'", LinearLayout.class);
    target.tvPressureValue10 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.weixinfenxiang, "field 'tvPressureValue10'", TextView.class);
    target.llPressureValue7 = Utils.findRequiredViewAsType(source, com.quarero.jmc.core.R.id.gas_content_zhe_new, "field 'llPressureValue7'", LinearLayout.class);
  }

  /**
   * Clears every field bound in the constructor so the fragment no longer holds the old views;
   * there are no listeners to remove.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field set in the constructor is nulled here in the same order. A field added there
    // needs its line here too, or its old view stays referenced.
    target.tvPressureValue2 = null;
    target.tvCarConditionDate = null;
    target.tvPressureValue4 = null;
    target.imgBody1 = null;
    target.tvTemperatureValue2 = null;
    target.llTemperatureValue3 = null;
    target.tvTemperatureValue3 = null;
    target.tvTemperatureValue1 = null;
    target.imgBody2 = null;
    target.llTemperatureValue4 = null;
    target.tvTemperatureValue4 = null;
    target.llPressureValue1 = null;
    target.llPressureValue2 = null;
    target.tvPressureValue1 = null;
    target.tvPressureValue3 = null;
    target.llPressureValue3 = null;
    target.rvCarInfo = null;
    target.llPressureValue5 = null;
    target.llTemperatureValue1 = null;
    target.imgBodyLine = null;
    target.llPressureValue4 = null;
    target.llTemperatureValue2 = null;
    target.tvPressureValue5 = null;
    target.llTemperatureValue5 = null;
    target.tvTemperatureValue5 = null;
    target.llTemperatureValue7 = null;
    target.tvTemperatureValue6 = null;
    target.tvPressureValue6 = null;
    target.tvPressureValue8 = null;
    target.tvTemperatureValue7 = null;
    target.llTemperatureValue10 = null;
    target.tvTemperatureValue10 = null;
    target.llTemperatureValue8 = null;
    target.tvPressureValue7 = null;
    target.tvTemperatureValue8 = null;
    target.llTemperatureValue11 = null;
    target.llTemperatureValue12 = null;
    target.tvTemperatureValue12 = null;
    target.llPressureValue8 = null;
    target.llPressureValue11 = null;
    target.tvPressureValue11 = null;
    target.llPressureValue6 = null;
    target.tvPressureValue12 = null;
    target.tvTemperatureValue9 = null;
    target.llPressureValue9 = null;
    target.tvPressureValue9 = null;
    target.llPressureValue10 = null;
    target.tvTemperatureValue11 = null;
    target.llPressureValue12 = null;
    target.llTemperatureValue6 = null;
    target.llTemperatureValue9 = null;
    target.tvPressureValue10 = null;
    target.llPressureValue7 = null;

    // Marks this binding as used up, which the check above relies on.
    this.target = null;
  }
}
