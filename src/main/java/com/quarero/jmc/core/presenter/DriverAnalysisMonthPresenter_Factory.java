/*
 * Supplies DriverAnalysisMonthPresenter instances to Dagger. Each get() draws a model, a view and
 * an RxErrorHandler from the stored providers, constructs the presenter with them, and passes it
 * through the MembersInjector so injected members are set. The injector returns the same object it
 * was given. Because get() always calls new, any sharing of one presenter across requests depends
 * on whatever wraps this factory.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.DriverAnalysisMonthContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DriverAnalysisMonthPresenter_Factory implements Factory<DriverAnalysisMonthPresenter> {
  /**
   * Fills injected fields and methods on each presenter built by get().
   */
  private final MembersInjector<DriverAnalysisMonthPresenter> driverAnalysisMonthPresenterMembersInjector;

  private final Provider<DriverAnalysisMonthContract.Model> modelProvider;

  private final Provider<DriverAnalysisMonthContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public DriverAnalysisMonthPresenter_Factory(
      MembersInjector<DriverAnalysisMonthPresenter> driverAnalysisMonthPresenterMembersInjector,
      Provider<DriverAnalysisMonthContract.Model> modelProvider,
      Provider<DriverAnalysisMonthContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // Checked only when assertions are enabled at run time; otherwise a null slips through and
    // breaks get() with a NullPointerException.
    assert driverAnalysisMonthPresenterMembersInjector != null;
    this.driverAnalysisMonthPresenterMembersInjector = driverAnalysisMonthPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert rxErrorHandlerProvider != null;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  /**
   * Providers are read anew on each call, so the view and model handed to the presenter are
   * whatever those providers yield at that moment.
   */
  @Override
  public DriverAnalysisMonthPresenter get() {
    return MembersInjectors.injectMembers(
        driverAnalysisMonthPresenterMembersInjector,
        new DriverAnalysisMonthPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get()));
  }

  /**
   * Static creation method matching the constructor's four arguments.
   */
  public static Factory<DriverAnalysisMonthPresenter> create(
      MembersInjector<DriverAnalysisMonthPresenter> driverAnalysisMonthPresenterMembersInjector,
      Provider<DriverAnalysisMonthContract.Model> modelProvider,
      Provider<DriverAnalysisMonthContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new DriverAnalysisMonthPresenter_Factory(driverAnalysisMonthPresenterMembersInjector, modelProvider, viewProvider, rxErrorHandlerProvider);
  }
}
