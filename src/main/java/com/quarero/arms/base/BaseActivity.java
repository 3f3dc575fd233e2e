/*
 * Base for activities whose presenter is injected by the subclass. onCreate runs the steps in a
 * fixed order, and onDestroy reverses them: it unbinds the views, tells the presenter to drop its
 * model and view, and clears both references.
 */
package com.quarero.arms.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.quarero.arms.mvp.BasePresenter;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the view from initView, binds it, lets the subclass inject its presenter, then calls
 * initData.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    protected final String TAG = this.getClass().getSimpleName();

    @Inject
    protected P mPresenter;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife binds, because binding looks the
        // annotated views up in it.
        setContentView(initView());
        mUnbinder = ButterKnife.bind(this);
        // Injection happens after binding and before initData, so initData can use both the bound
        // views and mPresenter.
        ComponentInject();
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY is returned when there is nothing to unbind, so it is skipped along with
        // null.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        if (mPresenter != null) {
            // Lets the presenter null its model and view, so late callbacks find no screen.
            mPresenter.onDestroy();
        }
        // Clearing the references after onDestroy lets the presenter and the bindings be collected
        // even if the activity object is still held.
        this.mPresenter = null;
        this.mUnbinder = null;
    }

    /**
     * Injects the presenter (and whatever else the subclass needs).
     */
    protected abstract void ComponentInject();

    protected abstract View initView();

    protected abstract void initData(Bundle savedInstanceState);
}
