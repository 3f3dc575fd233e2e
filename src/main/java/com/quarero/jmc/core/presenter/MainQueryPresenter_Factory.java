/*
 * Creates MainQueryPresenter objects for Dagger. The constructor holds five collaborators: one
 * members injector and providers for the model, view, RxErrorHandler and RxPermissions. A get()
 * call asks each provider once, passes the four values to the presenter's constructor, and then
 * applies member injection before returning. Every call yields a new presenter, because this
 * factory stores none.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.MainQueryContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainQueryPresenter_Factory implements Factory<MainQueryPresenter> {
  private final MembersInjector<MainQueryPresenter> mainQueryPresenterMembersInjector;

  private final Provider<MainQueryContract.Model> modelProvider;

  private final Provider<MainQueryContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public MainQueryPresenter_Factory(
      MembersInjector<MainQueryPresenter> mainQueryPresenterMembersInjector,
      Provider<MainQueryContract.Model> modelProvider,
      Provider<MainQueryContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // These asserts guard the fields only when the JVM runs with assertions on; otherwise nulls
    // are accepted silently.
    assert mainQueryPresenterMembersInjector != null;
    this.mainQueryPresenterMembersInjector = mainQueryPresenterMembersInjector;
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
  public MainQueryPresenter get() {
    // Providers are called in argument order, model first and permissions last; injected fields
    // are set after the constructor returns.
    return MembersInjectors.injectMembers(
        mainQueryPresenterMembersInjector,
        new MainQueryPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), rxPermissionsProvider.get()));
  }

  /**
   * Same result as calling the constructor; the static method just forwards all five arguments.
   */
  public static Factory<MainQueryPresenter> create(
      MembersInjector<MainQueryPresenter> mainQueryPresenterMembersInjector,
      Provider<MainQueryContract.Model> modelProvider,
      Provider<MainQueryContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new MainQueryPresenter_Factory(mainQueryPresenterMembersInjector, modelProvider, viewProvider, rxErrorHandlerProvider, rxPermissionsProvider);
  }
}
