/*
 * Turns a MainQueryModule into a Dagger Factory that reads the module's view on every get() call.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.MainQueryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainQueryModule_ProvideMainQueryViewFactory implements Factory<MainQueryContract.View> {
  private final MainQueryModule module;

  public MainQueryModule_ProvideMainQueryViewFactory(MainQueryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MainQueryContract.View get() {
    // When the module holds a null view, this raises a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(
        module.provideMainQueryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainQueryContract.View> create(MainQueryModule module) {
    return new MainQueryModule_ProvideMainQueryViewFactory(module);
  }
}
