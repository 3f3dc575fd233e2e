/*
 * Creates WorkOrderDetailPresenter instances for dependency injection. The model, view and
 * ErrorHelper providers and a members injector are stored at construction. Each get() call reads
 * the three providers, constructs a new presenter, runs member injection on it and returns it.
 * create() is a static wrapper that only calls the constructor.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.contract.WorkOrderDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WorkOrderDetailPresenterFactory implements Factory<WorkOrderDetailPresenter> {
  private final MembersInjector<WorkOrderDetailPresenter> membersInjector;

  private final Provider<WorkOrderDetailContract.Model> modelProvider;

  private final Provider<WorkOrderDetailContract.View2> viewProvider;

  /**
   * Supplies the ErrorHelper that the presenter takes as its third constructor argument.
   */
  private final Provider<ErrorHelper> repositoryProvider;

  public WorkOrderDetailPresenterFactory(
      MembersInjector<WorkOrderDetailPresenter> membersInjector,
      Provider<WorkOrderDetailContract.Model> modelProvider,
      Provider<WorkOrderDetailContract.View2> viewProvider,
      Provider<ErrorHelper> repositoryProvider) {
    // These checks run only when the JVM has assertions enabled. If they do not run, a null
    // provider is stored and throws NullPointerException on the first get().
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
  public WorkOrderDetailPresenter get() {
    // Every call builds a new presenter, reading the providers in constructor order. The injector
    // then fills any injected members and returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new WorkOrderDetailPresenter(
            modelProvider.get(), viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<WorkOrderDetailPresenter> create(
      MembersInjector<WorkOrderDetailPresenter> membersInjector,
      Provider<WorkOrderDetailContract.Model> modelProvider,
      Provider<WorkOrderDetailContract.View2> viewProvider,
      Provider<ErrorHelper> repositoryProvider) {
    return new WorkOrderDetailPresenterFactory(membersInjector, modelProvider, viewProvider, repositoryProvider);
  }
}
