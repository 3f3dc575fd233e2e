/*
 * Dagger factory that returns the DriverOrderReportContract.View2 stored in a
 * DriverOrderReportModule; every get call returns that same reference, since the module only holds
 * it.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.DriverOrderReportContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverOrderReportConfigFactory implements Factory<DriverOrderReportContract.View2> {
    private final DriverOrderReportModule module;

    public DriverOrderReportConfigFactory(DriverOrderReportModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DriverOrderReportContract.View2 get() {
        return provideConfig();
    }

    public static Factory<DriverOrderReportContract.View2> create(DriverOrderReportModule module) {
        return new DriverOrderReportConfigFactory(module);
    }

    public DriverOrderReportContract.View2 provideConfig() {
        // If the module was constructed with a null view, this throws NullPointerException with
        // the given message instead of injecting null.
        return Preconditions.checkNotNull(
                module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
