/*
 * Exposes the DriverLocationContract.View2 held by a TargetModule as a Dagger Factory, where each
 * get returns the view that was passed to the module's constructor.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.DriverLocationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TargetConfigFactory implements Factory<DriverLocationContract.View2> {
    private final TargetModule module;

    public TargetConfigFactory(TargetModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<DriverLocationContract.View2> create(TargetModule module) {
        return new TargetConfigFactory(module);
    }

    public DriverLocationContract.View2 provideConfig() {
        // If the module's view is null, this throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DriverLocationContract.View2 get() {
        return provideConfig();
    }
}
