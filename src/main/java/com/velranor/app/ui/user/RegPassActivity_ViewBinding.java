/*
 * Connects RegPassActivity's annotated fields to views in its layout and routes clicks on the back
 * and confirm views to its onClick. The constructor fills the fields by id and keeps the two
 * clickable views, and unbind undoes all of it and may run only once.
 */
package com.velranor.app.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

public class RegPassActivity_ViewBinding<T extends RegPassActivity> implements Unbinder {
    protected T target;

    /**
     * The two clickable views are held so that unbind can remove their listeners; the other views
     * need no such handle.
     */
    private View view2131492996;
    private View view2131493067;

    @UiThread
    public RegPassActivity_ViewBinding(T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails, citing the quoted description, when the id is missing from the
        // layout. castView fails the same way when the view is not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
        target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", RelativeLayout.class);
        view2131492996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners forward to the same onClick, which tells them apart by view id.
                target.onClick(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.edtRegpass = Utils.findRequiredViewAsType(source, R.id.edt_regpass, "field 'edtRegpass'", EditText.class);
        target.edtRegpass2 = Utils.findRequiredViewAsType(source, R.id.edt_regpass2, "field 'edtRegpass2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_regok, "field 'btnRegok' and method 'onClick'");
        target.btnRegok = Utils.castView(view, R.id.btn_regok, "field 'btnRegok'", Button.class);
        view2131493067 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btn_back = null;
        target.tv_title = null;
        target.edtRegpass = null;
        target.edtRegpass2 = null;
        target.btnRegok = null;

        // Listeners are detached so that the views stop calling back into the activity.
        view2131492996.setOnClickListener(null);
        view2131492996 = null;
        view2131493067.setOnClickListener(null);
        view2131493067 = null;

        this.target = null;
    }
}
