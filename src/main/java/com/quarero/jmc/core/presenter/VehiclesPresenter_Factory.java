/*
 * Supplies VehiclesPresenter instances to the injection graph. The factory stores a provider for
 * the model, the view and the error handler, plus a members injector. Each get() resolves the
 * providers, constructs a fresh presenter and applies member injection to it. The static create
 * method lets a component build the factory from those providers.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.VehiclesContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VehiclesPresenter_Factory implements Factory<VehiclesPresenter> {
  private final MembersInjector<VehiclesPresenter> vehiclesPresenterMembersInjector;

  private final Provider<VehiclesContract.Model> modelProvider;

  private final Provider<VehiclesContract.View> viewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public VehiclesPresenter_Factory(
      MembersInjector<VehiclesPresenter> vehiclesPresenterMembersInjector,
      Provider<VehiclesContract.Model> modelProvider,
      Provider<VehiclesContract.View> viewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    // These checks take effect only with assertions enabled; otherwise nulls are accepted without
    // complaint.
    assert vehiclesPresenterMembersInjector != null;
    this.vehiclesPresenterMembersInjector = vehiclesPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public VehiclesPresenter get() {
    // The constructor receives the resolved values first, and member injection runs afterwards, so
    // fields injected into VehiclesPresenter are unset during its constructor.
    return MembersInjectors.injectMembers(
        vehiclesPresenterMembersInjector,
        new VehiclesPresenter(modelProvider.get(), viewProvider.get(), handlerProvider.get()));
  }

  /**
   * A thin wrapper around the constructor that returns the factory as its Factory interface.
   */
  public static Factory<VehiclesPresenter> create(
      MembersInjector<VehiclesPresenter> vehiclesPresenterMembersInjector,
      Provider<VehiclesContract.Model> modelProvider,
      Provider<VehiclesContract.View> viewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new VehiclesPresenter_Factory(
        vehiclesPresenterMembersInjector, modelProvider, viewProvider, handlerProvider);
  }
}
