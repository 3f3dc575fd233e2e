/*
 * Provides a Dagger component with two bindings: the MainDiagnose view passed in at construction,
 * and a MainDiagnoseModel built from the injected ServiceManager and CacheManager. The view has to
 * be supplied when the module is created.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.MainDiagnoseContract;
import com.quarero.jmc.core.model.MainDiagnoseModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the MainDiagnose screens; both are activity-scoped.
 */
@Module
public class MainDiagnoseModule {
    private MainDiagnoseContract.View view;

    public MainDiagnoseModule(MainDiagnoseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MainDiagnoseContract.View provideMainDiagnoseView() {
        // Returns the reference from the constructor as it is. A null here is only detected by the
        // matching view factory's check.
        return this.view;
    }

    @ActivityScope
    @Provides
    MainDiagnoseContract.Model provideMainDiagnoseModel(ServiceManager serviceManager, CacheManager cacheManager) {
        return new MainDiagnoseModel(serviceManager, cacheManager);
    }
}
