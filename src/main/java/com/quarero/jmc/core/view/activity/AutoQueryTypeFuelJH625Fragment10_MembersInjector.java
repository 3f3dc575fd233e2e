/*
 * Dagger MembersInjector for the fragment: it holds the presenter provider and, on injectMembers,
 * rejects a null instance and delegates to the base fragment injector, which sets mPresenter.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeFuelJH625Fragment10_MembersInjector
        implements MembersInjector<AutoQueryTypeFuelJH625Fragment10> {
    private final Provider<AutoQueryPresenter> mPresenterProvider;

    public AutoQueryTypeFuelJH625Fragment10_MembersInjector(Provider<AutoQueryPresenter> mPresenterProvider) {
        // The assert only runs when assertions are enabled, so a null provider is accepted
        // otherwise.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AutoQueryTypeFuelJH625Fragment10> create(
            Provider<AutoQueryPresenter> mPresenterProvider) {
        return new AutoQueryTypeFuelJH625Fragment10_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AutoQueryTypeFuelJH625Fragment10 instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is passed as is to the base fragment injector.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
