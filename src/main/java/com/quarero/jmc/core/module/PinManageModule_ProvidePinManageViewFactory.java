/*
 * Returns the view that PinManageModule holds, and turns a null view into a NullPointerException.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.PinManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PinManageModule_ProvidePinManageViewFactory implements Factory<PinManageContract.View> {
  private final PinManageModule module;

  public PinManageModule_ProvidePinManageViewFactory(PinManageModule module) {
    // Runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PinManageContract.View get() {
    // The module always returns the view given to its constructor, so each call yields that same
    // object.
    return Preconditions.checkNotNull(
        module.providePinManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PinManageContract.View> create(PinManageModule module) {
    return new PinManageModule_ProvidePinManageViewFactory(module);
  }
}
