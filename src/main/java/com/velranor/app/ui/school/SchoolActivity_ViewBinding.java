/*
 * Connects SchoolActivity's fields to views found in a source view and routes clicks on three of
 * them to target.onClick; unbind undoes all of it. The constructor looks up each view by id and
 * stores it in the matching target field. The three clickable views are also kept in the
 * view2131... fields so unbind can remove their listeners. The constructor runs first, and unbind
 * may then run only once.
 */
package com.velranor.app.ui.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class SchoolActivity_ViewBinding<T extends SchoolActivity> implements Unbinder {
    protected T target;

    /**
     * Views that carry click listeners, kept only so unbind can detach them.
     */
    private View view2131493040;
    private View view2131492997;
    private View view2131494745;

    @UiThread
    public SchoolActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from source, and the quoted text names
        // the field in the error message. tv_title is looked up under the tv_title2 id.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_menu2, "field 'btnMenu' and method 'onClick'");
        target.btnMenu = Utils.castView(view, R.id.btn_menu2, "field 'btnMenu'", RelativeLayout.class);
        view2131493040 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on the menu
        // reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back2, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btn_back2, "field 'btnBack'", RelativeLayout.class);
        view2131492997 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name_new, "field 'tvSchoolName'", TextView.class);
        target.tvShcooleAddr = Utils.findRequiredViewAsType(source, R.id.tv_shcoole_addr_new, "field 'tvShcooleAddr'", TextView.class);
        // The tal_school view is bound as a LinearLayout, and castView throws if the view is of
        // another type.
        view = Utils.findRequiredView(source, R.id.tal_school, "field 'tal_linear' and method 'onClick'");
        target.tal_linear = Utils.castView(view, R.id.tal_school, "field 'tal_linear'", LinearLayout.class);
        view2131494745 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tel_new = Utils.findRequiredViewAsType(source, R.id.tv_tel_new_1, "field 'tel_new'", TextView.class);
        target.textView_jvli = Utils.findRequiredViewAsType(source, R.id.school_activity_jvli, "field 'textView_jvli'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.tv_schoolsrarch_new_item_xing, "field 'ratingBar'", RatingBar.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tel_2, "field 'tv_tag'", TextView.class);
        target.textView_fenshu = Utils.findRequiredViewAsType(source, R.id.tv_school_new_fenshu, "field 'textView_fenshu'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.tv_title = null;
        target.btnMenu = null;
        target.btnBack = null;
        target.tvSchoolName = null;
        target.tvShcooleAddr = null;
        target.tal_linear = null;
        target.tel_new = null;
        target.textView_jvli = null;
        target.ratingBar = null;
        target.tv_tag = null;
        target.textView_fenshu = null;
        // Listeners are cleared before the references are dropped, so the views no longer call
        // back into the activity.
        this.view2131493040.setOnClickListener(null);
        this.view2131493040 = null;
        this.view2131492997.setOnClickListener(null);
        this.view2131492997 = null;
        this.view2131494745.setOnClickListener(null);
        this.view2131494745 = null;

        this.target = null;
    }
}
