/*
 * Ties the fragment's mViewPage and mIndicatorView fields to the viewPager and indicator views
 * under the given root, and fails with a message naming the field if a view is absent or of the
 * wrong type. unbind clears both fields and the target, so a second call throws
 * IllegalStateException.
 */
package com.velranor.app.ui.jiuyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velranor.app.R;
import com.velranor.app.views.IndicatorView;

public class JYMapListFragment_ViewBinding<T extends JYMapListFragment> implements Unbinder {
    protected T target;

    @UiThread
    public JYMapListFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mViewPage = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPage'", ViewPager.class);
        target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicatorView'", IndicatorView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewPage = null;
        target.mIndicatorView = null;

        this.target = null;
    }
}
