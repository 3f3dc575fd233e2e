/*
 * Produces an EFenceContract.Model by calling EFenceModule.provideEFenceModel with a
 * ServiceManager and a CacheManager read from the stored providers on every get(). Nothing is
 * cached here, and a null model from the module is turned into a NullPointerException with a fixed
 * message.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.EFenceContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EFenceModule_ProvideEFenceModelFactory implements Factory<EFenceContract.Model> {
  private final EFenceModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public EFenceModule_ProvideEFenceModelFactory(
      EFenceModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // These asserts take effect only with assertions enabled. Otherwise a null argument is stored
    // and throws on first use.
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public EFenceContract.Model get() {
    // Both providers are consulted before the module call on every invocation.
    return Preconditions.checkNotNull(
        module.provideEFenceModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method that just calls the constructor.
   */
  public static Factory<EFenceContract.Model> create(
      EFenceModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new EFenceModule_ProvideEFenceModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
