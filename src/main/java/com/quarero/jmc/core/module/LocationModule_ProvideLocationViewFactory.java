/*
 * Turns a LocationModule into a Dagger Factory that returns the module's view on every get().
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.LocationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideLocationViewFactory implements Factory<LocationContract.View> {
  private final LocationModule module;

  public LocationModule_ProvideLocationViewFactory(LocationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LocationContract.View get() {
    // If the module holds a null view, this raises a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideLocationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationContract.View> create(LocationModule module) {
    return new LocationModule_ProvideLocationViewFactory(module);
  }
}
