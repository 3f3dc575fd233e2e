/*
 * Supplies a DriverAnalysisRecentlyFragment with its DriverBehaviorPresenter: create wraps the
 * constructor, the Provider is held for the injector's lifetime, and injectMembers hands the
 * fragment and the Provider to BaseFragmentInjector.injectPresenter, which does the injection.
 */
package coms.tima.carteam.view.fragment;

import coms.tima.carteam.arms.base.BaseFragmentInjector;
import coms.tima.carteam.presenter.DriverBehaviorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverAnalysisRecentlyFragmentInjector implements MembersInjector<DriverAnalysisRecentlyFragment> {
  private final Provider<DriverBehaviorPresenter> presenterProvider;

  public DriverAnalysisRecentlyFragmentInjector(
      Provider<DriverBehaviorPresenter> presenterProvider) {
    // Checked only when JVM assertions are enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DriverAnalysisRecentlyFragment> create(
      Provider<DriverBehaviorPresenter> presenterProvider) {
    return new DriverAnalysisRecentlyFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DriverAnalysisRecentlyFragment instance) {
    // A null fragment fails fast, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
