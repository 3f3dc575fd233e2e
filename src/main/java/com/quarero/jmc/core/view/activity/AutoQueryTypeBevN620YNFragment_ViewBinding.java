/*
 * Binds the five view fields of AutoQueryTypeBevN620YNFragment to views found by id under the
 * given root, using ButterKnife's Unbinder contract. The constructor fills the fields from the
 * view tree, and unbind sets them all back to null and forgets the target. A binding can be
 * unbound once; a second unbind throws.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;

public class AutoQueryTypeBevN620YNFragment_ViewBinding<T extends AutoQueryTypeBevN620YNFragment> implements Unbinder {

    protected T target;

    /**
     * source must already hold all five views, since each lookup is required.
     */
    @UiThread
    public AutoQueryTypeBevN620YNFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name appears in that error.
        target.tvCarConditionDate = Utils.findRequiredViewAsType(source, R.id.tv_car_condition_date, "field 'tvCarConditionDate'", TextView.class);
        target.imgBody = Utils.findRequiredViewAsType(source, R.id.img_body, "field 'imgBody'", ImageView.class);
        target.ivRightFrontDoor = Utils.findRequiredViewAsType(source, R.id.iv_right_front_door, "field 'ivRightFrontDoor'", ImageView.class);
        target.ivLeftFrontDoor = Utils.findRequiredViewAsType(source, R.id.iv_left_front_door, "field 'ivLeftFrontDoor'", ImageView.class);
        target.rvCarInfo = Utils.findRequiredViewAsType(source, R.id.rv_car_info, "field 'rvCarInfo'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the fragment's references to views of a torn-down layout.
        target.tvCarConditionDate = null;
        target.imgBody = null;
        target.ivRightFrontDoor = null;
        target.ivLeftFrontDoor = null;
        target.rvCarInfo = null;

        this.target = null;
    }
}
