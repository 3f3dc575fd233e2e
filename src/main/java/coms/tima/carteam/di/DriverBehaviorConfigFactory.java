/*
 * Exposes the DriverBehaviorContract.View2 kept by a DriverBehaviorModule as a Dagger Factory, and
 * get returns the same view object that was passed to the module's constructor.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.DriverBehaviorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverBehaviorConfigFactory implements Factory<DriverBehaviorContract.View2> {
    private final DriverBehaviorModule module;

    public DriverBehaviorConfigFactory(DriverBehaviorModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<DriverBehaviorContract.View2> create(DriverBehaviorModule module) {
        return new DriverBehaviorConfigFactory(module);
    }

    public DriverBehaviorContract.View2 provideConfig() {
        // If the module holds a null view, this throws a NullPointerException carrying the message
        // below.
        return Preconditions.checkNotNull(module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
   public DriverBehaviorContract.View2 get() {
        return provideConfig();
    }
}
