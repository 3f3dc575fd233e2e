/*
 * Connects BindReturnActivity's six label fields to views under a root view and sends
 * confirm-button clicks to onViewClicked. The click goes through a debouncing listener, so rapid
 * repeat taps count once. unbind clears the fields and the listener, and throws if it is called
 * twice.
 */
package coms.tima.carteam.view.activitybind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import coms.tima.carteam.R;

public class BindReturnActivity_ViewBinding implements Unbinder {

    private BindReturnActivity target;

    /**
     * Kept only so unbind can detach the confirm button's listener.
     */
    private View view_btn0;

    @UiThread
    public BindReturnActivity_ViewBinding(BindReturnActivity target) {
        // Searches the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindReturnActivity_ViewBinding(final BindReturnActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, when the id is absent or the view is not a
        // TextView.
        target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
        target.tvBranchName = Utils.findRequiredViewAsType(source, R.id.tv_branchName, "field 'tvBranchName'", TextView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driverName, "field 'tvDriverName'", TextView.class);
        target.tvDriverState = Utils.findRequiredViewAsType(source, R.id.tv_drive_state, "field 'tvDriverState'", TextView.class);
        target.tvVin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tvVin'", TextView.class);
        target.tvEngine = Utils.findRequiredViewAsType(source, R.id.tv_engine, "field 'tvEngine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
        view_btn0 = view;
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
        BindReturnActivity target = this.target;
        // A second unbind fails here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding on to its views.
        target.tvPlate = null;
        target.tvBranchName = null;
        target.tvDriverName = null;
        target.tvDriverState = null;
        target.tvVin = null;
        target.tvEngine = null;

        // Detaching the listener stops the button from keeping a reference to the activity.
        view_btn0.setOnClickListener(null);
        view_btn0 = null;
    }
}
