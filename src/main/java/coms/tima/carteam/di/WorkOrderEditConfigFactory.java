/*
 * Dagger factory that hands out the WorkOrderEditContract.View2 kept in a WorkOrderEditModule,
 * returning the same reference on each get call.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.WorkOrderEditContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkOrderEditConfigFactory implements Factory<WorkOrderEditContract.View2> {
    private final WorkOrderEditModule module;

    public WorkOrderEditConfigFactory(WorkOrderEditModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public WorkOrderEditContract.View2 get() {
        return provideConfig();
    }

    public static Factory<WorkOrderEditContract.View2> create(WorkOrderEditModule module) {
        return new WorkOrderEditConfigFactory(module);
    }

    public WorkOrderEditContract.View2 provideConfig() {
        // Throws NullPointerException with this message if the module holds a null view, so null
        // is never injected.
        return Preconditions.checkNotNull(module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
