/*
 * Produces a Link model for Dagger. It draws a ServiceManager and a CacheManager from their
 * providers, passes both to the module's provideLinkModel, and refuses a null result. The static
 * create method only wraps the constructor.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.LinkContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinkModule_ProvideLinkModelFactory implements Factory<LinkContract.Model> {
  private final LinkModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public LinkModule_ProvideLinkModelFactory(
      LinkModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // These asserts are skipped unless assertions are enabled. A null argument then passes through
    // and fails later as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public LinkContract.Model get() {
    // Both providers are queried again on each call. Because the module constructs a new LinkModel
    // every time, repeated get() calls give distinct objects.
    return Preconditions.checkNotNull(
        module.provideLinkModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinkContract.Model> create(
      LinkModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new LinkModule_ProvideLinkModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
