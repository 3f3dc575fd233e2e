/*
 * Adapts a HotSpotModule to Dagger's Factory interface, fetching the module's view on every get()
 * call.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.HotSpotContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotSpotModule_ProvideHotSpotViewFactory implements Factory<HotSpotContract.View> {
  private final HotSpotModule module;

  public HotSpotModule_ProvideHotSpotViewFactory(HotSpotModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HotSpotContract.View get() {
    // A null view in the module makes this throw a NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideHotSpotView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HotSpotContract.View> create(HotSpotModule module) {
    return new HotSpotModule_ProvideHotSpotViewFactory(module);
  }
}
