/*
 * Creates DriverLocationPresenter2 instances for dependency injection, using stored providers for
 * the model, view and ErrorHelper and a members injector. Every get() builds a new presenter from
 * the providers' current values and runs member injection on it before returning it. The static
 * create() method only wraps the constructor.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.contract.LocationReportContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DriverLocationPresenterFactory2 implements Factory<DriverLocationPresenter2> {
  private final MembersInjector<DriverLocationPresenter2> membersInjector;

  private final Provider<LocationReportContract.Model> modelProvider;

  private final Provider<LocationReportContract.View2> viewProvider;

  /**
   * Supplies the ErrorHelper that becomes the presenter's third constructor argument.
   */
  private final Provider<ErrorHelper> repositoryProvider;

  public DriverLocationPresenterFactory2(
      MembersInjector<DriverLocationPresenter2> membersInjector,
      Provider<LocationReportContract.Model> modelProvider,
      Provider<LocationReportContract.View2> viewProvider,
      Provider<ErrorHelper> repositoryProvider) {
    // Null checks here apply only when assertions are enabled. Otherwise a null provider is
    // accepted and fails later when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DriverLocationPresenter2 get() {
    // The provider calls are evaluated model first, then view, then ErrorHelper. The injector
    // works on the new instance and returns it unchanged as the result.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DriverLocationPresenter2(
            modelProvider.get(), viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<DriverLocationPresenter2> create(
      MembersInjector<DriverLocationPresenter2> membersInjector,
      Provider<LocationReportContract.Model> modelProvider,
      Provider<LocationReportContract.View2> viewProvider,
      Provider<ErrorHelper> repositoryProvider) {
    return new DriverLocationPresenterFactory2(membersInjector, modelProvider, viewProvider, repositoryProvider);
  }
}
