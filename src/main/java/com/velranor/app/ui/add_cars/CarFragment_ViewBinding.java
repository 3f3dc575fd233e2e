/*
 * Binds CarFragment's views and click handling for ButterKnife. The constructor looks up every
 * required view in source, casts it into the matching fragment field, and on eight clickable views
 * installs a DebouncingOnClickListener that forwards to the fragment's single onClick. Each of
 * those clickable views is also kept in a private field so unbind can take its listener off again.
 * unbind nulls every fragment field and every listener, then drops target; a second call throws
 * IllegalStateException. It must be built on the UI thread once the layout holding these ids has
 * been inflated.
 */
package com.velranor.app.ui.add_cars;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class CarFragment_ViewBinding<T extends CarFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null here to detect a repeated call.
   */
  protected T target;

  /**
   * Each of these view fields holds one clickable view only so unbind can clear its listener.
   * Views bound only as fields need no entry here.
   */
  private View view2131493019;

  private View view2131495232;

  private View view2131494567;

  private View view2131493614;

  private View view2131493615;

  private View view2131494563;

  private View view2131494562;  //保险公司

  private View view2131494564;  //验证

  /**
   * The binding touches views and sets listeners, which must happen on the main thread.
   */
  @UiThread
  public CarFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The description string names the
    // field and method so that error points to what failed to bind.
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'btn_del' and method 'onClick'");
    // castView checks that the view really is an ImageView and throws, naming the field, if not.
    target.btn_del = Utils.castView(view, R.id.btn_del, "field 'btn_del'", ImageView.class);
    view2131493019 = view;
    // The debouncing listener ignores further clicks until the first has been handled on the main
    // thread, so a quick double tap calls onClick once. All eight listeners call the same
    // target.onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one step for views with no click handler,
    // so no view field is kept for them.
    target.tvAddcarChexing = Utils.findRequiredViewAsType(source, R.id.tv_addcar_chexing, "field 'tvAddcarChexing'", TextView.class);
    target.edtAddcarCph = Utils.findRequiredViewAsType(source, R.id.edt_addcar_cph, "field 'edtAddcarCph'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_addcar_qiqu, "field 'tvAddcarQiqu' and method 'onClick'");
    target.tvAddcarQiqu = Utils.castView(view, R.id.tv_addcar_qiqu, "field 'tvAddcarQiqu'", TextView.class);
    view2131495232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddcarVin = Utils.findRequiredViewAsType(source, R.id.tv_addcar_vin, "field 'tvAddcarVin'", TextView.class);
    target.tvAddcarFdjh = Utils.findRequiredViewAsType(source, R.id.tv_addcar_fdjh, "field 'tvAddcarFdjh'", TextView.class);
    target.tvAddcarBuytime = Utils.findRequiredViewAsType(source, R.id.tv_addcar_buytime, "field 'tvAddcarBuytime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlv_baoxiudaoqichaxun, "field 'rlv_baoxiudaoqichaxun' and method 'onClick'");
    target.rlv_baoxiudaoqichaxun = Utils.castView(view, R.id.rlv_baoxiudaoqichaxun, "field 'rlv_baoxiudaoqichaxun'", RelativeLayout.class);
    view2131494567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddcarBxgs = Utils.findRequiredViewAsType(source, R.id.tv_addcar_bxgs, "field 'tvAddcarBxgs'", TextView.class);
    target.tvAddcarBxsxr = Utils.findRequiredViewAsType(source, R.id.tv_addcar_bxsxr, "field 'tvAddcarBxsxr'", TextView.class);
    target.btnCarSave = Utils.findRequiredViewAsType(source, R.id.btn_car_save, "field 'btnCarSave'", Button.class);
    target.img_car = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'img_car'", ImageView.class);
    // The field name differs from the id here: the img_goleft view is stored in iv_goleft.
    view = Utils.findRequiredView(source, R.id.img_goleft, "field 'iv_goleft' and method 'onClick'");
    target.iv_goleft = Utils.castView(view, R.id.img_goleft, "field 'iv_goleft'", ImageView.class);
    view2131493614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_goright, "field 'iv_goright' and method 'onClick'");
    target.iv_goright = Utils.castView(view, R.id.img_goright, "field 'iv_goright'", ImageView.class);
    view2131493615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_model = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
    target.et_bxgs = Utils.findRequiredViewAsType(source, R.id.et_bxgs, "field 'et_bxgs'", EditText.class);
    // This view has a click handler but no fragment field, so unbind only needs to clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.rlv_addcar_bxsxr, "method 'onClick'");
    view2131494563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the previous binding, the insurance company row is click-only and has no fragment
    // field.
    view = Utils.findRequiredView(source, R.id.rlv_addcar_bxgs, "method 'onClick'");
    view2131494562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlv_addcar_verification, "method 'onClick'");
    view2131494564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this one so these bindings are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The guard turns a second unbind into a clear exception, not a NullPointerException on the
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields lets the old views be collected after the fragment's view is
    // destroyed while the fragment itself lives on.
    target.btn_del = null;
    target.tvAddcarChexing = null;
    target.edtAddcarCph = null;
    target.tvAddcarQiqu = null;
    target.tvAddcarVin = null;
    target.tvAddcarFdjh = null;
    target.tvAddcarBuytime = null;
    target.rlv_baoxiudaoqichaxun = null;
    target.tvAddcarBxgs = null;
    target.tvAddcarBxsxr = null;
    target.btnCarSave = null;
    target.img_car = null;
    target.iv_goleft = null;
    target.iv_goright = null;
    target.tv_model = null;
    target.et_bxgs = null;

    // The listeners capture target, so they are removed too; otherwise the views would keep the
    // fragment reachable.
    view2131493019.setOnClickListener(null);
    view2131493019 = null;
    view2131495232.setOnClickListener(null);
    view2131495232 = null;
    view2131494567.setOnClickListener(null);
    view2131494567 = null;
    view2131493614.setOnClickListener(null);
    view2131493614 = null;
    view2131493615.setOnClickListener(null);
    view2131493615 = null;
    view2131494563.setOnClickListener(null);
    view2131494563 = null;
    view2131494562.setOnClickListener(null);
    view2131494562 = null;
    view2131494564.setOnClickListener(null);
    view2131494564 = null;

    // Cleared last so the null check at the top catches any later call.
    this.target = null;
  }
}
