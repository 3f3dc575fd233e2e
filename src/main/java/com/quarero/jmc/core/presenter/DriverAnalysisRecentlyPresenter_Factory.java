/*
 * Produces DriverAnalysisRecentlyPresenter instances for Dagger. The stored providers give a
 * model, a view and an RxErrorHandler, which are handed, in that order, to the presenter
 * constructor. The new presenter is then passed to the MembersInjector, which sets any injected
 * members and returns the same object. Every get() constructs a fresh presenter, so reuse depends
 * on a cache around this factory.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.DriverAnalysisRecentlyContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DriverAnalysisRecentlyPresenter_Factory implements Factory<DriverAnalysisRecentlyPresenter> {
  /**
   * Completes field and method injection on each presenter after construction.
   */
  private final MembersInjector<DriverAnalysisRecentlyPresenter> driverAnalysisRecentlyPresenterMembersInjector;

  private final Provider<DriverAnalysisRecentlyContract.Model> modelProvider;

  private final Provider<DriverAnalysisRecentlyContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public DriverAnalysisRecentlyPresenter_Factory(
      MembersInjector<DriverAnalysisRecentlyPresenter> driverAnalysisRecentlyPresenterMembersInjector,
      Provider<DriverAnalysisRecentlyContract.Model> modelProvider,
      Provider<DriverAnalysisRecentlyContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // Enforced only when assertions are enabled; in a normal run a null is stored and fails later
    // in get().
    assert driverAnalysisRecentlyPresenterMembersInjector != null;
    this.driverAnalysisRecentlyPresenterMembersInjector = driverAnalysisRecentlyPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert rxErrorHandlerProvider != null;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  /**
   * All three providers are queried on every call; changing the presenter constructor's parameter
   * list requires changing this argument list to match.
   */
  @Override
  public DriverAnalysisRecentlyPresenter get() {
    return MembersInjectors.injectMembers(
        driverAnalysisRecentlyPresenterMembersInjector,
        new DriverAnalysisRecentlyPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get()));
  }

  /**
   * Static creator with the same four arguments as the constructor.
   */
  public static Factory<DriverAnalysisRecentlyPresenter> create(
      MembersInjector<DriverAnalysisRecentlyPresenter> driverAnalysisRecentlyPresenterMembersInjector,
      Provider<DriverAnalysisRecentlyContract.Model> modelProvider,
      Provider<DriverAnalysisRecentlyContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new DriverAnalysisRecentlyPresenter_Factory(driverAnalysisRecentlyPresenterMembersInjector, modelProvider, viewProvider, rxErrorHandlerProvider);
  }
}
