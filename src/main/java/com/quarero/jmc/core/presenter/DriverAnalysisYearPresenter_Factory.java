/*
 * Builds DriverAnalysisYearPresenter instances for Dagger. Each get() collects a model, a view and
 * an RxErrorHandler from the providers, constructs the presenter with them, and hands it to the
 * MembersInjector. The injector sets injected members and returns the same object. A new presenter
 * is made on every call; any sharing must come from caching outside this class.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.DriverAnalysisYearContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DriverAnalysisYearPresenter_Factory implements Factory<DriverAnalysisYearPresenter> {
  /**
   * Performs member injection on each presenter that get() constructs.
   */
  private final MembersInjector<DriverAnalysisYearPresenter> driverAnalysisYearPresenterMembersInjector;

  private final Provider<DriverAnalysisYearContract.Model> modelProvider;

  private final Provider<DriverAnalysisYearContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public DriverAnalysisYearPresenter_Factory(
      MembersInjector<DriverAnalysisYearPresenter> driverAnalysisYearPresenterMembersInjector,
      Provider<DriverAnalysisYearContract.Model> modelProvider,
      Provider<DriverAnalysisYearContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // Active only with assertions enabled; without them, a null argument is stored and fails on
    // use in get().
    assert driverAnalysisYearPresenterMembersInjector != null;
    this.driverAnalysisYearPresenterMembersInjector = driverAnalysisYearPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert rxErrorHandlerProvider != null;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  /**
   * The providers are read fresh each time, in constructor order: model, view, handler.
   */
  @Override
  public DriverAnalysisYearPresenter get() {
    return MembersInjectors.injectMembers(
        driverAnalysisYearPresenterMembersInjector,
        new DriverAnalysisYearPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get()));
  }

  /**
   * Static form of the constructor, typed as Factory.
   */
  public static Factory<DriverAnalysisYearPresenter> create(
      MembersInjector<DriverAnalysisYearPresenter> driverAnalysisYearPresenterMembersInjector,
      Provider<DriverAnalysisYearContract.Model> modelProvider,
      Provider<DriverAnalysisYearContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new DriverAnalysisYearPresenter_Factory(driverAnalysisYearPresenterMembersInjector, modelProvider, viewProvider, rxErrorHandlerProvider);
  }
}
