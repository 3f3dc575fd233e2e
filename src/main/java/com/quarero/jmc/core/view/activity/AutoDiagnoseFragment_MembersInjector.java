/*
 * Injects an AutoDiagnoseFragment by passing its AutoDiagnosePresenter provider to the base
 * fragment's presenter injector. One injector instance can serve any number of fragments.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.AutoDiagnosePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoDiagnoseFragment_MembersInjector implements MembersInjector<AutoDiagnoseFragment> {
  private final Provider<AutoDiagnosePresenter> mPresenterProvider;

  public AutoDiagnoseFragment_MembersInjector(Provider<AutoDiagnosePresenter> mPresenterProvider) {
    // Enforced only when Java assertions are enabled; otherwise a null provider is stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutoDiagnoseFragment> create(Provider<AutoDiagnosePresenter> mPresenterProvider) {
    return new AutoDiagnoseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AutoDiagnoseFragment instance) {
    // A null fragment fails here, before the base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
