/*
 * Dagger factory that returns the MaintenanceReportContract.View2 held in a
 * MaintenanceReportModule; each get call returns that same reference, because the module sets it
 * only in its constructor.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.MaintenanceReportContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaintenanceReportConfigFactory implements Factory<MaintenanceReportContract.View2> {
    private final MaintenanceReportModule module;

    public MaintenanceReportConfigFactory(MaintenanceReportModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MaintenanceReportContract.View2 get() {
        return provideConfig();
    }

    public static Factory<MaintenanceReportContract.View2> create(MaintenanceReportModule module) {
        return new MaintenanceReportConfigFactory(module);
    }

    public MaintenanceReportContract.View2 provideConfig() {
        // If the module was built with a null view, this throws NullPointerException with the
        // message below rather than injecting null.
        return Preconditions.checkNotNull(
                module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
