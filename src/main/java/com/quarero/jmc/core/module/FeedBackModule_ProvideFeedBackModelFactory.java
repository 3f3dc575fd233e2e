/*
 * Lets Dagger get a FeedBack model. It pulls a ServiceManager and a CacheManager from their
 * providers, passes them to the module's provideFeedBackModel, and rejects a null result. The
 * static create method and the constructor give the same object.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.FeedBackContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedBackModule_ProvideFeedBackModelFactory implements Factory<FeedBackContract.Model> {
  private final FeedBackModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public FeedBackModule_ProvideFeedBackModelFactory(
      FeedBackModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null argument is
    // stored and fails later with a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public FeedBackContract.Model get() {
    // Each call asks both providers again, service manager first, then cache manager. This class
    // keeps no model between calls, so every get() returns a new one.
    return Preconditions.checkNotNull(
        module.provideFeedBackModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedBackContract.Model> create(
      FeedBackModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new FeedBackModule_ProvideFeedBackModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
