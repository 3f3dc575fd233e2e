/*
 * Connects a DriverAnalysisActivity to the views of its inflated layout. The constructor looks up
 * fourteen views by id, stores them in the activity's fields, and wires three clickable views to
 * the activity's onViewClicked. unbind reverses all of it: it clears the fields, detaches the
 * listeners and drops the target. It may run only once after the constructor, because a second
 * call throws.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;

public class DriverAnalysisActivity_ViewBinding<T extends DriverAnalysisActivity> implements Unbinder {
    /**
     * The bound activity. It becomes null after unbind, which is how a second unbind call is
     * detected.
     */
    protected T target;

    /**
     * Kept so unbind can detach the listener set on this view; the next two view fields serve the
     * same purpose for the other click targets.
     */
    private View view2131757574;

    private View view2131757576;

    private View view2131757595;

    @UiThread
    public DriverAnalysisActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.vCommonActionbar = Utils.findRequiredView(source, R.id.v_common_actionbar, "field 'vCommonActionbar'");
        // The AsType variant also casts the found view, and fails if it is not a TextView (or a
        // RelativeLayout, for rellaySharpTurn).
        target.tvRapidAcceleration = Utils.findRequiredViewAsType(source, R.id.tv_rapid_acceleration, "field 'tvRapidAcceleration'", TextView.class);
        target.tvRapidBrake = Utils.findRequiredViewAsType(source, R.id.tv_rapid_brake, "field 'tvRapidBrake'", TextView.class);
        target.tvRapidTurn = Utils.findRequiredViewAsType(source, R.id.tv_rapid_turn, "field 'tvRapidTurn'", TextView.class);
        target.rellaySharpTurn = Utils.findRequiredViewAsType(source, R.id.rellay_sharp_turn, "field 'rellaySharpTurn'", RelativeLayout.class);
        target.tvDriveTime = Utils.findRequiredViewAsType(source, R.id.tv_drive_time, "field 'tvDriveTime'", TextView.class);
        target.tvDriveTimeUnit = Utils.findRequiredViewAsType(source, R.id.tv_drive_time_unit, "field 'tvDriveTimeUnit'", TextView.class);
        target.tvDriveTimeTotal = Utils.findRequiredViewAsType(source, R.id.tv_drive_time_total, "field 'tvDriveTimeTotal'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.tvDistanceTotal = Utils.findRequiredViewAsType(source, R.id.tv_distance_total, "field 'tvDistanceTotal'", TextView.class);
        target.tvSpeedAverage = Utils.findRequiredViewAsType(source, R.id.tv_speed_average, "field 'tvSpeedAverage'", TextView.class);
        target.tvSpeedAverage1 = Utils.findRequiredViewAsType(source, R.id.tv_speed_average1, "field 'tvSpeedAverage1'", TextView.class);
        target.tvSpeedMax = Utils.findRequiredViewAsType(source, R.id.tv_speed_max, "field 'tvSpeedMax'", TextView.class);
        target.tvSpeedMax1 = Utils.findRequiredViewAsType(source, R.id.tv_speed_max1, "field 'tvSpeedMax1'", TextView.class);
        // All three clickable views route to the same onViewClicked, which must tell them apart by
        // the view passed in.
        view = Utils.findRequiredView(source, R.id.iv_titlebar_back, "method 'onViewClicked'");
        view2131757574 = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        view = Utils.findRequiredView(source, R.id.iv_titlebar_share, "method 'onViewClicked'");
        view2131757576 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        view = Utils.findRequiredView(source, R.id.btn_to_driver_history, "method 'onViewClicked'");
        view2131757595 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the check and the clearing act on one reference; calling unbind a
        // second time throws IllegalStateException.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the activity from holding the old view tree.
        target.vCommonActionbar = null;
        target.tvRapidAcceleration = null;
        target.tvRapidBrake = null;
        target.tvRapidTurn = null;
        target.rellaySharpTurn = null;
        target.tvDriveTime = null;
        target.tvDriveTimeUnit = null;
        target.tvDriveTimeTotal = null;
        target.tvDistance = null;
        target.tvDistanceTotal = null;
        target.tvSpeedAverage = null;
        target.tvSpeedAverage1 = null;
        target.tvSpeedMax = null;
        target.tvSpeedMax1 = null;

        // Listeners are removed because each anonymous listener holds the target, which would keep
        // the activity reachable through these views.
        view2131757574.setOnClickListener(null);
        view2131757574 = null;
        view2131757576.setOnClickListener(null);
        view2131757576 = null;
        view2131757595.setOnClickListener(null);
        view2131757595 = null;

        // Cleared last, which marks this binding as spent.
        this.target = null;
    }
}
