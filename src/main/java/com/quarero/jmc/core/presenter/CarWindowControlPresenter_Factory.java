/*
 * Creates CarWindowControlPresenter objects through Dagger's Factory interface. The model, view
 * and RxErrorHandler providers are each queried once per get(), and the values go straight into
 * the presenter constructor. The MembersInjector then completes field injection on that instance
 * before it is returned. Nothing is cached here, so two get() calls yield two distinct presenters
 * unless something outside caches the result.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.CarWindowControlContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarWindowControlPresenter_Factory implements Factory<CarWindowControlPresenter> {
  /**
   * Runs member injection on each freshly constructed presenter.
   */
  private final MembersInjector<CarWindowControlPresenter> carWindowControlPresenterMembersInjector;

  private final Provider<CarWindowControlContract.Model> modelProvider;

  private final Provider<CarWindowControlContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CarWindowControlPresenter_Factory(
      MembersInjector<CarWindowControlPresenter> carWindowControlPresenterMembersInjector,
      Provider<CarWindowControlContract.Model> modelProvider,
      Provider<CarWindowControlContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // These null checks take effect only with assertions enabled. Otherwise a null provider passes
    // silently and fails on first use in get().
    assert carWindowControlPresenterMembersInjector != null;
    this.carWindowControlPresenterMembersInjector = carWindowControlPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert rxErrorHandlerProvider != null;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  /**
   * The provider values are fetched in the order model, view, error handler, which must match the
   * parameter order of the presenter constructor.
   */
  @Override
  public CarWindowControlPresenter get() {
    return MembersInjectors.injectMembers(
        carWindowControlPresenterMembersInjector,
        new CarWindowControlPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get()));
  }

  /**
   * Thin static wrapper over the constructor, returned as Factory.
   */
  public static Factory<CarWindowControlPresenter> create(
      MembersInjector<CarWindowControlPresenter> carWindowControlPresenterMembersInjector,
      Provider<CarWindowControlContract.Model> modelProvider,
      Provider<CarWindowControlContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new CarWindowControlPresenter_Factory(carWindowControlPresenterMembersInjector, modelProvider, viewProvider, rxErrorHandlerProvider);
  }
}
