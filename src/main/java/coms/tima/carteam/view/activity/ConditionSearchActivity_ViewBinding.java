/*
 * Connects ConditionSearchActivity to its layout. Each bound field is looked up by id in a source
 * view and cast to its declared type. The two place fields, the status row and the search button
 * get click listeners that all forward to target.onViewClicked. Those four views are kept so
 * unbind can detach the listeners and clear the activity's fields.
 */
package coms.tima.carteam.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import coms.tima.carteam.R;

public class ConditionSearchActivity_ViewBinding implements Unbinder {
    private ConditionSearchActivity target;

    private View viewDepartPlace;
    private View viewDesPlace;
    private View viewSelectType;
    private View viewSearch;

    @UiThread
    public ConditionSearchActivity_ViewBinding(ConditionSearchActivity target) {
        // With only the activity given, its window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConditionSearchActivity_ViewBinding(final ConditionSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, using the description text in its
        // message. Each place field is both stored in a field and made clickable, and the view is
        // also kept here for unbind.
        view = Utils.findRequiredView(source, R.id.search_depart_palce_et, "field 'etDepartPlace' and method 'onViewClicked'");
        target.etDepartPlace = Utils.castView(view, R.id.search_depart_palce_et, "field 'etDepartPlace'", EditText.class);
        viewDepartPlace = view;
        // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself
        // on the main thread, so a quick double tap is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_des_palce_et, "field 'etDesPlace' and method 'onViewClicked'");
        target.etDesPlace = Utils.castView(view, R.id.search_des_palce_et, "field 'etDesPlace'", EditText.class);
        viewDesPlace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.etWeightLow = Utils.findRequiredViewAsType(source, R.id.search_tv_cargo_weight_low, "field 'etWeightLow'", EditText.class);
        target.etWeighthigh = Utils.findRequiredViewAsType(source, R.id.search_tv_cargo_weight_high, "field 'etWeighthigh'", EditText.class);
        target.etCargoType = Utils.findRequiredViewAsType(source, R.id.et_cargo_type, "field 'etCargoType'", EditText.class);
        // The status row and search button have no field on the activity; their views are kept
        // here only so unbind can remove the listeners.
        view = Utils.findRequiredView(source, R.id.ll_select_type, "method 'onViewClicked'");
        viewSelectType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_search, "method 'onViewClicked'");
        viewSearch = view;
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
        ConditionSearchActivity target = this.target;
        // target is cleared before anything else, so a second unbind fails at this check instead
        // of touching views already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etDepartPlace = null;
        target.etDesPlace = null;
        target.tvOrderType = null;
        target.etWeightLow = null;
        target.etWeighthigh = null;
        target.etCargoType = null;

        // Removing the listeners stops the views from calling back into the activity after
        // unbinding.
        viewDepartPlace.setOnClickListener(null);
        viewDepartPlace = null;
        viewDesPlace.setOnClickListener(null);
        viewDesPlace = null;
        viewSelectType.setOnClickListener(null);
        viewSelectType = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
