/*
 * Builds CarTemperatureControlPresenter objects for Dagger, holding one Provider per constructor
 * argument plus a MembersInjector. On get() it pulls the model, the view and the RxErrorHandler
 * from their providers and passes them to the presenter constructor. It then runs member injection
 * on the new object and returns that same object. It holds no instance itself, so any reuse of a
 * presenter must come from whatever caches this factory.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.CarTemperatureControlContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarTemperatureControlPresenter_Factory implements Factory<CarTemperatureControlPresenter> {
  /**
   * Applied to each presenter after its constructor returns, so injected fields and methods are
   * filled in before the caller sees the object.
   */
  private final MembersInjector<CarTemperatureControlPresenter> carTemperatureControlPresenterMembersInjector;

  private final Provider<CarTemperatureControlContract.Model> modelProvider;

  private final Provider<CarTemperatureControlContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CarTemperatureControlPresenter_Factory(
      MembersInjector<CarTemperatureControlPresenter> carTemperatureControlPresenterMembersInjector,
      Provider<CarTemperatureControlContract.Model> modelProvider,
      Provider<CarTemperatureControlContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // The asserts run only when the JVM has assertions enabled; without them a null argument is
    // stored as is and shows up later as a NullPointerException inside get().
    assert carTemperatureControlPresenterMembersInjector != null;
    this.carTemperatureControlPresenterMembersInjector = carTemperatureControlPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert rxErrorHandlerProvider != null;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  /**
   * Each call asks every provider again and builds a new presenter. The arguments must stay in the
   * constructor's order: model, view, error handler.
   */
  @Override
  public CarTemperatureControlPresenter get() {
    return MembersInjectors.injectMembers(
        carTemperatureControlPresenterMembersInjector,
        new CarTemperatureControlPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor but returns the object typed as the
   * Factory interface.
   */
  public static Factory<CarTemperatureControlPresenter> create(
      MembersInjector<CarTemperatureControlPresenter> carTemperatureControlPresenterMembersInjector,
      Provider<CarTemperatureControlContract.Model> modelProvider,
      Provider<CarTemperatureControlContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new CarTemperatureControlPresenter_Factory(carTemperatureControlPresenterMembersInjector, modelProvider, viewProvider, rxErrorHandlerProvider);
  }
}
