/*
 * Supplies the BindVehicleContract.View2 held by a BindVehicleModule as a Dagger Factory, where
 * get delegates to provideConfig, which asks the module for its view and rejects a null result.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.BindVehicleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindVehicleConfigFactory implements Factory<BindVehicleContract.View2> {
    private final BindVehicleModule module;

    public BindVehicleConfigFactory(BindVehicleModule module) {
        // The assert runs only when assertions are enabled, so otherwise a null module fails
        // later, inside provideConfig.
        assert module != null;
        this.module = module;
    }

    public static Factory<BindVehicleContract.View2> create(BindVehicleModule module) {
        return new BindVehicleConfigFactory(module);
    }

    public BindVehicleContract.View2 provideConfig() {
        return Preconditions.checkNotNull(module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
   public BindVehicleContract.View2 get() {
        return provideConfig();
    }
}
