/*
 * Links a CarNetAboutActivity's web view and title view fields to the views with the matching ids
 * in a view tree, and clears them again when unbound.
 */
package com.quarero.jmc.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarero.jmc.core.R;
import com.quarero.jmc.core.widget.TimaTitleView;

public class CarNetAboutActivity_ViewBinding<T extends CarNetAboutActivity> implements Unbinder {
    protected T target;

    @UiThread
    public CarNetAboutActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted field name goes into that error.
        target.webView = Utils.findRequiredViewAsType(source, R.id.wv_msg_detail, "field 'webView'", WebView.class);
        target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.ttv_msg_detail, "field 'myTimaTitleView'", TimaTitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.webView = null;
        target.myTimaTitleView = null;

        this.target = null;
    }
}
