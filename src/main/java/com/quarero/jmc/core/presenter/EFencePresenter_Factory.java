/*
 * Creates EFencePresenter objects for Dagger from four providers and a MembersInjector. Unlike the
 * three-argument presenters, this one also receives an RxPermissions instance, passed as the last
 * constructor argument. Each get() fetches all four values, builds a new presenter, and runs
 * member injection on it before returning it. Nothing is retained between calls.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.EFenceContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EFencePresenter_Factory implements Factory<EFencePresenter> {
  /**
   * Runs injection of fields and methods on each presenter after construction.
   */
  private final MembersInjector<EFencePresenter> eFencePresenterMembersInjector;

  private final Provider<EFenceContract.Model> modelProvider;

  private final Provider<EFenceContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Extra dependency for this presenter: the RxPermissions value is passed in as the fourth
   * constructor argument.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  public EFencePresenter_Factory(
      MembersInjector<EFencePresenter> eFencePresenterMembersInjector,
      Provider<EFenceContract.Model> modelProvider,
      Provider<EFenceContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // Evaluated only when assertions are enabled; otherwise a null provider is kept and fails
    // later in get().
    assert eFencePresenterMembersInjector != null;
    this.eFencePresenterMembersInjector = eFencePresenterMembersInjector;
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
  public EFencePresenter get() {
    // Four providers are queried per call, in the order model, view, error handler, permissions.
    return MembersInjectors.injectMembers(
        eFencePresenterMembersInjector,
        new EFencePresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), rxPermissionsProvider.get()));
  }

  /**
   * Static creator taking the same five arguments as the constructor.
   */
  public static Factory<EFencePresenter> create(
      MembersInjector<EFencePresenter> eFencePresenterMembersInjector,
      Provider<EFenceContract.Model> modelProvider,
      Provider<EFenceContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new EFencePresenter_Factory(eFencePresenterMembersInjector, modelProvider, viewProvider, rxErrorHandlerProvider, rxPermissionsProvider);
  }
}
