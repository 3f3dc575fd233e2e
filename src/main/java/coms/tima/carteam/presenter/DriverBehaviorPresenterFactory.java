/*
 * Creates DriverBehaviorPresenter instances for dependency injection. It keeps one provider for
 * each constructor argument plus a members injector. Each get() call pulls fresh values from the
 * providers, constructs a new presenter, runs member injection on it and returns it. create() is a
 * static shortcut to the constructor with the same four arguments.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.contract.DriverBehaviorContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DriverBehaviorPresenterFactory implements Factory<DriverBehaviorPresenter> {
  private final MembersInjector<DriverBehaviorPresenter> membersInjector;

  private final Provider<DriverBehaviorContract.Model> modelProvider;

  private final Provider<DriverBehaviorContract.View2> viewProvider;

  /**
   * Supplies the ErrorHelper given to the presenter as its third constructor argument.
   */
  private final Provider<ErrorHelper> repositoryProvider;

  public DriverBehaviorPresenterFactory(
      MembersInjector<DriverBehaviorPresenter> membersInjector,
      Provider<DriverBehaviorContract.Model> modelProvider,
      Provider<DriverBehaviorContract.View2> viewProvider,
      Provider<ErrorHelper> repositoryProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them a null argument is
    // stored, and the first get() call throws NullPointerException.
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
  public DriverBehaviorPresenter get() {
    // Providers are read in constructor order (model, view, ErrorHelper), and a new presenter is
    // made on every call. The injector then fills any injected members, and that same instance is
    // returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DriverBehaviorPresenter(
            modelProvider.get(), viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<DriverBehaviorPresenter> create(
      MembersInjector<DriverBehaviorPresenter> membersInjector,
      Provider<DriverBehaviorContract.Model> modelProvider,
      Provider<DriverBehaviorContract.View2> viewProvider,
      Provider<ErrorHelper> repositoryProvider) {
    return new DriverBehaviorPresenterFactory(membersInjector, modelProvider, viewProvider, repositoryProvider);
  }
}
