/*
 * Dagger members injector for the fragment. Each injectMembers call takes the presenter from the
 * stored provider and hands it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeFuelH802Fragment_MembersInjector
        implements MembersInjector<AutoQueryTypeFuelH802Fragment> {
    private final Provider<AutoQueryPresenter> mPresenterProvider;

    public AutoQueryTypeFuelH802Fragment_MembersInjector(
            Provider<AutoQueryPresenter> mPresenterProvider) {
        // Enforced only when JVM assertions are enabled. Otherwise a null provider is stored and
        // only fails later, during injection.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AutoQueryTypeFuelH802Fragment> create(
            Provider<AutoQueryPresenter> mPresenterProvider) {
        return new AutoQueryTypeFuelH802Fragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AutoQueryTypeFuelH802Fragment instance) {
        // A null instance is rejected before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
