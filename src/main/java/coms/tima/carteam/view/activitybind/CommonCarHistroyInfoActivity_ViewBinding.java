/*
 * Connects CommonCarHistroyInfoActivity to its layout through ButterKnife. The constructor looks
 * up each bound view by id under a root view, casts it to the field's type and stores it in the
 * activity. It gives the query, settings and two time buttons debounced click listeners that all
 * forward to onViewClicked. unbind detaches those listeners and nulls the activity's fields, and
 * it can run once only.
 */
package coms.tima.carteam.view.activitybind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import coms.tima.carteam.R;
import coms.tima.carteam.widget.TimaTitleView;

public class CommonCarHistroyInfoActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second call to unbind is detected.
     */
    private CommonCarHistroyInfoActivity target;

    /**
     * These views are kept only so that unbind can remove their click listeners.
     */
    private View commonFindView;
    private View commonSetView;
    private View endTimeView;
    private View startTimeView;

    @UiThread
    public CommonCarHistroyInfoActivity_ViewBinding(CommonCarHistroyInfoActivity target) {
        // The window's decor view is used as the root, so the search covers the activity's whole
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonCarHistroyInfoActivity_ViewBinding(final CommonCarHistroyInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
        // quoted text names the field in that error message.
        target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.my_tima_title_view, "field 'myTimaTitleView'", TimaTitleView.class);
        target.commonInfoRecycler = Utils.findRequiredViewAsType(source, R.id.common_info_recycler, "field 'commonInfoRecycler'", RecyclerView.class);
        target.tvCommonTotal = Utils.findRequiredViewAsType(source, R.id.tv_common_total, "field 'tvCommonTotal'", TextView.class);
        // common_find is both a bound field and a click target, so it is looked up once and then
        // cast for the field.
        view = Utils.findRequiredView(source, R.id.common_find, "field 'commonFind' and method 'onViewClicked'");
        target.commonFind = Utils.castView(view, R.id.common_find, "field 'commonFind'", TextView.class);
        commonFindView = view;
        // DebouncingOnClickListener ignores a click that comes right after one it has just
        // handled, so a double tap does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.srfCommonInfo = Utils.findRequiredViewAsType(source, R.id.srf_common_info, "field 'srfCommonInfo'", SwipeRefreshLayout.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
        // The remaining three views are click targets only and are not stored in any activity
        // field.
        view = Utils.findRequiredView(source, R.id.common_set, "method 'onViewClicked'");
        commonSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btEndTime, "method 'onViewClicked'");
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btStartTime, "method 'onViewClicked'");
        startTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonCarHistroyInfoActivity target = this.target;
        // unbind clears target before doing anything else, so calling it a second time ends here
        // with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myTimaTitleView = null;
        target.commonInfoRecycler = null;
        target.tvCommonTotal = null;
        target.commonFind = null;
        target.srfCommonInfo = null;
        target.tvStartTime = null;
        target.tvEndTime = null;

        // Removing the listeners stops these views from holding the activity, which each anonymous
        // listener captures.
        commonFindView.setOnClickListener(null);
        commonFindView = null;
        commonSetView.setOnClickListener(null);
        commonSetView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        startTimeView.setOnClickListener(null);
        startTimeView = null;
    }
}
