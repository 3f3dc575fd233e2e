/*
 * Builds ResetPwdPresenter objects for Dagger. The constructor stores a members injector and
 * providers for the model, view and RxErrorHandler. A get() call takes one value from each
 * provider, constructs a presenter, then runs member injection before returning it. Each call
 * creates a new presenter, because this class keeps none.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.ResetPwdContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResetPwdPresenter_Factory implements Factory<ResetPwdPresenter> {
  private final MembersInjector<ResetPwdPresenter> resetPwdPresenterMembersInjector;

  private final Provider<ResetPwdContract.Model> modelProvider;

  private final Provider<ResetPwdContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ResetPwdPresenter_Factory(
      MembersInjector<ResetPwdPresenter> resetPwdPresenterMembersInjector,
      Provider<ResetPwdContract.Model> modelProvider,
      Provider<ResetPwdContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // Active only under enabled assertions; a null otherwise surfaces on the first get().
    assert resetPwdPresenterMembersInjector != null;
    this.resetPwdPresenterMembersInjector = resetPwdPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert rxErrorHandlerProvider != null;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public ResetPwdPresenter get() {
    // The providers are called in argument order, and member injection runs after construction.
    return MembersInjectors.injectMembers(
        resetPwdPresenterMembersInjector,
        new ResetPwdPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get()));
  }

  /**
   * Static wrapper around the constructor, with no additional behaviour.
   */
  public static Factory<ResetPwdPresenter> create(
      MembersInjector<ResetPwdPresenter> resetPwdPresenterMembersInjector,
      Provider<ResetPwdContract.Model> modelProvider,
      Provider<ResetPwdContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ResetPwdPresenter_Factory(resetPwdPresenterMembersInjector, modelProvider, viewProvider, rxErrorHandlerProvider);
  }
}
