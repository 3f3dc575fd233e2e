/*
 * Builds a PinFingerPresenter on demand: it keeps one provider per constructor argument plus a
 * members injector. Each get() pulls values from the providers, constructs a new presenter, then
 * runs member injection on it. The static create method is how a component wires the providers in.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.PinFingerContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PinFingerPresenter_Factory implements Factory<PinFingerPresenter> {
  private final MembersInjector<PinFingerPresenter> pinFingerPresenterMembersInjector;

  private final Provider<PinFingerContract.Model> modelProvider;

  private final Provider<PinFingerContract.View> viewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public PinFingerPresenter_Factory(
      MembersInjector<PinFingerPresenter> pinFingerPresenterMembersInjector,
      Provider<PinFingerContract.Model> modelProvider,
      Provider<PinFingerContract.View> viewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is.
    assert pinFingerPresenterMembersInjector != null;
    this.pinFingerPresenterMembersInjector = pinFingerPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public PinFingerPresenter get() {
    // Constructor injection happens first, then member injection on the finished object, so
    // injected fields are not yet set while the PinFingerPresenter constructor runs.
    return MembersInjectors.injectMembers(
        pinFingerPresenterMembersInjector,
        new PinFingerPresenter(modelProvider.get(), viewProvider.get(), handlerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor; it returns the factory typed as Factory so callers
   * depend only on get().
   */
  public static Factory<PinFingerPresenter> create(
      MembersInjector<PinFingerPresenter> pinFingerPresenterMembersInjector,
      Provider<PinFingerContract.Model> modelProvider,
      Provider<PinFingerContract.View> viewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new PinFingerPresenter_Factory(
        pinFingerPresenterMembersInjector, modelProvider, viewProvider, handlerProvider);
  }
}
