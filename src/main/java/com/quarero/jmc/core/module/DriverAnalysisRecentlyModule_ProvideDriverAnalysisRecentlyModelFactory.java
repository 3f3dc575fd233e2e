/*
 * Builds DriverAnalysisRecentlyContract.Model values by calling
 * DriverAnalysisRecentlyModule.provideDriverAnalysisRecentlyModel with a ServiceManager and a
 * CacheManager taken fresh from the stored providers on every get(). The class holds no instance
 * of its own, and a null return from the module is rejected with a NullPointerException.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.DriverAnalysisRecentlyContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverAnalysisRecentlyModule_ProvideDriverAnalysisRecentlyModelFactory implements Factory<DriverAnalysisRecentlyContract.Model> {
  private final DriverAnalysisRecentlyModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public DriverAnalysisRecentlyModule_ProvideDriverAnalysisRecentlyModelFactory(
      DriverAnalysisRecentlyModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // These checks happen only when assertions are enabled. With them off, nulls reach the final
    // fields and cause failures on first use in get().
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public DriverAnalysisRecentlyContract.Model get() {
    // Both providers are called on every invocation, so their own scoping decides whether the same
    // managers are reused.
    return Preconditions.checkNotNull(
        module.provideDriverAnalysisRecentlyModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path, identical in effect to the public constructor.
   */
  public static Factory<DriverAnalysisRecentlyContract.Model> create(
      DriverAnalysisRecentlyModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new DriverAnalysisRecentlyModule_ProvideDriverAnalysisRecentlyModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
