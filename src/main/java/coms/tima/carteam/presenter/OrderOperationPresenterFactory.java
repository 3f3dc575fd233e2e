/*
 * Creates OrderOperationPresenter instances for dependency injection. It holds a members injector
 * and a provider for each constructor argument. Each get() builds a new presenter from the
 * providers' current values and injects its members before returning it. create() is a static
 * shortcut with the same parameters as the constructor.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.contract.AssignContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderOperationPresenterFactory implements Factory<OrderOperationPresenter> {
  private final MembersInjector<OrderOperationPresenter> membersInjector;

  private final Provider<AssignContract.Model> modelProvider;

  private final Provider<AssignContract.View2> viewProvider;

  /**
   * Supplies the ErrorHelper passed to the presenter as its third constructor argument.
   */
  private final Provider<ErrorHelper> repositoryProvider;

  public OrderOperationPresenterFactory(
      MembersInjector<OrderOperationPresenter> membersInjector,
      Provider<AssignContract.Model> modelProvider,
      Provider<AssignContract.View2> viewProvider,
      Provider<ErrorHelper> repositoryProvider) {
    // Active only with assertions enabled. Otherwise nulls pass through and fail in get().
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
  public OrderOperationPresenter get() {
    // Providers are called model, view, ErrorHelper on every get(), so each call yields a separate
    // presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OrderOperationPresenter(
            modelProvider.get(), viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<OrderOperationPresenter> create(
      MembersInjector<OrderOperationPresenter> membersInjector,
      Provider<AssignContract.Model> modelProvider,
      Provider<AssignContract.View2> viewProvider,
      Provider<ErrorHelper> repositoryProvider) {
    return new OrderOperationPresenterFactory(membersInjector, modelProvider, viewProvider, repositoryProvider);
  }
}
