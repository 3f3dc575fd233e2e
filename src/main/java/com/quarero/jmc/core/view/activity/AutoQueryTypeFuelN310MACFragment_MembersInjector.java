/*
 * Supplies the presenter when the fragment is injected. It keeps a presenter provider and passes
 * each instance, together with that provider, to the base fragment injector.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeFuelN310MACFragment_MembersInjector implements MembersInjector<AutoQueryTypeFuelN310MACFragment> {
    private final Provider<AutoQueryPresenter> mPresenterProvider;


    public AutoQueryTypeFuelN310MACFragment_MembersInjector(Provider<AutoQueryPresenter> mPresenterProvider){
        // This check is an assert, so it runs only when assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;

    }

    public static MembersInjector<AutoQueryTypeFuelN310MACFragment> create(Provider<AutoQueryPresenter> mPresenterProvider) {
        return new AutoQueryTypeFuelN310MACFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AutoQueryTypeFuelN310MACFragment instance) {
        // A null instance is rejected before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }
}
