/*
 * Supplies RegisterPresenter objects through Dagger's Factory interface. The constructor keeps a
 * members injector and providers for the model, view and RxErrorHandler. Each get() asks the three
 * providers for values, constructs a new presenter with them, and then runs member injection on
 * it. No instance is reused.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.RegisterContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> registerPresenterMembersInjector;

  private final Provider<RegisterContract.Model> modelProvider;

  private final Provider<RegisterContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // These asserts check only with assertions enabled; otherwise nulls are stored and fail later.
    assert registerPresenterMembersInjector != null;
    this.registerPresenterMembersInjector = registerPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert rxErrorHandlerProvider != null;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Member injection is applied to the already constructed presenter, after its constructor,
    // including any timer setup, has finished.
    return MembersInjectors.injectMembers(
        registerPresenterMembersInjector,
        new RegisterPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get()));
  }

  /**
   * Simply forwards to the constructor.
   */
  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new RegisterPresenter_Factory(registerPresenterMembersInjector, modelProvider, viewProvider, rxErrorHandlerProvider);
  }
}
