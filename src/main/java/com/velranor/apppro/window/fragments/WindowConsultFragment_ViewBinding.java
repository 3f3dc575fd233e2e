/*
 * Connects WindowConsultFragment's fields to views in its inflated layout and wires three of those
 * views to onViewClicked. The constructor looks up each id in source and fails at once, naming the
 * field, when a view is missing or has the wrong type. It keeps the three clickable views in
 * private fields so that unbind can detach their listeners. unbind nulls every target field,
 * removes the listeners, drops the target, and may be called only once.
 */
package com.velranor.apppro.window.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.apppro.window.R;

public class WindowConsultFragment_ViewBinding<T extends WindowConsultFragment> implements Unbinder {
    /**
     * Becomes null in unbind, and the guard at the start of unbind depends on that.
     */
    protected T target;

    /**
     * These fields are held only so unbind can clear listeners: view2131756078 is btn_menu2,
     * view2131756735 is lv_zixun_bt and view2131756739 is lv_shaixuan_bt.
     */
    private View view2131756078;
    private View view2131756739;
    private View view2131756735;

    @UiThread
    public WindowConsultFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each view that needs both a field assignment and a click listener.
        View view;
        target.timaCommonActionbar = Utils.findRequiredView(source, R.id.tima_common_actionbar, "field 'timaCommonActionbar'");
        target.timaNewcommonTitle = Utils.findRequiredViewAsType(source, R.id.tima_newcommon_title, "field 'timaNewcommonTitle'", TextView.class);
        target.imgTitleType2 = Utils.findRequiredViewAsType(source, R.id.img_title_type2, "field 'imgTitleType2'", ImageView.class);
        target.textDingwei = Utils.findRequiredViewAsType(source, R.id.text_dingwei, "field 'textDingwei'", TextView.class);
        // Lookup and cast are split so the uncast view can be kept for its listener. The
        // description string names both the field and the method so a failure message points at
        // both.
        view = Utils.findRequiredView(source, R.id.btn_menu2, "field 'btnMenu2' and method 'onViewClicked'");
        target.btnMenu2 = Utils.castView(view, R.id.btn_menu2, "field 'btnMenu2'", LinearLayout.class);
        view2131756078 = view;
        // A debouncing listener ignores further clicks until a re-enable posted to the main thread
        // has run, so a burst of taps calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, and its id is what onViewClicked forwards.
                target.onViewClicked(p0);
            }
        });
        target.tvZixun = Utils.findRequiredViewAsType(source, R.id.tv_zixun, "field 'tvZixun'", TextView.class);
        target.imgZixun1 = Utils.findRequiredViewAsType(source, R.id.img_zixun_1, "field 'imgZixun1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lv_zixun_bt, "field 'lvZixunBt' and method 'onViewClicked'");
        target.lvZixunBt = Utils.castView(view, R.id.lv_zixun_bt, "field 'lvZixunBt'", LinearLayout.class);
        view2131756735 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewXian1 = Utils.findRequiredViewAsType(source, R.id.view_xian_1, "field 'viewXian1'", TextView.class);
        target.tvShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
        target.imgSx2 = Utils.findRequiredViewAsType(source, R.id.img_sx_2, "field 'imgSx2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lv_shaixuan_bt, "field 'lvShaixuanBt' and method 'onViewClicked'");
        target.lvShaixuanBt = Utils.castView(view, R.id.lv_shaixuan_bt, "field 'lvShaixuanBt'", LinearLayout.class);
        view2131756739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.consultRecycler = Utils.findRequiredViewAsType(source, R.id.consult_recycler, "field 'consultRecycler'", RecyclerView.class);
        target.consultSwipelayout = Utils.findRequiredViewAsType(source, R.id.consult_swipelayout, "field 'consultSwipelayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of failing later on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.timaCommonActionbar = null;
        target.timaNewcommonTitle = null;
        target.imgTitleType2 = null;
        target.textDingwei = null;
        target.btnMenu2 = null;
        target.tvZixun = null;
        target.imgZixun1 = null;
        target.lvZixunBt = null;
        target.viewXian1 = null;
        target.tvShaixuan = null;
        target.imgSx2 = null;
        target.lvShaixuanBt = null;
        target.consultRecycler = null;
        target.consultSwipelayout = null;

        // Clearing the listeners cuts the link from the views back to the target, so views that
        // outlive the fragment do not keep it reachable.
        view2131756078.setOnClickListener(null);
        view2131756078 = null;
        view2131756735.setOnClickListener(null);
        view2131756735 = null;
        view2131756739.setOnClickListener(null);
        view2131756739 = null;

        this.target = null;
    }
}
