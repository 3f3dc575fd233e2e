/*
 * Adapts DriverAnalysisWeekModule.provideDriverAnalysisWeekView to a Factory. get() returns the
 * module's view and throws NullPointerException with the message below when that view is null.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.DriverAnalysisWeekContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverAnalysisWeekModule_ProvideDriverAnalysisWeekViewFactory implements Factory<DriverAnalysisWeekContract.View> {
  private final DriverAnalysisWeekModule module;

  public DriverAnalysisWeekModule_ProvideDriverAnalysisWeekViewFactory(DriverAnalysisWeekModule module) {
    // The module is checked only under enabled assertions. Without them, a null module fails first
    // in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DriverAnalysisWeekContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDriverAnalysisWeekView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DriverAnalysisWeekContract.View> create(DriverAnalysisWeekModule module) {
    return new DriverAnalysisWeekModule_ProvideDriverAnalysisWeekViewFactory(module);
  }
}
