/*
 * Dagger factory that hands out the AssignContract.View2 held by an AssignModule, returning the
 * same stored reference on every get call.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.AssignContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssignConfigFactory implements Factory<AssignContract.View2> {
    private final AssignModule module;

    public AssignConfigFactory(AssignModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AssignContract.View2 get() {
        return provideConfig();
    }

    public static Factory<AssignContract.View2> create(AssignModule module) {
        return new AssignConfigFactory(module);
    }

    public AssignContract.View2 provideConfig() {
        // A module built with a null view makes this throw NullPointerException with the message
        // below rather than return null.
        return Preconditions.checkNotNull(
                module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
