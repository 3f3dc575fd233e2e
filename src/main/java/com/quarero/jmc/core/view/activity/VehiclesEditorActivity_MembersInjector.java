/*
 * Dagger members injector for VehiclesEditorActivity: it keeps a VehiclesPresenter provider and,
 * on injectMembers, hands the activity and that provider to the base activity's injector.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseActivity_MembersInjector;
import com.quarero.jmc.core.presenter.VehiclesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehiclesEditorActivity_MembersInjector
        implements MembersInjector<VehiclesEditorActivity> {
    private final Provider<VehiclesPresenter> mPresenterProvider;

    public VehiclesEditorActivity_MembersInjector(
            Provider<VehiclesPresenter> mPresenterProvider) {

        // The assert runs only when the JVM enables assertions, so otherwise a null provider is
        // stored without complaint.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<VehiclesEditorActivity> create(
            Provider<VehiclesPresenter> mPresenterProvider) {
        return new VehiclesEditorActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(VehiclesEditorActivity instance) {
        // A null activity fails fast with an explicit message before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
