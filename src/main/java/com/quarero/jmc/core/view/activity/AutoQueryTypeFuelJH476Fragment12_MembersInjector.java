/*
 * Dagger members injector that supplies the fragment's presenter. create wraps a presenter
 * provider. injectMembers throws NullPointerException for a null fragment, then hands the same
 * provider to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeFuelJH476Fragment12_MembersInjector
        implements MembersInjector<AutoQueryTypeFuelJH476Fragment12> {
    private final Provider<AutoQueryPresenter> mPresenterProvider;

    public AutoQueryTypeFuelJH476Fragment12_MembersInjector(Provider<AutoQueryPresenter> mPresenterProvider) {
        // The assert runs only when assertions are enabled, so otherwise a null provider is stored
        // without a check.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AutoQueryTypeFuelJH476Fragment12> create(
            Provider<AutoQueryPresenter> mPresenterProvider) {
        return new AutoQueryTypeFuelJH476Fragment12_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AutoQueryTypeFuelJH476Fragment12 instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
