/*
 * Supplies the AutoControl view on each get() by calling provideAutoControlView on the stored
 * module. checkNotNull turns a null view into a NullPointerException carrying the message, so a
 * module built with no view fails at injection time.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.AutoControlContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoControlModule_ProvideAutoControlViewFactory implements Factory<AutoControlContract.View> {
  private final AutoControlModule module;

  public AutoControlModule_ProvideAutoControlViewFactory(AutoControlModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AutoControlContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAutoControlView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AutoControlContract.View> create(AutoControlModule module) {
    return new AutoControlModule_ProvideAutoControlViewFactory(module);
  }
}
