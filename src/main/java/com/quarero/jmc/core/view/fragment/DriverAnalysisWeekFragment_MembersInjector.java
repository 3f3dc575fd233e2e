/*
 * Injects DriverAnalysisWeekFragment with a DriverAnalysisWeekPresenter provider. The injector
 * keeps the provider it was built with and hands it, with each non-null fragment, to the base
 * fragment's injector.
 */
package com.quarero.jmc.core.view.fragment;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.DriverAnalysisWeekPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverAnalysisWeekFragment_MembersInjector implements MembersInjector<DriverAnalysisWeekFragment> {
  /**
   * Shared by every injectMembers call on this injector.
   */
  private final Provider<DriverAnalysisWeekPresenter> mPresenterProvider;

  public DriverAnalysisWeekFragment_MembersInjector(Provider<DriverAnalysisWeekPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to the constructor; a new injector is made on each call.
   */
  public static MembersInjector<DriverAnalysisWeekFragment> create(Provider<DriverAnalysisWeekPresenter> mPresenterProvider) {
    return new DriverAnalysisWeekFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DriverAnalysisWeekFragment instance) {
    // A null fragment fails here instead of reaching the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
