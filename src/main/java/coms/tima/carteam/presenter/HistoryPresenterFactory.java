/*
 * Supplies HistoryPresenter objects for Dagger. get delegates to newInstance, which reads a
 * ReservedContract model and View2 and an ErrorHelper from the stored providers, constructs the
 * presenter and applies the members injector before returning it. Each call produces a separate
 * instance, because nothing is cached.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.contract.ReservedContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HistoryPresenterFactory implements Factory<HistoryPresenter> {
  private final MembersInjector<HistoryPresenter> membersInjector;

  private final Provider<ReservedContract.Model> modelProvider;

  private final Provider<ReservedContract.View2> viewProvider;

  private final Provider<ErrorHelper> appManagerProvider;

  public HistoryPresenterFactory(
      MembersInjector<HistoryPresenter> membersInjector,
      Provider<ReservedContract.Model> modelProvider,
      Provider<ReservedContract.View2> viewProvider,
      Provider<ErrorHelper> appManagerProvider) {
    // The asserts only run with assertions enabled, so in a normal run a null provider is accepted
    // here and fails later in newInstance.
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
  public HistoryPresenter get() {
    return newInstance();
  }

  public static Factory<HistoryPresenter> create(
      MembersInjector<HistoryPresenter> membersInjector,
      Provider<ReservedContract.Model> modelProvider,
      Provider<ReservedContract.View2> viewProvider,
      Provider<ErrorHelper> appManagerProvider) {
    // Same as using the constructor directly; the result is typed as Factory<HistoryPresenter>.
    return new HistoryPresenterFactory(
        membersInjector, modelProvider, viewProvider, appManagerProvider);
  }

  public HistoryPresenter newInstance() {
    // The providers are called left to right, and member injection runs on the already constructed
    // presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new HistoryPresenter(modelProvider.get(), viewProvider.get(), appManagerProvider.get()));
  }
}
