/*
 * Wraps DataDosageModule.provideDataDosageView as a Factory. get() returns the module's view and
 * throws NullPointerException with the message below when it is null.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.DataDosageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataDosageModule_ProvideDataDosageViewFactory implements Factory<DataDosageContract.View> {
  private final DataDosageModule module;

  public DataDosageModule_ProvideDataDosageViewFactory(DataDosageModule module) {
    // Only checked when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public DataDosageContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDataDosageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataDosageContract.View> create(DataDosageModule module) {
    return new DataDosageModule_ProvideDataDosageViewFactory(module);
  }
}
