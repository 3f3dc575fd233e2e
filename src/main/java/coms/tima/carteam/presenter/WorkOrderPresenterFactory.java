/*
 * Dagger factory for WorkOrderPresenter. On each get() it obtains a WorkOrderEditContract.Model, a
 * WorkOrderEditContract.View2 and an ErrorHelper from its providers, constructs a new
 * WorkOrderPresenter, runs the members injector on it and returns it. Instances are never reused,
 * and the create method and the constructor build the same factory.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.contract.WorkOrderEditContract;

import coms.tima.carteam.error.core.ErrorHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WorkOrderPresenterFactory implements Factory<WorkOrderPresenter> {
  private final MembersInjector<WorkOrderPresenter> membersInjector;
  private final Provider<WorkOrderEditContract.Model> modelProvider;
  private final Provider<WorkOrderEditContract.View2> viewProvider;
  private final Provider<ErrorHelper> appManagerProvider;

  public WorkOrderPresenterFactory(
      MembersInjector<WorkOrderPresenter> membersInjector,
      Provider<WorkOrderEditContract.Model> modelProvider,
      Provider<WorkOrderEditContract.View2> viewProvider,
      Provider<ErrorHelper> appManagerProvider) {
    // The assertions guard each dependency against null only when assertions are enabled at
    // runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  public static Factory<WorkOrderPresenter> create(
      MembersInjector<WorkOrderPresenter> membersInjector,
      Provider<WorkOrderEditContract.Model> modelProvider,
      Provider<WorkOrderEditContract.View2> viewProvider,
      Provider<ErrorHelper> appManagerProvider) {
    return new WorkOrderPresenterFactory(membersInjector, modelProvider, viewProvider, appManagerProvider);
  }

  @Override
  public WorkOrderPresenter get() {
    return newInstance();
  }

  public WorkOrderPresenter newInstance() {
    // The injector receives the fully constructed presenter, so members injection always sees the
    // model and view already passed to the base class.
    return MembersInjectors.injectMembers(
        membersInjector, new WorkOrderPresenter(modelProvider.get(), viewProvider.get(), appManagerProvider.get()));
  }
}
