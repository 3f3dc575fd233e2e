/*
 * Fills a CertifyServiceActivity's presenter from a stored Provider by delegating to
 * BaseActivity_MembersInjector.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseActivity_MembersInjector;
import com.quarero.jmc.core.presenter.CertifyPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertifyServiceActivity_MembersInjector implements MembersInjector<CertifyServiceActivity> {

    private final Provider<CertifyPersenter> mPresenterProvider;

    public CertifyServiceActivity_MembersInjector(Provider<CertifyPersenter> mPresenterProvider) {
        // The provider must be non-null; this is checked only when Java assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CertifyServiceActivity> create(
            Provider<CertifyPersenter> mPresenterProvider) {
        return new CertifyServiceActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CertifyServiceActivity instance) {
        // Rejects a null target with an explicit exception before any injection takes place.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }


}
