/*
 * Dagger factory that returns the LabelContract.View2 stored in a LabelModule, giving back the
 * same reference on every get call.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.LabelContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LabelConfigFactory implements Factory<LabelContract.View2> {
    private final LabelModule module;

    public LabelConfigFactory(LabelModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public LabelContract.View2 get() {
        return provideConfig();
    }

    public static Factory<LabelContract.View2> create(LabelModule module) {
        return new LabelConfigFactory(module);
    }

    public LabelContract.View2 provideConfig() {
        // If the module holds a null view, this throws NullPointerException with the message below
        // rather than injecting null.
        return Preconditions.checkNotNull(
                module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
