/*
 * Adapts SessionCacheModule into a Dagger Factory for Session: each get takes an RxCache from the
 * injected provider, passes it to the module's provideCache and throws if the module returns null.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.model.api.session.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.rx_cache.internal.RxCache;

import javax.inject.Provider;

public final class CacheFactory implements Factory<Session> {
    private final SessionCacheModule module;
    private final Provider<RxCache> cacheProvider;

    public CacheFactory(SessionCacheModule module, Provider<RxCache> cacheProvider) {
        assert module != null;
        this.module = module;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
    }

    public static Factory<Session> create(SessionCacheModule module, Provider<RxCache> cacheProvider) {
        return new CacheFactory(module, cacheProvider);
    }

    public Session provideCache() {
        // Every call repeats the RxCache lookup and the module call, because this factory keeps no
        // Session of its own.
        return Preconditions.checkNotNull(module.provideCache(cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
   public Session get() {
        return provideCache();
    }
}
