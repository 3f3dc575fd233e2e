/*
 * Creates a new AboutPresenter on every get call. It pulls a model, a view and an RxErrorHandler
 * from their providers, passes them to the constructor, then runs the members injector on the new
 * object before returning it. Nothing is cached, so each call yields a separate presenter unless a
 * scope wraps this factory.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.AboutContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  /**
   * Applies field and method injection to each presenter after it is constructed.
   */
  private final MembersInjector<AboutPresenter> aboutPresenterMembersInjector;

  private final Provider<AboutContract.Model> modelProvider;

  private final Provider<AboutContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public AboutPresenter_Factory(
      MembersInjector<AboutPresenter> aboutPresenterMembersInjector,
      Provider<AboutContract.Model> modelProvider,
      Provider<AboutContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // These asserts run only with assertions enabled; a null provider otherwise fails at get.
    assert aboutPresenterMembersInjector != null;
    this.aboutPresenterMembersInjector = aboutPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert rxErrorHandlerProvider != null;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public AboutPresenter get() {
    // Members injection must come after construction because it works on the finished object;
    // injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        aboutPresenterMembersInjector,
        new AboutPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<AboutPresenter> create(
      MembersInjector<AboutPresenter> aboutPresenterMembersInjector,
      Provider<AboutContract.Model> modelProvider,
      Provider<AboutContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new AboutPresenter_Factory(aboutPresenterMembersInjector, modelProvider, viewProvider, rxErrorHandlerProvider);
  }
}
