/*
 * Dagger factory that supplies the LocationReportContract.View2 kept by a LocationReportModule;
 * each get call returns that same stored reference, as the module only assigns it in its
 * constructor.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.LocationReportContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationReportConfigFactory implements Factory<LocationReportContract.View2> {
    private final LocationReportModule module;

    public LocationReportConfigFactory(LocationReportModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public LocationReportContract.View2 get() {
        return provideConfig();
    }

    public static Factory<LocationReportContract.View2> create(LocationReportModule module) {
        return new LocationReportConfigFactory(module);
    }

    public LocationReportContract.View2 provideConfig() {
        // A module constructed with a null view makes this throw NullPointerException with the
        // given message.
        return Preconditions.checkNotNull(
                module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
