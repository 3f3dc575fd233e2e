/*
 * Supplies LocationPresenter objects to Dagger. On each get() it pulls a model, a view, an
 * RxErrorHandler and an RxPermissions value from the stored providers and constructs the presenter
 * with them in that order. It then applies the MembersInjector, which fills injected members and
 * returns the same instance. The factory holds no presenter, so each call yields a new object
 * unless a cache wraps it.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.LocationContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LocationPresenter_Factory implements Factory<LocationPresenter> {
  /**
   * Used to inject fields and methods into each presenter after construction.
   */
  private final MembersInjector<LocationPresenter> locationPresenterMembersInjector;

  private final Provider<LocationContract.Model> modelProvider;

  private final Provider<LocationContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Fourth dependency for this presenter: it receives an RxPermissions value alongside the usual
   * three.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  public LocationPresenter_Factory(
      MembersInjector<LocationPresenter> locationPresenterMembersInjector,
      Provider<LocationContract.Model> modelProvider,
      Provider<LocationContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // Checked only with assertions enabled at run time; in a normal run a null is stored and fails
    // on first use in get().
    assert locationPresenterMembersInjector != null;
    this.locationPresenterMembersInjector = locationPresenterMembersInjector;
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
  public LocationPresenter get() {
    // The providers are read in constructor order (model, view, error handler, permissions); if
    // the constructor changes, this call must change to match.
    return MembersInjectors.injectMembers(
        locationPresenterMembersInjector,
        new LocationPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), rxPermissionsProvider.get()));
  }

  /**
   * Static entry point returning a new factory typed as Factory.
   */
  public static Factory<LocationPresenter> create(
      MembersInjector<LocationPresenter> locationPresenterMembersInjector,
      Provider<LocationContract.Model> modelProvider,
      Provider<LocationContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new LocationPresenter_Factory(locationPresenterMembersInjector, modelProvider, viewProvider, rxErrorHandlerProvider, rxPermissionsProvider);
  }
}
