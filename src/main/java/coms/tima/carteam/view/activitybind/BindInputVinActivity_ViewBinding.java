/*
 * Connects BindInputVinActivity's six view fields to views found under a root view, and sends
 * clicks on five controls to onViewClicked. The one-argument constructor uses the window's decor
 * view as that root. Each clicked view is kept in a field so unbind can detach its listener after
 * clearing the activity's fields.
 */
package coms.tima.carteam.view.activitybind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import coms.tima.carteam.widget.TimaTitleView;

import coms.tima.carteam.R;
import coms.tima.carteam.widget.smarttab.SmartTabLayout;

public class BindInputVinActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, so a second unbind fails the null check.
     */
    private BindInputVinActivity target;

    /**
     * These references exist only so unbind can remove the click listeners later.
     */
    private View viewConfirm;
    private View viewBackground;
    private View viewConfirm2;
    private View viewVinScan;
    private View viewEngineScan;

    @UiThread
    public BindInputVinActivity_ViewBinding(BindInputVinActivity target) {
        // Uses the whole window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindInputVinActivity_ViewBinding(final BindInputVinActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field in its message, when the id is absent or
        // the view is not of the requested type.
        target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.my_tima_title_view, "field 'myTimaTitleView'", TimaTitleView.class);
        target.etVin = Utils.findRequiredViewAsType(source, R.id.et_vin, "field 'etVin'", EditText.class);
        target.etEngine = Utils.findRequiredViewAsType(source, R.id.et_engine, "field 'etEngine'", EditText.class);
        target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_tab, "field 'smartTabLayout'", SmartTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp_vin_history, "field 'vp'", ViewPager.class);
        target.flyWindow = Utils.findRequiredViewAsType(source, R.id.fly_window, "field 'flyWindow'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
        viewConfirm = view;
        // DebouncingOnClickListener lets through only one click of a rapid burst, so a double tap
        // does not send the bind twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_bg, "method 'onViewClicked'");
        viewBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_confirm2, "method 'onViewClicked'");
        viewConfirm2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_vin_scan, "method 'onViewClicked'");
        viewVinScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_engine_scan, "method 'onViewClicked'");
        viewEngineScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BindInputVinActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding on to its views after unbind.
        target.myTimaTitleView = null;
        target.etVin = null;
        target.etEngine = null;
        target.smartTabLayout = null;
        target.vp = null;
        target.flyWindow = null;

        // Removing the listeners stops the views from keeping a reference to the activity.
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewBackground.setOnClickListener(null);
        viewBackground = null;
        viewConfirm2.setOnClickListener(null);
        viewConfirm2 = null;
        viewVinScan.setOnClickListener(null);
        viewVinScan = null;
        viewEngineScan.setOnClickListener(null);
        viewEngineScan = null;
    }
}
