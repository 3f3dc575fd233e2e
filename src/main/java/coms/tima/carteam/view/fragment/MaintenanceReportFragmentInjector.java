/*
 * Member injector that gives MaintenanceReportFragment its MaintenancePresenter; create and the
 * constructor capture the Provider, and injectMembers checks the fragment for null and then
 * delegates to the shared BaseFragmentInjector.injectPresenter helper.
 */
package coms.tima.carteam.view.fragment;

import coms.tima.carteam.arms.base.BaseFragmentInjector;
import coms.tima.carteam.presenter.MaintenancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceReportFragmentInjector implements MembersInjector<MaintenanceReportFragment> {
  private final Provider<MaintenancePresenter> presenterProvider;

  public MaintenanceReportFragmentInjector(Provider<MaintenancePresenter> presenterProvider) {
    // A null provider is caught here only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MaintenanceReportFragment> create(
      Provider<MaintenancePresenter> presenterProvider) {
    return new MaintenanceReportFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceReportFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The same Provider is reused for every fragment this injector handles.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
