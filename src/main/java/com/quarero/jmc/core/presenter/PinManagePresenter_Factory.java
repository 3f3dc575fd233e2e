/*
 * Produces PinManagePresenter instances for injection by holding a provider for each constructor
 * argument and a members injector. A call to get() reads all three providers, builds a new
 * presenter, and then applies member injection. The static create method wraps the constructor for
 * component wiring.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.PinManageContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PinManagePresenter_Factory implements Factory<PinManagePresenter> {
  private final MembersInjector<PinManagePresenter> pinManagePresenterMembersInjector;

  private final Provider<PinManageContract.Model> modelProvider;

  private final Provider<PinManageContract.View> viewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public PinManagePresenter_Factory(
      MembersInjector<PinManagePresenter> pinManagePresenterMembersInjector,
      Provider<PinManageContract.Model> modelProvider,
      Provider<PinManageContract.View> viewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    // The asserts only fire with assertions enabled; without them a null provider or injector is
    // kept unchecked.
    assert pinManagePresenterMembersInjector != null;
    this.pinManagePresenterMembersInjector = pinManagePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public PinManagePresenter get() {
    // The presenter is fully constructed before injectMembers runs, so its constructor cannot rely
    // on injected fields; the handler is passed even though PinManagePresenter does not keep it.
    return MembersInjectors.injectMembers(
        pinManagePresenterMembersInjector,
        new PinManagePresenter(modelProvider.get(), viewProvider.get(), handlerProvider.get()));
  }

  /**
   * Returns a new factory typed as Factory; it does nothing beyond the constructor call.
   */
  public static Factory<PinManagePresenter> create(
      MembersInjector<PinManagePresenter> pinManagePresenterMembersInjector,
      Provider<PinManageContract.Model> modelProvider,
      Provider<PinManageContract.View> viewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new PinManagePresenter_Factory(
        pinManagePresenterMembersInjector, modelProvider, viewProvider, handlerProvider);
  }
}
