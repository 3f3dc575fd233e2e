/*
 * Produces a fresh BindDevicePresenter each time get is called. It reads a model, a view and an
 * RxErrorHandler from their providers, passes them to the constructor, and then runs the members
 * injector on the new object before returning it. The factory keeps no presenter, so a shared
 * instance depends on the scope around it.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.BindDeviceContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindDevicePresenter_Factory implements Factory<BindDevicePresenter> {
  /**
   * Applies field and method injection to each presenter after it has been built.
   */
  private final MembersInjector<BindDevicePresenter> bindDevicePresenterMembersInjector;

  private final Provider<BindDeviceContract.Model> modelProvider;

  private final Provider<BindDeviceContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public BindDevicePresenter_Factory(
      MembersInjector<BindDevicePresenter> bindDevicePresenterMembersInjector,
      Provider<BindDeviceContract.Model> modelProvider,
      Provider<BindDeviceContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // These asserts run only with assertions enabled; a null provider otherwise surfaces as a
    // NullPointerException at get.
    assert bindDevicePresenterMembersInjector != null;
    this.bindDevicePresenterMembersInjector = bindDevicePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert rxErrorHandlerProvider != null;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public BindDevicePresenter get() {
    // Construction must come first because members injection works on an existing object; the same
    // presenter is returned after injection.
    return MembersInjectors.injectMembers(
        bindDevicePresenterMembersInjector,
        new BindDevicePresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get()));
  }

  /**
   * Static entry point equal in effect to calling the constructor.
   */
  public static Factory<BindDevicePresenter> create(
      MembersInjector<BindDevicePresenter> bindDevicePresenterMembersInjector,
      Provider<BindDeviceContract.Model> modelProvider,
      Provider<BindDeviceContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new BindDevicePresenter_Factory(bindDevicePresenterMembersInjector, modelProvider, viewProvider, rxErrorHandlerProvider);
  }
}
