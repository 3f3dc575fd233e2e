/*
 * Provides MessageCenterPresenter objects to Dagger. The constructor stores a members injector
 * plus model, view and RxErrorHandler providers. Each get() draws one value from every provider,
 * builds a new presenter and then injects its members. Because nothing is stored between calls,
 * each get() produces a separate presenter.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.MessageCenterContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageCenterPresenter_Factory implements Factory<MessageCenterPresenter> {
  private final MembersInjector<MessageCenterPresenter> messageCenterPresenterMembersInjector;

  private final Provider<MessageCenterContract.Model> modelProvider;

  private final Provider<MessageCenterContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public MessageCenterPresenter_Factory(
      MembersInjector<MessageCenterPresenter> messageCenterPresenterMembersInjector,
      Provider<MessageCenterContract.Model> modelProvider,
      Provider<MessageCenterContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // Enforced only when assertions are enabled; a null passed otherwise breaks the first get().
    assert messageCenterPresenterMembersInjector != null;
    this.messageCenterPresenterMembersInjector = messageCenterPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert rxErrorHandlerProvider != null;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public MessageCenterPresenter get() {
    // Construction comes before member injection, and the three providers are queried left to
    // right.
    return MembersInjectors.injectMembers(
        messageCenterPresenterMembersInjector,
        new MessageCenterPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get()));
  }

  /**
   * Static shortcut to the constructor with identical arguments and behaviour.
   */
  public static Factory<MessageCenterPresenter> create(
      MembersInjector<MessageCenterPresenter> messageCenterPresenterMembersInjector,
      Provider<MessageCenterContract.Model> modelProvider,
      Provider<MessageCenterContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new MessageCenterPresenter_Factory(messageCenterPresenterMembersInjector, modelProvider, viewProvider, rxErrorHandlerProvider);
  }
}
