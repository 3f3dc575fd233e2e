/*
 * Fills the fragment's injected presenter: it holds a Provider of AutoQueryPresenter and, when
 * injectMembers is called, hands the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeBevN526_2Fragment_MembersInjector
        implements MembersInjector<AutoQueryTypeBevN526_2Fragment> {
    private final Provider<AutoQueryPresenter> mPresenterProvider;

    public AutoQueryTypeBevN526_2Fragment_MembersInjector(
            Provider<AutoQueryPresenter> mPresenterProvider) {
        // The assert only runs when assertions are enabled; otherwise a null provider is stored
        // without error.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<AutoQueryTypeBevN526_2Fragment> create(
            Provider<AutoQueryPresenter> mPresenterProvider) {
        return new AutoQueryTypeBevN526_2Fragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AutoQueryTypeBevN526_2Fragment instance) {
        // A null fragment fails at once with a NullPointerException, before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(
                instance, mPresenterProvider);
    }
}
