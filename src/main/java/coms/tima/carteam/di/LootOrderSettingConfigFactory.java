/*
 * Dagger factory that returns the LootOrderSettingContract.View2 stored in a
 * LootOrderSettingModule; every get call yields that same reference, since the module only sets it
 * in its constructor.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.LootOrderSettingContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LootOrderSettingConfigFactory implements Factory<LootOrderSettingContract.View2> {
    private final LootOrderSettingModule module;

    public LootOrderSettingConfigFactory(LootOrderSettingModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public LootOrderSettingContract.View2 get() {
        return provideConfig();
    }

    public static Factory<LootOrderSettingContract.View2> create(LootOrderSettingModule module) {
        return new LootOrderSettingConfigFactory(module);
    }

    public LootOrderSettingContract.View2 provideConfig() {
        // If that reference is null, this throws NullPointerException with the message below
        // instead of injecting null.
        return Preconditions.checkNotNull(
                module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
