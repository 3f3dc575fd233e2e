/*
 * Creates CarWindowControlContract.Model on request: get() reads a ServiceManager, then a
 * CacheManager, from the providers fixed in the constructor and passes them to
 * provideCarWindowControlModel. No model is cached, so every call returns a new one unless a
 * scoping wrapper around this factory reuses it.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.CarWindowControlContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarWindowControlModule_ProvideCarWindowControlModelFactory implements Factory<CarWindowControlContract.Model> {
  private final CarWindowControlModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public CarWindowControlModule_ProvideCarWindowControlModelFactory(
      CarWindowControlModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // These checks run only with assertions enabled. Otherwise a null module or provider is kept
    // and fails as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public CarWindowControlContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCarWindowControlModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as the constructor, returned as the Factory interface.
   */
  public static Factory<CarWindowControlContract.Model> create(
      CarWindowControlModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new CarWindowControlModule_ProvideCarWindowControlModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
