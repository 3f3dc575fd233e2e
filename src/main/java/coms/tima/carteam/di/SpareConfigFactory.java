/*
 * Wraps SpareModule as a Dagger Factory for SpareContract.View2, so get hands back the view that
 * was given to the module's constructor.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.SpareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpareConfigFactory implements Factory<SpareContract.View2> {
    private final SpareModule module;

    public SpareConfigFactory(SpareModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<SpareContract.View2> create(SpareModule module) {
        return new SpareConfigFactory(module);
    }

    public SpareContract.View2 provideConfig() {
        // This throws a NullPointerException with the message below if that view is null.
        return Preconditions.checkNotNull(module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
   public SpareContract.View2 get() {
        return provideConfig();
    }
}
