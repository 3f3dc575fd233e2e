/*
 * Dagger members injector for DriverAnalysisMonthFragment, built through create around a
 * DriverBehaviorPresenter provider; injectMembers passes that provider to
 * BaseFragmentInjector.injectPresenter to fill the fragment's presenter.
 */
package coms.tima.carteam.view.fragment;

import coms.tima.carteam.arms.base.BaseFragmentInjector;
import coms.tima.carteam.presenter.DriverBehaviorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverAnalysisMonthFragmentInjector implements MembersInjector<DriverAnalysisMonthFragment> {
  private final Provider<DriverBehaviorPresenter> presenter;

  public DriverAnalysisMonthFragmentInjector(Provider<DriverBehaviorPresenter> presenter) {
    // This check runs only when JVM assertions are enabled; otherwise a null provider is stored as
    // given.
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<DriverAnalysisMonthFragment> create(Provider<DriverBehaviorPresenter> presenter) {  
      return new DriverAnalysisMonthFragmentInjector(presenter);
  }

  @Override
  public void injectMembers(DriverAnalysisMonthFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenter);
  }
}
