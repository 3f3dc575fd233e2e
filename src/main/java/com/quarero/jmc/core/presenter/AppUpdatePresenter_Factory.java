/*
 * Makes a fresh AppUpdatePresenter each time get is called. It reads a model, a view and an
 * RxErrorHandler from their providers, constructs the presenter with them, and then lets the
 * members injector fill the object's injected members before returning it. The factory stores no
 * presenter, so sharing one instance depends on the scope placed around it.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.AppUpdateContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppUpdatePresenter_Factory implements Factory<AppUpdatePresenter> {
  /**
   * Injects the fields and methods of the presenter once the constructor has run.
   */
  private final MembersInjector<AppUpdatePresenter> appUpdatePresenterMembersInjector;

  private final Provider<AppUpdateContract.Model> modelProvider;

  private final Provider<AppUpdateContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public AppUpdatePresenter_Factory(
      MembersInjector<AppUpdatePresenter> appUpdatePresenterMembersInjector,
      Provider<AppUpdateContract.Model> modelProvider,
      Provider<AppUpdateContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // These checks run only with assertions enabled; otherwise a null provider surfaces at get.
    assert appUpdatePresenterMembersInjector != null;
    this.appUpdatePresenterMembersInjector = appUpdatePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert rxErrorHandlerProvider != null;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public AppUpdatePresenter get() {
    // Construction comes first because members injection needs the built object; the injected
    // presenter itself is returned.
    return MembersInjectors.injectMembers(
        appUpdatePresenterMembersInjector,
        new AppUpdatePresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get()));
  }

  /**
   * Static entry point equal to calling the constructor.
   */
  public static Factory<AppUpdatePresenter> create(
      MembersInjector<AppUpdatePresenter> appUpdatePresenterMembersInjector,
      Provider<AppUpdateContract.Model> modelProvider,
      Provider<AppUpdateContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new AppUpdatePresenter_Factory(appUpdatePresenterMembersInjector, modelProvider, viewProvider, rxErrorHandlerProvider);
  }
}
