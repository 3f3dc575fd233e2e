/*
 * Exposes the WorkOrderInfosContract.View2 kept by an UploadModule as a Dagger Factory, so each
 * get returns the view given to the module's constructor.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.WorkOrderInfosContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadConfigFactory implements Factory<WorkOrderInfosContract.View2> {
    private final UploadModule module;

    public UploadConfigFactory(UploadModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<WorkOrderInfosContract.View2> create(UploadModule module) {
        return new UploadConfigFactory(module);
    }

    public WorkOrderInfosContract.View2 provideConfig() {
        // When the module holds a null view, this throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
   public WorkOrderInfosContract.View2 get() {
        return provideConfig();
    }
}
