/*
 * Creates DriverLocationPresenter objects for Dagger. get forwards to newInstance, which pulls a
 * DriverLocationContract model and View2 plus an ErrorHelper from its providers, constructs the
 * presenter and then passes it through the members injector. No instance is reused, so each get
 * call builds a new presenter and calls each of the three providers again.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.contract.DriverLocationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DriverLocationPresenterFactory implements Factory<DriverLocationPresenter> {
  private final MembersInjector<DriverLocationPresenter> membersInjector;

  private final Provider<DriverLocationContract.Model> modelProvider;

  private final Provider<DriverLocationContract.View2> viewProvider;

  private final Provider<ErrorHelper> appManagerProvider;

  public DriverLocationPresenterFactory(
      MembersInjector<DriverLocationPresenter> membersInjector,
      Provider<DriverLocationContract.Model> modelProvider,
      Provider<DriverLocationContract.View2> viewProvider,
      Provider<ErrorHelper> appManagerProvider) {
    // These checks depend on assertions being enabled at run time; without them, a null argument
    // is stored and only surfaces when newInstance calls get on it.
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
  public DriverLocationPresenter get() {
    return newInstance();
  }

  /**
   * Static shortcut for the constructor, returning the result as Factory<DriverLocationPresenter>.
   */
  public static Factory<DriverLocationPresenter> create(
      MembersInjector<DriverLocationPresenter> membersInjector,
      Provider<DriverLocationContract.Model> modelProvider,
      Provider<DriverLocationContract.View2> viewProvider,
      Provider<ErrorHelper> appManagerProvider) {
    return new DriverLocationPresenterFactory(
        membersInjector, modelProvider, viewProvider, appManagerProvider);
  }

  public DriverLocationPresenter newInstance() {
    // Member injection is applied only after the constructor has received all three values, in the
    // order model, view, ErrorHelper.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DriverLocationPresenter(
            modelProvider.get(), viewProvider.get(), appManagerProvider.get()));
  }
}
