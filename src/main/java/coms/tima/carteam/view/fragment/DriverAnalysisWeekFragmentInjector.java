/*
 * Dagger members injector for DriverAnalysisWeekFragment: the static create factory builds it
 * around a DriverBehaviorPresenter Provider, and each injectMembers call forwards the fragment and
 * that Provider to BaseFragmentInjector.injectPresenter.
 */
package coms.tima.carteam.view.fragment;

import coms.tima.carteam.arms.base.BaseFragmentInjector;
import coms.tima.carteam.presenter.DriverBehaviorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverAnalysisWeekFragmentInjector implements MembersInjector<DriverAnalysisWeekFragment> {
  private final Provider<DriverBehaviorPresenter> presenterProvider;

  public DriverAnalysisWeekFragmentInjector(Provider<DriverBehaviorPresenter> presenterProvider) {
    // This guard runs only with assertions enabled; with them off, a null provider passes the
    // constructor unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DriverAnalysisWeekFragment> create(
      Provider<DriverBehaviorPresenter> presenterProvider) {
    return new DriverAnalysisWeekFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DriverAnalysisWeekFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the Provider itself rather than a presenter instance.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
