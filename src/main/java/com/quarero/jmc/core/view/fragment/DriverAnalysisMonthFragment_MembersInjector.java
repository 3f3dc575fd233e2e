/*
 * Supplies DriverAnalysisMonthFragment with a DriverAnalysisMonthPresenter provider. The injector
 * stores it, and injectMembers passes it, with a non-null fragment, to the base fragment's
 * injector rather than the activity one.
 */
package com.quarero.jmc.core.view.fragment;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.DriverAnalysisMonthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverAnalysisMonthFragment_MembersInjector implements MembersInjector<DriverAnalysisMonthFragment> {
  /**
   * Set once; every injectMembers call reuses it.
   */
  private final Provider<DriverAnalysisMonthPresenter> mPresenterProvider;

  public DriverAnalysisMonthFragment_MembersInjector(Provider<DriverAnalysisMonthPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DriverAnalysisMonthFragment> create(Provider<DriverAnalysisMonthPresenter> mPresenterProvider) {
    return new DriverAnalysisMonthFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DriverAnalysisMonthFragment instance) {
    // A null fragment is rejected before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
