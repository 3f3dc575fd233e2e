/*
 * Returns the view that ResetPwdModule holds, and throws NullPointerException if it is null.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.ResetPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPwdModule_ProvideResetPwdViewFactory implements Factory<ResetPwdContract.View> {
  private final ResetPwdModule module;

  public ResetPwdModule_ProvideResetPwdViewFactory(ResetPwdModule module) {
    // Applies only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ResetPwdContract.View get() {
    // The module returns the view from its constructor each time, so every call yields that one
    // instance.
    return Preconditions.checkNotNull(
        module.provideResetPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPwdContract.View> create(ResetPwdModule module) {
    return new ResetPwdModule_ProvideResetPwdViewFactory(module);
  }
}
