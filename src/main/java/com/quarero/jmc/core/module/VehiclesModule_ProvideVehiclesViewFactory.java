/*
 * Factory that hands out the view held by a VehiclesModule by calling provideVehiclesView on each
 * get().
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.VehiclesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehiclesModule_ProvideVehiclesViewFactory
    implements Factory<VehiclesContract.View> {
  private final VehiclesModule module;

  public VehiclesModule_ProvideVehiclesViewFactory(VehiclesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public VehiclesContract.View get() {
    // A view stored as null in the module surfaces here as a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.provideVehiclesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VehiclesContract.View> create(VehiclesModule module) {
    return new VehiclesModule_ProvideVehiclesViewFactory(module);
  }
}
