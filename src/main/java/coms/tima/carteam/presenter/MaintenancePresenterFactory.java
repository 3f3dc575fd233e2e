/*
 * Creates MaintenancePresenter instances for dependency injection. Each get() reads the model,
 * view and ErrorHelper providers in that order and constructs a new presenter. It then runs the
 * members injector on that presenter and returns it. The static create() method only forwards to
 * the constructor.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.contract.MaintenanceReportContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MaintenancePresenterFactory implements Factory<MaintenancePresenter> {
  private final MembersInjector<MaintenancePresenter> membersInjector;

  private final Provider<MaintenanceReportContract.Model> modelProvider;

  private final Provider<MaintenanceReportContract.View2> viewProvider;

  /**
   * Supplies the ErrorHelper that the presenter receives as its third constructor argument.
   */
  private final Provider<ErrorHelper> repositoryProvider;

  public MaintenancePresenterFactory(
      MembersInjector<MaintenancePresenter> membersInjector,
      Provider<MaintenanceReportContract.Model> modelProvider,
      Provider<MaintenanceReportContract.View2> viewProvider,
      Provider<ErrorHelper> repositoryProvider) {
    // Checked only when assertions are enabled. Without that, a null argument is stored and fails
    // when get() calls it.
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
  public MaintenancePresenter get() {
    // A new presenter is made per call, and the injector returns the same instance after filling
    // its injected members.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MaintenancePresenter(modelProvider.get(), viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<MaintenancePresenter> create(
      MembersInjector<MaintenancePresenter> membersInjector,
      Provider<MaintenanceReportContract.Model> modelProvider,
      Provider<MaintenanceReportContract.View2> viewProvider,
      Provider<ErrorHelper> repositoryProvider) {
    return new MaintenancePresenterFactory(membersInjector, modelProvider, viewProvider, repositoryProvider);
  }
}
