/*
 * Hands out the view that PinFingerModule was built with, and rejects a null view with a
 * NullPointerException.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.PinFingerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PinFingerModule_ProvidePinFingerViewFactory implements Factory<PinFingerContract.View> {
  private final PinFingerModule module;

  public PinFingerModule_ProvidePinFingerViewFactory(PinFingerModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PinFingerContract.View get() {
    // The module returns its one stored view, so every call yields that same instance.
    return Preconditions.checkNotNull(
        module.providePinFingerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PinFingerContract.View> create(PinFingerModule module) {
    return new PinFingerModule_ProvidePinFingerViewFactory(module);
  }
}
