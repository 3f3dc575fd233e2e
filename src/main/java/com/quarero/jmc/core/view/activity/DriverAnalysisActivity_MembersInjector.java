/*
 * Injects the presenter into DriverAnalysisActivity for Dagger. create wraps a presenter Provider,
 * and injectMembers passes that provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseActivity_MembersInjector;
import com.quarero.jmc.core.presenter.DriverAnalysisRecentlyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverAnalysisActivity_MembersInjector implements MembersInjector<DriverAnalysisActivity> {
  private final Provider<DriverAnalysisRecentlyPresenter> mPresenterProvider;

  public DriverAnalysisActivity_MembersInjector(
      Provider<DriverAnalysisRecentlyPresenter> mPresenterProvider) {
    // This assert is checked only when assertions are enabled; otherwise a null provider is stored
    // as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DriverAnalysisActivity> create(
      Provider<DriverAnalysisRecentlyPresenter> mPresenterProvider) {
    return new DriverAnalysisActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DriverAnalysisActivity instance) {
    // A null activity fails at once with a clear message instead of failing later inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
