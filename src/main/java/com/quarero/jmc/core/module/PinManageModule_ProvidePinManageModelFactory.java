/*
 * Produces a PinManageContract.Model by reading a ServiceManager and a CacheManager from their
 * providers and handing them to PinManageModule.providePinManageModel. Every get call reads both
 * providers and calls the module anew; nothing is cached here, so a single shared model depends on
 * the scope wrapped around this factory.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.PinManageContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinManageModule_ProvidePinManageModelFactory implements Factory<PinManageContract.Model> {
  private final PinManageModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public PinManageModule_ProvidePinManageModelFactory(
      PinManageModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // Effective only with assertions enabled; otherwise a null argument is kept and breaks at get.
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public PinManageContract.Model get() {
    // Providers are read service manager first, then cache manager; a null result from the module
    // is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePinManageModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equal to calling the constructor.
   */
  public static Factory<PinManageContract.Model> create(
      PinManageModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new PinManageModule_ProvidePinManageModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
