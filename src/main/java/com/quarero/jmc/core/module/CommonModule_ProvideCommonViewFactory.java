/*
 * Exposes CommonModule.provideCommonView as a Factory. Every get() returns the module's stored
 * view, or throws NullPointerException with the message below if that view is null.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.CommonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideCommonViewFactory implements Factory<CommonContract.View> {
  private final CommonModule module;

  public CommonModule_ProvideCommonViewFactory(CommonModule module) {
    // This check runs only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CommonContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCommonView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonContract.View> create(CommonModule module) {
    return new CommonModule_ProvideCommonViewFactory(module);
  }
}
