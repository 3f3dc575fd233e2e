/*
 * Builds CarPresenter objects for Dagger. get delegates to newInstance, which takes a model, a
 * View2 and an ErrorHelper from the stored providers, calls the constructor, then runs the members
 * injector on the new object and returns it. Nothing is cached, so each get call yields a fresh
 * presenter and asks each provider again.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.contract.VehicleInfoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CarPresenterFactory implements Factory<CarPresenter> {
  private final MembersInjector<CarPresenter> membersInjector;

  private final Provider<VehicleInfoContract.Model> modelProvider;

  private final Provider<VehicleInfoContract.View2> viewProvider;

  private final Provider<ErrorHelper> appManagerProvider;

  public CarPresenterFactory(
      MembersInjector<CarPresenter> membersInjector,
      Provider<VehicleInfoContract.Model> modelProvider,
      Provider<VehicleInfoContract.View2> viewProvider,
      Provider<ErrorHelper> appManagerProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails only when get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CarPresenter get() {
    return newInstance();
  }

  /**
   * Static entry point that is the same as calling the constructor, returned as
   * Factory<CarPresenter>.
   */
  public static Factory<CarPresenter> create(
      MembersInjector<CarPresenter> membersInjector,
      Provider<VehicleInfoContract.Model> modelProvider,
      Provider<VehicleInfoContract.View2> viewProvider,
      Provider<ErrorHelper> appManagerProvider) {
    return new CarPresenterFactory(membersInjector, modelProvider, viewProvider, appManagerProvider);
  }

  public CarPresenter newInstance() {
    // Constructor injection comes first, then member injection on the finished object; the
    // providers are called left to right: model, view, then ErrorHelper.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CarPresenter(modelProvider.get(), viewProvider.get(), appManagerProvider.get()));
  }
}
