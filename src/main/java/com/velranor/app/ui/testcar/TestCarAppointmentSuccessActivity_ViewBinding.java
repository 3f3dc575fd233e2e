/*
 * Binds a TestCarAppointmentSuccessActivity: ten views are stored on the target, then four further
 * lookups attach debounced listeners that forward the clicked view to target.onClick(View).
 * btn_back, btn_find_details and goActivity are looked up once for their field and again by the
 * same id for their listener. img_call gets a listener only. unbind nulls the ten fields, detaches
 * the four listeners and releases the target, and throws if repeated.
 */
package com.velranor.app.ui.testcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class TestCarAppointmentSuccessActivity_ViewBinding<T extends TestCarAppointmentSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * The four private view fields are the listener views; unbind uses them to detach each listener.
   */
  private View view_btn_back;

  private View view_btn_find_details;

  private View view_img_call;

  private View view_goActivity;

  @UiThread
  public TestCarAppointmentSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // btn_back, btn_find_details and goActivity are looked up again below by the same id for their
    // listeners, each kept in a private field.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTestcarTime = Utils.findRequiredViewAsType(source, R.id.tv_testcar_time, "field 'tvTestcarTime'", TextView.class);
    target.tvTestcarDel = Utils.findRequiredViewAsType(source, R.id.tv_testcar_del, "field 'tvTestcarDel'", TextView.class);
    target.tvTestcarAddr = Utils.findRequiredViewAsType(source, R.id.tv_testcar_addr, "field 'tvTestcarAddr'", TextView.class);
    target.tvTestcarTel = Utils.findRequiredViewAsType(source, R.id.tv_testcar_tel, "field 'tvTestcarTel'", TextView.class);
    target.btnFindDetails = Utils.findRequiredViewAsType(source, R.id.btn_find_details, "field 'btnFindDetails'", Button.class);
    target.goActivity = Utils.findRequiredViewAsType(source, R.id.goActivity, "field 'goActivity'", RelativeLayout.class);
    target.lv_activity = Utils.findRequiredViewAsType(source, R.id.lv_activity, "field 'lv_activity'", LinearLayout.class);
    // gridView and lv_activity are only stored; this class routes no clicks or item events from
    // them.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    // From here on, each lookup reuses the local view, so it is copied into its private field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view_btn_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_find_details, "method 'onClick'");
    view_btn_find_details = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_call has no target field; onClick can only recognise it from the view it is passed.
    view = Utils.findRequiredView(source, R.id.img_call, "method 'onClick'");
    view_img_call = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goActivity, "method 'onClick'");
    view_goActivity = view;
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

    target.btnBack = null;
    target.tvTitle = null;
    target.tvTestcarTime = null;
    target.tvTestcarDel = null;
    target.tvTestcarAddr = null;
    target.tvTestcarTel = null;
    target.btnFindDetails = null;
    target.goActivity = null;
    target.lv_activity = null;
    target.gridView = null;

    // Listeners are removed after the target fields are nulled, which works because the private
    // fields still hold the views.
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_btn_find_details.setOnClickListener(null);
    view_btn_find_details = null;
    view_img_call.setOnClickListener(null);
    view_img_call = null;
    view_goActivity.setOnClickListener(null);
    view_goActivity = null;

    // Released last; the null target is what makes a second unbind throw.
    this.target = null;
  }
}
