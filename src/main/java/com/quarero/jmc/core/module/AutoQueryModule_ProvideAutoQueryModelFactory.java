/*
 * Makes AutoQueryContract.Model for Dagger: get() resolves the ServiceManager provider, then the
 * CacheManager provider, and gives both to provideAutoQueryModel on the stored module. The result
 * is not kept, so repeated get() calls each return a fresh model unless something wrapping this
 * factory caches it.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.AutoQueryContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoQueryModule_ProvideAutoQueryModelFactory implements Factory<AutoQueryContract.Model> {
  private final AutoQueryModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public AutoQueryModule_ProvideAutoQueryModelFactory(
      AutoQueryModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public AutoQueryContract.Model get() {
    // Guards against a null from provideAutoQueryModel: Preconditions.checkNotNull throws
    // NullPointerException with this message rather than let null be injected.
    return Preconditions.checkNotNull(
        module.provideAutoQueryModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AutoQueryContract.Model> create(
      AutoQueryModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new AutoQueryModule_ProvideAutoQueryModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
