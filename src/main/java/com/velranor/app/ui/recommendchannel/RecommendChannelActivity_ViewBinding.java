/*
 * Connects RecommendChannelActivity to its layout. The constructor finds every bound view by id in
 * the source view, writes it into the activity's fields, and gives six views a debounced click
 * listener that forwards to the activity's click method. The binder keeps those six clickable
 * views in its own fields so unbind can detach their listeners later. unbind clears the activity
 * fields, removes the listeners and drops the target, and it can succeed only once.
 */
package com.velranor.app.ui.recommendchannel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

/**
 * The type parameter lets the binder serve RecommendChannelActivity or a subclass of it.
 */
public class RecommendChannelActivity_ViewBinding<T extends RecommendChannelActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    protected T target;

    /**
     * Each of these holds one view that received a click listener, kept only so unbind can remove
     * it; three of them, the two recommend layouts and the phone button, have no matching activity
     * field.
     */
    private View view2131492996;
    private View view2131494456;
    private View view2131494454;
    private View view2131494449;
    private View view2131494634;
    private View view2131494632;

    @UiThread
    public RecommendChannelActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, quoting the description text, when the id is missing from the
        // layout, so every view here must exist.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        // btn_back is both a field and a click target, so it is stored in the activity and in a
        // listener field.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'click'");
        target.btnBack = view;
        view2131492996 = view;
        // The debounced listener forwards the click to target.click, which switches on the view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.recommendChannelLayout = Utils.findRequiredView(source, R.id.recommend_channel_layout, "field 'recommendChannelLayout'");
        target.shopLayout = Utils.findRequiredView(source, R.id.shop_layout, "field 'shopLayout'");
        target.choosedChannelLayout = Utils.findRequiredView(source, R.id.choosed_channel_layout, "field 'choosedChannelLayout'");
        view = Utils.findRequiredView(source, R.id.rc_load_error_page, "field 'rcLoadErrorPage' and method 'click'");
        target.rcLoadErrorPage = view;
        view2131494449 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tvSchoolsearchItemJuli = Utils.findRequiredViewAsType(source, R.id.tv_schoolsrarch_item_juli, "field 'tvSchoolsearchItemJuli'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.tv_schoolsrarch_item_xing, "field 'ratingBar'", RatingBar.class);
        target.biaoQianView = Utils.findRequiredViewAsType(source, R.id.tv_schoolsrarch_item_biaoqian, "field 'biaoQianView'", TextView.class);
        target.tvFenShu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tvFenShu'", TextView.class);
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.tv_schoolsrarch_item_title, "field 'itemTitle'", TextView.class);
        target.itemAddr = Utils.findRequiredViewAsType(source, R.id.tv_schoolsrarch_item_addr, "field 'itemAddr'", TextView.class);
        view = Utils.findRequiredView(source, R.id.school_item_yuyue, "field 'schoolItemYuyue' and method 'click'");
        target.schoolItemYuyue = view;
        view2131494634 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.nightServiceFlag = Utils.findRequiredView(source, R.id.night_service_flag, "field 'nightServiceFlag'");
        target.choosedChannelTv = Utils.findRequiredViewAsType(source, R.id.choosed_channel_tv, "field 'choosedChannelTv'", TextView.class);
        // These three ids are click targets only, and their views are not written to the activity.
        view = Utils.findRequiredView(source, R.id.recommend_shop_layout, "method 'click'");
        view2131494456 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recommend_other_layout, "method 'click'");
        view2131494454 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.school_item_tel, "method 'click'");
        view2131494632 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the activity from holding the views after unbinding.
        target.title = null;
        target.btnBack = null;
        target.recommendChannelLayout = null;
        target.shopLayout = null;
        target.choosedChannelLayout = null;
        target.rcLoadErrorPage = null;
        target.tvSchoolsearchItemJuli = null;
        target.ratingBar = null;
        target.biaoQianView = null;
        target.tvFenShu = null;
        target.itemTitle = null;
        target.itemAddr = null;
        target.schoolItemYuyue = null;
        target.nightServiceFlag = null;
        target.choosedChannelTv = null;

        // Each listener is removed before its view reference is dropped, since the listener holds
        // the target.
        view2131492996.setOnClickListener(null);
        view2131492996 = null;
        view2131494449.setOnClickListener(null);
        view2131494449 = null;
        view2131494634.setOnClickListener(null);
        view2131494634 = null;
        view2131494456.setOnClickListener(null);
        view2131494456 = null;
        view2131494454.setOnClickListener(null);
        view2131494454 = null;
        view2131494632.setOnClickListener(null);
        view2131494632 = null;

        this.target = null;
    }
}
