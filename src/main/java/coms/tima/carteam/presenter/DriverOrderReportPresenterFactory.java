/*
 * Creates DriverOrderReportPresenter instances for dependency injection. The factory keeps a
 * provider for each of the presenter's three constructor arguments, together with a members
 * injector. Each get() call asks the providers for values, constructs a new presenter, runs member
 * injection and returns the result. create() is a static wrapper around the constructor.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.contract.DriverOrderReportContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DriverOrderReportPresenterFactory implements Factory<DriverOrderReportPresenter> {
  private final MembersInjector<DriverOrderReportPresenter> membersInjector;

  private final Provider<DriverOrderReportContract.Model> modelProvider;

  private final Provider<DriverOrderReportContract.View2> viewProvider;

  /**
   * Supplies the ErrorHelper handed to the presenter as its last constructor argument.
   */
  private final Provider<ErrorHelper> repositoryProvider;

  public DriverOrderReportPresenterFactory(
      MembersInjector<DriverOrderReportPresenter> membersInjector,
      Provider<DriverOrderReportContract.Model> modelProvider,
      Provider<DriverOrderReportContract.View2> viewProvider,
      Provider<ErrorHelper> repositoryProvider) {
    // Enforced only when the JVM runs with assertions enabled. Otherwise a null is stored silently
    // and fails on the first get().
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
  public DriverOrderReportPresenter get() {
    // The model, view and ErrorHelper providers are called in that order for every get(), so each
    // call yields a separate presenter built from the providers' current values.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DriverOrderReportPresenter(
            modelProvider.get(), viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<DriverOrderReportPresenter> create(
      MembersInjector<DriverOrderReportPresenter> membersInjector,
      Provider<DriverOrderReportContract.Model> modelProvider,
      Provider<DriverOrderReportContract.View2> viewProvider,
      Provider<ErrorHelper> repositoryProvider) {
    return new DriverOrderReportPresenterFactory(membersInjector, modelProvider, viewProvider, repositoryProvider);
  }
}
