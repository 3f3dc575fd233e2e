/*
 * Dagger members injector for AutoQueryTypeBev520Fragment: it keeps a Provider of
 * AutoQueryPresenter. injectMembers hands the fragment and that provider to
 * BaseFragment_MembersInjector, which sets mPresenter.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeBev520Fragment_MembersInjector implements MembersInjector<AutoQueryTypeBev520Fragment> {

    private final Provider<AutoQueryPresenter> mPresenterProvider;

    public AutoQueryTypeBev520Fragment_MembersInjector(Provider<AutoQueryPresenter> mPresenterProvider) {
        // The assert only checks when Java assertions are enabled; otherwise a null provider is
        // stored as given.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AutoQueryTypeBev520Fragment> create(Provider<AutoQueryPresenter> mPresenterProvider) {
        return new AutoQueryTypeBev520Fragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AutoQueryTypeBev520Fragment instance) {
        // A null target fails at once with a NullPointerException instead of being passed on.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
