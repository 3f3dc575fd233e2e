/*
 * Supplies DriverAnalysisYearFragment with its DriverAnalysisYearPresenter provider. The provider
 * given to create or the constructor is kept, and each injectMembers call passes it and the
 * non-null fragment to the base fragment's injector.
 */
package com.quarero.jmc.core.view.fragment;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.DriverAnalysisYearPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverAnalysisYearFragment_MembersInjector implements MembersInjector<DriverAnalysisYearFragment> {
  /**
   * Stored once and reused for every fragment injected.
   */
  private final Provider<DriverAnalysisYearPresenter> mPresenterProvider;

  public DriverAnalysisYearFragment_MembersInjector(Provider<DriverAnalysisYearPresenter> mPresenterProvider) {
    // Not evaluated unless Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DriverAnalysisYearFragment> create(Provider<DriverAnalysisYearPresenter> mPresenterProvider) {
    return new DriverAnalysisYearFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DriverAnalysisYearFragment instance) {
    // Rejects null with an explicit NullPointerException before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
