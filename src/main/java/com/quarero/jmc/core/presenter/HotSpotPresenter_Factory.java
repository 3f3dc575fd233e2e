/*
 * Produces HotSpotPresenter objects for Dagger. Four providers supply the model, view,
 * RxErrorHandler and RxPermissions, which are passed in that order to the presenter constructor.
 * The MembersInjector then finishes injection on the new instance and returns it. No instance is
 * stored here, so every get() creates a separate presenter unless something outside caches the
 * factory's result.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.HotSpotContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HotSpotPresenter_Factory implements Factory<HotSpotPresenter> {
  /**
   * Sets injected fields and methods on each presenter built here.
   */
  private final MembersInjector<HotSpotPresenter> hotSpotPresenterMembersInjector;

  private final Provider<HotSpotContract.Model> modelProvider;

  private final Provider<HotSpotContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * The permissions dependency that distinguishes this presenter's constructor from the
   * three-argument ones.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  public HotSpotPresenter_Factory(
      MembersInjector<HotSpotPresenter> hotSpotPresenterMembersInjector,
      Provider<HotSpotContract.Model> modelProvider,
      Provider<HotSpotContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // Enforced only with assertions enabled; otherwise nulls are accepted and fail inside get().
    assert hotSpotPresenterMembersInjector != null;
    this.hotSpotPresenterMembersInjector = hotSpotPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert rxErrorHandlerProvider != null;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    assert rxPermissionsProvider != null;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public HotSpotPresenter get() {
    // Each call reads all four providers anew; the argument order must stay aligned with the
    // presenter constructor.
    return MembersInjectors.injectMembers(
        hotSpotPresenterMembersInjector,
        new HotSpotPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), rxPermissionsProvider.get()));
  }

  /**
   * Static creation method with the constructor's five arguments.
   */
  public static Factory<HotSpotPresenter> create(
      MembersInjector<HotSpotPresenter> hotSpotPresenterMembersInjector,
      Provider<HotSpotContract.Model> modelProvider,
      Provider<HotSpotContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new HotSpotPresenter_Factory(hotSpotPresenterMembersInjector, modelProvider, viewProvider, rxErrorHandlerProvider, rxPermissionsProvider);
  }
}
