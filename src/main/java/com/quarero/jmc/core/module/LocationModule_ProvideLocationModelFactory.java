/*
 * Supplies Dagger with a Location model. It obtains a ServiceManager and a CacheManager from the
 * two providers and gives them to the module's provideLocationModel. A null return is rejected
 * instead of injected. The create method and the constructor are interchangeable.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.LocationContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationModelFactory implements Factory<LocationContract.Model> {
  private final LocationModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public LocationModule_ProvideLocationModelFactory(
      LocationModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // These checks run only with assertions switched on. Otherwise a null value sits in the field
    // until get() dereferences it and throws a NullPointerException.
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public LocationContract.Model get() {
    // The service manager is fetched before the cache manager. Nothing is stored between calls, so
    // each get() returns the new model the module builds.
    return Preconditions.checkNotNull(
        module.provideLocationModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationContract.Model> create(
      LocationModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new LocationModule_ProvideLocationModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
