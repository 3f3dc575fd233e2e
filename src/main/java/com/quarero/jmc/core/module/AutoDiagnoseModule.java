/*
 * Gives Dagger the AutoDiagnose view that the activity passed in, and an AutoDiagnoseModel built
 * from the injected ServiceManager and CacheManager.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.AutoDiagnoseContract;
import com.quarero.jmc.core.model.AutoDiagnoseModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the AutoDiagnose screens; both are activity-scoped.
 */
@Module
public class AutoDiagnoseModule {
    private AutoDiagnoseContract.View view;

    public AutoDiagnoseModule(AutoDiagnoseContract.View view) {
        this.view = view;
    }

    /**
     * Bindings are matched by return type, so the AutoCheck name changes nothing in the graph. The
     * factories, however, call this method and provideAutoCheckModel by these exact names.
     */
    @ActivityScope
    @Provides
    AutoDiagnoseContract.View provideAutoCheckView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AutoDiagnoseContract.Model provideAutoCheckModel(ServiceManager serviceManager, CacheManager cacheManager) {
        return new AutoDiagnoseModel(serviceManager, cacheManager);
    }
}
