/*
 * Produces DriverBindPresenter objects for Dagger. get calls newInstance, which builds the
 * presenter from one model, one View2 and one ErrorHelper taken from the stored providers, and
 * then applies the members injector to it. Every get call creates a new presenter, because no
 * result is kept between calls.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.contract.CarDriverBindContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DriverBindPresenterFactory implements Factory<DriverBindPresenter> {
  private final MembersInjector<DriverBindPresenter> membersInjector;

  private final Provider<CarDriverBindContract.Model> modelProvider;

  private final Provider<CarDriverBindContract.View2> viewProvider;

  private final Provider<ErrorHelper> appManagerProvider;

  public DriverBindPresenterFactory(
      MembersInjector<DriverBindPresenter> membersInjector,
      Provider<CarDriverBindContract.Model> modelProvider,
      Provider<CarDriverBindContract.View2> viewProvider,
      Provider<ErrorHelper> appManagerProvider) {
    // Null checks that only work with assertions enabled; with them off, a null provider is kept
    // and fails on first use.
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
  public DriverBindPresenter get() {
    return newInstance();
  }

  public static Factory<DriverBindPresenter> create(
      MembersInjector<DriverBindPresenter> membersInjector,
      Provider<CarDriverBindContract.Model> modelProvider,
      Provider<CarDriverBindContract.View2> viewProvider,
      Provider<ErrorHelper> appManagerProvider) {
    // Does nothing beyond the constructor; it lets callers obtain the factory typed as
    // Factory<DriverBindPresenter>.
    return new DriverBindPresenterFactory(
        membersInjector, modelProvider, viewProvider, appManagerProvider);
  }

  public DriverBindPresenter newInstance() {
    // The three providers are queried in argument order, model first, and member injection runs on
    // the fully constructed presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DriverBindPresenter(modelProvider.get(), viewProvider.get(), appManagerProvider.get()));
  }
}
