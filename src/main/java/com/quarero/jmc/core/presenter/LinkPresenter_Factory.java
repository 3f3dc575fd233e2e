/*
 * Builds LinkPresenter instances for Dagger from providers for a model, a view, an RxErrorHandler
 * and RxPermissions, plus a MembersInjector. get() fetches each dependency, constructs the
 * presenter with the four values, and runs member injection on the result before returning it. A
 * fresh presenter is built on every call, since the factory keeps none.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.LinkContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LinkPresenter_Factory implements Factory<LinkPresenter> {
  /**
   * Finishes injection of members on each presenter after its constructor.
   */
  private final MembersInjector<LinkPresenter> linkPresenterMembersInjector;

  private final Provider<LinkContract.Model> modelProvider;

  private final Provider<LinkContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Supplies the RxPermissions instance that this presenter takes as its fourth constructor
   * argument.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  public LinkPresenter_Factory(
      MembersInjector<LinkPresenter> linkPresenterMembersInjector,
      Provider<LinkContract.Model> modelProvider,
      Provider<LinkContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // These checks run only when the JVM enables assertions; otherwise a null provider fails later
    // when get() calls it.
    assert linkPresenterMembersInjector != null;
    this.linkPresenterMembersInjector = linkPresenterMembersInjector;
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
  public LinkPresenter get() {
    // All four values are obtained per call, so they reflect the providers' current output each
    // time.
    return MembersInjectors.injectMembers(
        linkPresenterMembersInjector,
        new LinkPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), rxPermissionsProvider.get()));
  }

  /**
   * Static creator equivalent to the constructor.
   */
  public static Factory<LinkPresenter> create(
      MembersInjector<LinkPresenter> linkPresenterMembersInjector,
      Provider<LinkContract.Model> modelProvider,
      Provider<LinkContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new LinkPresenter_Factory(linkPresenterMembersInjector, modelProvider, viewProvider, rxErrorHandlerProvider, rxPermissionsProvider);
  }
}
