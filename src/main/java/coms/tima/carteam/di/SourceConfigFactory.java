/*
 * Exposes the WorkOrderUploadContract.View2 stored in a SourceModule as a Dagger Factory, where
 * each get returns the view that was given to the module's constructor.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.WorkOrderUploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SourceConfigFactory implements Factory<WorkOrderUploadContract.View2> {
    private final SourceModule module;

    public SourceConfigFactory(SourceModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<WorkOrderUploadContract.View2> create(SourceModule module) {
        return new SourceConfigFactory(module);
    }

    public WorkOrderUploadContract.View2 provideConfig() {
        // When the module holds a null view, this throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
   public WorkOrderUploadContract.View2 get() {
        return provideConfig();
    }
}
