/*
 * Produces WorkOrderUploadPresenter instances for Dagger. Each get() call runs newInstance, which
 * asks the three providers for a model, a view and an ErrorHelper and builds a new presenter from
 * them. It returns the presenter after the members injector has processed it; presenters are not
 * cached between calls.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.contract.WorkOrderUploadContract;

import coms.tima.carteam.error.core.ErrorHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WorkOrderUploadPresenterFactory implements Factory<WorkOrderUploadPresenter> {
  private final MembersInjector<WorkOrderUploadPresenter> membersInjector;
  private final Provider<WorkOrderUploadContract.Model> modelProvider;
  private final Provider<WorkOrderUploadContract.View2> viewProvider;
  /**
   * Supplies the ErrorHelper argument of the presenter constructor.
   */
  private final Provider<ErrorHelper> appManagerProvider;

  public WorkOrderUploadPresenterFactory(
      MembersInjector<WorkOrderUploadPresenter> membersInjector,
      Provider<WorkOrderUploadContract.Model> modelProvider,
      Provider<WorkOrderUploadContract.View2> viewProvider,
      Provider<ErrorHelper> appManagerProvider) {
    // Every dependency is asserted non-null before it is stored; the checks take effect only with
    // assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  public static Factory<WorkOrderUploadPresenter> create(
      MembersInjector<WorkOrderUploadPresenter> membersInjector,
      Provider<WorkOrderUploadContract.Model> modelProvider,
      Provider<WorkOrderUploadContract.View2> viewProvider,
      Provider<ErrorHelper> appManagerProvider) {
    // Gives the same result as calling the constructor, typed as the Factory interface.
    return new WorkOrderUploadPresenterFactory(
        membersInjector, modelProvider, viewProvider, appManagerProvider);
  }

  @Override
  public WorkOrderUploadPresenter get() {
    return newInstance();
  }

  public WorkOrderUploadPresenter newInstance() {
    // Provider calls happen in argument order: model first, then view, then ErrorHelper.
    return MembersInjectors.injectMembers(
        membersInjector,
        new WorkOrderUploadPresenter(modelProvider.get(), viewProvider.get(), appManagerProvider.get()));
  }
}
