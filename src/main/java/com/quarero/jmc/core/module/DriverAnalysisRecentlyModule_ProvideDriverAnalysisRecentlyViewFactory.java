/*
 * Exposes DriverAnalysisRecentlyModule.provideDriverAnalysisRecentlyView as a Factory. Each get()
 * returns the module's stored view, or throws NullPointerException with the message below when
 * that view is null.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.DriverAnalysisRecentlyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverAnalysisRecentlyModule_ProvideDriverAnalysisRecentlyViewFactory implements Factory<DriverAnalysisRecentlyContract.View> {
  private final DriverAnalysisRecentlyModule module;

  public DriverAnalysisRecentlyModule_ProvideDriverAnalysisRecentlyViewFactory(DriverAnalysisRecentlyModule module) {
    // With assertions disabled, a null module is stored here and the error appears only when get()
    // runs.
    assert module != null;
    this.module = module;
  }

  @Override
  public DriverAnalysisRecentlyContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDriverAnalysisRecentlyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DriverAnalysisRecentlyContract.View> create(DriverAnalysisRecentlyModule module) {
    return new DriverAnalysisRecentlyModule_ProvideDriverAnalysisRecentlyViewFactory(module);
  }
}
