/*
 * Factory that builds a new AutoControlPresenter from four providers and then runs member
 * injection on it. The model, view, RxErrorHandler and RxPermissions are fetched from their
 * providers on each get(), so each call yields a separate presenter; create is a static shortcut
 * for the constructor.
 */
package com.quarero.jmc.core.presenter;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.quarero.jmc.core.contract.AutoControlContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AutoControlPresenter_Factory implements Factory<AutoControlPresenter> {
  private final MembersInjector<AutoControlPresenter> autoControlPresenterMembersInjector;

  private final Provider<AutoControlContract.Model> modelProvider;

  private final Provider<AutoControlContract.View> viewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public AutoControlPresenter_Factory(
      MembersInjector<AutoControlPresenter> autoControlPresenterMembersInjector,
      Provider<AutoControlContract.Model> modelProvider,
      Provider<AutoControlContract.View> viewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // Checked only when assertions are enabled; a null argument otherwise fails on the first
    // get().
    assert autoControlPresenterMembersInjector != null;
    this.autoControlPresenterMembersInjector = autoControlPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert rxPermissionsProvider != null;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public AutoControlPresenter get() {
    // Order matters: the constructor runs first, then MembersInjectors.injectMembers fills the
    // presenter's injected members and returns the same instance, so those members are not yet set
    // while the constructor body runs.
    return MembersInjectors.injectMembers(
        autoControlPresenterMembersInjector,
        new AutoControlPresenter(
            modelProvider.get(),
            viewProvider.get(),
            handlerProvider.get(),
            rxPermissionsProvider.get()));
  }

  public static Factory<AutoControlPresenter> create(
      MembersInjector<AutoControlPresenter> autoControlPresenterMembersInjector,
      Provider<AutoControlContract.Model> modelProvider,
      Provider<AutoControlContract.View> viewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new AutoControlPresenter_Factory(
        autoControlPresenterMembersInjector,
        modelProvider,
        viewProvider,
        handlerProvider,
        rxPermissionsProvider);
  }
}
