/*
 * Builds a CarDriverPresenter for Dagger. Each get() pulls the model, view and ErrorHelper from
 * their providers, constructs a new presenter with them, then runs the members injector on it
 * before returning it. No instance is cached, so every call yields a separate presenter and calls
 * each provider once.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.contract.LabelContract;

import coms.tima.carteam.error.core.ErrorHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarDriverPresenterFactory implements Factory<CarDriverPresenter> {
  private final MembersInjector<CarDriverPresenter> membersInjector;
  private final Provider<LabelContract.Model> modelProvider;
  private final Provider<LabelContract.View2> viewProvider;
  private final Provider<ErrorHelper> appManagerProvider;

  public CarDriverPresenterFactory(
      MembersInjector<CarDriverPresenter> membersInjector,
      Provider<LabelContract.Model> modelProvider,
      Provider<LabelContract.View2> viewProvider,
      Provider<ErrorHelper> appManagerProvider) {
    // The asserts check each dependency only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  public static Factory<CarDriverPresenter> create(
      MembersInjector<CarDriverPresenter> membersInjector,
      Provider<LabelContract.Model> modelProvider,
      Provider<LabelContract.View2> viewProvider,
      Provider<ErrorHelper> appManagerProvider) {
    return new CarDriverPresenterFactory(membersInjector, modelProvider, viewProvider, appManagerProvider);
  }

  @Override
  public CarDriverPresenter get() {
    return newInstance();
  }

  public CarDriverPresenter newInstance() {
    // Arguments are evaluated left to right, so the providers are queried in the order model,
    // view, ErrorHelper.
    return MembersInjectors.injectMembers(
        membersInjector, new CarDriverPresenter(modelProvider.get(), viewProvider.get(), appManagerProvider.get()));
  }
}
