/*
 * Delivers CarTemperatureControlContract.Model to Dagger by calling
 * provideCarTemperatureControlModel with a ServiceManager and a CacheManager, fetched in that
 * order from the providers stored at construction. get() keeps nothing between calls, so each call
 * creates a separate model; reuse within an activity relies on scoping applied around this
 * factory.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.CarTemperatureControlContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarTemperatureControlModule_ProvideCarTemperatureControlModelFactory implements Factory<CarTemperatureControlContract.Model> {
  private final CarTemperatureControlModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public CarTemperatureControlModule_ProvideCarTemperatureControlModelFactory(
      CarTemperatureControlModule module,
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
  public CarTemperatureControlContract.Model get() {
    // A null from the module method becomes a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        module.provideCarTemperatureControlModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarTemperatureControlContract.Model> create(
      CarTemperatureControlModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // Equivalent to the constructor, but typed as Factory so callers do not depend on this class.
    return new CarTemperatureControlModule_ProvideCarTemperatureControlModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
