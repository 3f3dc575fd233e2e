/*
 * Creates WorkOrderPresenter2 objects for Dagger. get forwards to newInstance, which reads a
 * WorkOrderInfosContract model and View2 plus an ErrorHelper from the stored providers, builds the
 * presenter, and then applies the members injector before returning it. No result is cached, so
 * each get call yields a separate presenter and calls all three providers again.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.contract.WorkOrderInfosContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WorkOrderPresenterFactory2 implements Factory<WorkOrderPresenter2> {
  private final MembersInjector<WorkOrderPresenter2> membersInjector;

  private final Provider<WorkOrderInfosContract.Model> modelProvider;

  private final Provider<WorkOrderInfosContract.View2> viewProvider;

  private final Provider<ErrorHelper> appManagerProvider;

  public WorkOrderPresenterFactory2(
      MembersInjector<WorkOrderPresenter2> membersInjector,
      Provider<WorkOrderInfosContract.Model> modelProvider,
      Provider<WorkOrderInfosContract.View2> viewProvider,
      Provider<ErrorHelper> appManagerProvider) {
    // These checks only run under enabled assertions; in an ordinary run a null provider passes
    // here and fails later when newInstance calls get on it.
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
  public WorkOrderPresenter2 get() {
    return newInstance();
  }

  public static Factory<WorkOrderPresenter2> create(
      MembersInjector<WorkOrderPresenter2> membersInjector,
      Provider<WorkOrderInfosContract.Model> modelProvider,
      Provider<WorkOrderInfosContract.View2> viewProvider,
      Provider<ErrorHelper> appManagerProvider) {
    // Same as calling the constructor, with the result typed as Factory<WorkOrderPresenter2>.
    return new WorkOrderPresenterFactory2(
        membersInjector, modelProvider, viewProvider, appManagerProvider);
  }

  public WorkOrderPresenter2 newInstance() {
    // Java evaluates the provider calls left to right, model first, and member injection only
    // starts after the constructor has returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new WorkOrderPresenter2(
            modelProvider.get(), viewProvider.get(), appManagerProvider.get()));
  }
}
