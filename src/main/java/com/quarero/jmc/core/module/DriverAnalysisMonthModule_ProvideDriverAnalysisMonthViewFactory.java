/*
 * Adapts DriverAnalysisMonthModule.provideDriverAnalysisMonthView to a Factory. get() returns the
 * module's stored view and throws NullPointerException with the message below if it is null.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.DriverAnalysisMonthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverAnalysisMonthModule_ProvideDriverAnalysisMonthViewFactory implements Factory<DriverAnalysisMonthContract.View> {
  private final DriverAnalysisMonthModule module;

  public DriverAnalysisMonthModule_ProvideDriverAnalysisMonthViewFactory(DriverAnalysisMonthModule module) {
    // The module reference is checked only when assertions are enabled, so a null otherwise
    // surfaces in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DriverAnalysisMonthContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDriverAnalysisMonthView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DriverAnalysisMonthContract.View> create(DriverAnalysisMonthModule module) {
    return new DriverAnalysisMonthModule_ProvideDriverAnalysisMonthViewFactory(module);
  }
}
