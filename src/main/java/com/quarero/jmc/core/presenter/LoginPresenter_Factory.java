/*
 * Supplies LoginPresenter objects through Dagger's Factory interface. The constructor keeps one
 * members injector and three providers. Each get() pulls a model, a view and an RxErrorHandler,
 * builds a new presenter from them and runs member injection on it before returning it. Nothing is
 * cached here, so two calls give two presenters.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.LoginContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // and fails later, inside get().
    assert loginPresenterMembersInjector != null;
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert rxErrorHandlerProvider != null;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public LoginPresenter get() {
    // The constructor runs first and member injection second, so injected fields are set only on a
    // fully built presenter; the three provider calls are evaluated left to right.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector,
        new LoginPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector, modelProvider, viewProvider, rxErrorHandlerProvider);
  }
}
