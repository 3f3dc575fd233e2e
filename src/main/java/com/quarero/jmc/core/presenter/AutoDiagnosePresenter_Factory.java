/*
 * Builds a new AutoDiagnosePresenter on every get call. It pulls a model, a view, an
 * RxErrorHandler and an RxPermissions instance from their four providers, passes them to the
 * constructor in that order, and then runs the members injector on the result before returning it.
 * The factory caches nothing, so each call yields a separate presenter unless a scope wraps it.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.AutoDiagnoseContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AutoDiagnosePresenter_Factory implements Factory<AutoDiagnosePresenter> {
  /**
   * Performs field and method injection on each presenter after construction.
   */
  private final MembersInjector<AutoDiagnosePresenter> autoDiagnosePresenterMembersInjector;

  private final Provider<AutoDiagnoseContract.Model> modelProvider;

  private final Provider<AutoDiagnoseContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Read on every get, so a new or shared RxPermissions depends on how that provider is scoped.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  public AutoDiagnosePresenter_Factory(
      MembersInjector<AutoDiagnosePresenter> autoDiagnosePresenterMembersInjector,
      Provider<AutoDiagnoseContract.Model> modelProvider,
      Provider<AutoDiagnoseContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // These asserts apply only with assertions enabled; without them a null provider is stored and
    // throws at get.
    assert autoDiagnosePresenterMembersInjector != null;
    this.autoDiagnosePresenterMembersInjector = autoDiagnosePresenterMembersInjector;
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
  public AutoDiagnosePresenter get() {
    // The four providers are read in argument order before the constructor runs; members injection
    // then acts on the built instance, and that same instance is returned.
    return MembersInjectors.injectMembers(
        autoDiagnosePresenterMembersInjector,
        new AutoDiagnosePresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), rxPermissionsProvider.get()));
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static Factory<AutoDiagnosePresenter> create(
      MembersInjector<AutoDiagnosePresenter> autoDiagnosePresenterMembersInjector,
      Provider<AutoDiagnoseContract.Model> modelProvider,
      Provider<AutoDiagnoseContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new AutoDiagnosePresenter_Factory(autoDiagnosePresenterMembersInjector, modelProvider, viewProvider, rxErrorHandlerProvider, rxPermissionsProvider);
  }
}
