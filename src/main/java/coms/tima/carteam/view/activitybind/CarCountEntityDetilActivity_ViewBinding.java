/*
 * Finds the title view and the RecyclerView in a source view and stores them in
 * CarCountEntityDetilActivity's fields. It sets no listeners, so unbind only nulls the target and
 * the two fields.
 */
package coms.tima.carteam.view.activitybind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import coms.tima.carteam.R;
import coms.tima.carteam.widget.TimaTitleView;

public class CarCountEntityDetilActivity_ViewBinding implements Unbinder {
    private CarCountEntityDetilActivity target;

    @UiThread
    public CarCountEntityDetilActivity_ViewBinding(CarCountEntityDetilActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarCountEntityDetilActivity_ViewBinding(CarCountEntityDetilActivity target, View source) {
        this.target = target;

        target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.my_tima_title_view, "field 'myTimaTitleView'", TimaTitleView.class);
        // A missing R.id.rvShow, or a view that is not a RecyclerView, makes construction throw
        // with the quoted field description.
        target.rvShow = Utils.findRequiredViewAsType(source, R.id.rvShow, "field 'rvShow'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarCountEntityDetilActivity target = this.target;
        // A second unbind throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myTimaTitleView = null;
        target.rvShow = null;
    }
}
