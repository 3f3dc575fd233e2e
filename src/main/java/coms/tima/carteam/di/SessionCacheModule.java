/*
 * Provides the Session cache interface by asking RxCache for an implementation of Session, and
 * @Singleton scopes that binding to one instance per component.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.model.api.session.Session;

import dagger.Module;
import dagger.Provides;

import io.rx_cache.internal.RxCache;

import javax.inject.Singleton;

@Module
public class SessionCacheModule {

    @Provides
    @Singleton
    Session provideCache(RxCache rxCache) {
        return rxCache.using(Session.class);
    }
}
