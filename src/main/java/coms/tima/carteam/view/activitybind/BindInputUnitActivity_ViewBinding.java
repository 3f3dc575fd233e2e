/*
 * Links BindInputUnitActivity's annotated fields to views found under a root view, and routes
 * clicks on the two scan icons, both confirm buttons and the background view to its onViewClicked.
 * The constructor looks up each view by id, keeps the five clickable views, and gives each one a
 * debouncing listener. unbind nulls the target's fields, then detaches and drops those listeners,
 * and it can be called only once.
 */
package coms.tima.carteam.view.activitybind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import coms.tima.carteam.widget.TimaTitleView;

import coms.tima.carteam.R;
import coms.tima.carteam.widget.smarttab.SmartTabLayout;

public class BindInputUnitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private BindInputUnitActivity target;

  /**
   * The five clickable views are kept only so that unbind can remove their listeners.
   */
  private View ivVinScanView;

  private View ivEngineScanView;

  private View btConfirmView;

  private View vBgView;

  private View btConfirm2View;

  @UiThread
  public BindInputUnitActivity_ViewBinding(BindInputUnitActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindInputUnitActivity_ViewBinding(final BindInputUnitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has the
    // wrong type. The quoted text names the field in that error.
    target.actvUnitName = Utils.findRequiredViewAsType(source, R.id.actv_unit_name, "field 'actvUnitName'", AutoCompleteTextView.class);
    target.etDriverName = Utils.findRequiredViewAsType(source, R.id.et_driver_name, "field 'etDriverName'", EditText.class);
    target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.my_tima_title_view, "field 'myTimaTitleView'", TimaTitleView.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
    target.tvVinTitle = Utils.findRequiredViewAsType(source, R.id.tv_vin_title, "field 'tvVinTitle'", TextView.class);
    target.etVin = Utils.findRequiredViewAsType(source, R.id.et_vin, "field 'etVin'", EditText.class);
    // Views with both a field and a click handler are found as plain Views first, then cast, so
    // the click listener can be attached to the same reference.
    view = Utils.findRequiredView(source, R.id.iv_vin_scan, "field 'ivVinScan' and method 'onViewClicked'");
    target.ivVinScan = Utils.castView(view, R.id.iv_vin_scan, "field 'ivVinScan'", ImageView.class);
    ivVinScanView = view;
    // The debouncing listener filters a rapid second tap before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEngineTitle = Utils.findRequiredViewAsType(source, R.id.tv_engine_title, "field 'tvEngineTitle'", TextView.class);
    target.etEngine = Utils.findRequiredViewAsType(source, R.id.et_engine, "field 'etEngine'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_engine_scan, "field 'ivEngineScan' and method 'onViewClicked'");
    target.ivEngineScan = Utils.castView(view, R.id.iv_engine_scan, "field 'ivEngineScan'", ImageView.class);
    ivEngineScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_bg, "field 'vBg' and method 'onViewClicked'");
    // vBg is declared as a plain View, so no cast is needed.
    target.vBg = view;
    vBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_tab, "field 'smartTabLayout'", SmartTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_vin_history, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm2, "field 'btConfirm2' and method 'onViewClicked'");
    target.btConfirm2 = Utils.castView(view, R.id.bt_confirm2, "field 'btConfirm2'", Button.class);
    btConfirm2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flyWindow = Utils.findRequiredViewAsType(source, R.id.fly_window, "field 'flyWindow'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindInputUnitActivity target = this.target;
    // A second call to unbind fails here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding; any later use of
    // these fields will hit null.
    target.actvUnitName = null;
    target.etDriverName = null;
    target.myTimaTitleView = null;
    target.tvNameTitle = null;
    target.tvWorkTitle = null;
    target.tvVinTitle = null;
    target.etVin = null;
    target.ivVinScan = null;
    target.tvEngineTitle = null;
    target.etEngine = null;
    target.ivEngineScan = null;
    target.btConfirm = null;
    target.vBg = null;
    target.smartTabLayout = null;
    target.vp = null;
    target.btConfirm2 = null;
    target.flyWindow = null;

    // Removing the listeners stops the views from referring back to the activity through target.
    ivVinScanView.setOnClickListener(null);
    ivVinScanView = null;
    ivEngineScanView.setOnClickListener(null);
    ivEngineScanView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    vBgView.setOnClickListener(null);
    vBgView = null;
    btConfirm2View.setOnClickListener(null);
    btConfirm2View = null;
  }
}
