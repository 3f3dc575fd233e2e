/*
 * Dagger factory that supplies the WorkOrderContract.View2 held by a WorkOrderModule, returning
 * that same stored reference on every get call.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.WorkOrderContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkOrderConfigFactory implements Factory<WorkOrderContract.View2> {
    private final WorkOrderModule module;

    public WorkOrderConfigFactory(WorkOrderModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public WorkOrderContract.View2 get() {
        return provideConfig();
    }

    public static Factory<WorkOrderContract.View2> create(WorkOrderModule module) {
        return new WorkOrderConfigFactory(module);
    }

    public WorkOrderContract.View2 provideConfig() {
        // A module built with a null view makes this throw NullPointerException with the message
        // below instead of returning null.
        return Preconditions.checkNotNull(
                module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
