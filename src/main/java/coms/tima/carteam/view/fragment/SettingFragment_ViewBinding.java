/*
 * Connects SettingFragment to its inflated layout in the Butter Knife style. The constructor looks
 * up each view by id in source, stores it in the fragment's fields, and gives nine clickable views
 * a debouncing listener that forwards to onViewClicked, which then switches on the view id. Each
 * clickable view is also kept here so unbind can detach its listener and clear the fragment's
 * fields. unbind may run only once; a second call throws IllegalStateException.
 */
package coms.tima.carteam.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import coms.tima.carteam.widget.TimaTitleView;

import coms.tima.carteam.R;

public class SettingFragment_ViewBinding implements Unbinder {

    private SettingFragment         target;
    /**
     * Each of these holds a clickable view only so unbind can remove its listener later.
     */
    private View bindVehicleView;
    private View carTypeView;
    private View carLengthView;
    private View destinationView;
    private View startTimeView;
    private View endTimeView;
    private View confirmView;
    private View distanceView;
    private View departView;

    @UiThread
    public SettingFragment_ViewBinding(SettingFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with a message naming the field when the id is missing from
        // the layout or has the wrong view type.
        target.tvDeparPlace = Utils.findRequiredViewAsType(source, R.id.tv_depart_palce, "field 'tvDeparPlace'", TextView.class);
        target.tvDesTinationPlace = Utils.findRequiredViewAsType(source, R.id.tv_destination_palce, "field 'tvDesTinationPlace'", TextView.class);
        target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStarttime'", TextView.class);
        target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndtime'", TextView.class);
        target.tvDiatance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDiatance'", TextView.class);
        target.tvCarType = Utils.findRequiredViewAsType(source,R.id.tv_car_type,"field 'tvCarType'",TextView.class);
        target.myTimaTitleView = Utils.findRequiredViewAsType(source,R.id.my_tima_title_view,"field 'myTimaTitleView'",TimaTitleView.class);
        target.sb = Utils.findRequiredViewAsType(source,R.id.sb,"field 'sb'", CheckBox.class);
        target.llSet = Utils.findRequiredViewAsType(source,R.id.ll_set,"field 'llSet'", LinearLayout.class);
        // The confirm button is both the cvbt field, which showSwitchState hides and shows, and a
        // click target, so one lookup fills both.
        View view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'cvbt' and method 'onViewClicked'");
        target.cvbt = view;
        confirmView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables on the main thread,
        // so a fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining lookups only register clicks; every one forwards to the same
        // onViewClicked, which tells them apart by view id.
        view = Utils.findRequiredView(source,R.id.rl_depart_palce,"method 'onViewClicked'");
        departView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source,R.id.rl_destination_palce,"method 'onViewClicked'");
        destinationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source,R.id.rl_start_time,"method 'onViewClicked'");
        startTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source,R.id.rl_end_time,"method 'onViewClicked'");
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source,R.id.rl_car_type_palce,"method 'onViewClicked'");
        carTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source,R.id.rl_car_length,"method 'onViewClicked'");
        carLengthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source,R.id.rl_distance,"method 'onViewClicked'");
        distanceView= view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source,R.id.lly_bind_vehicle,"method 'onViewClicked'");
        bindVehicleView = view;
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
        SettingFragment target = this.target;
        // A null target means unbind has already run, so a second call fails at once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is cleared first, and then each field the constructor set is reset
        // to null, releasing the views.
        this.target = null;
        target.tvDeparPlace = null;
        target.tvDesTinationPlace = null;
        target.tvStarttime = null;
        target.tvEndtime = null;
        target.tvDiatance = null;
        target.tvCarType = null;
        target.myTimaTitleView = null;
        target.sb = null;
        target.llSet = null;
        target.cvbt = null;
        // Listeners are removed before the references are dropped, so a view that outlives the
        // fragment no longer calls back into it.
        confirmView.setOnClickListener(null);
        confirmView = null;
        departView.setOnClickListener(null);
        departView = null;
        destinationView.setOnClickListener(null);
        destinationView = null;
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        carTypeView.setOnClickListener(null);
        carTypeView = null;
        carLengthView.setOnClickListener(null);
        carLengthView = null;
        distanceView.setOnClickListener(null);
        distanceView = null;
        bindVehicleView.setOnClickListener(null);
        bindVehicleView = null;
    }
}
