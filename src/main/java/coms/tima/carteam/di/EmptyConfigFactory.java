/*
 * Dagger factory that supplies the EmptyContract.View2 held by an EmptyModule, returning the same
 * stored reference on each get call.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.EmptyContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyConfigFactory implements Factory<EmptyContract.View2> {
    private final EmptyModule module;

    public EmptyConfigFactory(EmptyModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public EmptyContract.View2 get() {
        return provideConfig();
    }

    public static Factory<EmptyContract.View2> create(EmptyModule module) {
        return new EmptyConfigFactory(module);
    }

    public EmptyContract.View2 provideConfig() {
        // A module built with a null view makes this throw NullPointerException with the message
        // below instead of returning null.
        return Preconditions.checkNotNull(
                module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
