/*
 * Gives DriverAnalysisRecentlyFragment a DriverAnalysisRecentlyPresenter provider. create and the
 * constructor both store it, and injectMembers checks the fragment for null and then passes
 * fragment and provider to the base fragment's injector.
 */
package com.quarero.jmc.core.view.fragment;

import com.quarero.arms.base.BaseFragment_MembersInjector;
import com.quarero.jmc.core.presenter.DriverAnalysisRecentlyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverAnalysisRecentlyFragment_MembersInjector implements MembersInjector<DriverAnalysisRecentlyFragment> {
  /**
   * Final, so the provider cannot change after construction.
   */
  private final Provider<DriverAnalysisRecentlyPresenter> mPresenterProvider;

  public DriverAnalysisRecentlyFragment_MembersInjector(Provider<DriverAnalysisRecentlyPresenter> mPresenterProvider) {
    // Runs only with Java assertions enabled; otherwise null is accepted here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DriverAnalysisRecentlyFragment> create(Provider<DriverAnalysisRecentlyPresenter> mPresenterProvider) {
    return new DriverAnalysisRecentlyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DriverAnalysisRecentlyFragment instance) {
    // Stops a null fragment with a NullPointerException and a fixed message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection goes through the base fragment's injector, not the activity one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
