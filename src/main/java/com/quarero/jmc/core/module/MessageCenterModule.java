/*
 * Binds the MessageCenter view passed in at construction and a MessageCenterModel built from the
 * injected ServiceManager and CacheManager, so a Dagger component can inject both. The module
 * needs its view before that component is created.
 */
package com.quarero.jmc.core.module;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.contract.MessageCenterContract;
import com.quarero.jmc.core.model.MessageCenterModel;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view and model of the MessageCenter screens; both are activity-scoped.
 */
@Module
public class MessageCenterModule {
    private MessageCenterContract.View view;

    public MessageCenterModule(MessageCenterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageCenterContract.View provideMessageCenterView() {
        // Returns the stored reference directly. A null given to the constructor is caught only
        // when the view factory checks this result.
        return this.view;
    }

    @ActivityScope
    @Provides
    MessageCenterContract.Model provideMessageCenterModel(ServiceManager serviceManager, CacheManager cacheManager) {
        return new MessageCenterModel(serviceManager, cacheManager);
    }
}
