/*
 * Supplies a new AutoQueryPresenter on each get call. It takes a model, a view, an RxErrorHandler
 * and an RxPermissions from their providers, constructs the presenter with them in that order, and
 * hands the object to the members injector before returning it. No instance is kept here, so reuse
 * across calls depends on the scope applied around this factory.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.AutoQueryContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AutoQueryPresenter_Factory implements Factory<AutoQueryPresenter> {
  /**
   * Fills the presenter's injected fields and methods once it has been constructed.
   */
  private final MembersInjector<AutoQueryPresenter> autoQueryPresenterMembersInjector;

  private final Provider<AutoQueryContract.Model> modelProvider;

  private final Provider<AutoQueryContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Queried on every get; whether the RxPermissions instance is shared depends on that provider's
   * scope.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  public AutoQueryPresenter_Factory(
      MembersInjector<AutoQueryPresenter> autoQueryPresenterMembersInjector,
      Provider<AutoQueryContract.Model> modelProvider,
      Provider<AutoQueryContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // These checks work only when assertions are enabled; otherwise a null provider is kept and
    // fails at get.
    assert autoQueryPresenterMembersInjector != null;
    this.autoQueryPresenterMembersInjector = autoQueryPresenterMembersInjector;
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
  public AutoQueryPresenter get() {
    // All four providers are read before construction, and members injection follows because it
    // needs the finished object; the injected instance is what gets returned.
    return MembersInjectors.injectMembers(
        autoQueryPresenterMembersInjector,
        new AutoQueryPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), rxPermissionsProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<AutoQueryPresenter> create(
      MembersInjector<AutoQueryPresenter> autoQueryPresenterMembersInjector,
      Provider<AutoQueryContract.Model> modelProvider,
      Provider<AutoQueryContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new AutoQueryPresenter_Factory(autoQueryPresenterMembersInjector, modelProvider, viewProvider, rxErrorHandlerProvider, rxPermissionsProvider);
  }
}
