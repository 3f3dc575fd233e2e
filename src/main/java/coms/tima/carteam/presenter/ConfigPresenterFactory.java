/*
 * Creates ConfigPresenter instances for Dagger. get() delegates to newInstance, which fetches a
 * model, a view and an ErrorHelper from the three providers and passes them to the ConfigPresenter
 * constructor. It returns the object after the members injector has processed it. A fresh
 * presenter results from every call; nothing is cached.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.contract.EmptyContract;

import coms.tima.carteam.error.core.ErrorHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfigPresenterFactory implements Factory<ConfigPresenter> {
  private final MembersInjector<ConfigPresenter> membersInjector;
  private final Provider<EmptyContract.Model> modelProvider;
  private final Provider<EmptyContract.View2> viewProvider;
  private final Provider<ErrorHelper> appManagerProvider;

  public ConfigPresenterFactory(
      MembersInjector<ConfigPresenter> membersInjector,
      Provider<EmptyContract.Model> modelProvider,
      Provider<EmptyContract.View2> viewProvider,
      Provider<ErrorHelper> appManagerProvider) {
    // Each of the four dependencies is asserted non-null before it is stored; these checks run
    // only when assertions are enabled.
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
  public ConfigPresenter get() {
    return newInstance();
  }

  public static Factory<ConfigPresenter> create(
      MembersInjector<ConfigPresenter> membersInjector,
      Provider<EmptyContract.Model> modelProvider,
      Provider<EmptyContract.View2> viewProvider,
      Provider<ErrorHelper> appManagerProvider) {
    return new ConfigPresenterFactory(membersInjector, modelProvider, viewProvider, appManagerProvider);
  }

  public ConfigPresenter newInstance() {
    // Members injection follows construction, so injected fields are set only after the
    // constructor has run.
    return MembersInjectors.injectMembers(
        membersInjector, new ConfigPresenter(modelProvider.get(), viewProvider.get(), appManagerProvider.get()));
  }
}
