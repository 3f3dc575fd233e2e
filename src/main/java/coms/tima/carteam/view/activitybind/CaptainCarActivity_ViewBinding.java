/*
 * Connects CaptainCarActivity to its layout. It finds the title view and seven clickable entries
 * in a source view, assigns them to the activity's fields, and routes each click to
 * target.onViewClicked. It keeps private references to the clickable views so that unbind can
 * detach their listeners after the activity's fields are cleared. unbind may run once; a second
 * call throws because target is already null.
 */
package coms.tima.carteam.view.activitybind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import coms.tima.carteam.R;
import coms.tima.carteam.widget.TimaTitleView;

public class CaptainCarActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. A null value marks the bindings as cleared.
     */
    private CaptainCarActivity target;

    /**
     * These private copies survive the nulling of the target's fields in unbind, so the listeners
     * can still be removed afterwards.
     */
    private View driverView;
    private View carView;
    private View carlocView;
    private View carHisView;
    private View vehicleConditionView;
    private View failureAlarmView;
    private View maincarView;

    @UiThread
    public CaptainCarActivity_ViewBinding(CaptainCarActivity target) {
        // Searches the whole window's decor view. The content view must therefore already be set,
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaptainCarActivity_ViewBinding(final CaptainCarActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted field description if the id is absent or
        // the view is not a TimaTitleView.
        target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.my_tima_title_view, "field 'myTimaTitleView'", TimaTitleView.class);
        // The local view is reused for each entry. Each one goes through the same steps: required
        // lookup, assignment to the activity field, a private copy, and a click listener.
        view = Utils.findRequiredView(source, R.id.driver, "field 'driver' and method 'onViewClicked'");
        target.driver = view;
        driverView = view;
        // DebouncingOnClickListener suppresses a repeat click that arrives before it re-enables,
        // so a fast double tap does not launch the target screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view itself, because onViewClicked switches on its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.car, "field 'car' and method 'onViewClicked'");
        target.car = view;
        carView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.carloc, "field 'carloc' and method 'onViewClicked'");
        target.carloc = view;
        carlocView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.maincar, "field 'maincar' and method 'onViewClicked'");
        target.maincar = view;
        maincarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_car_his, "field 'll_car_his' and method 'onViewClicked'");
        target.ll_car_his = view;
        carHisView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_VehicleCondition, "field 'll_VehicleCondition' and method 'onViewClicked'");
        target.ll_VehicleCondition = view;
        vehicleConditionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_FailureAlarm, "field 'll_FailureAlarm' and method 'onViewClicked'");
        target.ll_FailureAlarm = view;
        failureAlarmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CaptainCarActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears target first, so any later unbind hits the guard above.
        this.target = null;

        target.myTimaTitleView = null;
        target.driver = null;
        target.car = null;
        target.carloc = null;
        target.maincar = null;
        target.ll_car_his = null;
        target.ll_VehicleCondition = null;
        target.ll_FailureAlarm = null;

        // Setting the listener to null drops the anonymous listener. That listener holds the
        // activity, so clearing it stops the view from keeping the activity reachable.
        driverView.setOnClickListener(null);
        driverView = null;
        carView.setOnClickListener(null);
        carView = null;
        carlocView.setOnClickListener(null);
        carlocView = null;
        maincarView.setOnClickListener(null);
        maincarView = null;
        carHisView.setOnClickListener(null);
        carHisView = null;
        vehicleConditionView.setOnClickListener(null);
        vehicleConditionView = null;
        failureAlarmView.setOnClickListener(null);
        failureAlarmView = null;
    }
}
