/*
 * Exposes EFenceModule.provideEFenceView as a Factory. get() returns the module's view and throws
 * NullPointerException with the message below when it is null.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.EFenceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EFenceModule_ProvideEFenceViewFactory implements Factory<EFenceContract.View> {
  private final EFenceModule module;

  public EFenceModule_ProvideEFenceViewFactory(EFenceModule module) {
    // This check runs only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public EFenceContract.View get() {
    return Preconditions.checkNotNull(
        module.provideEFenceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EFenceContract.View> create(EFenceModule module) {
    return new EFenceModule_ProvideEFenceViewFactory(module);
  }
}
