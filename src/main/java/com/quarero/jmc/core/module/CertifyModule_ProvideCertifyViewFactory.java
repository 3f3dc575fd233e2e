/*
 * Adapts CertifyModule.provideCertifyView to a Factory. Each get() returns the module's view, or
 * throws NullPointerException with the message below when the module returns null.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.CertifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CertifyModule_ProvideCertifyViewFactory implements Factory<CertifyContract.View> {
  private final CertifyModule module;

  public CertifyModule_ProvideCertifyViewFactory(CertifyModule module) {
    // This check is enforced only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CertifyContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCertifyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CertifyContract.View> create(CertifyModule module) {
    return new CertifyModule_ProvideCertifyViewFactory(module);
  }
}
