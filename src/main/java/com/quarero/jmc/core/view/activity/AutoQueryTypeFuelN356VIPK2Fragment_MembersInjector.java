/*
 * Injects a fragment's presenter through Dagger. The provider given at construction is kept, and
 * on each injectMembers call it is handed to the shared base-fragment injector.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoQueryTypeFuelN356VIPK2Fragment_MembersInjector implements MembersInjector<AutoQueryTypeFuelN356VIPK2Fragment> {
    private final Provider<AutoQueryPresenter> mPresenterProvider;

    public AutoQueryTypeFuelN356VIPK2Fragment_MembersInjector(Provider<AutoQueryPresenter> mPresenterProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider is accepted
        // here.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<AutoQueryTypeFuelN356VIPK2Fragment> create(Provider<AutoQueryPresenter> mPresenterProvider) {
        return new AutoQueryTypeFuelN356VIPK2Fragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AutoQueryTypeFuelN356VIPK2Fragment instance) {
        // A null instance fails at once with an explicit NullPointerException, before the base
        // injector is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider itself is handed over, not a fixed presenter, so its scope decides
            // whether each injection gets a new or a shared instance.
            BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
