/*
 * Injects a DriverBehaviorPresenter into a DriverAnalysisYearFragment: create builds the injector
 * around the presenter Provider, and injectMembers rejects a null fragment and then delegates the
 * work to BaseFragmentInjector.injectPresenter.
 */
package coms.tima.carteam.view.fragment;

import coms.tima.carteam.arms.base.BaseFragmentInjector;
import coms.tima.carteam.presenter.DriverBehaviorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverAnalysisYearFragmentInjector implements MembersInjector<DriverAnalysisYearFragment> {
  private final Provider<DriverBehaviorPresenter> presenterProvider;

  public DriverAnalysisYearFragmentInjector(Provider<DriverBehaviorPresenter> presenterProvider) {
    // Runs only with assertions enabled, so this is not a guaranteed null check.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DriverAnalysisYearFragment> create(
      Provider<DriverBehaviorPresenter> presenterProvider) {
    return new DriverAnalysisYearFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DriverAnalysisYearFragment instance) {
    // Null fragments throw NullPointerException with a fixed message instead of reaching the
    // helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
