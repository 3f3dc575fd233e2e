/*
 * Supplies FeedBackPresenter instances to Dagger. get() takes a model, a view and an
 * RxErrorHandler from the providers, builds the presenter, and passes it through the
 * MembersInjector, which sets injected members and returns the same object. Every call yields a
 * new presenter.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.FeedBackContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
  /**
   * Applied to each presenter before get() returns it.
   */
  private final MembersInjector<FeedBackPresenter> feedBackPresenterMembersInjector;

  private final Provider<FeedBackContract.Model> modelProvider;

  private final Provider<FeedBackContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public FeedBackPresenter_Factory(
      MembersInjector<FeedBackPresenter> feedBackPresenterMembersInjector,
      Provider<FeedBackContract.Model> modelProvider,
      Provider<FeedBackContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // Only enforced under enabled assertions; a null otherwise goes unnoticed until get().
    assert feedBackPresenterMembersInjector != null;
    this.feedBackPresenterMembersInjector = feedBackPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert rxErrorHandlerProvider != null;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  /**
   * Providers are queried on each call in the constructor's parameter order.
   */
  @Override
  public FeedBackPresenter get() {
    return MembersInjectors.injectMembers(
        feedBackPresenterMembersInjector,
        new FeedBackPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get()));
  }

  /**
   * Static alternative to the constructor, returned as Factory.
   */
  public static Factory<FeedBackPresenter> create(
      MembersInjector<FeedBackPresenter> feedBackPresenterMembersInjector,
      Provider<FeedBackContract.Model> modelProvider,
      Provider<FeedBackContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new FeedBackPresenter_Factory(feedBackPresenterMembersInjector, modelProvider, viewProvider, rxErrorHandlerProvider);
  }
}
