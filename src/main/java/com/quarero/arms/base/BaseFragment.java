/*
 * Base for fragments whose presenter is injected by the subclass. The view is built and bound in
 * onCreateView, injection and initData wait for onActivityCreated, and onDestroy unbinds the
 * views, destroys the presenter and clears both references.
 */
package com.quarero.arms.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.arms.mvp.BasePresenter;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Builds the view from initView and binds it; once the activity exists the subclass injects its
 * presenter and initData runs.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    protected final String TAG = this.getClass().getSimpleName();

    @Inject
    protected P mPresenter;

    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view comes from initView alone; inflater and container are not used, and the
        // fragment manager attaches the returned view.
        View view = initView();
        // Binds the fragment's fields to the given view, since a fragment has no content view of
        // its own for ButterKnife to search.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so initData sees both the bound views and the injected
        // presenter. Because onActivityCreated can run more than once over a fragment's life,
        // injection and initData may repeat.
        ComponentInject();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding happens in onDestroy, so the bound view fields stay set between onDestroyView
        // and onDestroy.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        if (mPresenter != null) {
            // Lets the presenter drop its model and view before the reference is cleared.
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
        this.mUnbinder = null;
    }

    protected abstract void ComponentInject();

    protected abstract View initView();

    protected abstract void initData();
}
