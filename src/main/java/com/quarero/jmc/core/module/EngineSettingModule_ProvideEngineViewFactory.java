/*
 * Adapts EngineSettingModule.provideEngineView to a Factory. Each get() returns the module's
 * stored view, or throws NullPointerException with the message below when that view is null.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.EngineSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EngineSettingModule_ProvideEngineViewFactory implements Factory<EngineSettingContract.View> {
  private final EngineSettingModule module;

  public EngineSettingModule_ProvideEngineViewFactory(EngineSettingModule module) {
    // This null check is enforced only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public EngineSettingContract.View get() {
    return Preconditions.checkNotNull(
        module.provideEngineView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EngineSettingContract.View> create(EngineSettingModule module) {
    return new EngineSettingModule_ProvideEngineViewFactory(module);
  }
}
