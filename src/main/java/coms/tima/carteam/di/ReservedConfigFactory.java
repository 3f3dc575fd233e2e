/*
 * Wraps ReservedModule as a Dagger Factory for ReservedContract.View2, so get returns the view
 * given to the module's constructor.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.ReservedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReservedConfigFactory implements Factory<ReservedContract.View2> {
    private final ReservedModule module;

    public ReservedConfigFactory(ReservedModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<ReservedContract.View2> create(ReservedModule module) {
        return new ReservedConfigFactory(module);
    }

    public ReservedContract.View2 provideConfig() {
        // This throws a NullPointerException with this message when the module holds a null view.
        return Preconditions.checkNotNull(module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
   public ReservedContract.View2 get() {
        return provideConfig();
    }
}
