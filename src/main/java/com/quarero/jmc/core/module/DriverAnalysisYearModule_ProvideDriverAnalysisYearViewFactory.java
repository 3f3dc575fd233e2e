/*
 * Wraps DriverAnalysisYearModule.provideDriverAnalysisYearView as a Factory. Each get() returns
 * the module's stored view, or throws NullPointerException with the message below if that view is
 * null.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.DriverAnalysisYearContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverAnalysisYearModule_ProvideDriverAnalysisYearViewFactory implements Factory<DriverAnalysisYearContract.View> {
  private final DriverAnalysisYearModule module;

  public DriverAnalysisYearModule_ProvideDriverAnalysisYearViewFactory(DriverAnalysisYearModule module) {
    // This check is enforced only when assertions are enabled, so a null module otherwise fails
    // first in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DriverAnalysisYearContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDriverAnalysisYearView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DriverAnalysisYearContract.View> create(DriverAnalysisYearModule module) {
    return new DriverAnalysisYearModule_ProvideDriverAnalysisYearViewFactory(module);
  }
}
