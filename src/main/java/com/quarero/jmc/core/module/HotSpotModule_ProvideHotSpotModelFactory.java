/*
 * Gives Dagger a HotSpot model. It reads one ServiceManager and one CacheManager from their
 * providers and feeds them to provideHotSpotModel on the module it holds. A null return is turned
 * into a NullPointerException rather than being injected.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.HotSpotContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotSpotModule_ProvideHotSpotModelFactory implements Factory<HotSpotContract.Model> {
  private final HotSpotModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public HotSpotModule_ProvideHotSpotModelFactory(
      HotSpotModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // These null checks fire only with assertions enabled (-ea). Otherwise a null module or
    // provider shows up as a NullPointerException when get() runs.
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public HotSpotContract.Model get() {
    // The arguments are evaluated left to right: service manager, then cache manager. The module
    // builds a new model each time, and nothing is cached here.
    return Preconditions.checkNotNull(
        module.provideHotSpotModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HotSpotContract.Model> create(
      HotSpotModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new HotSpotModule_ProvideHotSpotModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
