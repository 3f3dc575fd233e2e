/*
 * Generated Dagger injector that fills the fragment's presenter from a Provider. create wraps the
 * provider, and injectMembers rejects a null instance and then delegates to the base fragment
 * injector. mPresenter is therefore set only once setupFragmentComponent calls inject.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeFuelN356VISUV2Fragment_MembersInjector
        implements MembersInjector<AutoQueryTypeFuelN356VISUV2Fragment> {
    private final Provider<AutoQueryPresenter> mPresenterProvider;

    public AutoQueryTypeFuelN356VISUV2Fragment_MembersInjector(
            Provider<AutoQueryPresenter> mPresenterProvider) {
        // Java assertions are disabled unless enabled at runtime, so this null check may not
        // execute.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AutoQueryTypeFuelN356VISUV2Fragment> create(
            Provider<AutoQueryPresenter> mPresenterProvider) {
        return new AutoQueryTypeFuelN356VISUV2Fragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AutoQueryTypeFuelN356VISUV2Fragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
