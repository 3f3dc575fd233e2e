/*
 * Supplies DriverAnalysisWeekPresenter objects to Dagger by combining three providers with a
 * MembersInjector. Calling get() fetches the model, view and RxErrorHandler, builds the presenter
 * with them, and lets the injector fill its injected members before returning it. No presenter is
 * kept between calls, so each get() yields a new one unless an outer cache intervenes.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.DriverAnalysisWeekContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DriverAnalysisWeekPresenter_Factory implements Factory<DriverAnalysisWeekPresenter> {
  /**
   * Used on each presenter right after its constructor, before it leaves get().
   */
  private final MembersInjector<DriverAnalysisWeekPresenter> driverAnalysisWeekPresenterMembersInjector;

  private final Provider<DriverAnalysisWeekContract.Model> modelProvider;

  private final Provider<DriverAnalysisWeekContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public DriverAnalysisWeekPresenter_Factory(
      MembersInjector<DriverAnalysisWeekPresenter> driverAnalysisWeekPresenterMembersInjector,
      Provider<DriverAnalysisWeekContract.Model> modelProvider,
      Provider<DriverAnalysisWeekContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // These checks apply only under enabled assertions; otherwise a null provider remains
    // unnoticed until get() dereferences it.
    assert driverAnalysisWeekPresenterMembersInjector != null;
    this.driverAnalysisWeekPresenterMembersInjector = driverAnalysisWeekPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert rxErrorHandlerProvider != null;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  /**
   * The constructor arguments follow the order model, view, error handler; reordering them here
   * without changing the constructor would not compile, since the types differ.
   */
  @Override
  public DriverAnalysisWeekPresenter get() {
    return MembersInjectors.injectMembers(
        driverAnalysisWeekPresenterMembersInjector,
        new DriverAnalysisWeekPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get()));
  }

  /**
   * Static factory method mirroring the constructor.
   */
  public static Factory<DriverAnalysisWeekPresenter> create(
      MembersInjector<DriverAnalysisWeekPresenter> driverAnalysisWeekPresenterMembersInjector,
      Provider<DriverAnalysisWeekContract.Model> modelProvider,
      Provider<DriverAnalysisWeekContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new DriverAnalysisWeekPresenter_Factory(driverAnalysisWeekPresenterMembersInjector, modelProvider, viewProvider, rxErrorHandlerProvider);
  }
}
