/*
 * Exposes the VehicleInfoContract.View2 stored in a VehicleInfoModule as a Dagger Factory, where
 * get returns the same view object that was passed to the module's constructor.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.VehicleInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleInfoConfigFactory implements Factory<VehicleInfoContract.View2> {
    private final VehicleInfoModule module;

    public VehicleInfoConfigFactory(VehicleInfoModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<VehicleInfoContract.View2> create(VehicleInfoModule module) {
        return new VehicleInfoConfigFactory(module);
    }

    public VehicleInfoContract.View2 provideConfig() {
        // Throws a NullPointerException with this message if the module was built with a null
        // view.
        return Preconditions.checkNotNull(module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
   public VehicleInfoContract.View2 get() {
        return provideConfig();
    }
}
