/*
 * Connects the fragment to its layout: the constructor finds each required view in source by id,
 * casts it to the field's type and assigns it to the fragment, then registers a debouncing click
 * listener on the suggestion link that forwards to onViewClicked. unbind reverses this by clearing
 * every field and the listener, and works once; a second call throws IllegalStateException.
 */
package coms.tima.carteam.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import coms.tima.carteam.R;

public class DriverAnalysisRecentlyFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private DriverAnalysisRecentlyFragment target;

    /**
     * Kept so that unbind can remove the click listener it registered.
     */
    private View suggestRuleView;

    @UiThread
    public DriverAnalysisRecentlyFragment_ViewBinding(final DriverAnalysisRecentlyFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.tvDriverScore = Utils.findRequiredViewAsType(source, R.id.tv_driver_score, "field 'tvDriverScore'", TextView.class);
        target.rellayDriverScore = Utils.findRequiredViewAsType(source, R.id.rellay_driver_score, "field 'rellayDriverScore'", RelativeLayout.class);
        target.tvDriverScoreTime = Utils.findRequiredViewAsType(source, R.id.tv_driver_score_time, "field 'tvDriverScoreTime'", TextView.class);
        target.tvRapidAccelaration = Utils.findRequiredViewAsType(source, R.id.tv_rapid_acceleration, "field 'tvRapidAccelaration'", TextView.class);
        target.tvRapidBrake = Utils.findRequiredViewAsType(source, R.id.tv_rapid_brake, "field 'tvRapidBrake'", TextView.class);
        target.tvRapidTurn = Utils.findRequiredViewAsType(source, R.id.tv_rapid_turn, "field 'tvRapidTurn'", TextView.class);
        target.tvOilConsumeAve = Utils.findRequiredViewAsType(source, R.id.tv_oil_consume_average, "field 'tvOilConsumeAve'", TextView.class);
        target.tvDriveTime = Utils.findRequiredViewAsType(source, R.id.tv_drive_time, "field 'tvDriveTime'", TextView.class);
        target.tvSpeedAve = Utils.findRequiredViewAsType(source, R.id.tv_speed_average, "field 'tvSpeedAve'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.tvSpeedMax = Utils.findRequiredViewAsType(source, R.id.tv_speed_max, "field 'tvSpeedMax'", TextView.class);
        target.rellaySharpTurn = Utils.findRequiredViewAsType(source, R.id.rellay_sharp_turn, "field 'rellaySharpTurn'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.linlay_suggest_rule, "method 'onViewClicked'");
        suggestRuleView = view;
        // ButterKnife's debouncing listener drops further clicks until the main thread has handled
        // the current one, so a double tap opens one popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the fragment reachable while the field itself is cleared.
        DriverAnalysisRecentlyFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views so that a repeated unbind fails at the null check above.
        this.target = null;

        // Nulling the views is what lets the score animator's null check skip frames that arrive
        // after unbinding.
        target.tvDriverScore = null;
        target.rellayDriverScore = null;
        target.tvDriverScoreTime = null;
        target.tvRapidAccelaration = null;
        target.tvRapidBrake = null;
        target.tvRapidTurn = null;
        target.tvOilConsumeAve = null;
        target.tvDriveTime = null;
        target.tvSpeedAve = null;
        target.tvDistance = null;
        target.tvSpeedMax = null;
        target.rellaySharpTurn = null;

        // Removing the listener stops clicks after unbinding from reaching a fragment whose views
        // are gone.
        suggestRuleView.setOnClickListener(null);
        suggestRuleView = null;
    }
}
