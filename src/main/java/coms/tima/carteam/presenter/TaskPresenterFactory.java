/*
 * Builds VehiclePresenter objects for Dagger from a BindVehicleContract model, a
 * BindVehicleContract View2 and an ErrorHelper. get delegates to newInstance, which calls each
 * provider once, passes the three values to the VehiclePresenter constructor and then runs the
 * members injector on the new object. The product type is VehiclePresenter throughout, and nothing
 * is cached between calls.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.contract.BindVehicleContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TaskPresenterFactory implements Factory<VehiclePresenter> {
  private final MembersInjector<VehiclePresenter> membersInjector;

  private final Provider<BindVehicleContract.Model> modelProvider;

  private final Provider<BindVehicleContract.View2> viewProvider;

  private final Provider<ErrorHelper> appManagerProvider;

  public TaskPresenterFactory(
      MembersInjector<VehiclePresenter> membersInjector,
      Provider<BindVehicleContract.Model> modelProvider,
      Provider<BindVehicleContract.View2> viewProvider,
      Provider<ErrorHelper> appManagerProvider) {
    // The asserts only check for null when assertions are enabled; otherwise a null provider is
    // kept and fails at first use.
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
  public VehiclePresenter get() {
    return newInstance();
  }

  public static Factory<VehiclePresenter> create(
      MembersInjector<VehiclePresenter> membersInjector,
      Provider<BindVehicleContract.Model> modelProvider,
      Provider<BindVehicleContract.View2> viewProvider,
      Provider<ErrorHelper> appManagerProvider) {
    // Equivalent to the constructor and returned as Factory<VehiclePresenter>, which is the type
    // Dagger asks for.
    return new TaskPresenterFactory(
        membersInjector, modelProvider, viewProvider, appManagerProvider);
  }

  public VehiclePresenter newInstance() {
    // Each call constructs a new VehiclePresenter and then injects its members, so every caller
    // receives its own instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new VehiclePresenter(
            modelProvider.get(), viewProvider.get(), appManagerProvider.get()));
  }
}
