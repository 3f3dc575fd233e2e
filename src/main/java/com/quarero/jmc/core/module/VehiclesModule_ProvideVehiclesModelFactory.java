/*
 * Factory that yields the vehicles model by pulling a ServiceManager and a CacheManager from their
 * providers and passing both to VehiclesModule.provideVehiclesModel. It keeps the module and both
 * providers from construction, and each get() call asks them again, so every call returns whatever
 * the module builds for that call.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.VehiclesContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehiclesModule_ProvideVehiclesModelFactory implements Factory<VehiclesContract.Model> {
  private final VehiclesModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public VehiclesModule_ProvideVehiclesModelFactory(
      VehiclesModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // These assert statements run only when assertions are enabled; otherwise a null argument is
    // stored and fails later, inside get().
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public VehiclesContract.Model get() {
    // Preconditions.checkNotNull throws NullPointerException with the message below if the module
    // ever returns null.
    return Preconditions.checkNotNull(
        module.provideVehiclesModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VehiclesContract.Model> create(
      VehiclesModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new VehiclesModule_ProvideVehiclesModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
