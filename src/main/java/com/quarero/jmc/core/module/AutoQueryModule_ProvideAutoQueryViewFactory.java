/*
 * On each get(), returns the view AutoQueryModule was built with, via provideAutoQueryView. A null
 * view is rejected with a NullPointerException carrying the message, so the fault surfaces at
 * injection.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.AutoQueryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoQueryModule_ProvideAutoQueryViewFactory implements Factory<AutoQueryContract.View> {
  private final AutoQueryModule module;

  public AutoQueryModule_ProvideAutoQueryViewFactory(AutoQueryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AutoQueryContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAutoQueryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AutoQueryContract.View> create(AutoQueryModule module) {
    return new AutoQueryModule_ProvideAutoQueryViewFactory(module);
  }
}
