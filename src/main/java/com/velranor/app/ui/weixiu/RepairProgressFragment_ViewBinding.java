/*
 * Connects a RepairProgressFragment's annotated fields to the views in an inflated layout and
 * routes two of those views' clicks to its onClick. The constructor looks up each id in source,
 * failing if an id is missing or has the wrong type, and installs debouncing click listeners.
 * unbind later nulls every bound field and detaches those listeners, and it may run only once.
 */
package com.velranor.app.ui.weixiu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class RepairProgressFragment_ViewBinding<T extends RepairProgressFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind, which also uses it to detect that bindings were
     * already cleared.
     */
    protected T target;

    /**
     * Kept so unbind can remove the click listeners after the target's fields have been nulled.
     */
    private View tvTijiaoTogdView;
    private View tvFwtelView;

    @UiThread
    public RepairProgressFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", ImageView.class);
        target.img_step = Utils.findRequiredViewAsType(source, R.id.img_step, "field 'img_step'", ImageView.class);
        target.tvChepaihao = Utils.findRequiredViewAsType(source, R.id.tv_chepaihao, "field 'tvChepaihao'", TextView.class);
        target.tvRuchangtime = Utils.findRequiredViewAsType(source, R.id.tv_ruchangtime, "field 'tvRuchangtime'", TextView.class);
        target.tvRukudian = Utils.findRequiredViewAsType(source, R.id.tv_rukudian, "field 'tvRukudian'", TextView.class);
        target.tv_gradeName = Utils.findRequiredViewAsType(source, R.id.tv_gradeName, "field 'tv_gradeName'", TextView.class);
        target.tvFuwuren = Utils.findRequiredViewAsType(source, R.id.tv_fuwuren, "field 'tvFuwuren'", TextView.class);
        target.tvTijiaotime = Utils.findRequiredViewAsType(source, R.id.tv_tijiaotime, "field 'tvTijiaotime'", TextView.class);
        target.tvTijiaoGd = Utils.findRequiredViewAsType(source, R.id.tv_tijiao_gd, "field 'tvTijiaoGd'", TextView.class);
        // Looked up as a plain View first so that the same reference both fills the field and
        // receives the listener.
        view = Utils.findRequiredView(source, R.id.tv_tijiao_togd, "field 'tvTijiaoTogd' and method 'onClick'");
        target.tvTijiaoTogd = Utils.castView(view, R.id.tv_tijiao_togd, "field 'tvTijiaoTogd'", TextView.class);
        tvTijiaoTogdView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread handles a posted
        // re-enable, so a burst of taps calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fwtel, "field 'tv_fwtel' and method 'onClick'");
        target.tv_fwtel = Utils.castView(view, R.id.tv_fwtel, "field 'tv_fwtel'", TextView.class);
        tvFwtelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.weixiu_zhuangtai = Utils.findRequiredViewAsType(source, R.id.weixiu_zhuangtai, "field 'weixiu_zhuangtai'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgCar = null;
        target.img_step = null;
        target.tvChepaihao = null;
        target.tvRuchangtime = null;
        target.tvRukudian = null;
        target.tv_gradeName = null;
        target.tvFuwuren = null;
        target.tvTijiaotime = null;
        target.tvTijiaoGd = null;
        target.tvTijiaoTogd = null;
        target.tv_fwtel = null;
        target.weixiu_zhuangtai = null;

        // Detaching the listeners stops these anonymous classes, which capture target, from
        // keeping the fragment reachable through the views.
        tvTijiaoTogdView.setOnClickListener(null);
        tvTijiaoTogdView = null;
        tvFwtelView.setOnClickListener(null);
        tvFwtelView = null;

        this.target = null;
    }
}
