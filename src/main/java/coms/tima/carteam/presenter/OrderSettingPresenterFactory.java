/*
 * Supplies OrderSettingPresenter objects to Dagger. Every get() call goes through newInstance,
 * which draws a LootOrderSettingContract.Model, a LootOrderSettingContract.View2 and an
 * ErrorHelper from the stored providers and builds the presenter. It returns the presenter after
 * the members injector has run on it, so no presenter is shared between calls.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.contract.LootOrderSettingContract;

import coms.tima.carteam.error.core.ErrorHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderSettingPresenterFactory implements Factory<OrderSettingPresenter> {
  private final MembersInjector<OrderSettingPresenter> membersInjector;
  private final Provider<LootOrderSettingContract.Model> modelProvider;
  private final Provider<LootOrderSettingContract.View2> viewProvider;
  /**
   * Supplies the ErrorHelper passed as the presenter's third constructor argument.
   */
  private final Provider<ErrorHelper> appManagerProvider;

  public OrderSettingPresenterFactory(
      MembersInjector<OrderSettingPresenter> membersInjector,
      Provider<LootOrderSettingContract.Model> modelProvider,
      Provider<LootOrderSettingContract.View2> viewProvider,
      Provider<ErrorHelper> appManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static equivalent of the constructor, returning the factory through its Factory interface.
   */
  public static Factory<OrderSettingPresenter> create(
      MembersInjector<OrderSettingPresenter> membersInjector,
      Provider<LootOrderSettingContract.Model> modelProvider,
      Provider<LootOrderSettingContract.View2> viewProvider,
      Provider<ErrorHelper> appManagerProvider) {
    return new OrderSettingPresenterFactory(membersInjector, modelProvider, viewProvider, appManagerProvider);
  }

  @Override
  public OrderSettingPresenter get() {
    return newInstance();
  }

  public OrderSettingPresenter newInstance() {
    // Providers are invoked once per presenter, in argument order, before members injection.
    return MembersInjectors.injectMembers(
        membersInjector, new OrderSettingPresenter(modelProvider.get(), viewProvider.get(), appManagerProvider.get()));
  }
}
