/*
 * Connects an IllegalListActivity to its layout. The constructor looks up each annotated view by
 * id in source, casts it to the field's type and stores it on the target. It also gives the back
 * button, the query row and the add-car button debouncing listeners that forward to
 * target.onClick. unbind clears those fields and listeners and may be called only once.
 */
package com.velranor.app.ui.legalquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;
import com.velranor.app.views.XListView;

public class IllegalListActivity_ViewBinding<T extends IllegalListActivity> implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings were already released.
     */
    protected T target;

    /**
     * Each of these three fields keeps a clickable view so that unbind can remove its listener.
     */
    private View view2131492996;

    private View view2131494216;

    private View view2131492991;

    @UiThread
    public IllegalListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with a message naming the field and method when the id is not in
        // source, so binding fails at once rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        view2131492996 = view;
        // The debouncing listener passes one click through to doClick and ignores repeats that
        // arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.vpLegalFragment = Utils.findRequiredViewAsType(source, R.id.vp_legal_fragmenttt, "field 'vpLegalFragment'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.lv_wz, "field 'lvWz' and method 'onClick'");
        target.lvWz = Utils.castView(view, R.id.lv_wz, "field 'lvWz'", LinearLayout.class);
        view2131494216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.xlvIllegal = Utils.findRequiredViewAsType(source, R.id.xlv_illegal, "field 'xlvIllegal'", XListView.class);
        target.txt_wwzmsg = Utils.findRequiredViewAsType(source, R.id.txt_wwzmsg, "field 'txt_wwzmsg'", TextView.class);
        target.lv_nodata = Utils.findRequiredViewAsType(source, R.id.lv_nodata, "field 'lv_nodata'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_add_other, "field 'btnAddOther' and method 'onClick'");
        target.btnAddOther = Utils.castView(view, R.id.btn_add_other, "field 'btnAddOther'", Button.class);
        view2131492991 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws instead of quietly clearing the already-null fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnBack = null;
        target.tvTitle = null;
        target.vpLegalFragment = null;
        target.lvWz = null;
        target.xlvIllegal = null;
        target.txt_wwzmsg = null;
        target.lv_nodata = null;
        target.btnAddOther = null;

        // The listeners are removed so the views stop holding the anonymous listeners, which
        // reference target.
        view2131492996.setOnClickListener(null);
        view2131492996 = null;
        view2131494216.setOnClickListener(null);
        view2131494216 = null;
        view2131492991.setOnClickListener(null);
        view2131492991 = null;

        this.target = null;
    }
}
