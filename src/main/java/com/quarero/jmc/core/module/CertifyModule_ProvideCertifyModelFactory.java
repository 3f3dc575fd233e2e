/*
 * Supplies a CertifyContract.Model on demand by passing the current ServiceManager and
 * CacheManager from their providers into CertifyModule.provideCertifyModel. The providers are read
 * again on every get(), and nothing is cached here, so each call yields whatever the module method
 * returns for that pair.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.CertifyContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CertifyModule_ProvideCertifyModelFactory implements Factory<CertifyContract.Model> {
  private final CertifyModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public CertifyModule_ProvideCertifyModelFactory(
      CertifyModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored silently and fails only when get() dereferences it.
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public CertifyContract.Model get() {
    // A null from the module method becomes a NullPointerException with this message rather than
    // being returned to the caller.
    return Preconditions.checkNotNull(
        module.provideCertifyModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only forwards to the constructor, with the same non-null expectations.
   */
  public static Factory<CertifyContract.Model> create(
      CertifyModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new CertifyModule_ProvideCertifyModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
