/*
 * Creates DriverLoginPresenter instances for dependency injection. On each get() call it reads the
 * model, view and ErrorHelper providers, constructs a new presenter, applies the members injector,
 * and returns the injected instance. The static create() method gives callers the same object the
 * public constructor would.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.contract.DriverLoginContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DriverLoginPresenterFactory implements Factory<DriverLoginPresenter> {
  private final MembersInjector<DriverLoginPresenter> membersInjector;

  private final Provider<DriverLoginContract.Model> modelProvider;

  private final Provider<DriverLoginContract.View2> viewProvider;

  /**
   * Supplies the ErrorHelper that is passed as the presenter's third constructor argument.
   */
  private final Provider<ErrorHelper> repositoryProvider;

  public DriverLoginPresenterFactory(
      MembersInjector<DriverLoginPresenter> membersInjector,
      Provider<DriverLoginContract.Model> modelProvider,
      Provider<DriverLoginContract.View2> viewProvider,
      Provider<ErrorHelper> repositoryProvider) {
    // These asserts only check for null when assertions are switched on. With them off, a null
    // argument is kept and surfaces as NullPointerException in get().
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
  public DriverLoginPresenter get() {
    // A fresh presenter is built each time, and the injector fills its injected members before the
    // same object is returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DriverLoginPresenter(
            modelProvider.get(), viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<DriverLoginPresenter> create(
      MembersInjector<DriverLoginPresenter> membersInjector,
      Provider<DriverLoginContract.Model> modelProvider,
      Provider<DriverLoginContract.View2> viewProvider,
      Provider<ErrorHelper> repositoryProvider) {
    return new DriverLoginPresenterFactory(membersInjector, modelProvider, viewProvider, repositoryProvider);
  }
}
