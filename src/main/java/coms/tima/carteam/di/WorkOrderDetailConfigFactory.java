/*
 * Exposes the WorkOrderDetailContract.View2 held by a WorkOrderDetailModule as a Dagger Factory,
 * so each get returns whatever view was given to that module's constructor.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.WorkOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkOrderDetailConfigFactory implements Factory<WorkOrderDetailContract.View2> {
    private final WorkOrderDetailModule module;

    public WorkOrderDetailConfigFactory(WorkOrderDetailModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<WorkOrderDetailContract.View2> create(WorkOrderDetailModule module) {
        return new WorkOrderDetailConfigFactory(module);
    }

    public WorkOrderDetailContract.View2 provideConfig() {
        // Throws a NullPointerException with the message below when the module holds a null view,
        // rather than letting null reach the injection site.
        return Preconditions.checkNotNull(module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
   public WorkOrderDetailContract.View2 get() {
        return provideConfig();
    }
}
